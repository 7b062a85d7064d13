/*
 * Callback delivering History entries plus addon, calorie, calorie consumption and step values,
 * all as strings.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.History;

import java.util.List;

public interface OnGetHistoryDataListener {
    void onGetHistoryData(List<History> arrHistoryList, String addonValue, String calorieValue, String calorieConsumptionValue, String stepValue);
}
