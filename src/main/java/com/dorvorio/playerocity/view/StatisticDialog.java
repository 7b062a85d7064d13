package com.dorvorio.playerocity.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

/**
 * Statistics of one promoted feed: views, comments and product-link clicks.
 */
public class StatisticDialog extends Dialog implements View.OnClickListener {
    private Feeds feed;
    private FoodHooplaVariableData defaultData;

    public StatisticDialog(Context context, Feeds feed) {
        super(context);
        this.feed = feed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_statistic);
        defaultData = new FoodHooplaVariableData(getContext());
        ((TextView) findViewById(R.id.tvStatisticViews)).setText(defaultData.getPromo_feed_statistic_views_label() + ": " + feed.getView_count());
        ((TextView) findViewById(R.id.tvStatisticComments)).setText(defaultData.getPromo_feed_statistic_comments_label() + ": " + feed.getComments_count());
        ((TextView) findViewById(R.id.tvStatisticUrlClicks)).setText(defaultData.getPromo_feed_statistic_urlclick_label() + ": " + feed.getUrl_count());
        ((ImageView) findViewById(R.id.closebtn)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
