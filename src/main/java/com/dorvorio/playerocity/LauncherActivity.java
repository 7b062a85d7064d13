package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvorio.playerocity.listener.OnGetFoodHooplaDataListener;
import com.dorvorio.playerocity.model.FoodHooplaData;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncGetFoodHooplaData;
import com.dorvorio.playerocity.util.asynctask.AsyncLoginUtil;

import java.util.List;

/**
 * Start screen: loads the texts, settings, plans and logo from the server, then opens the
 * home_page screen for a stored user, or else the login (which takes the device's push id).
 */
public class LauncherActivity extends Activity implements OnGetFoodHooplaDataListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is shown or opened until onGetFoodHooplaData runs with the loaded data.
        new AsyncGetFoodHooplaData(this, this, true).execute();
    }

    @Override
    public void onGetFoodHooplaData(List<FoodHooplaData> arrData) {
        String id = FoodHooplaPrefs.getInstance(this).getId();
        // An empty id or "0" means no stored user, so login is opened.
        if (id.length() == 0 || id.equals("0")) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            String home_page = null;
            // Every entry is checked, so if "home_page" appears more than once the last value
            // wins. If it is absent, home_page stays null and is passed on as null.
            for (int i = 0; i < ConstantData.menuData.size(); i++) {
                if (ConstantData.menuData.get(i).getKeyT().equals("home_page")) {
                    home_page = ConstantData.menuData.get(i).getValue();
                }
            }
            startActivity(new Intent(this, AsyncLoginUtil.homePageActivity(home_page)));
        }
        // The launcher finishes in both branches, so Back does not return to it.
        finish();
    }
}
