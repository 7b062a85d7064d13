/*
 * Callback delivering the fetched categories as an ArrayList of Category objects.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.Category;

import java.util.ArrayList;

public interface OnGetCategoriesListListener {
    void onGetCategoriesList(ArrayList<Category> arrCategoriesList);
}
