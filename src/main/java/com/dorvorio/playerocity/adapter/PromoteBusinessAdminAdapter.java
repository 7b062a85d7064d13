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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvorio.playerocity.DisplayAdminActivity;
import com.dorvorio.playerocity.OptionEditActivity;
import com.dorvorio.playerocity.PromoteBusinessActivity;
import com.dorvorio.playerocity.listener.OnAddFollowersListener;
import com.dorvorio.playerocity.listener.OnGetAdminStatusListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncAddFollowersUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAdminStatusUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows admin-review rows for promoted feeds, with accept and decline buttons whose labels and
 * colours come from ConstantData.menuData.
 */
@SuppressLint("ResourceAsColor")
public class PromoteBusinessAdminAdapter extends
		RecyclerView.Adapter<PromoteBusinessAdminAdapter.MyViewHolder> {
	private List<Feeds> data = new ArrayList<Feeds>();
	private LayoutInflater inflater;
	private Activity context;
	private static DisplayImageOptions options;
	private FoodHooplaVariableData dd;
	private String ft1, vt1,Admin_advertise_accept_bg_c,
			Admin_advertise_accept_tx_c, Admin_advertise_accept_label,
			Admin_advertise_decline_bg_c, Admin_advertise_decline_tx_c,
			Admin_advertise_decline_label, Admin_advertise_accepted_label,
			Admin_advertise_declined_label, Admin_advertise_accepted_bg_c,
			Admin_advertise_accepted_tx_c, Admin_advertise_declined_bg_c,
			Admin_advertise_declined_tx_c;
	private Reload reload;

	public PromoteBusinessAdminAdapter(Activity context, List<Feeds> data,
			FoodHooplaVariableData dd, Reload reload) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.data = data;
		this.dd = dd;
		this.reload = reload;
	}

	public void delete(int position) {
		// Removing from the list before notifyItemRemoved keeps getItemCount in step with the
		// notified change.
		data.remove(position);
		notifyItemRemoved(position);
	}

	@Override
	public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.promote_business_admin_row,
				parent, false);
		MyViewHolder holder = new MyViewHolder(view);

		return holder;
	}

	class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView tvEdit, tvStopped, tvBy, tvFollowers, tvViews,
				tvMessage, tvCategoryName, tvReadMore, tvApproved;
		public ImageView ivPlay, ivFeedVideoImage;
		public RelativeLayout rMessage;

		public MyViewHolder(View itemView) {
			super(itemView);

			rMessage = (RelativeLayout) itemView.findViewById(R.id.rMessage);
			tvEdit = (TextView) itemView.findViewById(R.id.tvEdit);
			tvStopped = (TextView) itemView.findViewById(R.id.tvStopped);
			tvBy = (TextView) itemView.findViewById(R.id.tvBy);
			tvFollowers = (TextView) itemView.findViewById(R.id.tvFollowers);
			tvViews = (TextView) itemView.findViewById(R.id.tvViews);
			tvMessage = (TextView) itemView.findViewById(R.id.tvMessage);
			tvCategoryName = (TextView) itemView
					.findViewById(R.id.tvCategoryName);
			tvReadMore = (TextView) itemView.findViewById(R.id.tvReadMore);
			tvApproved = (TextView) itemView.findViewById(R.id.tvApproved);
			ivPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
			ivFeedVideoImage = (ImageView) itemView
					.findViewById(R.id.ivFeedVideoImage);
			// The colours for the accepted and declined states are read into adapter fields here,
			// in the holder constructor, so onBindViewHolder can use them. Holders are built
			// before binding, so every field is set before the first bind.
			tvApproved.setText(dd.getPromotefeeds_item_edit_label());
			// Each value is a hex colour without its leading '#'; Color.parseColor throws
			// IllegalArgumentException if the value is not a valid colour, and nothing here
			// catches it.
			for (int i = 0; i < ConstantData.menuData.size(); i++) {
				System.out.println(" defaultData.getKeyT() = "
						+ ConstantData.menuData.get(i).getKeyT() + " : "
						+ ConstantData.menuData.get(i).getValue());
				switch (ConstantData.menuData.get(i).getKeyT()) {
				case "Admin_advertise_accept_bg_c":

					Admin_advertise_accept_bg_c = ConstantData.menuData.get(i)
							.getValue();
					// The drawable is set again before getBackground, so the cast to
					// GradientDrawable holds and the colour is applied to this view's own
					// background.
					tvEdit.setBackgroundResource(R.drawable.rounded_green);
					GradientDrawable drawable = (GradientDrawable) tvEdit
							.getBackground();
					drawable.setColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "Admin_advertise_accept_tx_c":
					Admin_advertise_accept_tx_c = ConstantData.menuData.get(i)
							.getValue();
					tvEdit.setTextColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "Admin_advertise_accept_label":
					Admin_advertise_accept_label = ConstantData.menuData.get(i)
							.getValue();
					tvEdit.setText(ConstantData.menuData.get(i).getValue());
					break;
				case "Admin_advertise_decline_bg_c":
					Admin_advertise_decline_bg_c = ConstantData.menuData.get(i)
							.getValue();
					tvStopped.setBackgroundResource(R.drawable.rounded_green);
					GradientDrawable drawable1 = (GradientDrawable) tvStopped
							.getBackground();
					drawable1.setColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "Admin_advertise_decline_tx_c":
					Admin_advertise_decline_tx_c = ConstantData.menuData.get(i)
							.getValue();
					tvStopped.setTextColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "Admin_advertise_decline_label":
					Admin_advertise_decline_label = ConstantData.menuData
							.get(i).getValue();
					tvStopped.setText(ConstantData.menuData.get(i).getValue());
					break;
				case "Admin_advertise_item_edit_bg_c":
					tvApproved.setBackgroundResource(R.drawable.rounded_green);
					GradientDrawable drawable3 = (GradientDrawable) tvApproved
							.getBackground();
					drawable3.setColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "Admin_advertise_item_edit_tx_c":
					tvApproved.setTextColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "Admin_advertise_accepted_tx_c":
					Admin_advertise_accepted_tx_c = ConstantData.menuData
							.get(i).getValue();
					break;
				case "Admin_advertise_accepted_bg_c":
					Admin_advertise_accepted_bg_c = ConstantData.menuData
							.get(i).getValue();
					break;
				case "Admin_advertise_accepted_label":
					Admin_advertise_accepted_label = ConstantData.menuData
							.get(i).getValue();
					break;
				case "Admin_advertise_declined_bg_c":
					Admin_advertise_declined_bg_c = ConstantData.menuData
							.get(i).getValue();
					break;
				case "Admin_advertise_declined_label":
					Admin_advertise_declined_label = ConstantData.menuData
							.get(i).getValue();
					break;
				case "Admin_advertise_declined_tx_c":
					Admin_advertise_declined_tx_c = ConstantData.menuData
							.get(i).getValue();
					break;
				case "Admin_advertise_item_views_label":
					vt1 = ConstantData.menuData.get(i).getValue();
					break;
				case "Admin_advertise_item_followers_label":
					ft1 = ConstantData.menuData.get(i).getValue();
					break;
				}
			}

			tvFollowers.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Runs only when a network is connected; otherwise a toast is shown and no
					// request starts.
					if (NetworkUtil.isConnected(context)) {

						AsyncAddFollowersUtil addFollowers = new AsyncAddFollowersUtil(
								context, new OnAddFollowersListener() {

									@Override
									public void onAddFollowers(
											String follower_id) {

										// The activity restarts with its own class and then
										// finishes, which reloads the list with the new follow
										// state.
										context.startActivity(new Intent(
												context, context.getClass()));
										context.finish();

									}
								}, data.get(getAdapterPosition()).getUser_id(),
								data.get(getAdapterPosition())
										.getUser_follow_status());
						addFollowers.execute();
					} else {
						Toast.makeText(context, "No Internet Connection",
								Toast.LENGTH_LONG).show();
					}
				}
			});

			ivFeedVideoImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(context,
							DisplayAdminActivity.class).putExtra("path", data.get(getAdapterPosition()).getLink())
							.putExtra("type", data.get(getAdapterPosition()).getType())
							.putExtra("ref_flag", "3").putExtra("feed_id", data.get(getAdapterPosition()).getId()));

				}
			});
			ivPlay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					context.startActivity(new Intent(context,
							DisplayAdminActivity.class).putExtra("path", data.get(getAdapterPosition()).getLink())
							.putExtra("type", data.get(getAdapterPosition()).getType())
							.putExtra("ref_flag", "3").putExtra("feed_id", data.get(getAdapterPosition()).getId()));

				}
			});
			tvApproved.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							OptionEditActivity.class);
					intent.putExtra("Feed", (Serializable) data.get(getAdapterPosition()));
					intent.putExtra("From", "Admin2");
					// The activity finishes right after the start, so EDIT_RESPONSE never
					// brings a result back to it.
					context.startActivityForResult(intent, PromoteBusinessActivity.EDIT_RESPONSE);
					context.finish();
				}
			});

			tvEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (NetworkUtil.isConnected(context)) {
						AsyncGetAdminStatusUtil getAdminStatusUtil = new AsyncGetAdminStatusUtil(
								context, new OnGetAdminStatusListener() {
									@Override
									public void onGetAdminStatus() {
										// After the status request completes, the host redraws the
										// screen through the Reload callback.
										reload.ReloadScreen();
									}
								}, data.get(getAdapterPosition()).getId(), "1");
						getAdminStatusUtil.execute();
					} else {
						Toast.makeText(context,
								dd.getError_message_internet_connection(),
								Toast.LENGTH_LONG).show();
					}

				}
			});

			tvStopped.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (NetworkUtil.isConnected(context)) {
						AsyncGetAdminStatusUtil getAdminStatusUtil = new AsyncGetAdminStatusUtil(
								context, new OnGetAdminStatusListener() {
									@Override
									public void onGetAdminStatus() {
										reload.ReloadScreen();
									}
								}, data.get(getAdapterPosition()).getId(), "2");
						getAdminStatusUtil.execute();
					} else {
						Toast.makeText(context,
								dd.getError_message_internet_connection(),
								Toast.LENGTH_LONG).show();
					}

				}
			});
		}

	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {

		// Any failure in binding, such as a null message or an unparseable colour, is printed and
		// the row is left partly bound.
		try {

			final Feeds feed = data.get(position);

			holder.tvCategoryName.setText(data.get(position).getCategory());
			// A message that is empty, or the literal text "null", hides the message area.
			// INVISIBLE keeps its space in the row.
			if (data.get(position).getMessage().equals("null")
					|| data.get(position).getMessage().length() == 0) {
				holder.tvMessage.setText("");
				holder.tvMessage.setVisibility(View.INVISIBLE);
				holder.rMessage.setVisibility(View.INVISIBLE);
			} else {
				holder.tvMessage.setText(data.get(position).getMessage());
				holder.tvMessage.setVisibility(View.VISIBLE);
				holder.rMessage.setVisibility(View.VISIBLE);
			}
			
			holder.tvBy.setText("By: "+data.get(position).getUser_f_name()+" "+data.get(position).getUser_l_name());
			holder.tvFollowers.setText(dd
					.getAdmin_advertise_item_followers_label()
					+ ": " + data.get(position).getUser_follow_count());
			holder.tvViews.setText(dd.getAdmin_advertise_item_views_label()
					+ ": " + data.get(position).getView_count());
			// These options are the defaults for video placeholders; types 2 and 3 switch to image
			// placeholders. The field is static, so it is shared by every instance of the adapter.
			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.video_placeholder)
					.showImageForEmptyUri(R.drawable.video_placeholder)
					.showImageOnFail(R.drawable.video_placeholder)
					.cacheInMemory(true).cacheOnDisk(true)
					.resetViewBeforeLoading(false).considerExifParams(true)
					.bitmapConfig(Bitmap.Config.ARGB_8888).build();
			// The play icon is set on every bind, so a recycled holder never keeps the icon from a
			// row of another type.
			holder.ivPlay.setVisibility(View.VISIBLE);
			holder.ivPlay.setImageDrawable(context.getResources().getDrawable(
					R.drawable.play));
			if (feed.getType() == 1) {
				options = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.video_placeholder)
						.showImageForEmptyUri(R.drawable.video_placeholder)
						.showImageOnFail(R.drawable.video_placeholder)
						.cacheInMemory(true).cacheOnDisk(true)
						.resetViewBeforeLoading(false).considerExifParams(true)
						.bitmapConfig(Bitmap.Config.ARGB_8888).build();
				holder.ivPlay.setVisibility(View.VISIBLE);
				holder.ivPlay.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.play));
				System.out.println("MEDIA LINK: " + feed.getLink());
			} else if (feed.getType() == 2) {
				options = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.image_placeholder)
						.showImageForEmptyUri(R.drawable.image_placeholder)
						.showImageOnFail(R.drawable.image_placeholder)
						.cacheInMemory(true).cacheOnDisk(true)
						.resetViewBeforeLoading(false).considerExifParams(true)
						.bitmapConfig(Bitmap.Config.ARGB_8888).build();
				System.out.println("MEDIA IMAGE LINK: " + feed.getLink());
				holder.ivPlay.setVisibility(View.VISIBLE);
				holder.ivPlay.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.icon_image));
			} else if (feed.getType() == 3) {
				options = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.image_placeholder)
						.showImageForEmptyUri(R.drawable.image_placeholder)
						.showImageOnFail(R.drawable.image_placeholder)
						.cacheInMemory(true).cacheOnDisk(true)
						.resetViewBeforeLoading(false).considerExifParams(true)
						.bitmapConfig(Bitmap.Config.ARGB_8888).build();
				System.out.println("MEDIA IMAGE LINK: " + feed.getLink());
				holder.ivPlay.setVisibility(View.VISIBLE);
				holder.ivPlay.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.icon_msg));
			}
			ImageLoader.getInstance().displayImage(feed.getThumb(),
					holder.ivFeedVideoImage, options, null);
			// Status 1 shows the accepted look on the accept button; any other value shows the
			// plain accept look, so a recycled holder is always reset.
			if (feed.getStatus_by_admin() == 1) {
				holder.tvEdit
						.setText(dd.getAdmin_advertise_accepted_label());
				holder.tvEdit.setBackgroundResource(R.drawable.rounded_green);
				GradientDrawable drawable = (GradientDrawable) holder.tvEdit
						.getBackground();
				// The colour field is null if that key never appeared in menuData; parsing "#null"
				// then throws, and the catch below stops the bind.
				drawable.setColor(Color.parseColor("#"
						+ Admin_advertise_accepted_bg_c));
				holder.tvEdit.setTextColor(Color.parseColor("#"
						+ Admin_advertise_accepted_tx_c));
			} else {
				holder.tvEdit.setText(dd.getAdmin_advertise_accept_label());
				holder.tvEdit.setBackgroundResource(R.drawable.rounded_green);
				GradientDrawable drawable = (GradientDrawable) holder.tvEdit
						.getBackground();
				drawable.setColor(Color.parseColor("#"
						+ Admin_advertise_accept_bg_c));
				holder.tvEdit.setTextColor(Color.parseColor("#"
						+ Admin_advertise_accept_tx_c));
			}

			// Status 2 switches the decline button to its declined look; any other value resets it
			// to decline.
			if (feed.getStatus_by_admin() == 2) {
				holder.tvStopped.setText(dd
						.getAdmin_advertise_declined_label());
				holder.tvStopped.setBackgroundResource(R.drawable.rounded_green);
				GradientDrawable drawable = (GradientDrawable) holder.tvStopped
						.getBackground();
				drawable.setColor(Color.parseColor("#"
						+ Admin_advertise_declined_bg_c));
				holder.tvStopped.setTextColor(Color.parseColor("#"
						+ Admin_advertise_declined_tx_c));
			} else {
				holder.tvStopped.setText(dd.getAdmin_advertise_decline_label());
				holder.tvStopped.setBackgroundResource(R.drawable.rounded_green);
				GradientDrawable drawable = (GradientDrawable) holder.tvStopped
						.getBackground();
				drawable.setColor(Color.parseColor("#"
						+ Admin_advertise_decline_bg_c));
				holder.tvStopped.setTextColor(Color.parseColor("#"
						+ Admin_advertise_decline_tx_c));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	/**
	 * Implemented by the host to refresh the screen after an admin status change.
	 */
	public interface Reload {
		void ReloadScreen();
	}
}
