/*
 * Shows a list of FeedsHashtags as FeedsHashtagsView rows, the same way as the plain hashtag
 * adapter. The difference is that each row is inflated from
 * layout_feeds_hashtags_list_item_for_option, not from the layout id passed to the super
 * constructor. setContents fills each row from the item at its position.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvorio.playerocity.model.FeedsHashtags;
import com.dorvorio.playerocity.view.FeedsHashtagsView;
import com.dorvorio.soccerlife.R;

import java.util.List;

public class FeedsHashtagsAdapterForOption extends ArrayAdapter<FeedsHashtags>{
	private LayoutInflater inflater;
	private List<FeedsHashtags> feeds_hashtags_list;

	public FeedsHashtagsAdapterForOption(Context context,
			List<FeedsHashtags> feeds_hashtags_list) {
		super(context, R.layout.layout_feeds_hashtags_list_item,feeds_hashtags_list);
		this.feeds_hashtags_list = feeds_hashtags_list;
		this.inflater = LayoutInflater.from(getContext());
	}

	public View getView(int position, View convertView, ViewGroup parent){
		FeedsHashtagsView feedsHashtagsView;
		
		// Always inflates a fresh row instead of reusing convertView
		if (true) {
			// This layout's root must also be a FeedsHashtagsView for the cast to succeed.
			feedsHashtagsView = (FeedsHashtagsView) inflater.inflate(R.layout.layout_feeds_hashtags_list_item_for_option, null);
		} else {
			feedsHashtagsView = (FeedsHashtagsView) convertView;
		}
		
		// position indexes feeds_hashtags_list directly, and get throws if it is out of range.
		feedsHashtagsView.setContents(position, feeds_hashtags_list.get(position));
		
		return feedsHashtagsView;
	}

}
