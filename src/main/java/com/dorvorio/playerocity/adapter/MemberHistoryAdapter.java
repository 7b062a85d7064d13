/*
 * Shows a member's subscription history from JSON rows in a RecyclerView: name, cost and a
 * formatted date, each after a label taken from dd. Text and button colors come from
 * ConstantData.menuData and are applied once, when a view holder is created. Only the row whose
 * "historyId" equals the one stored in FoodHooplaPrefs shows the cancel button. Confirming its
 * dialog starts AsyncCancelSubscriptionUtil with that row's ids and finishes the activity when the
 * callback runs.
 */
package com.dorvorio.playerocity.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dorvorio.playerocity.listener.OnCancelSubscriptionListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncCancelSubscriptionUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor") public class MemberHistoryAdapter extends RecyclerView.Adapter<MemberHistoryAdapter.MyViewHolder> {
	private List<JSONObject> data = new ArrayList<JSONObject>();
	private LayoutInflater inflater;
	private static DisplayImageOptions options;
	private Activity context;
    private FoodHooplaPrefs prefs;
	private FoodHooplaVariableData dd;
    private String path = "";
	
	class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView txt1, txt3, txt4, txt2;
		public Button auto_switch;
		public LinearLayout background;
		public MyViewHolder(View itemView) {
			super(itemView);
			auto_switch = (Button) itemView.findViewById(R.id.auto_switch);
			txt2 = (TextView) itemView.findViewById(R.id.txt2);
			txt3 = (TextView) itemView.findViewById(R.id.txt3);
			txt4 = (TextView) itemView.findViewById(R.id.txt4);
			background = (LinearLayout) itemView.findViewById(R.id.background);
			// Scans every theme entry and applies those whose key matches; the stored values have
			// no "#", so one is added before Color.parseColor. Because this runs in the
			// constructor, the colors stay fixed for the holder's life and are not reapplied on
			// bind.
			for(int i = 0; i < ConstantData.menuData.size(); i++)
			{
				System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT() + " : " + ConstantData.menuData.get(i).getValue());
				switch (ConstantData.menuData.get(i).getKeyT())
				{
					case "Edit_profile_membership_history_bg_c":
						break;
					case "Edit_profile_membership_history_tx_c":
						txt2.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
						txt3.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
						txt4.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
						break;
					case "membership_history_cancel_subscription_bg_c":
						auto_switch.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
						break;
					case "membership_history_cancel_subscription_tx_c":
						auto_switch.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
						break;
				}
			}
			auto_switch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Title, message and button labels all come from dd; with
					// setCancelable(false), back or an outside touch does not close the dialog,
					// only its buttons do.
					AlertDialog.Builder alert = new AlertDialog.Builder(context);
					alert.setTitle(dd.getCancel_membership_alert_title());
					alert.setMessage(dd.getCancel_membership_alert_body());
					alert.setCancelable(false);
					alert.setPositiveButton(dd.getCommon_yes_bt(), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Confirming cancels this row's subscription on the server and closes
							// the screen once it answers; offline it shows a toast and the dialog closes.
							if(NetworkUtil.isConnected(context))
							{
								// The position is read when the user confirms, so the ids come
								// from the row this holder shows at that moment.
								JSONObject row = data.get(getAdapterPosition());
								// optString, unlike getString, does not throw on a missing key;
								// the listener finishes this activity instead of changing the list
								// in place.
								new AsyncCancelSubscriptionUtil(context, new OnCancelSubscriptionListener() {
									public void onCancel() {
										context.finish();
									}
								}, row.optString("subscriptionsId"), row.optString("cust_StripId")).execute();
							}
							else
							{
								Toast.makeText(context, dd.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
							}
						}
					});

					// A null listener makes the No button just dismiss the dialog.
					alert.setNegativeButton(dd.getCommon_no_bt(), null);
					alert.show();
				}
			});
		}
	}
	
	public MemberHistoryAdapter(Activity context, List<JSONObject> data, FoodHooplaVariableData dd, String path)
	{
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
		this.path = path;
		this.dd = dd;
        // prefs supplies the current history id that onBindViewHolder compares against each row.
        prefs = FoodHooplaPrefs.getInstance(context);
	}
	
	public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }
	
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_member_history, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		try
		{
			// getString throws on a missing key, and the catch then skips everything after it for
			// this row, including the button's visibility and the date.
			holder.txt2.setText(dd.getMembership_history_membership_name_text() + ": " + data.get(position).getString("membership_name"));
			holder.txt3.setText(dd.getMembership_history_membership_cost_text() + ": " + data.get(position).getString("cost"));

            // The button is set visible or gone on every bind because a recycled holder may have
            // shown it for another row.
            if(data.get(position).getString("historyId").equals(prefs.getHistoryId()))
            {
                holder.auto_switch.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.auto_switch.setVisibility(View.GONE);
            }
            holder.auto_switch.setText(dd.getMembership_history_cancel_subscription_label());

			// unix_timestamp is in seconds and Date takes milliseconds, so 1500 becomes 1,500,000;
			// the "MMM dd, yyyy" pattern gives a short month name, two-digit day and four-digit
			// year.
			long dv = Long.valueOf(data.get(position).getLong("unix_timestamp"))*1000;// its need to be in milisecond
			Date df = new java.util.Date(dv);
			String vv = DateFormat.format("MMM dd, yyyy", df).toString();
			holder.txt4.setText(dd.getMembership_history_membership_date_text() + ": " + vv);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private Spannable SearchText(String text, String word) {
		Spannable WordtoSpan = new SpannableString(text);

		if (word.length() > 0) {
			Pattern w = Pattern.compile(word.toLowerCase());
			Matcher match = w.matcher(text.toLowerCase());
			while (match.find()) {
				WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), match.start(), match.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return WordtoSpan;
	}
	
	@Override
	public int getItemCount() {
        return data.size();
    }

}
