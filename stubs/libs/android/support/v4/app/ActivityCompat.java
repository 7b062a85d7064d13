package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for ActivityCompat of the Android support library (support-v4): hands on to the
 * platform's Activity.requestPermissions.
 */
public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Always the platform call here; the support library checks the API level first and below
        // 23 answers through onRequestPermissionsResult itself.
        activity.requestPermissions(permissions, requestCode);
    }
}
