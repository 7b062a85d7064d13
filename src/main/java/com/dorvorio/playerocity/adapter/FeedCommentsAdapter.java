/*
 * Binds a list of Comment objects to FeedCommentsView rows and relays delete events. Every row
 * built in getView gets this adapter as its delete listener, and onDeleteComment forwards the call
 * to the listener registered with setOnDeleteDataListener. That listener must be set before any
 * row reports a delete, because the forward calls the field directly.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvorio.playerocity.listener.OnDeleteCommentListener;
import com.dorvorio.playerocity.model.Comment;
import com.dorvorio.playerocity.view.FeedCommentsView;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

public class FeedCommentsAdapter extends ArrayAdapter<Comment> implements OnDeleteCommentListener {
	private Context context;
	private List<Comment> commentList = new ArrayList<Comment>();

	private LayoutInflater inflater;
	private OnDeleteCommentListener listener;
	
	public FeedCommentsAdapter(Context context, List<Comment> commentList) {
		// getView inflates its own layout, so the resource passed here does not shape the rows it
		// returns.
		super(context, R.layout.list_item_my_followers, commentList);
		this.commentList = commentList;
		this.inflater = LayoutInflater.from(getContext());
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FeedCommentsView feedCommentsView = null;
		// Rows are always inflated fresh; recycled views are not reused
		if (true) {
			feedCommentsView = (FeedCommentsView) inflater.inflate(
					R.layout.list_item_feed_comments, null);
		} else {
			feedCommentsView = (FeedCommentsView) convertView;
		}

		feedCommentsView.setContents(position,commentList.get(position));
		feedCommentsView.setOnDeleteDataListener(this);
		return feedCommentsView;
	}

		@Override
		public void onDeleteComment() {
			listener.onDeleteComment();
		}
		public void setOnDeleteDataListener(OnDeleteCommentListener listener) {
			this.listener = listener;
		}

}
