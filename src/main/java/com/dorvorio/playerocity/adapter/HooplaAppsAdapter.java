/*
 * Backs a grid of HooplaApps items with HooplaAppsGridView cells. getView inflates
 * activity_custom_hoopla_apps only when no recycled view is passed and otherwise casts and reuses
 * the given one. setContent then fills the cell from the item at that position.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvorio.playerocity.model.HooplaApps;
import com.dorvorio.playerocity.view.HooplaAppsGridView;
import com.dorvorio.soccerlife.R;

import java.util.List;

public class HooplaAppsAdapter extends ArrayAdapter<HooplaApps> {

	private List<HooplaApps> gallery_list;
	/**
	 * Field initializers run after the super constructor, so getContext already returns the
	 * context passed in.
	 */
	private LayoutInflater inflater = LayoutInflater.from(getContext());
	
	public HooplaAppsAdapter(Context context,List<HooplaApps> gallery_list) {
		super(context, R.layout.activity_custom_hoopla_apps,gallery_list);
		this.gallery_list = gallery_list;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		HooplaAppsGridView custom_view = null;
		if(view == null){
			custom_view = (HooplaAppsGridView) inflater.inflate(R.layout.activity_custom_hoopla_apps,null);
			
		}else{
			custom_view = (HooplaAppsGridView) view; 
		}
		custom_view.setContent(gallery_list.get(position));
		return custom_view;
	}

}
