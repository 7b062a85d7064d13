/*
 * Drives a RecyclerView that shows one feed post and its comments. Position 0 is a header showing
 * the post held in feed. Every other position shows the Comment at that index of data, with edit
 * and delete icons chosen by authorship and user type, and with the text replaced by an upgrade
 * notice when the viewer's membership is not among the comment's visible ones. Each view holder
 * reads permission flags and button colours from ConstantData.menuData when it is built, and those
 * flags steer both binding and OpenDisplay.
 */
package com.dorvorio.playerocity.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.dorvorio.playerocity.DisplayActivity;
import com.dorvorio.playerocity.DisplayAdminActivity;
import com.dorvorio.playerocity.EditProfileActivity;
import com.dorvorio.playerocity.FeedsActivity;
import com.dorvorio.playerocity.MyFeedsActivity;
import com.dorvorio.playerocity.dialog.UpgradeDialog;
import com.dorvorio.playerocity.model.Comment;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class FeedCommentsRcyAdapter extends
		RecyclerView.Adapter<FeedCommentsRcyAdapter.MyViewHolder> {
	private List<Comment> data = new ArrayList<Comment>();
	private LayoutInflater inflater;
	private EditOrDeleteListner editOrDeleteListner;
	private Activity context;
	private Feeds feed;
	private FoodHooplaPrefs prefs;
	/**
	 * Static display options shared by all instances; they are assigned only inside setAvtarImage,
	 * which every bind calls before the displayImage call that uses them.
	 */
	private static DisplayImageOptions options;
	/**
	 * Filled from menuData by each holder's setDefaultData; onBindViewHolder compares both with
	 * "1" in the upgrade check.
	 */
	private String comment_permission,visiblecomments;
	/**
	 * Also filled by setDefaultData and read by OpenDisplay; being public, they can be read or
	 * replaced from outside as well.
	 */
	public String forum_permission,forum_feedmedia;
	private FoodHooplaVariableData dd;
	/**
	 * Per-bind flag shared across all rows; onBindViewHolder resets it before each comment row so
	 * a previous row's value does not carry over.
	 */
	private boolean ShowUpgrade = false;
	/**
	 * When it equals "0" the author's edit icon is hidden, though users whose type is "1" still
	 * get it.
	 */
	private String feed_comment_edit_permission;

	public FeedCommentsRcyAdapter(Activity context, List<Comment> data,
			FoodHooplaVariableData dd,String feed_comment_edit_permission,Feeds feed) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.prefs = FoodHooplaPrefs.getInstance(context);
		// Keeps the caller's list reference, so delete changes that list as well.
		this.data = data;
		this.feed = feed;
		this.dd = dd;
		this.feed_comment_edit_permission = feed_comment_edit_permission;
	}

	/**
	 * Must be called before a user taps an edit or delete icon, since the holders call the
	 * listener without a null check.
	 */
	public void SetEvent(EditOrDeleteListner editOrDeleteListner) {
		this.editOrDeleteListner = editOrDeleteListner;
	}

	/**
	 * Receives the adapter position of the tapped row; the icons live in mainview, which position
	 * 0 hides, so reported positions start at 1.
	 */
	public interface EditOrDeleteListner {
		public void onDelete(int adapterPosition);

		public void onEdit(int adapterPosition);

	}

	/**
	 * Removes the item and notifies the RecyclerView so only that row animates out; later items
	 * shift down by one, for example deleting 2 of 5 leaves positions 0 to 3.
	 */
	public void delete(int position) {
		data.remove(position);
		notifyItemRemoved(position);
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.list_item_feed_comments, parent,
				false);
		MyViewHolder holder = new MyViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(FeedCommentsRcyAdapter.MyViewHolder holder,
			int position) {
		try {
		// Position 0 shows the post itself from feed; data.get(0) is never read here, though
		// getItemCount still counts that slot.
		if (position == 0) {
			{
				// Holders are recycled, so each branch sets the visibility of both containers
				// explicitly.
				holder.mainview.setVisibility(View.GONE);
				holder.topview.setVisibility(View.VISIBLE);
				holder.tvAvtarName_t.setText(feed.getUser_f_name()+" "+feed.getUser_l_name());

				// The timestamp string may hold a fraction; it is rounded to whole seconds, so
				// "1500000000.6" becomes 1500000001 and then 1500000001000 ms.
				long unixSeconds = Math.round(Double.parseDouble(feed.getUnix_timestamp()));
				Date date = new Date(unixSeconds * 1000L); // *1000 is to
															// convert
															// seconds to
															// milliseconds

				SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
				System.out.println("DT:" + sdf.format(date));
				holder.tvDateTime_t.setText(sdf.format(date));
					// A null, empty or literal "null" message leaves the message view untouched.
					if (feed.getMessage() != null && !feed.getMessage().equals("") && !feed.getMessage().equals("null")){
						holder.tvFeedMessage_t.setText(feed.getMessage());						
					}
					setAvtarImage(feed.getThumb4Msg(),holder.ivAvtar_t);
					
					// Type 1 shows the play icon and type 2 the image icon; type 3 hides both the
					// icon and the media image, and any other type leaves them as they are.
					if(feed.getType() == 1){
						holder.ivPlay_t.setVisibility(View.VISIBLE);
						holder.ivPlay_t.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
						
					}else if(feed.getType() == 2){
						System.out.println("MEDIA IMAGE LINK: " + feed.getLink());
						holder.ivPlay_t.setVisibility(View.VISIBLE);
						holder.ivPlay_t.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_image));
					}else if(feed.getType() == 3){
						System.out.println("MEDIA IMAGE LINK: " + feed.getLink());
						holder.ivPlay_t.setVisibility(View.GONE);
						holder.ivFeedVideoImage_t.setVisibility(View.GONE);
						holder.ivPlay_t.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_msg));
					}
					// Runs for every type and relies on options having just been set by
					// setAvtarImage above.
					ImageLoader.getInstance().displayImage(feed.getThumb(), holder.ivFeedVideoImage_t,
							options, null);
				}
			} else {
				holder.mainview.setVisibility(View.VISIBLE);
				holder.topview.setVisibility(View.GONE);
				Comment commentData = data.get(position);
				// Membership Zone
				holder.tvUpgrade.setVisibility(View.GONE);
				holder.rlPlayView.setVisibility(View.GONE);
				ShowUpgrade = false;
				// Stays empty unless the membership check below runs; it is read only when
				// ShowUpgrade is true, and only that check can set ShowUpgrade.
				List<String> temp = new ArrayList<String>();
			
				
					// The notice shows only when the comment limits its memberships, both flags
					// are "1", the viewer did not write it, the viewer's user type is not "1", and
					// the viewer's membership type is missing from the comma list; for example,
					// the list "2,3" with membership "1" shows it.
					if(commentData.getVisiblememberships().length() > 0 && comment_permission.equals("1")
							&& visiblecomments.equals("1") && !prefs.getId().equals(commentData.getUser_id()) && !prefs.getUserType().equals("1"))
					{
						String[] sharedMemberships = commentData.getVisiblememberships().split(",");
						 temp = new ArrayList<String>(Arrays.asList(sharedMemberships));
						if (!temp.contains(prefs.getMembershipType())) {
							holder.tvUpgrade.setVisibility(View.VISIBLE);
							ShowUpgrade = true;
						}
						else {
							holder.tvUpgrade.setVisibility(View.GONE);
							ShowUpgrade = false;
						}
					}

				// Authors get delete and, unless edit permission is "0", edit; user type "1" then
				// turns both on for any comment, overriding the edit rule.
				if (commentData.getUser_id().equals(prefs.getId())) {
					holder.del_swipe.setVisibility(View.VISIBLE);
					holder.edit_swipe.setVisibility(View.VISIBLE);
					if(feed_comment_edit_permission.equals("0"))
					{
						holder.edit_swipe.setVisibility(View.GONE);
					}
				} else {
					holder.del_swipe.setVisibility(View.GONE);
					holder.edit_swipe.setVisibility(View.GONE);
				}
				if (prefs.getUserType().equals("1")) {
					holder.del_swipe.setVisibility(View.VISIBLE);
					holder.edit_swipe.setVisibility(View.VISIBLE);
				}
				holder.avtar_name.setText("" + commentData.getAvtar_name());
				setAvtarImage(commentData.getAvtar_img(), holder.avtar_img);

				// With the notice shown, the comment text is swapped for the membership message
				// and no media is bound.
				if (ShowUpgrade) {
					holder.tvComment.setText(GetTextForMembership(temp));
				} else {
					holder.tvComment.setText(commentData.getComment());
					if (commentData.getType().equals("1")) {
						holder.rlPlayView.setVisibility(View.VISIBLE);
						holder.ivPlay.setImageDrawable(context.getResources()
								.getDrawable(R.drawable.play));
						holder.ivPlay.setVisibility(View.VISIBLE);
					} else if (commentData.getType().equals("2")) {
						holder.rlPlayView.setVisibility(View.VISIBLE);
						holder.ivPlay.setImageDrawable(context.getResources()
								.getDrawable(R.drawable.icon_image));
						holder.ivPlay.setVisibility(View.VISIBLE);
					} else if (commentData.getType().equals("3")) {
						// Type "3" hides the play container but still sets the message icon on
						// ivPlay.
						holder.rlPlayView.setVisibility(View.GONE);
						holder.ivPlay.setImageDrawable(context.getResources()
								.getDrawable(R.drawable.icon_msg));
						holder.ivPlay.setVisibility(View.VISIBLE);
					} else {
						holder.rlPlayView.setVisibility(View.GONE);
					}
					ImageLoader.getInstance().displayImage(
							commentData.getThumb(), holder.ivThumb, options,
							null);
				}
				// Same seconds-to-date conversion as the header; it runs for notice rows too, so
				// they still show the date.
				long unixSeconds = Math.round(Double.parseDouble(commentData
						.getDateTime()));
				Date date = new Date(unixSeconds * 1000L); // *1000 is to
															// convert
															// seconds to
															// milliseconds

				SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
				System.out.println("DT:" + sdf.format(date));
				holder.dateTime.setText(sdf.format(date));
			}
			
		}catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Shows an UpgradeDialog when the post is restricted for this viewer; otherwise opens the post
	 * in DisplayActivity with type "1" for btn_status 0 and "2" for any other value.
	 */
	public void OpenDisplay(int btn_status,int position)
	{
		long unixSeconds = Math.round(Double
				.parseDouble(feed.getUnix_timestamp()));
		Date date = new Date(unixSeconds * 1000L); // *1000 is to
													// convert
													// seconds to
													// milliseconds

		SimpleDateFormat sdf = new SimpleDateFormat(
				"MMM dd, yyyy");
		System.out.println("DT:"
				+ sdf.format(date));

		String feed_date = sdf.format(date);
		// ref_flag becomes "1" when hosted by MyFeedsActivity, "2" when hosted by FeedsActivity,
		// and stays empty for any other activity.
		String ref_flag = "";

		// Splitting an empty access string yields one empty entry, so the length check below is
		// what lets unrestricted posts through.
		String[] sharedMemberships=feed.getAccess().split(",");
		List<String> temp = new ArrayList<String>(Arrays.asList(sharedMemberships));
		// Every condition must hold for the dialog: the access list is non-empty and lacks the
		// viewer's membership, both forum flags are "1", the viewer is not the author, and the
		// user type is not "1".
		if(feed.getAccess().length() > 0 && !temp.contains(prefs.getMembershipType())
				&& forum_feedmedia.equals("1")
				&& forum_permission.equals("1") && !feed.getUser_id().equals(prefs.getId()) && !prefs.getUserType().equals("1"))
		{
			UpgradeDialog dialog = new UpgradeDialog(context, temp, feed.getForumname());
			dialog.show();
		}else{
		if (btn_status == 0) {
			if(context instanceof MyFeedsActivity ){
				ref_flag = "1";
			}else if(context instanceof FeedsActivity){
				ref_flag = "2";
			}
			System.out.println("ref_flag: " + ref_flag);
			context.startActivity(new Intent(
					context,
					DisplayActivity.class)
					.putExtra("path",
							feed.getLink())
					.putExtra(
							"type",
							"" + "1")
					.putExtra("ref_flag",ref_flag)
					.putExtra("feed_id",
							feed.getId())
					.putExtra(
							"feed_name",
							feed.getUser_f_name()+" "+feed.getUser_l_name())
					.putExtra("feed_date",
							feed_date)
					.putExtra("feed_thumb",
							feed.getThumb4Msg())
					.putExtra("feed", (Serializable)feed)
					.putExtra("user_id", feed.getUser_id())
					.putExtra("feed_message", feed.getMessage()));

		} else {
			if(context instanceof MyFeedsActivity ){
				ref_flag = "1";
			}else if(context instanceof FeedsActivity){
				ref_flag = "2";
			}
			System.out.println("FEEDCHECK view for image:"
					+ feed.getId());
			context.startActivity(new Intent(
					context,
					DisplayActivity.class)
					.putExtra("path",feed.getLink())
					.putExtra("type",
							"" + "2")
					.putExtra("ref_flag",ref_flag)
					.putExtra("feed_id",
							feed.getId())
					.putExtra(
							"feed_name",
							feed.getUser_f_name()+" "+feed.getUser_l_name())
					.putExtra("feed_date",
							feed_date)
					.putExtra("feed_thumb",
							feed.getThumb4Msg())
					.putExtra("feed", (Serializable)feed)
					.putExtra("user_id", feed.getUser_id())
					.putExtra("feed_message", feed.getMessage()));
		}
		}
	}
	/**
	 * Collects the names of the membership types whose ids are in temp, in ConstantData order, and
	 * puts them into the label's "%@" slot; for example, ids "2" and "3" named Gold and Silver
	 * give "Gold, Silver". With no match, the label is returned with "%@" unchanged.
	 */
	public String GetTextForMembership(List<String> temp) {
		String str = "";
		String tm = "";
		str = dd.getComment_screen_update_warning_label();
		for (int i = 0; i < ConstantData.MemberShipTypes.size(); i++) {
			if (temp.contains(ConstantData.MemberShipTypes.get(i).getId())) {
				tm += ConstantData.MemberShipTypes.get(i).getType();
				tm += ", ";
			}
		}
		if (tm.length() > 0) {
			// Drops the trailing ", " added after the last name.
			str = str.replace("%@", tm.substring(0, tm.length() - 2));
		}
		return str;
	}
	/**
	 * Initialises the shared ImageLoader and rebuilds the static options before loading the image;
	 * callers rely on options being set here. The loading, empty-link and failure states all show
	 * the camimage placeholder.
	 */
	private void setAvtarImage(String avtar_link,ImageView iv) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(Thread.NORM_PRIORITY)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(100 * 1024 * 1024) // 100 Mb
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs()
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.camimage)
				.showImageForEmptyUri(R.drawable.camimage)
				.showImageOnFail(R.drawable.camimage).cacheInMemory(true)
				.cacheOnDisk(true).resetViewBeforeLoading(false)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888)
				.build();
		ImageLoader.getInstance().displayImage(avtar_link, iv,
				options,null);

	}

	@Override
	public int getItemCount() {
		// Counts every element of data, including index 0, whose slot is taken by the header.
		return data.size();
	}

	/**
	 * Holds both layouts of one row: topview for the post header and mainview for a comment. Click
	 * handlers are wired once here and look up the current row through getAdapterPosition at click
	 * time.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		public LinearLayout mainview,topview;
		public TextView avtar_name;
		public ImageView avtar_img;
		public TextView tvComment, dateTime,tvUpgrade;
		public ImageView del_swipe, edit_swipe;
		public ImageView ivThumb, ivPlay;
		public RelativeLayout rlPlayView;
		private boolean isChecked;
		private TextView tvFeedMessage_t;
		private ImageView ivFeedVideoImage_t;
		private ImageView ivPlay_t;
		TextView tvDateTime_t, tvAvtarName_t;
		ImageView ivAvtar_t;
		public MyViewHolder(View itemView) {
			super(itemView);
			mainview = (LinearLayout) itemView.findViewById(R.id.mainview);
			topview = (LinearLayout) itemView.findViewById(R.id.topview);
			tvFeedMessage_t = (TextView) itemView.findViewById(R.id.tvFeedMessage_t);
			ivFeedVideoImage_t = (ImageView) itemView.findViewById(R.id.ivFeedVideoImage_t);
			ivPlay_t =(ImageView) itemView.findViewById(R.id.ivPlay_t);
			tvDateTime_t =(TextView) itemView.findViewById(R.id.tvDateTime_t);
			tvAvtarName_t =(TextView) itemView.findViewById(R.id.tvAvtarName_t);
			ivAvtar_t = (ImageView) itemView.findViewById(R.id.ivAvtar_t);
			
			// Both start hidden; onBindViewHolder shows whichever one fits the position.
			mainview.setVisibility(View.GONE);
			topview.setVisibility(View.GONE);
			
			avtar_img = (ImageView) itemView.findViewById(R.id.ivAvtar);
			avtar_name = (TextView) itemView.findViewById(R.id.tvAvtarName);
			tvComment = (TextView) itemView.findViewById(R.id.tvComment);
			dateTime = (TextView) itemView.findViewById(R.id.tvDateTime);
			tvUpgrade = (TextView) itemView.findViewById(R.id.tvUpgrade);
			del_swipe = (ImageView) itemView.findViewById(R.id.ivDelete);
			edit_swipe = (ImageView) itemView.findViewById(R.id.ivEdit);
			ivThumb = (ImageView) itemView.findViewById(R.id.ivThumb);
			ivPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
			rlPlayView = (RelativeLayout) itemView
					.findViewById(R.id.rlPlayView);
			ivPlay.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OpenView();
				}
			});
			ivThumb.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OpenView();
				}
			});
			
			// Runs in the constructor so comment_permission and the other flags are filled before
			// any bind reads them.
			setDefaultData();
			del_swipe.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					editOrDeleteListner
							.onDelete(getAdapterPosition());
				}
			});
			edit_swipe.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					editOrDeleteListner.onEdit(getAdapterPosition());
				}
			});
			// Sends the viewer to the profile editor and closes the hosting activity.
			tvUpgrade.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(context,
							EditProfileActivity.class));
					context.finish();
				}
			});
			// Header media tap: type 1 opens with btn_status 0, types 2 and 3 open with 1, and
			// other types do nothing.
			ivPlay_t.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {	
					if(feed.getType() == 1){
						OpenDisplay(0,getAdapterPosition());
					}else if(feed.getType() == 2){
						OpenDisplay(1,getAdapterPosition());
					}else if(feed.getType() == 3){
						OpenDisplay(1,getAdapterPosition());
					}
				}
			});
			
		}
		/**
		 * Applies the upgrade button label and colours and copies four permission flags into
		 * adapter fields, taking each value from the matching key in ConstantData.menuData; if a
		 * key repeats, the last entry wins. Colour values are stored as hex digits without the
		 * leading "#", which is added before parsing.
		 */
		private void setDefaultData() {
			tvUpgrade.setText(dd.getComment_screen_update_label());
			for (int i = 0; i < ConstantData.menuData.size(); i++) {
				System.out.println(" defaultData.getKeyT() = "
						+ ConstantData.menuData.get(i).getKeyT());
				switch (ConstantData.menuData.get(i).getKeyT()) {
				case "comment_upgrade_bt_bg_c":
					// The background must be a GradientDrawable, as the cast below assumes, for
					// its fill to be recoloured.
					tvUpgrade.setBackgroundResource(R.drawable.rounded_green);
					GradientDrawable drawable = (GradientDrawable) tvUpgrade
							.getBackground();
					drawable.setColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "comment_upgrade_bt_tx_c":
					tvUpgrade.setTextColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "comment_permission":
					comment_permission = ConstantData.menuData.get(i).getValue();
					break;
				case "visiblecomments":
					visiblecomments = ConstantData.menuData.get(i).getValue();
					break;
				case "forum_feedmedia":
					forum_feedmedia = ConstantData.menuData.get(i).getValue();
					break;
				case "forum_permission":
					forum_permission = ConstantData.menuData.get(i).getValue();
					break;
				default:
					break;
				}

			}

		}
		/**
		 * Opens the comment at the holder's current position in DisplayAdminActivity, with
		 * ref_flag "3" and the comment's own type.
		 */
		public void OpenView() {
			context.startActivity(new Intent(
					context,
					DisplayAdminActivity.class)
					.putExtra("path",
							data.get(getAdapterPosition()).getLink())
					.putExtra(
							"type",
							data.get(getAdapterPosition()).getType())
					.putExtra("ref_flag", "3")
					.putExtra("feed_id",
							data.get(getAdapterPosition()).getId()));
		}
	}

}
