package com.dorvorio.playerocity.util;

import android.hardware.Camera;

public class CameraUtil {

    /**
     * True opens camera id 1, false opens id 0.
     */
    public static Camera getCameraInstance(boolean efl) {
        System.out.println("check:" + efl);
        Camera c = null;
        try {
            if (efl == true)
                c = Camera.open(1);
            else
                c = Camera.open(0); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            e.printStackTrace();
        }
        // Callers must check for null, which is returned when open throws.
        return c; // returns null if camera is unavailable
    }

    /**
     * Only a null check; it does not probe the hardware.
     */
    public static boolean cameraAvailable(Camera camera) {

        if (camera == null) {
            return false;
        } else {
            return true;
        }
    }
}
