package com.dorvorio.playerocity.view;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.dorvorio.playerocity.listener.OnPreviewStartedListener;

/**
 * Video camera preview: once its surface exists it shows the camera given to init and tells the
 * listener, which then starts recording onto this surface.
 */
public class VideoCameraPreview extends CameraPreview {
    private OnPreviewStartedListener listener;

    public VideoCameraPreview(Context context) {
        super(context);
    }

    /** Which camera it is does not change the preview. */
    public void init(boolean isBackCamera, Camera camera) {
        init(camera);
    }

    public void setOnPreviewStartedListener(OnPreviewStartedListener listener) {
        this.listener = listener;
    }

    public SurfaceHolder getSurfaceHolder() {
        return getHolder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (startPreview(holder)) {
            listener.onPreviewStarted();
        }
    }
}
