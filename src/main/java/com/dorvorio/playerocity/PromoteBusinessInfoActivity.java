/*
 * Shows a static information screen: an HTML string from FoodHooplaVariableData rendered in a
 * WebView with JavaScript enabled and zoom disabled, plus a heading text. The menu icon here
 * closes the screen instead of opening a menu.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

public class PromoteBusinessInfoActivity extends Activity {
    private FoodHooplaVariableData defaultData;
    private ImageView slider_menu_iv;
    private WebView txt;
    private TextView user_feed_heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        setContentView(R.layout.activity_promote_business_info);
        txt = (WebView) findViewById(R.id.webview);
        // JavaScript is turned on before any content loads, so scripts inside the HTML run.
        txt.getSettings().setJavaScriptEnabled(true);
        txt.getSettings().setSupportZoom(false);
        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);
        slider_menu_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        defaultData = new FoodHooplaVariableData(this);
        // The HTML is loaded as UTF-8 text with an empty base URL and an empty history URL.
        txt.loadDataWithBaseURL("", defaultData.getBusiness_promotion_info(), "text/html", "UTF-8", "");

        user_feed_heading.setText(defaultData.getBusiness_info_screen_heading_text());
    }

}
