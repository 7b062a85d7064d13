/*
 * Asks the user for single Android permissions at run time, one static method per permission. Each
 * method checks whether the permission is already granted, and only if it is not, and the device
 * runs API 21 or later, starts a request with a code unique to that permission, from 1 to 11. The
 * request is asynchronous: the method returns at once, and the outcome arrives later in the passed
 * activity's permission-result callback, which tells the permissions apart by code.
 */
package com.dorvorio.playerocity.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class RuntimePermissionUtil {

    /**
     * Requests INTERNET with code 1; a granted permission or an API level below 21 makes this call
     * do nothing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void INTERNET_PERMISSION(Activity mActivity) {
        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.INTERNET);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.INTERNET}, 1);
        }
    }

    /**
     * Request code 2 identifies ACCESS_NETWORK_STATE in the activity's result callback.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void ACCESS_NETWORK_STATE(Activity mActivity) {
        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_NETWORK_STATE);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, 2);
        }
    }

    /**
     * CAMERA uses code 3; whether it was granted is not known when this returns, only when the
     * activity's result callback reports code 3.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void CAMERA(Activity mActivity) {

        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 3);
        }
    }

    /**
     * READ_EXTERNAL_STORAGE uses code 4; nothing is asked when it is already granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void READ_EXTERNAL_STORAGE(Activity mActivity) {

        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
        }
    }

    /**
     * WRITE_EXTERNAL_STORAGE uses code 5, separate from the read request, so the two are asked and
     * answered independently.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void WRITE_EXTERNAL_STORAGE(Activity mActivity) {

        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
        }
    }

    /**
     * ACCESS_WIFI_STATE uses code 6; repeated calls while it is still missing issue a new request
     * each time.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void ACCESS_WIFI_STATE(Activity mActivity) {

        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_WIFI_STATE);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_WIFI_STATE}, 6);
        }
    }

    /**
     * GET_ACCOUNTS uses code 7; the check result is compared only with PERMISSION_GRANTED, so any
     * other result, denied included, leads to the request.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void GET_ACCOUNTS(Activity mActivity) {

        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.GET_ACCOUNTS);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.GET_ACCOUNTS}, 7);
        }
    }

    /**
     * WAKE_LOCK uses code 8; below API 21 the method only performs the check.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void WAKE_LOCK(Activity mActivity) {

        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WAKE_LOCK);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WAKE_LOCK}, 8);
        }
    }

    /**
     * VIBRATE uses code 9 and follows the same check-then-request sequence as the rest.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void VIBRATE(Activity mActivity) {

        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.VIBRATE);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.VIBRATE}, 9);
        }
    }

    /**
     * SEND_SMS uses code 10; the code is passed back unchanged to the activity so its handler can
     * match it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void SEND_SMS(Activity mActivity) {

        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.SEND_SMS);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.SEND_SMS}, 10);
        }
    }

    /**
     * READ_CONTACTS uses code 11, the highest code in this class.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void READ_CONTACTS(Activity mActivity) {

        int hasWRITE_INTERNET_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.READ_CONTACTS);
        if (hasWRITE_INTERNET_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 21)
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_CONTACTS}, 11);
        }
    }
}
