/*
 * Reuses the activity_display layout, hides its report and comments buttons, and picks one of two
 * display paths from the "type" extra. The video path gives the "path" URI to a VideoView with a
 * MediaController, and playback starts only in onPrepared, which also hides the progress bar. The
 * image path initialises the shared ImageLoader, whose callbacks show the bar while loading and
 * hide it on success or failure. The back arrow only finishes the activity.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.dorvorio.soccerlife.R;

/**
 * Shows a promoted feed's or a comment's media full size: video when "type" is 1, else an image.
 * Unlike DisplayActivity it offers no report or comments and counts no view.
 */
public class DisplayAdminActivity extends Activity implements MediaPlayer.OnPreparedListener {
    VideoView vvDisp;
    ImageView ivDisp;
    /**
     * Hidden again by onPrepared for a video, or by the loader callbacks for an image.
     */
    ProgressBar pBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        ivDisp = (ImageView) findViewById(R.id.iv_disp);
        vvDisp = (VideoView) findViewById(R.id.vv_disp);
        pBar = (ProgressBar) findViewById(R.id.progressBar);
        // GONE also frees the space these buttons would take in the layout.
        findViewById(R.id.btnReport).setVisibility(View.GONE);
        findViewById(R.id.btnComments).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // "type" comes as int from the promote adapters and as String from the comments adapter.
        String path = getIntent().getStringExtra("path");
        // String.valueOf gives the same text for both forms, e.g. int 1 and "1" both become "1"; a
        // missing extra becomes "null" and so takes the image branch.
        String type = String.valueOf(getIntent().getExtras().get("type"));
        if (type.equals("1")) {
            vvDisp.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the unused view's size in the layout, unlike the GONE used for the
            // buttons.
            ivDisp.setVisibility(View.INVISIBLE);
            MediaController mediacontroller = new MediaController(this);
            mediacontroller.setAnchorView(vvDisp);
            vvDisp.setMediaController(mediacontroller);
            // The listener is set before the URI so the prepared event from the load below is not
            // missed.
            vvDisp.setOnPreparedListener(this);
            vvDisp.setVideoURI(Uri.parse(path));
            vvDisp.requestFocus();
        } else {
            vvDisp.setVisibility(View.INVISIBLE);
            ivDisp.setVisibility(View.VISIBLE);
            // The loader singleton must be initialised before displayImage is called; here it gets
            // default settings built from this activity.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
            // One placeholder covers loading, an empty path and a failed load; caching in memory
            // and on disk lets a reopened image show without a new download.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.image_placeholder)
                    .showImageForEmptyUri(R.drawable.image_placeholder)
                    .showImageOnFail(R.drawable.image_placeholder).cacheInMemory(true)
                    .cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                    .build();
            ImageLoader.getInstance().displayImage(path, ivDisp, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    pBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    pBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    pBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        pBar.setVisibility(View.GONE);
        vvDisp.start();
    }
}
