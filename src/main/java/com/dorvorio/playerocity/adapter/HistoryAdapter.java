/*
 * Lists a user's HistoryItem entries as rows showing the title, the item value and a formatted
 * date, with a delete icon only for the user's own history. getView reuses rows through a
 * ViewHolder tag. It turns the item's time, given in seconds, into an "MMM dd, yyyy" date and
 * expands the month through getHistoryDate and getMonth. Tapping the icon opens a confirm dialog,
 * and on yes with a connection, AsyncDeleteHistory sends a GET for that item's id in the
 * background. When the response is non-null, the matching item is removed from the shared list and
 * the rows are redrawn.
 */
package com.dorvorio.playerocity.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.model.HistoryItem;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends BaseAdapter {
	Activity mContext;
	List<HistoryItem> history = new ArrayList<HistoryItem>();
	private LayoutInflater inflater = null;
	private String HistoryTitle;
	/**
	 * When true, every row shows the delete icon; when false, the icon is hidden but still takes
	 * up its space.
	 */
	private boolean OwnHistory;

	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;

	public HistoryAdapter(Activity activity, List<HistoryItem> arrayList, String title, boolean isTrue) {

		this.mContext = activity;
		this.history = arrayList;
		this.HistoryTitle = title;
		this.OwnHistory = isTrue;
		defaultData = new FoodHooplaVariableData(mContext);
		prefs = FoodHooplaPrefs.getInstance(mContext);
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return history.size();
	}

	/**
	 * The holder is stored in the row's tag, so a recycled row gets its child views without
	 * calling findViewById again.
	 */
	public class ViewHolder {
		public TextView tvStory, tvStoryDate;
		public ImageView imgDelete;
	}

	/**
	 * getItem returns null and getItemId returns 0 for every position, so rows read from history
	 * directly instead.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		// With no row to recycle, a new row is inflated and its holder attached. Otherwise the
		// holder stored by the earlier inflate is reused.
		if (convertView == null) {

			vi = inflater.inflate(R.layout.story_list_item, null);
			holder = new ViewHolder();
			holder.tvStory = (TextView) vi.findViewById(R.id.tvStory);
			holder.tvStoryDate = (TextView) vi.findViewById(R.id.tvStoryDate);
			holder.imgDelete = (ImageView) vi.findViewById(R.id.imgDelete);
			vi.setTag(holder);
		} else

			holder = (ViewHolder) vi.getTag();
		
		// The time is parsed as seconds, possibly fractional, and rounded. For example,
		// "1500000000.6" becomes 1500000001, and times 1000 that gives the milliseconds Date
		// needs. A non-numeric value throws NumberFormatException out of getView.
		long seconds = Math.round(Double.parseDouble(history.get(position)
				.getTime()));
		Date date = new Date(seconds * 1000);
		// The format uses the default locale. getMonth expands only names starting with an English
		// abbreviation and returns others unchanged.
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
		System.out.println("DT:" + sdf.format(date));
		String feed_date = sdf.format(date);

		holder.tvStory.setText(HistoryTitle + " : "
				+ history.get(position).getValue());
		holder.tvStoryDate.setText(getHistoryDate(feed_date));
		System.out.println(" historyid " + history.get(position).getId());
		// Both branches set the visibility because a recycled row can still carry the state from
		// its previous item.
		if (OwnHistory) {
			holder.imgDelete.setVisibility(View.VISIBLE);
		} else {
			holder.imgDelete.setVisibility(View.INVISIBLE);
		}

		final int pos = position;

		// The listener is replaced on every bind, so a recycled row always deletes the item at its
		// current position.
		holder.imgDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDismissDialog(pos);

			}
		});
		return vi;
	}

	private void showDismissDialog(final int position) {

		AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
		alert.setTitle(defaultData.getApp_name_text());
		alert.setMessage(defaultData.getHistory_delete_alert_text());
		alert.setCancelable(true);
		alert.setPositiveButton(defaultData.getCommon_yes_bt(),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						if (NetworkUtil.isConnected(mContext)) {
							// The id is read from history when yes is pressed, not when the dialog
							// was opened.
							AsyncDeleteHistory asy_history = new AsyncDeleteHistory(
									history.get(position).getId());
							asy_history.execute();
						} else {
							Toast.makeText(
									mContext,
									defaultData
											.getError_message_internet_connection(),
									Toast.LENGTH_LONG).show();
						}

					}
				});
		// A null listener means "No" only dismisses the dialog.
		alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
		alert.show();

	}

	/**
	 * Splits on spaces, replaces the first token with the full month name and joins the rest back.
	 * For example, "Mar 05, 2017" becomes "March 05, 2017". If any exception occurs, the input
	 * comes back unchanged.
	 */
	public String getHistoryDate(String _date) {
		String month;

		try {
			String[] array = _date.split(" ");
			month = getMonth(array[0]);

			for (int i = 1; i < array.length; i++) {
				month = month + " " + array[i];
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			month = _date;
		}

		return month;
	}

	/**
	 * Matches on the lowercased prefix, so "SEPT" gives September. An unmatched name is returned
	 * in its original case.
	 */
	public String getMonth(String name) {
		String month;
		month = name;
		name = name.toLowerCase();
		if (name.startsWith("jan")) {
			month = "January";
		} else if (name.startsWith("feb")) {
			month = "February";
		} else if (name.startsWith("mar")) {
			month = "March";
		} else if (name.startsWith("apr")) {
			month = "April";
		} else if (name.startsWith("may")) {
			month = "May";
		} else if (name.startsWith("jun")) {
			month = "June";
		} else if (name.startsWith("jul")) {
			month = "July";
		} else if (name.startsWith("aug")) {
			month = "August";
		} else if (name.startsWith("sep")) {
			month = "September";
		} else if (name.startsWith("oct")) {
			month = "October";
		} else if (name.startsWith("nov")) {
			month = "November";
		} else if (name.startsWith("dec")) {
			month = "December";
		}

		return month;
	}

	private class AsyncDeleteHistory extends AsyncTask<Void, Void, Void> {

		private ProgressDialog pDialog;

		private String response;

		private String ref_id;

		public AsyncDeleteHistory(String id) {

			this.ref_id = id;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = ProgressDialog.show(mContext,
					defaultData.getPlease_wait_text(),
					defaultData.getPlease_wait_text());
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			ArrayList<HistoryItem> history_list = new ArrayList<HistoryItem>();
			try {

				// The item's id is appended to the endpoint path as given.
				String timeline_url = "http://app-server.example/api/user/history/delete/" + ref_id;

				ServerConnectUtil ss = new ServerConnectUtil(timeline_url,null,
						ServerConnectUtil.GET);

				response = ss.getResponse();

			} catch (Exception ex) {
				ex.printStackTrace();

			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The progress dialog is closed before the result is checked, whichever way it turned
			// out.
			pDialog.cancel();
			System.out.println(" delete history response " + response);

			// Any non-null response counts as success, and its content is not examined.
			if (response != null) {

				// Ids are compared ignoring case. Only the first match is removed before the loop
				// stops, and if no item matches, nothing changes and no toast appears.
				for (int i = 0; i < history.size(); i++) {

					if (history.get(i).getId().equalsIgnoreCase(ref_id)) {

						history.remove(i);
						notifyDataSetChanged();
						Toast.makeText(mContext, "Data deleted Successfully!",
								Toast.LENGTH_LONG).show();
						break;
					}
				}

			} else {
				Toast.makeText(mContext, defaultData.getError_server_connect(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

}
