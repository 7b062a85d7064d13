package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for AlertDialog of the Android support library (appcompat-v7): its Builder is the
 * platform's android.app.AlertDialog.Builder, which builds and shows the platform dialog.
 */
public class AlertDialog {

    private AlertDialog() {
    }

    public static class Builder extends android.app.AlertDialog.Builder {
        /**
         * create() and show() give the platform android.app.AlertDialog, not the appcompat-styled
         * dialog of the library.
         */
        public Builder(Context context) {
            super(context);
        }
    }
}
