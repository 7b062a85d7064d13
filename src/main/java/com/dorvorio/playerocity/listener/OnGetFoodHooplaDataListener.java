/*
 * Callback delivering a list of FoodHooplaData entries from a fetch.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.FoodHooplaData;

import java.util.List;

public interface OnGetFoodHooplaDataListener {
    void onGetFoodHooplaData(List<FoodHooplaData> arrData);
}
