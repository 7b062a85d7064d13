/*
 * Runs the app's home screen: a live camera preview with buttons to take a photo, record a video,
 * pick from the gallery, write a message, flip the camera and open a slider menu. onCreate binds
 * and styles the views. onResume checks the CAMERA permission, opens a camera through CameraUtil
 * and embeds a fresh CameraPreview. onPause releases the camera. Captured JPEG bytes and picked
 * gallery images go to AsyncViewCacheImageUtil, while picked videos and recordings go on to other
 * activities. The shared camera field, isBackCamera and From tie these paths together, and a From
 * of "Comment" hides the menu and message buttons and skips the exit dialog.
 */
package com.dorvorio.playerocity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.ErrorCallback;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Surface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.util.CameraUtil;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.GenerateVideoThumbUtil;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncViewCacheImageUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.playerocity.view.CameraPreview;
import com.dorvorio.soccerlife.R;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Implements OnClickListener so that one onClick method handles every button tap, choosing the
 * action by view id.
 */
public class HomeActivity extends Activity implements OnClickListener {
    /**
     * Text views used as buttons; setDefaultData takes their labels from defaultData and their
     * colours from ConstantData.menuData.
     */
    private TextView takePhoto_iv, recordVideo_iv, gallery_iv, ivMessage;
    private ImageView ivFrontCam;
    private ImageView slider_menu_iv;
    private ImageView logo;
    /**
     * The open camera, shared by the preview, capture, flash and flip code; releaseCamera sets it
     * to null, while releaseCameraInstance leaves it pointing at the released object.
     */
    private Camera camera;
    private SliderMenuUtil menuUtil;
    private CameraPreview cameraPreview;
    /**
     * Chooses which getCameraInstance argument flipCamera uses next; it starts true and is passed
     * on to the capture, gallery and recording screens.
     */
    private boolean isBackCamera;
    private Activity activity;


    /**
     * Holds the result of the last mkdirs call in createCustomFolder and stays true when the
     * folder already exists; onActivityResult reads it.
     */
    boolean success = true;
    String FolderName = "FoodHoopla";
    /**
     * Set by createCustomFolder to a folder named FolderName under the external storage root.
     */
    File folder = null;
    Uri uriImagePath;
    Context mContext;

    String imagepath = "";

    private FoodHooplaVariableData defaultData;

    /**
     * Holds the id given to openCamera, which setUpCamera passes to Camera.getCameraInfo;
     * initialize seeds it with CAMERA_FACING_BACK.
     */
    private int cameraFacingBack;

    /**
     * Flipped after each successful parameter update in CamaraflashOnButton and flashOnButton, so
     * both methods share one toggle.
     */
    private boolean flashmode = false;
    private CameraInfo cameraInfo;

    /**
     * Request codes that tell apart the callbacks in onRequestPermissionsResult; checkPermission
     * and requestPermission switch on the first two.
     */
    private final int PERMISSION_REQUEST_CODE_AUDIO_RECORD = 1;
    private final int PERMISSION_REQUEST_CODE_CAMERA = 2;
    private final int PERMISSION_REQUEST_CODE_INIT_CAMERA = 3;
    /**
     * First holds the display's Surface rotation constant, then setUpCamera overwrites it with the
     * computed orientation in degrees.
     */
    private int rotation;
    /**
     * Launch origin read from the "From" intent extra and forwarded to every screen started from
     * here; "Comment" changes the UI and back handling.
     */
    private String From;

    /**
     * The default keeps From non-null even before onCreate reads the intent.
     */
    public HomeActivity() {
        From = "Normal";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        setContentView(R.layout.home_activity);
        mContext = getApplicationContext();
        // getStringExtra returns null when the extra is absent, hence the fallback on the next
        // lines.
        From = getIntent().getStringExtra("From");
        if (From == null) {
            From = "Normal";
        }

        activity = this;
        // initialize must run before the check below, because it binds slider_menu_iv and
        // ivMessage, which that branch hides.
        initialize();

        if (From.equals("Comment")) {

            slider_menu_iv.setVisibility(View.GONE);

            ivMessage.setVisibility(View.GONE);

        }
    }

