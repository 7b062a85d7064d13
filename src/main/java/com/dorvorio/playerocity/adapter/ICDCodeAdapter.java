/*
 * Lists ICD codes from JSON rows in a RecyclerView, showing "code_name", a "code_desc" with the
 * search text highlighted, and a star that reflects whether the row has a "fav_id". Tapping the
 * star sends an add or remove request through an async util; when it answers, the row's fav_id is
 * updated and the list rebinds. Tapping the description fetches that code's details and opens
 * ICD10CodeDialog with them. The rows are the caller's list object, so fav_id changes made here
 * are seen there too.
 */
package com.dorvorio.playerocity.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dorvorio.playerocity.dialog.ICD10CodeDialog;
import com.dorvorio.playerocity.listener.OnGetICDCodeDetailsListener;
import com.dorvorio.playerocity.listener.OnICDAddToFavListener;
import com.dorvorio.playerocity.util.asynctask.AsyncGetICDCodeDetailsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncICDAddToFavUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncICDRemoveToFavUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor") public class ICDCodeAdapter extends RecyclerView.Adapter<ICDCodeAdapter.MyViewHolder> {
	private List<JSONObject> data = new ArrayList<JSONObject>();
	private LayoutInflater inflater;
	private static DisplayImageOptions options;
	private Activity context;
	private FoodHooplaVariableData dd;
	/**
	 * The search text and the color string used to highlight it; the color has to be a form
	 * Color.parseColor accepts.
	 */
	private String SearchTxt, icd_search_text_color;
	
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
					try
					{
						final JSONObject row = data.get(getAdapterPosition());
						// A null or missing fav_id means the row is not a favourite: it is added
						// using the row's "id"; otherwise it is removed using its fav_id.
						if(data.get(getAdapterPosition()).isNull("fav_id"))
						{
							new AsyncICDAddToFavUtil(context, new OnICDAddToFavListener() {
								@Override
								public void onICDAddToFav(JSONObject json) {
									try
									{
										// The success callback updates the row that was tapped,
										// even if rows moved while the request ran, with the
										// fav_id that the server answered.
										row.put("fav_id", json.getString("fav_id"));
										// Rebinds every row, so onBindViewHolder redraws the star
										// from the new fav_id.
										notifyDataSetChanged();
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
								}
							}, data.get(getAdapterPosition()).getString("id")).execute();
						}
						else
						{
							new AsyncICDRemoveToFavUtil(context, new OnICDAddToFavListener() {
								@Override
								public void onICDAddToFav(JSONObject json) {
									try
									{
										// Putting null removes the key from the JSONObject, so
										// isNull("fav_id") is true again and the next bind shows
										// the empty star.
										row.put("fav_id", null);
										notifyDataSetChanged();
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
								}
							}, data.get(getAdapterPosition()).getString("fav_id")).execute();
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			});

			txt2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Passes the holder's current adapter position, so the details belong to the
					// row shown now rather than the one first bound.
					showCodeDetails(context, dd, data, getAdapterPosition());
				}
			});
		}
	}
	
	/** Opens the details of the code at position (its "id"); the favourites list calls it too. */
	static void showCodeDetails(final Activity context, FoodHooplaVariableData dd, List<JSONObject> data, int position) {
		// Offline, no request is made and the user only sees dd's connection error text.
		if(NetworkUtil.isConnected(context))
		{
			try
			{
				String code_id = data.get(position).getString("id");
				new AsyncGetICDCodeDetailsUtil(context, new OnGetICDCodeDetailsListener() {
					@Override
					public void onGetDetails(JSONObject object) {
						Intent intent = new Intent(context, ICD10CodeDialog.class);
						// The details reach the dialog activity as JSON text in the "data" extra,
						// not as an object.
						intent.putExtra("data", object.toString());
						context.startActivity(intent);
					}
				}, code_id).execute();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			Toast.makeText(context, dd.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
		}
	}
	
	public ICDCodeAdapter(Activity context, List<JSONObject> data, FoodHooplaVariableData dd, String SearchTxt, String icd_search_text_color)
	{
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
		this.SearchTxt = SearchTxt;
		this.dd = dd;
		this.icd_search_text_color = icd_search_text_color;
	}
	
	/**
	 * Removes the row from the caller's list and notifies only that position; an out-of-range
	 * position makes List.remove throw.
	 */
	public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }
	
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_icd_code, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		try
		{
			holder.txt1.setText(data.get(position).getString("code_name"));
			holder.txt2.setText(SearchText(data.get(position).getString("code_desc"), SearchTxt));
			// ic_star1 marks a row without fav_id and ic_star2 a favourite; the star image is
			// chosen only here, so the click callbacks change fav_id and rebind rather than set
			// the image.
			if(data.get(position).isNull("fav_id")){
				holder.img.setImageResource(R.drawable.ic_star1);
			}
			else
			{
				holder.img.setImageResource(R.drawable.ic_star2);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Lowercases text and word and quotes the word, then colors every non-overlapping match with
	 * icd_search_text_color. An unparsable color throws, and onBindViewHolder's catch then leaves
	 * the description unset.
	 */
	private Spannable SearchText(String text, String word) {
		Spannable WordtoSpan = new SpannableString(text);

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
