package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvorio.playerocity.listener.OnGetFoodHooplaDataListener;
import com.dorvorio.playerocity.model.FoodHooplaData;
import com.dorvorio.playerocity.util.asynctask.AsyncGetFoodHooplaData;

import java.util.List;

/**
 * Start screen: loads the texts, settings, plans and logo from the server, then opens the login.
 */
public class LauncherActivity extends Activity implements OnGetFoodHooplaDataListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AsyncGetFoodHooplaData(this, this, true).execute();
    }

    @Override
    public void onGetFoodHooplaData(List<FoodHooplaData> arrData) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
