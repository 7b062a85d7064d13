package com.dorvorio.playerocity.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a plain alert with a message and an OK button.
 */
public class DialogUtill {

    public static void ShowAlert(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("OK", null);
        builder.show();
    }
}
