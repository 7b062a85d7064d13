/*
 * Records one video clip from the front or back camera for a configured number of seconds, then
 * passes the file and a thumbnail to ConfirmVideoRecordActivity. initialize opens and orients the
 * camera and adds a VideoCameraPreview. When the preview reports that it has started,
 * onPreviewStarted prepares a MediaRecorder, starts recording and, 2 seconds later, an on-screen
 * countdown. finishRecording runs from the finish button, from the end of the countdown or from
 * onPause. It stops and releases the recorder and the camera, builds the thumbnail, opens the
 * confirm screen and closes this one. The camera, media_recorder, the recording flag, path and
 * vTime are shared across these steps.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnPreviewStartedListener;
import com.dorvorio.playerocity.util.CameraUtil;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.GenerateVideoThumbUtil;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.playerocity.view.VideoCameraPreview;
import com.dorvorio.soccerlife.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class RecordVideoActivity extends Activity implements View.OnClickListener, OnPreviewStartedListener {

    private SliderMenuUtil menuUtil;
    private ImageView logo, slider_menu_iv;
    /**
     * isBackCamera comes from the intent extra and defaults to true. previewRunning becomes true
     * when the preview starts and false once recording is finished.
     */
    private boolean isBackCamera, previewRunning = false;
    private boolean recording = false;
    private TextView finish_recording_video_iv, process_status_tv, recording_info_txt_tv;
    private CountDownTimer countDown;
    private FoodHooplaVariableData defaultData;
    private VideoCameraPreview cameraPreview;
    private Camera camera;
    private Camera.CameraInfo cameraInfo;
    private MediaRecorder media_recorder;
    /**
     * vTime is the clip length in seconds, or 0 if the configured value does not parse. rotation
     * holds the display orientation in degrees computed in setUpCamera.
     */
    private int vTime, cameraFacingBack, rotation;
    private String path = "", m_thumb_path = "", m_type = "";
    private String From = "Normal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        setContentView(R.layout.activity_record_video);
        // getStringExtra returns null when the extra is absent, which replaces the "Normal"
        // default. The value is forwarded unchanged to the confirm screen.
        From = getIntent().getStringExtra("From");
        initialize();
    }

    private void initialize() {

        isBackCamera = getIntent().getBooleanExtra("isBackCamera", true);
        logo = (ImageView) findViewById(R.id.logo);
        recording_info_txt_tv = (TextView) findViewById(R.id.recording_info_txt_tv);
        defaultData = new FoodHooplaVariableData(this);

        System.out.println("getting:" + isBackCamera);
        // CameraUtil receives the negation of isBackCamera.
        if (isBackCamera) {
            System.out.println("t");
            camera = CameraUtil.getCameraInstance(false);
            isBackCamera = true;
        } else {
            System.out.println("f");
            camera = CameraUtil.getCameraInstance(true);
            isBackCamera = false;
        }
        System.out.println("Face:" + cameraFacingBack);
        // cameraFacingBack has not been assigned before this call, so it still holds Java's
        // default 0, and openCamera stores that same value.
        openCamera(cameraFacingBack);
        process_status_tv = (TextView) findViewById(R.id.process_status_tv);
        finish_recording_video_iv = (TextView) findViewById(R.id.finish_recording_video_iv);
        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        menuUtil = new SliderMenuUtil(this);
        menuUtil.setMenu();
        // finish() does not end this method, so setDefaultData and setListener still run after the
        // toast.
        if (CameraUtil.cameraAvailable(camera)) {
            initCameraPreview();
        } else {
            Toast.makeText(this, defaultData.getError_message_no_camera(), Toast.LENGTH_LONG).show();
            finish();
        }
        setDefaultData();
        setListener();

    }

    private void setDefaultData() {
        setSplashLogo();
        finish_recording_video_iv.setText(defaultData.getRecord_video_screen_finish_recording_bt());
        String rInfo = "";
        String recording_info = defaultData.getRecord_video_screen_recording_info_text();
        System.out.println(recording_info);
        // the info text holds "00" where the recording time is inserted
        String[] info = recording_info.split("00");
        // Worked case: with the text "Record 00 sec" and vTime 30, the split gives "Record " and "
        // sec", so the label is "Record 30 sec". With "Record 00", split drops the trailing empty
        // piece and returns one element, so the label stays empty.
        try {
            vTime = Integer.parseInt(defaultData.getRecording_video_time());
        } catch (Exception e) {
            // With vTime 0 the countdown length and the recorder's maximum duration are both 0,
            // and a CountDownTimer of 0 ms calls onFinish as soon as it is started.
            vTime = 0;
        }
        if (info.length > 1) {
            rInfo = info[0] + vTime + info[1];
        }
        recording_info_txt_tv.setText(rInfo);
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());
            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "record_video_screen_finish_recording_bt_bg_c":
                    // The rounded drawable is set first so that getBackground returns a
                    // GradientDrawable that can be tinted. The cast depends on that resource being
                    // a shape.
                    finish_recording_video_iv.setBackgroundResource(R.drawable.rounded_green);
                    GradientDrawable drawable = (GradientDrawable) finish_recording_video_iv.getBackground();
                    drawable.setColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "record_video_screen_finish_recording_bt_txt_c":
                    finish_recording_video_iv.setTextColor(Color.parseColor("#" +
                            ConstantData.menuData.get(i).getValue()));
                    break;

            }
        }

    }

    private void setSplashLogo() {
        // Loads a logo.png kept in the external cache directory into the logo view through
        // Picasso.
        String logo_url = getExternalCacheDir() + "/logo.png";
        if (logo_url != null && logo_url.length() > 0) {
            Picasso.with(this).load(new File(logo_url)).into(logo);
        }
    }

    private void initCameraPreview() {

        cameraPreview = new VideoCameraPreview(this);
        cameraPreview.setOnPreviewStartedListener(this);
        cameraPreview.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        LinearLayout cpFrontParent = (LinearLayout) findViewById(R.id.linCamera);
        // Clears the container so the new preview is its only child.
        cpFrontParent.removeAllViews();
        cpFrontParent.addView(cameraPreview);
        // The preview receives the already-open camera. It later calls back onPreviewStarted
        // through the listener registered above.
        cameraPreview.init(isBackCamera, camera);
    }

    private boolean openCamera(int id) {
        boolean result = false;

        System.out.println("in Open:" + id);
        cameraFacingBack = id;
        // Configures the camera only when CameraUtil returned one. A failure during setup releases
        // it, which leaves camera null.
        if (camera != null) {
            try {
                setUpCamera(camera);
                camera.setErrorCallback(new Camera.ErrorCallback() {

                    @Override
                    public void onError(int error, Camera camera) {
                    }
                });
                result = true;

            } catch (Exception e) {
                e.printStackTrace();
                result = false;
                releaseCamera();
            }
        }
        return result;
    }

    private void setUpCamera(Camera camera) {
        cameraInfo = new Camera.CameraInfo();
        System.out.println("in setup:" + cameraFacingBack);
        Camera.getCameraInfo(cameraFacingBack, cameraInfo);
        rotation = this.getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;
        // Converts the Surface rotation constant into degrees, so ROTATION_90 gives 90. Any other
        // value keeps 0.
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 0;
                break;
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
        }

        if (cameraFacingBack == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front-camera branch, with the result mirrored. Example: orientation 270 and degree 0
            // give 270 % 330 = 270, then (360 - 270) % 360 = 90.
            rotation = (cameraInfo.orientation + degree) % 330;
            rotation = (360 - rotation) % 360;
        } else {
            // Back-camera branch. Adding 360 keeps the value non-negative before the modulo.
            // Example: orientation 90 and degree 270 give (90 - 270 + 360) % 360 = 180.
            rotation = (cameraInfo.orientation - degree + 360) % 360;
        }
        System.out.println("in rotation:" + rotation);
        camera.setDisplayOrientation(rotation);
        Camera.Parameters params = camera.getParameters();
        showFlashButton(params);

        List<String> focusModes = params.getSupportedFlashModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFlashMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        params.setRotation(rotation);
    }

    private void setListener() {
        finish_recording_video_iv.setOnClickListener(this);
        slider_menu_iv.setOnClickListener(this);
    }


    protected void recordVideo() {

        // Runs for vTime seconds and ticks once per second. Example: vTime 30 with 27400 ms left
        // gives 27, so 3 seconds have passed and the text reads "00:03/00:30". vTime itself is not
        // padded, so vTime 5 shows "/00:5".
        countDown = new CountDownTimer(vTime * 1000, 1000) {

            public void onTick(long millisUntilFinished) {

                long val = millisUntilFinished / 1000;
                val = vTime - val;
                process_status_tv.setText("00:" + String.format("%02d", val) + "/00:" + vTime);
            }

            // If the clip is still recording when the countdown ends, it is finished here, which
            // moves on to the confirm screen.
            public void onFinish() {
                process_status_tv.setText(defaultData.getCommon_done_bt());
                if (recording) {
                    finishRecording();
                }
            }
        }.start();
    }


    private void showFlashButton(Camera.Parameters params) {
        final boolean showFlash = (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) &&
                params.getFlashMode() != null)
                && params.getSupportedFlashModes() != null
                && params.getSupportedFocusModes().size() > 1;


    }

    /**
     * Clears the callbacks and stops the preview before release. camera is set to null even when
     * this throws, so later calls skip it.
     */
    private void releaseCamera() {
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.setErrorCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("ERROR:" + e.getLocalizedMessage());
            camera = null;
        }
    }

    /**
     * MediaRecorder calls must come in this order. The camera is unlocked before setCamera, and
     * the sources are set before setProfile, which fixes the format and encoders. The output file
     * and maximum duration are set before prepare. The orientation hint, 90 for back and 270 for
     * front, is written into the file. The file is always VID.mp4 in the external cache directory,
     * overwritten on each recording. If prepare fails, the recorder is released and set to null,
     * so onPreviewStarted returns before calling start.
     */
    private void prepareRecorder() {
        camera.unlock();
        media_recorder = new MediaRecorder();
        if (isBackCamera) {
            media_recorder.setOrientationHint(90);
        } else if (!isBackCamera) {
            media_recorder.setOrientationHint(270);
        }
        media_recorder.setPreviewDisplay(cameraPreview.getSurfaceHolder().getSurface());
        media_recorder.setCamera(camera);
        media_recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        media_recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        File folder = new File(getExternalCacheDir() + "");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        path = folder + "/VID.mp4";
        if (isBackCamera) {
            if (CamcorderProfile.hasProfile(1, CamcorderProfile.QUALITY_480P)) {
                media_recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_480P));
            } else {
                media_recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            }
        } else if (!isBackCamera) {
            if (CamcorderProfile.hasProfile(1, CamcorderProfile.QUALITY_480P)) {
                media_recorder.setProfile(CamcorderProfile.get(1, CamcorderProfile.QUALITY_480P));
            } else {
                media_recorder.setProfile(CamcorderProfile.get(1, CamcorderProfile.QUALITY_HIGH));
            }
        }
        media_recorder.setOutputFile(path);
        media_recorder.setMaxDuration(vTime * 1000);

        try {
            media_recorder.prepare();
        } catch (IllegalStateException e) {
            releaseMediaRecorder();
            e.printStackTrace();
            finish();

        } catch (IOException e) {
            releaseMediaRecorder();
            e.printStackTrace();
            finish();
        }

    }

    /**
     * Follows the same setup sequence as prepareRecorder, and additionally sets a 100x100 video
     * size after the profile.
     */
    private void prepareMediaRecorder() {

        camera.unlock();
        media_recorder = new MediaRecorder();
        if (isBackCamera) {
            media_recorder.setOrientationHint(90);
        } else if (!isBackCamera) {
            media_recorder.setOrientationHint(270);
        }
        media_recorder.setPreviewDisplay(cameraPreview.getSurfaceHolder().getSurface());
        media_recorder.setCamera(camera);
        media_recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        media_recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        File folder = new File(getExternalCacheDir() + "");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        path = folder + "/VID.mp4";
        if (isBackCamera) {
            if (CamcorderProfile.hasProfile(1, CamcorderProfile.QUALITY_480P)) {
                media_recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_480P));
            } else {
                media_recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            }
        } else if (!isBackCamera) {
            if (CamcorderProfile.hasProfile(1, CamcorderProfile.QUALITY_480P)) {
                media_recorder.setProfile(CamcorderProfile.get(1, CamcorderProfile.QUALITY_480P));
            } else {
                media_recorder.setProfile(CamcorderProfile.get(1, CamcorderProfile.QUALITY_HIGH));
            }
        }
        media_recorder.setOutputFile(path);

        media_recorder.setMaxDuration(vTime * 1000);
        media_recorder.setVideoSize(100, 100);
        try {
            media_recorder.prepare();
        } catch (IllegalStateException e) {
            releaseMediaRecorder();
            e.printStackTrace();
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Resets and releases the recorder, then locks the camera back to this process, undoing the
     * unlock made during preparation. It does nothing when no recorder exists.
     */
    private void releaseMediaRecorder() {
        if (media_recorder != null) {
            media_recorder.reset();
            media_recorder.release();
            media_recorder = null;
            camera.lock();
        }
    }

    /**
     * Builds a compact day-month-year-hour-minute-second-milliseconds stamp. "SS" pads
     * milliseconds to at least two digits. It returns null if formatting throws.
     */
    public String getDateAndTime() {
        String strDate = null;
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmssSS");
            strDate = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return strDate;
    }

    @Override
    public void onBackPressed() {
    }

    private void finishRecording() {
        // Once a recording has finished, media_recorder is null, so any later trigger (button,
        // timer or pause) returns here.
        if (media_recorder == null) return;

        try {
            if (recording) {
                // If stop throws, the catch returns, but the finally block still runs. Cleanup and
                // the move to the confirm screen therefore happen either way.
                media_recorder.stop();
                recording = false;
            }
        } catch (RuntimeException e) {
            return;
        } finally {
            // Both the recorder and the camera are released and set to null here, so the releases
            // in onDestroy find nothing left to do.
            media_recorder.release();
            media_recorder = null;
            previewRunning = false;
            if (camera != null) {
                camera.release();
                camera = null;
            }
            Log.i("Recording", "" + recording);
            // The thumbnail is generated synchronously from the recorded file before the confirm
            // screen is opened.
            m_thumb_path = new GenerateVideoThumbUtil(RecordVideoActivity.this, path).generateVideoThumb();
            Intent intent = new Intent(RecordVideoActivity.this, ConfirmVideoRecordActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("m_thumb_path", m_thumb_path);
            intent.putExtra("m_type", "1");
            intent.putExtra("isBackCamera", isBackCamera);
            intent.putExtra("From", From);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen mid-recording ends the clip and opens the confirm screen, rather than
        // pausing.
        if (recording) {
            finishRecording();
        }
    }

    @Override
    protected void onDestroy() {
        // The recorder is released first because releaseMediaRecorder locks the camera again,
        // which needs the camera to still exist.
        releaseMediaRecorder();
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivSliderMenuIcon:
                menuUtil.toggleMenu();
                break;
            case R.id.finish_recording_video_iv:
                finishRecording();
                break;
        }
    }


    @Override
    public void onPreviewStarted() {
        // Recording starts as soon as the preview is live. The recording flag keeps start from
        // being called twice.
        previewRunning = true;
        prepareRecorder();
        if (media_recorder == null) return;
        if (!recording) {
            recording = true;
            media_recorder.start();
        }
        Log.i("Recording", "" + recording);
        // The on-screen countdown begins 2000 ms after the recorder starts, and its onFinish is
        // what normally ends the clip.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                recordVideo();
            }
        }, 2000);
    }

}
