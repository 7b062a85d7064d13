/*
 * Renders one comment row: author name, comment text, a formatted date and an avatar image. A
 * delete icon appears only on the signed-in user's own comments. onFinishInflate looks up the
 * child views after inflation, and setContents fills them for each comment. A tap on the delete
 * icon asks for confirmation, checks the network and starts a background delete with this view as
 * its listener. Completion returns through onDeleteComment, which forwards to the listener given
 * to setOnDeleteDataListener, so that listener must be set before a delete is confirmed.
 */
package com.dorvorio.playerocity.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.dorvorio.playerocity.listener.OnDeleteCommentListener;
import com.dorvorio.playerocity.model.Comment;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.asynctask.AsyncDeleteCommentUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FeedCommentsView extends FrameLayout implements android.view.View.OnClickListener, OnDeleteCommentListener {
	private TextView tvComment, dateTime, avtar_name;
	private ImageView avtar_img, del_swipe;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	private boolean isChecked;
	private Comment comment;
	private OnDeleteCommentListener listener;
	/**
	 * Static, so one options object is shared by all rows; it is rebuilt on every avatar load.
	 */
	private static DisplayImageOptions options;
	private Context context;

	public FeedCommentsView(Context context) {
		super(context);
		this.context = context;
	}

	public FeedCommentsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public FeedCommentsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	@SuppressLint("NewApi")
	public FeedCommentsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Layout previews in the editor skip the view lookups and preference access, so
		// setContents cannot be used there.
		if (isInEditMode()) {
			return;
		}
		initialize();
	}

	private void initialize() {
		prefs = FoodHooplaPrefs.getInstance(getContext());
		defaultData = new FoodHooplaVariableData(context);
		avtar_img = (ImageView) findViewById(R.id.ivAvtar);
		avtar_name = (TextView) findViewById(R.id.tvAvtarName);
		tvComment = (TextView) findViewById(R.id.tvComment);
		dateTime = (TextView) findViewById(R.id.tvDateTime);
		del_swipe = (ImageView) findViewById(R.id.ivDelete);
		del_swipe.setOnClickListener(this);
	}

	public void setContents(int position, Comment comment) {
		this.comment = comment;
		// Ownership is decided by matching the comment's user id to the id stored in preferences.
		// GONE removes the icon from layout, so it takes no space in other users' rows.
		if (comment.getUser_id().equals(prefs.getId())) {
			del_swipe.setVisibility(View.VISIBLE);
		} else {
			del_swipe.setVisibility(View.GONE);
		}
		// Concatenating "" means a null name shows as the text "null" instead of throwing.
		avtar_name.setText(comment.getAvtar_name() + "");
		tvComment.setText(comment.getComment());

		// The comment time is given in seconds
		Date date;
		// The string is parsed as a decimal count of seconds and rounded, e.g. "1500000000.6"
		// becomes 1500000001, then times 1000 for Date's milliseconds. A non-numeric value throws
		// NumberFormatException.
		double d = Double.parseDouble(comment.getDateTime());

		long seconds = Math.round(d);

		date = new Date(seconds * 1000);
		// Formats in the device's default locale and time zone, month abbreviation first.
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
		System.out.println("DT:" + sdf.format(date));

		dateTime.setText(sdf.format(date));
		setAvtarImage(comment.getAvtar_img(), avtar_img);
	}

	private void setAvtarImage(String avtar_link, ImageView iv) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext()).threadPriority(Thread.NORM_PRIORITY)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(100 * 1024 * 1024) // 100 Mb
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs()
				.build();

		// Only the first init on the shared loader takes effect; later calls from each bind keep
		// the configuration already set.
		ImageLoader.getInstance().init(config);

		// The same drawable stands in while loading, for an empty link and on failure. Images are
		// cached in memory and on disk, EXIF orientation is honoured, and ARGB_8888 keeps full
		// colour.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.camimage) // resource or drawable
				.showImageForEmptyUri(R.drawable.camimage) // resource or drawable
				.showImageOnFail(R.drawable.camimage) // resource or drawable
				.cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false).considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888).build();
		// Loading runs asynchronously and the placeholder shows until it finishes; no progress
		// listener is attached.
		ImageLoader.getInstance().displayImage(avtar_link, iv, options, null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivDelete:
			showDeleteDialog();
			break;
		default:
			break;
		}
	}

	/**
	 * The dialog cannot be dismissed by back or an outside tap. Only the positive button runs
	 * callService, and the negative button just closes it.
	 */
	private void showDeleteDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
		alert.setTitle(defaultData.getDelete_comment_text());
		alert.setMessage(defaultData.getError_message_delete_msg());
		alert.setCancelable(false);
		alert.setPositiveButton(defaultData.getCommon_yes_bt(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				callService();
			}
		});
		alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
		alert.show();
	}

	private void callService() {
		// Without a connection no task starts, and a long toast shows the stored internet error
		// text instead.
		if (NetworkUtil.isConnected(getContext())) {
			// Passes this view as the callback target together with the id of the comment last
			// bound by setContents.
			new AsyncDeleteCommentUtil(getContext(), this, comment.getId()).execute();
		} else {
			Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onDeleteComment() {
		listener.onDeleteComment();
	}

	public void setOnDeleteDataListener(OnDeleteCommentListener listener) {
		this.listener = listener;

	}
}
