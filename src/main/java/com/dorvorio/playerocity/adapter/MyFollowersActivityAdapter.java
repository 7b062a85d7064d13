/*
 * Backs a follower list with the given list, building each row as a MyFollowersView filled from
 * its Followers entry. Each row reports updates to this adapter, which passes them on to the
 * listener given to setOnUpdateDataListener. That listener must be set before any row can report,
 * because onUpdateFollowers calls it without a null check.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvorio.playerocity.listener.OnFollowerChangeListener;
import com.dorvorio.playerocity.listener.OnUpdateFollowersListener;
import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.playerocity.view.MyFollowersView;
import com.dorvorio.soccerlife.R;

import java.util.List;

public class MyFollowersActivityAdapter extends ArrayAdapter<Followers> implements OnUpdateFollowersListener{
	private List<Followers> followersList;
	private LayoutInflater inflater;
	private Context context;
	private OnFollowerChangeListener listener;
	private OnUpdateFollowersListener listener_update;
	
	public MyFollowersActivityAdapter(Context context, List<Followers> followerslist) {
		super(context, R.layout.list_item_my_followers, followerslist);
		
		this.followersList = followerslist;
		this.inflater = (LayoutInflater.from(getContext()));
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyFollowersView view = null;
		
		// a fresh row view is always inflated; recycled views are not reused
		if (true) {
			view = (MyFollowersView) inflater.inflate(R.layout.list_item_my_followers, null);
		} else {
			view = (MyFollowersView) convertView;
		}

		// The row needs its position along with its Followers entry, and the adapter registers
		// itself on every row so row changes reach listener_update.
		view.setActivityContents(position, followersList.get(position));
		
		view.setOnUpdateDataListener(this);
		return view;
	}

	@Override
	public void onUpdateFollowers() {
		listener_update.onUpdateFollowers();
	}
	
	public void setOnUpdateDataListener(OnUpdateFollowersListener listener) {
		listener_update = listener;
	}

}
