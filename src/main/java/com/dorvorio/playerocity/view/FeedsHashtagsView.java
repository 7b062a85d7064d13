/*
 * Renders one hashtag choice in a list: a check image that reflects the item's checked flag, and
 * the tag name. onFinishInflate looks up both child views once inflation ends, except in the
 * layout editor. setContents fills them for each item.
 */
package com.dorvorio.playerocity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvorio.playerocity.model.FeedsHashtags;
import com.dorvorio.soccerlife.R;

public class FeedsHashtagsView extends LinearLayout{
	ImageView feeds_hashtags_check_iv;
	TextView feeds_hashtags_name_tv;

	public FeedsHashtagsView(Context context) {
		super(context);
	}

	public FeedsHashtagsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FeedsHashtagsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@SuppressLint("NewApi")
	public FeedsHashtagsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
		feeds_hashtags_check_iv = (ImageView) findViewById(R.id.feeds_hashtags_list_item_check);
		feeds_hashtags_name_tv = (TextView) findViewById(R.id.feeds_hashtags_list_item_text);
	}

	public void setContents(int position, FeedsHashtags feeds_hashtags) {
		// A checked tag shows the filled yellow check, and any other state shows the unfilled one.
		if (feeds_hashtags.isChecked()) {
			feeds_hashtags_check_iv.setImageResource(R.drawable.filled_check_yellow);
		} else {
			feeds_hashtags_check_iv.setImageResource(R.drawable.unfilled_check_yellow);
		}

		// The name is prefixed here, so a model value of "goal" displays as "#goal".
		feeds_hashtags_name_tv.setText("#" + feeds_hashtags.getHashtag_name());
	}
}
