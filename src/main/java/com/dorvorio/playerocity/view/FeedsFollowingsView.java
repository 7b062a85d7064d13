/*
 * Renders one followed person in a selectable list: a tick mark for the selection state, the full
 * name and a thumbnail image. onFinishInflate looks up the three child views once inflation
 * finishes, except in the layout editor. setContents must come after that and fills them for each
 * item, passing the thumbnail link to the shared image loader.
 */
package com.dorvorio.playerocity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.soccerlife.R;

public class FeedsFollowingsView extends LinearLayout{
	TextView tvFollowingName;
	ImageView ivTick, ivFollowing;
	/**
	 * Static, so all rows share one options object, replaced on every image load.
	 */
	private static DisplayImageOptions options;

	public FeedsFollowingsView(Context context) {
		super(context);
	}

	public FeedsFollowingsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public FeedsFollowingsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@SuppressLint("NewApi")
	public FeedsFollowingsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (isInEditMode()) {
			return;
		}
		initialize();
	}

	private void initialize() {
		ivTick = (ImageView) findViewById(R.id.ivTick);
		tvFollowingName = (TextView) findViewById(R.id.tvFollowingName);
		ivFollowing = (ImageView) findViewById(R.id.ivFollowing);
	}

	public void setContents(int position, Followers feeds_followings) {
		// The checked flag picks an orange tick or a transparent one, so unselected rows keep the
		// same spacing.
		if (feeds_followings.isChecked()) {
			ivTick.setImageResource(R.drawable.tick_orange);
		} else {
			ivTick.setImageResource(R.drawable.transparent_tick);
		}

		// First and last names are joined with a single space; a null part appears as "null".
		tvFollowingName.setText(feeds_followings.getFollower_f_name() + " " + feeds_followings.getFollower_l_name());
		setFollowerImage(position, feeds_followings.getFollower_thumb());
	}

	private void setFollowerImage(int position, String follower_thumb) {

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext()).threadPriority(Thread.NORM_PRIORITY)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(100 * 1024 * 1024) // 100 Mb
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs()
				.build();

		// Only the first init on the shared loader applies; repeated calls while binding rows keep
		// the existing configuration.
		ImageLoader.getInstance().init(config);

		// One drawable covers loading, empty links and failures. ARGB_4444 uses two bytes per
		// pixel, half of ARGB_8888, at lower colour depth.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.camimage) // resource or drawable
				.showImageForEmptyUri(R.drawable.camimage) // resource or drawable
				.showImageOnFail(R.drawable.camimage) // resource or drawable
				.cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false).considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_4444).build();
		// Loads asynchronously into the thumbnail view, using the memory and disk caches set in
		// the options.
		ImageLoader.getInstance().displayImage(follower_thumb, ivFollowing, options, null);
	}
}