    /**
     * Order matters here: defaultData and the view bindings must exist before setDefaultData and
     * setListener use them. FLAG_KEEP_SCREEN_ON stops the display from sleeping while the preview
     * is shown.
     */
    private void initialize() {
        isBackCamera = true;
        cameraFacingBack = CameraInfo.CAMERA_FACING_BACK;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        defaultData = new FoodHooplaVariableData(this);

        logo = (ImageView) findViewById(R.id.logo);
        takePhoto_iv = (TextView) findViewById(R.id.ivTakePhoto);
        recordVideo_iv = (TextView) findViewById(R.id.ivRecordVideo);
        gallery_iv = (TextView) findViewById(R.id.ivGallery);
        ivMessage = (TextView) findViewById(R.id.ivMessage);

        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        ivFrontCam = (ImageView) findViewById(R.id.ivFrontCam);


        // The flip icon is made visible only when the device reports more than one camera;
        // otherwise it keeps the visibility set in the layout.
        if (Camera.getNumberOfCameras() > 1) {
            ivFrontCam.setVisibility(View.VISIBLE);
        }
        menuUtil = new SliderMenuUtil(this);
        menuUtil.setMenu();

        setDefaultData();
        setListener();

    }

    /**
     * Sets the button labels from defaultData, then walks ConstantData.menuData and applies each
     * entry whose key it knows. Unknown keys are ignored, and if a key repeats, the later entry
     * wins. Each value is hex digits without the leading "#", so a value of "FF0000" becomes
     * "#FF0000", which is red. Color.parseColor throws IllegalArgumentException for a malformed
     * value.
     */
    private void setDefaultData() {

        setSplashLogo();
        recordVideo_iv.setText(defaultData.getHome_screen_record_video_bt());
        takePhoto_iv.setText(defaultData.getHome_screen_take_photo_bt());
        gallery_iv.setText(defaultData.getHome_screen_your_gallery_bt());
        ivMessage.setText(defaultData.getHome_screen_type_message_bt());

        for (int i = 0; i < ConstantData.menuData.size(); i++) {

            switch (ConstantData.menuData.get(i).getKeyT()) {

                case "home_screen_record_video_bt_bg_c":

                    // Setting the rounded_green resource first makes getBackground return that
                    // drawable, which is then cast to GradientDrawable and recoloured in place.
                    recordVideo_iv.setBackgroundResource(R.drawable.rounded_green);
                    GradientDrawable drawable_Record = (GradientDrawable) recordVideo_iv.getBackground();
                    drawable_Record.setColor(Color.parseColor("#"
                            + ConstantData.menuData.get(i).getValue()));
                    break;

                case "home_screen_record_video_bt_txt_c":

                    recordVideo_iv.setTextColor(Color.parseColor("#"
                            + ConstantData.menuData.get(i).getValue()));
                    break;

                case "home_screen_take_photo_bt_bg_c":

                    takePhoto_iv.setBackgroundResource(R.drawable.rounded_green);
                    GradientDrawable drawable_Photo = (GradientDrawable) takePhoto_iv.getBackground();
                    drawable_Photo.setColor(Color.parseColor("#"
                            + ConstantData.menuData.get(i).getValue()));
                    break;

                case "home_screen_take_photo_bt_txt_c":

                    takePhoto_iv.setTextColor(Color.parseColor("#"
                            + ConstantData.menuData.get(i).getValue()));
                    break;

                case "home_screen_your_gallery_bt_bg_c":

                    gallery_iv.setBackgroundResource(R.drawable.rounded_green);
                    GradientDrawable drawable_Gallery = (GradientDrawable) gallery_iv.getBackground();
                    drawable_Gallery.setColor(Color.parseColor("#"
                            + ConstantData.menuData.get(i).getValue()));
                    break;

                case "home_screen_your_gallery_bt_txt_c":

                    gallery_iv.setTextColor(Color.parseColor("#"
                            + ConstantData.menuData.get(i).getValue()));
                    break;

                case "home_screen_type_message_bt_bg_c":

                    ivMessage.setBackgroundResource(R.drawable.rounded_green);
                    GradientDrawable drawable_Message = (GradientDrawable) ivMessage.getBackground();
                    drawable_Message.setColor(Color.parseColor("#"
                            + ConstantData.menuData.get(i).getValue()));
                    break;

                case "home_screen_type_message_bt_txt_c":

                    ivMessage.setTextColor(Color.parseColor("#"
                            + ConstantData.menuData.get(i).getValue()));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Loads logo.png from the external cache directory into the logo view. skipMemoryCache makes
     * Picasso read the file each time instead of reusing an earlier decoded image.
     */
    private void setSplashLogo() {
        String logo_uri = getExternalCacheDir() + "/logo.png";

        if (logo_uri != null && logo_uri.length() > 0) {

            Picasso.with(this)
                    .load(new File(logo_uri))
                    .skipMemoryCache()
                    .into(logo);
        }
    }


    /**
     * Builds a new CameraPreview on each call and replaces whatever linCamera held before, so
     * repeated calls from onResume, flipCamera and the permission callback never stack previews.
     * The camera field must already be open when this runs. openCamera(0) then sets the display
     * orientation.
     */
    private void initCameraPreview() {


        cameraPreview = new CameraPreview(this);
        cameraPreview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout cpFrontParent = (LinearLayout) findViewById(R.id.linCamera);
        cpFrontParent.removeAllViews();
        cpFrontParent.addView(cameraPreview);

        cameraPreview.init(camera);
        openCamera(0);

    }

    @Override
    protected void onPause() {
        try {
            // Releasing here frees the camera for other apps while this screen is hidden; onResume
            // opens a new instance.
            releaseCameraInstance();

        } catch (IllegalStateException ie) {
            ie.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {


        super.onResume();

        // Opens the camera only when the CAMERA permission is held; otherwise the request's answer
        // arrives in onRequestPermissionsResult.
        if (checkPermission(PERMISSION_REQUEST_CODE_CAMERA))
        {
            // Uses getCameraInstance(false), the same call flipCamera makes when it sets
            // isBackCamera to true.
            camera = CameraUtil.getCameraInstance(false);
            if (CameraUtil.cameraAvailable(camera)) {

                initCameraPreview();
            } else {
                // Without a usable camera the screen cannot work, so it shows the no-camera
                // message and closes.
                Toast.makeText(this, defaultData.getError_message_no_camera(),
                        Toast.LENGTH_LONG).show();
                finish();
            }
        }else
        {
            requestPermission(PERMISSION_REQUEST_CODE_CAMERA);
        }



    }

    private void setListener() {
        takePhoto_iv.setOnClickListener(this);
        recordVideo_iv.setOnClickListener(this);
        gallery_iv.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        slider_menu_iv.setOnClickListener(this);

        ivFrontCam.setOnClickListener(this);

    }

    // Release the Camera when the activity is paused.
    private void releaseCameraInstance() {
        // Stops the preview and releases the camera but does not null the field, unlike
        // releaseCamera.
        if (camera != null) {
            camera.stopPreview();

            camera.release();
        }
    }

    /**
     * Shows a fixed camera-error dialog; createAlert makes it non-cancelable, so only the OK
     * button closes it.
     */
    private void setAlert() {
        AlertDialog.Builder dialog = createAlert(this, "Camera info",
                "Error to open camera");
        dialog.setNegativeButton(defaultData.getCommon_ok_bt(),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        dialog.show();
    }

    /**
     * Wraps the context in the Holo light dialog theme. A null title falls back to defaultData's
     * information text. Cancelable is false, so back or an outside tap does not dismiss the
     * dialog.
     */
    private Builder createAlert(Context context, String title, String message) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(
                new ContextThemeWrapper(context,
                        android.R.style.Theme_Holo_Light_Dialog));

        dialog.setIcon(R.drawable.ic_launcher);
        if (title != null)
            dialog.setTitle(title);
        else
            dialog.setTitle(defaultData.getInformation_text());

        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Records id as the camera id and configures the current camera. It returns true only when
     * camera is non-null and setup does not throw. On an exception it calls releaseCamera, which
     * leaves camera null, so later code such as takePhoto sees no camera.
     */
    private boolean openCamera(final int id) {
        boolean result = false;
        cameraFacingBack = id;
        if (camera != null) {
            try {
                setUpCamera(camera);
                camera.setErrorCallback(new ErrorCallback() {
                    @Override
                    public void onError(int error, Camera mCamera) {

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

    /**
     * Computes the preview orientation from the sensor mounting angle and the display rotation.
     * For a back camera with orientation 90 in portrait (degree 0), the result is (90 - 0 + 360) %
     * 360 = 90. For a front camera with orientation 270 in portrait, (270 + 0) % 360 = 270, and
     * mirroring gives (360 - 270) % 360 = 90.
     */
    private void setUpCamera(final Camera camera) {

        cameraInfo = new CameraInfo();
        Camera.getCameraInfo(cameraFacingBack, cameraInfo);
        rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;
        switch (rotation) {


            case Surface.ROTATION_0:
                degree = 0;
                break;      //Portrait
            case Surface.ROTATION_90:
                degree = 90;
                break;     //Landscape left
            case Surface.ROTATION_180:
                degree = 180;
                break;  //Upside down
            case Surface.ROTATION_270:
                degree = 270;
                break;   //Landscape right


        }
        if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (cameraInfo.orientation + degree) % 360;
            rotation = (360 - rotation) % 360;  // compensate the mirror
        } else { // back-facing
            // Adding 360 before the modulo keeps the result non-negative; for orientation 90 at
            // degree 270, the result is (90 - 270 + 360) % 360 = 180.
            rotation = (cameraInfo.orientation - degree + 360) % 360;
        }
        camera.setDisplayOrientation(rotation);


        Camera.Parameters params = camera.getParameters();
        showFlashButton(params);

        // getSupportedFlashModes returns null when the camera has no flash setting, hence the null
        // check.
        List<String> focusModes = params.getSupportedFlashModes();
        if (focusModes != null) {
            if (focusModes
                    .contains("continuous-picture")) {
                params.setFlashMode("continuous-picture");
            }
        }
        params.setRotation(rotation);
    }

    /**
     * Evaluates whether the device reports flash hardware and the camera exposes a current flash
     * mode, a list of supported flash modes and more than one focus mode.
     */
    private void showFlashButton(Camera.Parameters params) {
        boolean showFlash = (getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH)

                && params.getFlashMode() != null)

                && params.getSupportedFlashModes() != null
                && params.getSupportedFocusModes().size() > 1;
    }

    /**
     * When this function returns, camera will be null.
     */
    private void releaseCamera() {

        // The callbacks are cleared before stopPreview so none can fire on a released camera. Any
        // exception still leaves camera null, which keeps the rule stated above.
        try {
            if (camera != null) {
                // Call stopPreview() to stop updating the preview surface.
                camera.setPreviewCallback(null);
                camera.setErrorCallback(null);
                camera.stopPreview();

                // Call release() to release the camera for use by other
                // applications.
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
     * Sets the flash to auto first, then captures with an empty shutter callback, no raw callback
     * and a JPEG callback.
     */
    public void takePhoto(View v) {
        CamaraflashOnButton();


        // Nothing is captured when there is no open camera, for example after setup failed.
        if (camera == null) {
            return;
        }
        camera.takePicture(new ShutterCallback() {
            @Override
            public void onShutter() {
            }
        }, null, new PictureCallback() {
            private File imageFile;

            // Receives the JPEG bytes. onActivityResult starts the same task with true and the
            // picked file's path; here the call passes false and an empty path.
            public void onPictureTaken(byte[] data, Camera camera) {
                if (NetworkUtil.isConnected(HomeActivity.this)) {

                    AsyncViewCacheImageUtil imgAsync = new AsyncViewCacheImageUtil(
                            HomeActivity.this, data, isBackCamera, false, From, "");
                    imgAsync.execute();

                } else {
                    // When offline, the captured bytes are dropped after the message is shown.
                    Toast.makeText(HomeActivity.this,
                            defaultData.getError_message_internet_connection(),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Maps a request code to its permission; a check result of 0 equals PERMISSION_GRANTED. Any
     * other code, including PERMISSION_REQUEST_CODE_INIT_CAMERA, returns false.
     */
    private boolean checkPermission(int permissionCode) {
        boolean result = false;

        switch (permissionCode) {

            case PERMISSION_REQUEST_CODE_AUDIO_RECORD:

                int audio_result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);

                if (audio_result == 0) {
                    result = true;
                } else {
                    result = false;
                }
                break;

            case PERMISSION_REQUEST_CODE_CAMERA:

                int camera_result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);

                if (camera_result == 0) {
                    result = true;
                } else {
                    result = false;
                }
                break;

            default:
                break;
        }

        return result;
    }


    /**
     * Requests only the audio or camera permission, with the matching code so that
     * onRequestPermissionsResult can tell the answers apart; other codes do nothing.
     */
    private void requestPermission(int permissionCode) {

        switch (permissionCode) {

            case PERMISSION_REQUEST_CODE_AUDIO_RECORD:

                android.support.v4.app.ActivityCompat.requestPermissions(activity, new
                        String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE_AUDIO_RECORD);
                break;

            case PERMISSION_REQUEST_CODE_CAMERA:

                android.support.v4.app.ActivityCompat.requestPermissions(activity, new
                        String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA);
                break;

            default:
                break;
        }
    }

    /**
     * An empty grantResults array, as from an interrupted request, counts as denied. An audio
     * grant goes straight on to recordVideo. The INIT_CAMERA branch repeats onResume's camera
     * opening.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {

            case PERMISSION_REQUEST_CODE_AUDIO_RECORD:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    recordVideo();
                } else {

                    Toast.makeText(mContext, "Permission Denied, Please enable RECORD_AUDIO Permission.", Toast.LENGTH_LONG).show();
                }
                break;

            case PERMISSION_REQUEST_CODE_CAMERA:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                    Toast.makeText(mContext, "Permission Denied, Please enable CAMERA Permission.", Toast.LENGTH_LONG).show();
                }
                break;

            case PERMISSION_REQUEST_CODE_INIT_CAMERA:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    camera = CameraUtil.getCameraInstance(false);
                    if (CameraUtil.cameraAvailable(camera)) {

                        initCameraPreview();
                    } else {
                        Toast.makeText(this, defaultData.getError_message_no_camera(),
                                Toast.LENGTH_LONG).show();
                        finish();
                    }
                } else {

                    Toast.makeText(mContext, "Permission Denied, Please enable CAMERA Permission.", Toast.LENGTH_LONG).show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Cancel only closes the dialog. Request asks for RECORD_AUDIO with the audio code, so a grant
     * leads to recordVideo through onRequestPermissionsResult.
     */
    public void PermissionAlert(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("Request", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        android.support.v4.app.ActivityCompat.requestPermissions(activity, new
                                        String[]{Manifest.permission.RECORD_AUDIO},
                                PERMISSION_REQUEST_CODE_AUDIO_RECORD);
                    }
                }).create();

        alertDialog.show();
    }

    /**
     * Sets the flash to auto whatever flashmode holds, then flips flashmode. Exceptions from
     * getParameters or setParameters are swallowed, so takePhoto still captures.
     */
    private void CamaraflashOnButton() {

        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters param = camera.getParameters();
            if (!flashmode) {
            } else {
            }
            param.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
            camera.setParameters(param);
            flashmode = !flashmode;
        } catch (Exception e) {


        }


    }


    /**
     * Expects the previous camera to be released already; onClick calls releaseCamera first. It
     * toggles isBackCamera and rebuilds the preview. On failure it only shows the no-camera
     * message and leaves the preview container unchanged.
     */
    public void flipCamera(View v) {

        System.out.println("before setting id for flip");
        System.out.println("Back flip:" + CameraInfo.CAMERA_FACING_BACK);
        System.out.println("Front flip:" + CameraInfo.CAMERA_FACING_FRONT);
        System.out.println("Setting id for flip:" + cameraFacingBack);
        if (isBackCamera) {


            camera = CameraUtil.getCameraInstance(true);
            isBackCamera = false;

        } else {
            camera = CameraUtil.getCameraInstance(false);
            isBackCamera = true;
        }

        if (CameraUtil.cameraAvailable(camera)) {

            initCameraPreview();
        } else {
            Toast.makeText(this, defaultData.getError_message_no_camera(),
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Alternates the torch: with flashmode false it sets FLASH_MODE_TORCH and flashmode becomes
     * true, and the next call sets FLASH_MODE_OFF.
     */
    private void flashOnButton() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters param = camera.getParameters();
            String pmFlash = !flashmode ? Camera.Parameters.FLASH_MODE_TORCH
                    : Camera.Parameters.FLASH_MODE_OFF;
            param.setFlashMode(pmFlash);
            camera.setParameters(param);
            flashmode = !flashmode;
        } catch (Exception e) {


        }


    }

    /**
     * Passes isBackCamera and From to RecordVideoActivity, releases the camera so it can be opened
     * again, and finishes this screen.
     */
    public void recordVideo() {
        System.out.println("sending:" + isBackCamera);
        startActivity(new Intent(this, RecordVideoActivity.class).putExtra(
                "isBackCamera", isBackCamera).putExtra("From", From));
        releaseCamera();
        System.out.print("Record Video");
        this.finish();
    }

    /**
     * Recording first checks the audio permission; without it, the flow resumes in
     * onRequestPermissionsResult. The message button sends empty paths with m_type "3"; videos
     * picked from the gallery use "1" in copyFile.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivSliderMenuIcon:
                menuUtil.toggleMenu();
                break;

            case R.id.ivRecordVideo:
                if (checkPermission(PERMISSION_REQUEST_CODE_AUDIO_RECORD)){
                    recordVideo();
                }else {
                    requestPermission(PERMISSION_REQUEST_CODE_AUDIO_RECORD);
                }
                break;

            case R.id.ivTakePhoto:
                takePhoto(v);
                break;

            case R.id.ivGallery:
                callGalleryIntent();
                break;

            case R.id.ivMessage:
                startActivity(new Intent(this, ChooseCategoryActivity.class).putExtra("m_path", "")
                        .putExtra("m_thumb_path", "").putExtra("m_type", "3").putExtra("From", From));
                break;

            case R.id.ivFrontCam:
                System.out.println("flip");
                // The current camera must be released before flipCamera opens the other one.
                releaseCamera();
                flipCamera(v);
                break;


            default:
                break;
        }

    }

    /**
     * Checks RECORD_AUDIO through checkCallingOrSelfPermission on the application context.
     */
    private boolean checkWriteExternalPermission() {
        String permission = "android.permission.RECORD_AUDIO";
        int res = this.getApplicationContext().checkCallingOrSelfPermission(
                permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Opens a picker under request code 1, which onActivityResult matches.
     */
    private void callGalleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/* video/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 1);
    }

    /**
     * Reads the stream to its end in 1024-byte chunks until read returns -1; a 2500-byte image
     * arrives as 1024, 1024 and 452 bytes.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled; other results pass through with
        // no action.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Log.e("SourceFolder", data.getData() + "");
            createCustomFolder();

            // If the folder could not be created, nothing is processed and the no-folder message
            // is shown.
            if (success) {


                if (data != null) {
                    try {

                        // Chooses the branch by searching the returned URI string: "images" sends
                        // the bytes, and "video" sends the resolved file path.
                        if (data.getData().toString().contains("images")) {
                            InputStream iStream = getContentResolver()
                                    .openInputStream(data.getData());
                            byte[] inputData = getBytes(iStream);

                            Uri selectedPicture = data.getData();
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};
                            Cursor cursor = activity.getContentResolver().query(selectedPicture,
                                    filePathColumn, null, null, null);
                            // Assumes the query returns at least one row holding the DATA column.
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            String picturePath = cursor.getString(columnIndex);
                            cursor.close();

                            if (NetworkUtil.isConnected(HomeActivity.this)) {
                                AsyncViewCacheImageUtil asynsView = new AsyncViewCacheImageUtil(
                                        this, inputData, isBackCamera, true,
                                        From, picturePath);
                                asynsView.execute();
                            } else
                                Toast.makeText(
                                        HomeActivity.this,
                                        defaultData.getError_message_internet_connection(),
                                        Toast.LENGTH_LONG).show();

                        } else if (data.getData().toString().contains("video")) {
                            copyFile(new File(getRealPathFromURI(data.getData())), folder);

                        }


                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(getBaseContext(), defaultData.getError_message_no_folder(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Both branches build the same path. mkdirs runs only when the folder is missing, so success
     * keeps its earlier value otherwise.
     */
    public void createCustomFolder() {
        if (Environment.getExternalStorageState().contains(
                Environment.MEDIA_MOUNTED)) {

            folder = new File(Environment.getExternalStorageDirectory() + "/" + FolderName);
        } else {
            folder = new File(Environment.getExternalStorageDirectory() + "/" + FolderName);
        }
        if (!folder.exists()) {
            success = folder.mkdirs();
        }
    }

    /**
     * Writes nothing to destFile, which is only logged. It splits the source path on dots and
     * treats the second piece as the extension: "/sdcard/clip.mp4" gives "mp4", which is not jpg
     * or png, so a thumbnail is made and ConfirmVideoRecordActivity starts with m_type "1". A
     * missing source file does nothing.
     */
    private void copyFile(File sourceFile, File destFile) throws IOException {
        if (sourceFile.exists()) {

            String path[] = sourceFile.getPath().split("\\.");
            String extension = path[0];
            String ext = path[1];

            // Anything that is not an image is handed on as a video
            if (!ext.equals("jpg") && !ext.equals("png") && !ext.equals("JPG") && !ext.equals("PNG")) {
                GenerateVideoThumbUtil thumb = new GenerateVideoThumbUtil(this,
                        sourceFile.getPath());
                String m_thumb_path = thumb.generateVideoThumb();
                startActivity(new Intent(HomeActivity.this,
                        ConfirmVideoRecordActivity.class).putExtra("path",
                        sourceFile.getPath()).putExtra("m_thumb_path", m_thumb_path)
                        .putExtra("m_type", "1").putExtra("From", From).putExtra(
                                "isBackCamera", isBackCamera).putExtra("gallery",
                                "gallery"));
                this.finish();
            }
            Log.i("destFile", destFile.getPath());
            Log.i("sourceFile", sourceFile.getPath());
        }
    }

    /**
     * Uses managedQuery, so the activity manages the cursor's lifecycle. getColumnIndexOrThrow
     * throws IllegalArgumentException if the DATA column is absent.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Video.Media.DATA};

        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    public void onBackPressed() {
        // The camera is released before either branch, so both the direct finish and the dialog
        // start with the camera freed.
        releaseCamera();
        if (!From.equals("Comment")){
            showDismissDialog();
        }else {
            this.finish();
        }
    }


    /**
     * The dialog is non-cancelable: Yes finishes the activity, and No, which has a null listener,
     * only dismisses the dialog.
     */
    private void showDismissDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(defaultData.getApp_name_text());
        alert.setMessage(defaultData.getClosing_dialog_screen_info_text());
        alert.setCancelable(false);

        alert.setPositiveButton(defaultData.getCommon_yes_bt(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                HomeActivity.this.finish();
            }
        });

        alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
        alert.show();
    }
}
