/*
 * Shows a list of promoted feed posts as RecyclerView rows and wires each row's buttons to the
 * screens and background calls that act on that post. When each view holder is built, it reads the
 * shared theme entries in ConstantData.menuData to colour its buttons, and it keeps the colours
 * for the status badges so they can be applied later. onBindViewHolder fills a row from one Feeds
 * item and uses that item's admin and user status codes to choose badge text and colours. Click
 * handlers look up the row's current item through getAdapterPosition when the click happens.
 * Several of them start a new copy of the hosting activity and finish the old one instead of
 * changing this adapter's list.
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
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvorio.playerocity.DisplayAdminActivity;
import com.dorvorio.playerocity.OptionEditActivity;
import com.dorvorio.playerocity.PaymentActivity;
import com.dorvorio.playerocity.PromoteBusinessActivity;
import com.dorvorio.playerocity.dialog.FeedsCommentsDialog;
import com.dorvorio.playerocity.listener.OnAddFollowersListener;
import com.dorvorio.playerocity.listener.OnGetUserStatusListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncAddFollowersUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetUserStatusUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.playerocity.view.StatisticDialog;
import com.dorvorio.soccerlife.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class PromoteBusinessAdapter extends RecyclerView.Adapter<PromoteBusinessAdapter.MyViewHolder> {

    /**
     * Created once in the constructor from the activity and reused by every onCreateViewHolder
     * call.
     */
    private LayoutInflater inflater;
    /**
     * The constructor replaces this initial empty list with the caller's list, so delete removes
     * items from the caller's own list too.
     */
    private List<Feeds> data = new ArrayList<>();
    /**
     * Kept as an Activity, not a plain Context, because the click handlers call finish and
     * startActivityForResult on it.
     */
    private Activity context;
    /**
     * Source of every localised label and alert text used by the rows, apart from the fixed
     * English no-connection toast in the follow handler.
     */
    private FoodHooplaVariableData dd;

    /**
     * Static, so it is shared by every instance of this adapter; onBindViewHolder builds it again
     * on each bind before it loads the thumbnail.
     */
    private static DisplayImageOptions options;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here only
     * after a matching notify call on this adapter.
     */
    public PromoteBusinessAdapter(Activity context, List<Feeds> data, FoodHooplaVariableData dd) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.dd = dd;
    }

    /**
     * List.remove shifts the later items down, and notifyItemRemoved lets the RecyclerView animate
     * only that row. A position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void delete(int position) { //removes the row
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.promote_business_row, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * An inner, non-static class, so its listeners can reach the adapter's data, context and dd
     * directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNoOfComments, tvDate, tvStatistics, tvEdit, tvStopped, tvApproved, tvBy, tvFollowers, tvViews, tvMessage, tvCategoryName, tvReadMore, tvComments;
        public ImageView ivPlay, ivFeedVideoImage;
        public LinearLayout linComments;
        private RelativeLayout rMessage;

        /**
         * Colour strings taken from menuData, stored without the leading '#'. They are kept here
         * because the badge colours depend on each feed's status, which is only known in
         * onBindViewHolder. Any key absent from menuData leaves its field null.
         */
        public String Approved_bg_c,Approved_tx_c,Pending_bg_c,Pending_tx_c,Declined_bg_c,Declined_tx_c,stoppped_bg_c,stoppped_tx_c,
                running_bg_c,running_tx_c,start_bg_c,start_tx_c;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvNoOfComments = (TextView) itemView.findViewById(R.id.tvNoOfComments);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            linComments = (LinearLayout) itemView.findViewById(R.id.linComments);
            tvStatistics = (TextView) itemView.findViewById(R.id.tvStatistics);
            tvEdit = (TextView) itemView.findViewById(R.id.tvEdit);
            tvStopped = (TextView) itemView.findViewById(R.id.tvStopped);
            tvApproved = (TextView) itemView.findViewById(R.id.tvApproved);
            tvBy = (TextView) itemView.findViewById(R.id.tvBy);
            tvFollowers = (TextView) itemView.findViewById(R.id.tvFollowers);
            tvViews = (TextView) itemView.findViewById(R.id.tvViews);
            tvMessage = (TextView) itemView.findViewById(R.id.tvMessage);
            tvCategoryName = (TextView) itemView.findViewById(R.id.tvCategoryName);
            tvReadMore = (TextView) itemView.findViewById(R.id.tvReadMore);
            rMessage = (RelativeLayout) itemView.findViewById(R.id.rMessage);
            ivPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
            ivFeedVideoImage = (ImageView) itemView.findViewById(R.id.ivFeedVideoImage);
            tvComments = (TextView) itemView.findViewById(R.id.tvComments);

            // Fixed labels are set once per holder, because they do not change from one feed to
            // the next.
            tvStatistics.setText(dd.getPromotefeeds_item_statics_label());
            tvEdit.setText(dd.getPromotefeeds_item_edit_label());
            tvComments.setText(dd.getFeed_item_comments_label());

            // Every theme entry is compared against the known keys. If a key appears more than
            // once, the last matching entry wins, because each match overwrites what an earlier
            // one set. Entries with unknown keys are ignored.
            for(int i = 0 ; i<ConstantData.menuData.size();i++){

                System.out.println(" defaultData.getKeyT() = "+ConstantData.menuData.get(i).getKeyT()+" : "+ConstantData.menuData.get(i).getValue());
                // A button is coloured in two steps: its background is set to a rounded drawable,
                // and then that drawable's fill is replaced with the theme colour. The cast needs
                // the resource to be a shape drawable. A value of six hex digits RRGGBB is parsed
                // as #RRGGBB.
                if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_statics_bg_c")){
                    tvStatistics.setBackgroundResource(R.drawable.rounded_green);
                    GradientDrawable drawable = (GradientDrawable) tvStatistics.getBackground();
                    drawable.setColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_statics_tx_c")){
                    tvStatistics.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_edit_bg_c")){
                    tvEdit.setBackgroundResource(R.drawable.rounded_green);
                    GradientDrawable drawable = (GradientDrawable) tvEdit.getBackground();
                    drawable.setColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_edit_tx_c")){
                    tvEdit.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }
                else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_admin_review_Approved_bg_c")){
                    // The status colours are only stored at this point. onBindViewHolder picks one
                    // pair per row according to the feed's status.
                    Approved_bg_c = ConstantData.menuData.get(i).getValue();
                }
                else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_admin_review_Approved_tx_c")){
                    Approved_tx_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_admin_review_Pending_bg_c")){
                    Pending_bg_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_admin_review_Pending_tx_c")){
                    Pending_tx_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_admin_review_Declined_bg_c")){
                    Declined_bg_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_admin_review_Declined_tx_c")){
                    Declined_tx_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_user_status_stoppped_bg_c")){
                    stoppped_bg_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_user_status_stoppped_tx_c")){
                    stoppped_tx_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_user_status_running_bg_c")){
                    running_bg_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_user_status_running_tx_c")){
                    running_tx_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_user_status_start_bg_c")){
                    start_bg_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promotefeeds_item_user_status_start_tx_c")){
                    start_tx_c = ConstantData.menuData.get(i).getValue();
                }else if(ConstantData.menuData.get(i).getKeyT().equals("feeds_screen_comments_bg_c")){
                    linComments.setBackgroundResource(R.drawable.rounded_grey);
                    GradientDrawable drawable = (GradientDrawable) linComments.getBackground();
                    drawable.setColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promo_feeds_screen_comments_txt_c")){
                    tvComments.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }else if(ConstantData.menuData.get(i).getKeyT().equals("feeds_screen_comments_count_bg_c")){
                    tvNoOfComments.setBackgroundResource(R.drawable.rounded_red);
                    GradientDrawable drawable = (GradientDrawable) tvNoOfComments.getBackground();
                    drawable.setColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }else if(ConstantData.menuData.get(i).getKeyT().equals("Promo_feeds_screen_comments_count_txt_c")){
                    tvNoOfComments.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }

            }

            // Each handler calls getAdapterPosition when the click happens, not when the holder is
            // built, so a recycled holder or a row shifted by delete acts on the item it shows
            // now.
            linComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String feed_name = data.get(getAdapterPosition()).getUser_f_name() + " " + data.get(getAdapterPosition()).getUser_l_name();
                    // The timestamp string may carry fractional seconds. It is rounded to whole
                    // seconds and then multiplied by 1000 for Date, the same conversion
                    // onBindViewHolder uses, so the comments screen gets the date text shown on
                    // the row.
                    long seconds = Math.round(Double.parseDouble(data.get(getAdapterPosition()).getUnix_timestamp()));
                    Date date = new Date(seconds * 1000);
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
                    System.out.println("DT:" + sdf.format(date));
                    String feed_date = sdf.format(date);
                    // FeedsCommentsDialog is started as an activity. It receives the whole
                    // serialized feed plus separate copies of its id, author, message, thumbnail,
                    // forum name and target URL.
                    Intent intent = new Intent(context, FeedsCommentsDialog.class);
                    intent.putExtra("ref_id", data.get(getAdapterPosition()).getId());
                    intent.putExtra("feed", (Serializable) data.get(getAdapterPosition()));
                    intent.putExtra("feed_uid", data.get(getAdapterPosition()).getUser_id());
                    intent.putExtra("feed_message", data.get(getAdapterPosition()).getMessage());
                    intent.putExtra("feed_name", feed_name);
                    intent.putExtra("feed_date", feed_date);
                    intent.putExtra("feed_thumb", data.get(getAdapterPosition()).getThumb4Msg());
                    intent.putExtra("forumname", data.get(getAdapterPosition()).getForumname());
                    intent.putExtra("feed_target_url", data.get(getAdapterPosition()).getTarget_url());
                    context.startActivity(intent);
                }
            });

            // Connectivity is checked before the follow request is sent. If there is no
            // connection, only a toast is shown and no request is made.
            tvFollowers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtil.isConnected(context)) {
                        new AsyncAddFollowersUtil(context, new OnAddFollowersListener() {
                            @Override
                            public void onAddFollowers(String follower_id) {
                                // On success, a fresh instance of the same activity class is
                                // started and this one is finished, so the follow count on screen
                                // comes from a rebuilt screen, not from the list this adapter
                                // holds.
                                context.startActivity(new Intent(context, context.getClass()));
                                context.finish();
                            }
                        }, data.get(getAdapterPosition()).getUser_id(), data.get(getAdapterPosition()).getUser_follow_status()).execute();
                    } else {
                        Toast.makeText(context, "No Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Tapping the thumbnail opens the media viewer with the feed's link, type and id.
            ivFeedVideoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, DisplayAdminActivity.class)
                            .putExtra("path", data.get(getAdapterPosition()).getLink())
                            .putExtra("type", data.get(getAdapterPosition()).getType())
                            .putExtra("ref_flag", "3")
                            .putExtra("feed_id", data.get(getAdapterPosition()).getId()));
                }
            });
            // The play or type icon opens the same viewer with the same extras as the thumbnail.
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, DisplayAdminActivity.class)
                            .putExtra("path", data.get(getAdapterPosition()).getLink())
                            .putExtra("type", data.get(getAdapterPosition()).getType())
                            .putExtra("ref_flag", "3")
                            .putExtra("feed_id", data.get(getAdapterPosition()).getId()));
                }
            });
            tvStatistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is given the whole Feeds item for this row.
                    StatisticDialog statisticDialog = new StatisticDialog(context, data.get(getAdapterPosition()));
                    statisticDialog.show();
                }
            });
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OptionEditActivity.class);
                    // The cast means the Feeds item must implement Serializable; otherwise this
                    // click throws ClassCastException.
                    intent.putExtra("Feed", (Serializable) data.get(getAdapterPosition()));
                    intent.putExtra("From", "Admin1");
                    // The activity finishes right after starting the editor for result, so it will
                    // not be alive to receive EDIT_RESPONSE. Data reaches the editor only
                    // through the "Feed" and "From" extras.
                    context.startActivityForResult(intent, PromoteBusinessActivity.EDIT_RESPONSE);
                    context.finish();
                }
            });
            tvStopped.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The start/stop badge acts only once the admin status is 1. Status 0 shows
                    // the pending alert, 2 shows the rejected alert, and any other value does
                    // nothing.
                    if (data.get(getAdapterPosition()).getStatus_by_admin() == 0) {
                        Toast.makeText(context, dd.getPending_promo_alert(), Toast.LENGTH_LONG).show();
                    } else if (data.get(getAdapterPosition()).getStatus_by_admin() == 1) {
                        // When the user status is 0 (never started), the payment screen opens, and
                        // its result comes back under PAYMENT_RESPONSE.
                        if (data.get(getAdapterPosition()).getStatus_by_user() == 0) {
                            // The feed id is the only extra the payment screen receives.
                            Intent intent = new Intent(context, PaymentActivity.class);
                            intent.putExtra("feed_id", data.get(getAdapterPosition()).getId());
                            context.startActivityForResult(intent,PromoteBusinessActivity.PAYMENT_RESPONSE);
                        } else if (data.get(getAdapterPosition()).getStatus_by_user() == 1) {
                            if (NetworkUtil.isConnected(context)) {
                                // For user status 1, the request is sent with the feed id and "2",
                                // the same code the row maps to the stopped label. On completion
                                // the activity restarts itself so the new status is shown.
                                new AsyncGetUserStatusUtil(context, new OnGetUserStatusListener() {
                                    @Override
                                    public void onGetUserStatus() {
                                        context.startActivity(new Intent(context, context.getClass()));
                                        context.finish();
                                    }
                                }, data.get(getAdapterPosition()).getId(), "2").execute();
                            } else {
                                Toast.makeText(context, dd.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            }
                        } else if (data.get(getAdapterPosition()).getStatus_by_user() == 2) {
                            // For user status 2, a negative view count sends the user to payment
                            // again; any value of zero or more sends the request with "1", the
                            // code the row maps to the running label.
                            if (data.get(getAdapterPosition()).getFeedviewcounts() < 0) {
                                Intent intent = new Intent(context, PaymentActivity.class);
                                intent.putExtra("feed_id", data.get(getAdapterPosition()).getId());
                                context.startActivityForResult(intent,PromoteBusinessActivity.PAYMENT_RESPONSE);
                            } else {
                                new AsyncGetUserStatusUtil(context, new OnGetUserStatusListener() {
                                    @Override
                                    public void onGetUserStatus() {
                                        context.startActivity(new Intent(context, context.getClass()));
                                        context.finish();
                                    }
                                }, data.get(getAdapterPosition()).getId(), "1").execute();
                            }
                        }
                    } else if (data.get(getAdapterPosition()).getStatus_by_admin() == 2) {
                        // A declined post cannot be started or stopped; the handler only shows the
                        // rejected alert.
                        Toast.makeText(context, dd.getPromo_rejected_alert(), Toast.LENGTH_LONG).show();
                    }
                }
            });
            tvApproved.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {

            // Everything runs inside one try block. An exception anywhere stops the rest of this
            // row's binding, and the views past that point keep whatever an earlier bind of this
            // recycled holder left in them.
            final Feeds feed = data.get(position);

            holder.tvCategoryName.setText(data.get(position).getCategory());

            // Both the literal text "null" and an empty string count as no message. The message
            // area is then made INVISIBLE, not GONE, so it still takes up its space. A Java null
            // message throws here and is caught below.
            if (!data.get(position).getMessage().equals("null") && data.get(position).getMessage().length() != 0) {
                holder.tvMessage.setText(data.get(position).getMessage());
                holder.tvMessage.setVisibility(View.VISIBLE);
                holder.rMessage.setVisibility(View.VISIBLE);
            } else {
                holder.tvMessage.setText("");
                holder.tvMessage.setVisibility(View.INVISIBLE);
                holder.rMessage.setVisibility(View.INVISIBLE);
            }

            // A missing count, given as "null" or empty, is shown as 0.
            if (!feed.getComments_count().equals("null") && !feed.getComments_count().equalsIgnoreCase("")) {
                holder.tvNoOfComments.setText(feed.getComments_count());
            } else {
                holder.tvNoOfComments.setText("0");
            }

            //get date from feed
            long seconds = Math.round(Double.parseDouble(feed.getUnix_timestamp()));
            // The rounded seconds are multiplied by 1000 because Date takes milliseconds; for
            // example 1.6 becomes 2 and then 2000 ms.
            Date date = new Date(seconds * 1000);
            // With no locale given, SimpleDateFormat uses the device's default locale, so the
            // month abbreviation follows the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
            System.out.println("DT:" + sdf.format(date));
            holder.tvDate.setText(sdf.format(date));

            // The "By: " prefix is a fixed string and does not come from dd.
            holder.tvBy.setText("By: " + data.get(position).getUser_f_name() + " " + data.get(position).getUser_l_name());
            holder.tvFollowers.setText(dd.getPromotefeeds_item_followers_label() + ": " + data.get(position).getUser_follow_count());
            holder.tvViews.setText(dd.getPromotefeeds_item_views_label() + ": " + data.get(position).getView_count());

            // The video placeholder and the play icon are the defaults. Feeds whose type is not 1,
            // 2 or 3 keep them.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.video_placeholder)
                    .showImageForEmptyUri(R.drawable.video_placeholder)
                    .showImageOnFail(R.drawable.video_placeholder)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .resetViewBeforeLoading(false)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .build();

            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play));

            //pick placeholder and icon by media type
            if (feed.getType() == 1) {
                // Type 1 gets the video placeholder with the play icon.
                options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.video_placeholder)
                        .showImageForEmptyUri(R.drawable.video_placeholder)
                        .showImageOnFail(R.drawable.video_placeholder)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .resetViewBeforeLoading(false)
                        .considerExifParams(true)
                        .bitmapConfig(Bitmap.Config.ARGB_8888)
                        .build();

                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                System.out.println("MEDIA LINK: " + feed.getLink());
            } else if (feed.getType() == 2) {
                // Type 2 gets the image placeholder with the image icon.
                options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.image_placeholder)
                        .showImageForEmptyUri(R.drawable.image_placeholder)
                        .showImageOnFail(R.drawable.image_placeholder)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .resetViewBeforeLoading(false)
                        .considerExifParams(true)
                        .bitmapConfig(Bitmap.Config.ARGB_8888)
                        .build();
                System.out.println("MEDIA IMAGE LINK: " + feed.getLink());
                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_image));
            } else if (feed.getType() == 3) {
                // Type 3 gets the image placeholder with the message icon.
                options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.image_placeholder)
                        .showImageForEmptyUri(R.drawable.image_placeholder)
                        .showImageOnFail(R.drawable.image_placeholder)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .resetViewBeforeLoading(false)
                        .considerExifParams(true)
                        .bitmapConfig(Bitmap.Config.ARGB_8888)
                        .build();
                System.out.println("MEDIA IMAGE LINK: " + feed.getLink());
                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_msg));
            }

            // Universal Image Loader needs to be initialised before getInstance().displayImage is
            // called. The placeholder in options is shown while the thumbnail URL loads, if it is
            // empty, or if the load fails.
            ImageLoader.getInstance().displayImage(feed.getThumb(), holder.ivFeedVideoImage, options, null);

            // The admin status selects the badge label and colours: 0 is pending, 1 approved and 2
            // declined. For any other value the badge keeps what an earlier bind of this holder
            // set.
            if (feed.getStatus_by_admin() == 0) {
                holder.tvApproved.setText(dd.getPromotefeeds_item_admin_review_Pending_label());
                // If the matching theme key was missing, the field is null and parsing "#null"
                // throws IllegalArgumentException. The catch below then skips the rest of this
                // row, including the user-status badge.
                holder.tvApproved.setTextColor(Color.parseColor("#" + holder.Pending_tx_c));
                holder.tvApproved.setBackgroundResource(R.drawable.rounded_green);
                GradientDrawable drawable = (GradientDrawable) holder.tvApproved.getBackground();
                drawable.setColor(Color.parseColor("#" + holder.Pending_bg_c));
            } else if (feed.getStatus_by_admin() == 1) {
                holder.tvApproved.setText(dd.getPromotefeeds_item_admin_review_Approved_label());
                holder.tvApproved.setTextColor(Color.parseColor("#" + holder.Approved_tx_c));
                holder.tvApproved.setBackgroundResource(R.drawable.rounded_green);
                GradientDrawable drawable = (GradientDrawable) holder.tvApproved.getBackground();
                drawable.setColor(Color.parseColor("#" + holder.Approved_bg_c));
            } else if (feed.getStatus_by_admin() == 2) {
                holder.tvApproved.setText(dd.getPromotefeeds_item_admin_review_Declined_label());
                holder.tvApproved.setTextColor(Color.parseColor("#" + holder.Declined_tx_c));
                holder.tvApproved.setBackgroundResource(R.drawable.rounded_green);
                GradientDrawable drawable = (GradientDrawable) holder.tvApproved.getBackground();
                drawable.setColor(Color.parseColor("#" + holder.Declined_bg_c));
            }
            // The user status selects the start/stop badge in the same way: 0 is start, 1 running
            // and 2 stopped. These are the same codes the tvStopped click handler branches on.
            if (feed.getStatus_by_user() == 0) {
                holder.tvStopped.setText(dd.getPromotefeeds_item_user_status_start_label());
                holder.tvStopped.setTextColor(Color.parseColor("#" + holder.start_tx_c));
                holder.tvStopped.setBackgroundResource(R.drawable.rounded_green);
                GradientDrawable drawable = (GradientDrawable) holder.tvStopped.getBackground();
                drawable.setColor(Color.parseColor("#" + holder.start_bg_c));
            } else if (feed.getStatus_by_user() == 1) {
                holder.tvStopped.setText(dd.getPromotefeeds_item_user_status_running_label());
                holder.tvStopped.setTextColor(Color.parseColor("#" + holder.running_tx_c));
                holder.tvStopped.setBackgroundResource(R.drawable.rounded_green);
                GradientDrawable drawable = (GradientDrawable) holder.tvStopped.getBackground();
                drawable.setColor(Color.parseColor("#" + holder.running_bg_c));
            } else if (feed.getStatus_by_user() == 2) {
                holder.tvStopped.setText(dd.getPromotefeeds_item_user_status_stoppped_label());
                holder.tvStopped.setTextColor(Color.parseColor("#" + holder.stoppped_tx_c));
                holder.tvStopped.setBackgroundResource(R.drawable.rounded_green);
                GradientDrawable drawable = (GradientDrawable) holder.tvStopped.getBackground();
                drawable.setColor(Color.parseColor("#" + holder.stoppped_bg_c));
            }
        } catch (Exception e) {
            // Errors are only printed, so a row that fails to bind still appears, partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so it stays right after delete as long as
        // every change to the list is followed by a notify call.
        return data.size();
    }

}
