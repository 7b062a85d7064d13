/*
 * Shows ICD chapter rows, each a JSON object, in a RecyclerView. Each row shows its "id", then the
 * part of "ch_desc" before its first "(" with the search text highlighted, then the rest of
 * "ch_desc". The list passed to the constructor is kept by reference, so delete changes the
 * caller's list too. The highlight color is read at bind time from a static field of
 * ICD10Activity.
 */
package com.dorvorio.playerocity.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dorvorio.playerocity.ICD10Activity;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor") public class ICDChapterAdapter extends RecyclerView.Adapter<ICDChapterAdapter.MyViewHolder> {
	private List<JSONObject> data = new ArrayList<JSONObject>();
	private LayoutInflater inflater;
	private static DisplayImageOptions options;
	private Activity context;
	private FoodHooplaVariableData dd;
	/**
	 * Text to highlight in each chapter title; an empty string means no highlighting.
	 */
	private String SearchTxt;
	
	class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView txt1, txt2, txt3;

		public MyViewHolder(View itemView) {
			super(itemView);
			txt1 = (TextView) itemView.findViewById(R.id.txt1);
			txt2 = (TextView) itemView.findViewById(R.id.txt2);
			txt3 = (TextView) itemView.findViewById(R.id.txt3);
		}
	}
	
	public ICDChapterAdapter(Activity context, List<JSONObject> data, FoodHooplaVariableData dd, String SearchTxt)
	{
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
		this.SearchTxt = SearchTxt;
		this.dd = dd;
	}
	
	/**
	 * Removes the row from the shared list, then notifies only that position so the view animates
	 * one removal instead of rebinding everything; an out-of-range position makes List.remove
	 * throw.
	 */
	public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }
	
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_icd_chapter, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		try
		{
			holder.txt1.setText(data.get(position).getString("id"));

			// Splits ch_desc at its first "(": for "Neoplasms (C00-D49)" i is 10, so temp is
			// "Neoplasms " and temp2 is "(C00-D49)". With no "(", i is -1, substring throws, and
			// the catch skips setting txt2 and txt3.
			int i = data.get(position).getString("ch_desc").indexOf("(");
			String temp = data.get(position).getString("ch_desc").substring(0,i);
			String temp2 = data.get(position).getString("ch_desc").substring(i, data.get(position).getString("ch_desc").length());
			holder.txt2.setText(SearchText(temp, SearchTxt));
			holder.txt3.setText(temp2);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Lowercases both strings and quotes the word, so characters such as "." or "(" match
	 * literally. It then colors each non-overlapping match in the original text. For "Blood
	 * diseases" and "DIS" the span covers 6 to 9.
	 */
	private Spannable SearchText(String text, String word) {
		Spannable WordtoSpan = new SpannableString(text);

		if (word.length() > 0) {
			Pattern w = Pattern.compile(Pattern.quote(word.toLowerCase()));
			Matcher match = w.matcher(text.toLowerCase());
			while (match.find()) {
				WordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor(ICD10Activity.icd_search_text_color)),
						match.start(), match.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return WordtoSpan;
	}
	
	@Override
	public int getItemCount() {
        return data.size();
    }
}
