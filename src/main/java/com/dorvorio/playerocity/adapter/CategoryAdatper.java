/*
 * Supplies a list adapter over Category objects: for each row, getView inflates the category item
 * layout as a CategoriesView and hands it the row index and the category at that index. The custom
 * view then fills in the whole row itself.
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

public class CategoryAdatper extends ArrayAdapter<Category> {
	private List<Category> category_list;
	private LayoutInflater inflater;

	public CategoryAdatper(Context context, List<Category> category_list) {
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
					R.layout.layout_category_list_item, null);
		} else {
			categoriesView = (CategoriesView) convertView;
		}
		// The index is passed along with the item so the row view knows its own position; an index
		// past the list end throws from List.get.
		categoriesView.setContents(position, category_list.get(position));
		return categoriesView;
	}

}
