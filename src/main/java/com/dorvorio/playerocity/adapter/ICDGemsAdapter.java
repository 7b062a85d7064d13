/*
 * Lists GEMS rows from JSON in a RecyclerView, with "daignosis_code" in the first text and "s_des"
 * in the second, where the search term is highlighted in the color passed in. The constructor
 * keeps the caller's list by reference, and delete removes a row from it and notifies that one
 * position.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor") public class ICDGemsAdapter extends RecyclerView.Adapter<ICDGemsAdapter.MyViewHolder> {
	private List<JSONObject> data = new ArrayList<JSONObject>();
	private LayoutInflater inflater;
	private static DisplayImageOptions options;
	private Activity context;
	private FoodHooplaVariableData dd;
	/**
	 * search is the term to highlight, empty for none; icd_search_text_color is a color string for
	 * Color.parseColor.
	 */
	private String search, icd_search_text_color;
	
	class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView txt1, txt2;
		public ImageView img;
		public MyViewHolder(View itemView) {
			super(itemView);
			txt1 = (TextView) itemView.findViewById(R.id.txt1);
			txt2 = (TextView) itemView.findViewById(R.id.txt2);
			img = (ImageView) itemView.findViewById(R.id.img);
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		}
	}
	
	public ICDGemsAdapter(Activity context, List<JSONObject> data, FoodHooplaVariableData dd, String search, String icd_search_text_color)
	{
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
		this.dd = dd;
		this.search = search;
		this.icd_search_text_color = icd_search_text_color;
	}
	
	/**
	 * An out-of-range position makes List.remove throw before anything is notified.
	 */
	public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }
	
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_icd_gems, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		try
		{
			holder.txt1.setText(data.get(position).getString("daignosis_code"));
			// getString throws on a missing key, and the catch then skips the rest of this row's
			// binding.
			holder.txt2.setText(SearchText(data.get(position).getString("s_des"), search));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Lowercases text and term and quotes the term so regex characters match literally, then
	 * colors each match range in the original text. For "Acute pain" and "PAIN" the span covers 6
	 * to 10.
	 */
	private Spannable SearchText(String text, String word) {
		Spannable WordtoSpan = new SpannableString(text);

		// An empty term leaves the text with no spans.
		if (word.length() > 0) {
			Pattern w = Pattern.compile(Pattern.quote(word.toLowerCase()));
			Matcher match = w.matcher(text.toLowerCase());
			while (match.find()) {
				WordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor(icd_search_text_color)), match.start(),
				match.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return WordtoSpan;
	}
	
	@Override
	public int getItemCount() {
        return data.size();
    }

}
