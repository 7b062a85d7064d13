package com.dorvorio.playerocity.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dorvorio.playerocity.model.HooplaApps;
import com.dorvorio.soccerlife.R;

/**
 * One sibling-app cell with icon and name. A tap opens the app when it is installed, else its
 * store page.
 */
public class HooplaAppsGridView extends LinearLayout implements View.OnClickListener {
    ImageView ivAppIcon;
    TextView tvAppName;
    private HooplaApps app;

    public HooplaAppsGridView(Context context) {
        super(context);
    }

    public HooplaAppsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HooplaAppsGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        ivAppIcon = (ImageView) findViewById(R.id.ivAppIcon);
        tvAppName = (TextView) findViewById(R.id.tvAppName);
        setOnClickListener(this);
    }

    public void setContent(HooplaApps app) {
        this.app = app;
        tvAppName.setText(app.getApp_name());
        // Initialising an already initialised loader only logs a warning.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getContext()));
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.activity_custom_hoopla_apps_icon)
                .showImageForEmptyUri(R.drawable.activity_custom_hoopla_apps_icon).showImageOnFail(R.drawable.activity_custom_hoopla_apps_icon)
                .cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoader.getInstance().displayImage(app.getApp_icon(), ivAppIcon, options);
    }

    @Override
    public void onClick(View v) {
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(app.getApp_id());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getApp_url()));
        }
        getContext().startActivity(intent);
    }
}
