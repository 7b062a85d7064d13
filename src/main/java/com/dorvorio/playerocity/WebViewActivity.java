/*
 * Shows a web page inside the app: the url is read from ConstantData.menuData under
 * webview_screen_url and loaded into a WebView with JavaScript on and zoom off, with the slider
 * menu and a localized heading around it.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

public class WebViewActivity extends Activity {

    private ImageView slider_menu_iv;
    private TextView user_feed_heading;

    private SliderMenuUtil menuUtil;
    private WebView txt;
    private FoodHooplaVariableData defaultData;
    private FoodHooplaPrefs prefs;

    /**
     * Stays empty unless setDefaultData finds the url key, so setDefaultData must run before
     * loadUrl.
     */
    private String webview_screen_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        menuUtil = new SliderMenuUtil(this);
        menuUtil.setMenu();

        setDefaultData();

        txt = (WebView) findViewById(R.id.webview);

        txt.getSettings().setJavaScriptEnabled(true);
        txt.getSettings().setSupportZoom(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        txt.setWebViewClient(new WebViewClient());

        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);

        // Set on click listener for the Slide menu bar
        slider_menu_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuUtil.toggleMenu();
            }
        });

        defaultData = new FoodHooplaVariableData(this);

        txt.loadUrl(webview_screen_url);
        user_feed_heading.setText(defaultData.getWebview_screen_heading());

    }

    /**
     * Scans the menu key/value list and keeps the value stored under webview_screen_url; if that
     * key repeats, the last match wins.
     */
    private void setDefaultData() {
        // Get data from ConstantData
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            switch(ConstantData.menuData.get(i).getKeyT()){
                case "webview_screen_url":
                    webview_screen_url = ConstantData.menuData.get(i).getValue();
                    break;
            }
        }
    }

}
