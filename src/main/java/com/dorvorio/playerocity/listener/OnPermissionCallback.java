/*
 * Permission callback with three outcomes: granted and declined pass name arrays, while
 * explanation passes one name.
 */
package com.dorvorio.playerocity.listener;

public interface OnPermissionCallback {
    void onPermissionGranted(String [] permissionName);
    void onPermissionDeclined(String [] permissionName);
    void onPermissionNeedExplanation(String permissionName);
}
