package com.dorvorio.playerocity.view;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dorvorio.playerocity.listener.OnPreviewStartedListener;

/**
 * Video camera preview: once its surface exists it shows the camera given to init and tells the
 * listener, which then starts recording onto this surface.
 */
public class VideoCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    private boolean isBackCamera;
    private OnPreviewStartedListener listener;

    public VideoCameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void init(boolean isBackCamera, Camera camera) {
        this.isBackCamera = isBackCamera;
        this.camera = camera;
    }

    public void setOnPreviewStartedListener(OnPreviewStartedListener listener) {
        this.listener = listener;
    }

    public SurfaceHolder getSurfaceHolder() {
        return getHolder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        listener.onPreviewStarted();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
