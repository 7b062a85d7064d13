package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for ContextCompat of the Android support library (support-v4): hands on to the
 * platform's Context.checkSelfPermission.
 */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        // This needs API 23 here; the support library calls checkPermission with this process's
        // pid and uid, which works on every level.
        return context.checkSelfPermission(permission);
    }
}
