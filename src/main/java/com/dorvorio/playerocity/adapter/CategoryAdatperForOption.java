/*
 * Binds categories the same way as the plain category adapter, but each row is inflated from the
 * option variant of the item layout. The resource given to super is the plain item layout, which
 * this getView never inflates, so changing it does not change these rows.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvorio.playerocity.model.Category;
import com.dorvorio.playerocity.view.CategoriesView;
import com.dorvorio.soccerlife.R;

import java.util.List;

public class CategoryAdatperForOption extends ArrayAdapter<Category> {
	private List<Category> category_list;
	private LayoutInflater inflater;

	public CategoryAdatperForOption(Context context,
			List<Category> category_list) {
		super(context, R.layout.layout_category_list_item, category_list);
		this.category_list = category_list;
		this.inflater = LayoutInflater.from(getContext());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoriesView categoriesView = null;
		// Rows are always inflated fresh; recycled views are not reused
		if (true) {
			categoriesView = (CategoriesView) inflater.inflate(
					R.layout.layout_category_list_item_for_option, null);
		} else {
			categoriesView = (CategoriesView) convertView;
		}
		categoriesView.setContents(position, category_list.get(position));
		return categoriesView;

	}

}
