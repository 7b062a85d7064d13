/*
 * Backs a list of Followers rows: each row is a MyFollowersView filled from the shared list, and
 * the adapter registers itself as that row's change and update listener. Row events are then
 * forwarded to whichever listeners the owner stored through the two setters. Both setters must be
 * called before any row reports an event, because the forwarding methods call the stored listeners
 * directly.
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

public class MyFollowersAdapter extends ArrayAdapter<Followers> implements
		OnFollowerChangeListener, OnUpdateFollowersListener {

	private List<Followers> followersList;
	private LayoutInflater inflater;
	private Context context;
	private OnFollowerChangeListener listener;
	private OnUpdateFollowersListener listener_update;

	public MyFollowersAdapter(Context context, List<Followers> followerslist) {
		super(context, R.layout.list_item_my_followers, followerslist);
		// Keeps the same list handed to super, so getView reads the items that the base adapter
		// counts.
		this.followersList = followerslist;
		inflater = LayoutInflater.from(getContext());
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyFollowersView view;
		// A fresh row is always inflated; convertView is never reused
		if (true) {
			view = (MyFollowersView) inflater.inflate(
					R.layout.list_item_my_followers, null);
		} else {
			view = (MyFollowersView) convertView;
		}
		// Each row is rebound on every call with its position and item, then re-registered with
		// this adapter so its events reach the owner.
		view.setContents(position, followersList.get(position));
		view.setOnFollowerChangeListener(this);
		view.setOnUpdateDataListener(this);
		return view;

	}

	@Override
	public void onFollowerChange(Followers follower) {
		listener.onFollowerChange(follower);
	}

	public void setOnFollowerChangeListener(OnFollowerChangeListener listener) {
		// Prints the listener being set to standard output.
		System.out.println("LISTENER:" + listener);
		this.listener = listener;
	}

	@Override
	public void onUpdateFollowers() {
		listener_update.onUpdateFollowers();
	}

	public void setOnUpdateDataListener(OnUpdateFollowersListener listener) {
		listener_update = listener;
	}

}
