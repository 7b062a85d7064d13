package com.dorvorio.playerocity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dorvorio.playerocity.listener.OnFollowerChangeListener;
import com.dorvorio.playerocity.listener.OnUpdateFollowersListener;
import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.playerocity.util.asynctask.AsyncUpdateFollowersUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

/**
 * One follower row. In the selection dialog (setContents) a tap ticks or unticks the follower; on
 * the followers screen (setActivityContents) it offers favourite and block actions. Follower
 * status: 1 = normal, 2 = favourite, 3 = blocked.
 */
public class MyFollowersView extends LinearLayout {
    public static final int STATUS_NORMAL = 1, STATUS_FAVORITE = 2, STATUS_BLOCKED = 3;

    ImageView ivTick, ivFollower;
    TextView tvFollowerName, tvFavorite, tvBlock;
    private Followers follower;
    private OnFollowerChangeListener listener;
    private OnUpdateFollowersListener listener_update;
    private FoodHooplaVariableData defaultData;

    public MyFollowersView(Context context) {
        super(context);
    }

    public MyFollowersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFollowersView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        ivTick = (ImageView) findViewById(R.id.ivTick);
        ivFollower = (ImageView) findViewById(R.id.ivFollower);
        tvFollowerName = (TextView) findViewById(R.id.tvFollowerName);
        tvFavorite = (TextView) findViewById(R.id.tvFavorite);
        tvBlock = (TextView) findViewById(R.id.tvBlock);
        defaultData = new FoodHooplaVariableData(getContext());
    }

    /**
     * Selection row: the tick shows the checked state and a tap toggles it.
     */
    public void setContents(int position, final Followers follower) {
        showFollower(follower);
        ivTick.setVisibility(View.VISIBLE);
        tvFavorite.setVisibility(View.GONE);
        tvBlock.setVisibility(View.GONE);
        ivTick.setImageResource(follower.isChecked() ? R.drawable.filled_tick : R.drawable.unfilled_tick);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follower.setChecked(!follower.isChecked());
                ivTick.setImageResource(follower.isChecked() ? R.drawable.filled_tick : R.drawable.unfilled_tick);
                listener.onFollowerChange(follower);
            }
        });
    }

    /**
     * Management row: favourite/unfavourite and block/unblock, each sent to the server.
     */
    public void setActivityContents(int position, Followers follower) {
        showFollower(follower);
        ivTick.setVisibility(View.GONE);
        tvFavorite.setVisibility(View.VISIBLE);
        tvBlock.setVisibility(View.VISIBLE);
        final boolean favorite = follower.getStatus() == STATUS_FAVORITE;
        final boolean blocked = follower.getStatus() == STATUS_BLOCKED;
        tvFavorite.setText(favorite ? defaultData.getCommon_unfavorite() : defaultData.getCommon_favorite());
        tvBlock.setText(blocked ? defaultData.getCommon_unblock() : defaultData.getCommon_block());
        tvFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStatus(favorite ? STATUS_NORMAL : STATUS_FAVORITE);
            }
        });
        tvBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStatus(blocked ? STATUS_NORMAL : STATUS_BLOCKED);
            }
        });
    }

    private void showFollower(Followers follower) {
        this.follower = follower;
        tvFollowerName.setText(follower.getFollower_f_name() + " " + follower.getFollower_l_name());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getContext()));
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.camimage)
                .showImageForEmptyUri(R.drawable.camimage).showImageOnFail(R.drawable.camimage)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_4444).build();
        ImageLoader.getInstance().displayImage(follower.getFollower_thumb(), ivFollower, options);
    }

    private void updateStatus(int status) {
        new AsyncUpdateFollowersUtil(getContext(), listener_update, follower.getFollower_id(), status).execute();
    }

    public void setOnFollowerChangeListener(OnFollowerChangeListener listener) {
        this.listener = listener;
    }

    public void setOnUpdateDataListener(OnUpdateFollowersListener listener) {
        this.listener_update = listener;
    }
}
