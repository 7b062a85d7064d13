/*
 * Full-screen dialog for typing a free-text message and handing it to OnMessageEnteredListener.
 * initialize, run from onStart, binds the views, sets labels from FoodHooplaVariableData, puts the
 * current message into the field and wires the clicks, so each start shows the last saved text.
 * Unlike the hashtag dialog, Save applies no character rule.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvorio.playerocity.listener.OnMessageEnteredListener;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

public class MessageDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnMessageEnteredListener listener;

    private TextView heading_tv, save_tv, clear_tv;
    private EditText message_et;
    private ImageView ivClose;
    /**
     * Last saved message; Save overwrites it, and the new value is passed to the listener.
     */
    private String message_txt = "";
    private FoodHooplaVariableData defaultData;

    public MessageDialog(Context context, OnMessageEnteredListener listener, String message_txt) {
        super(context, R.style.full_screen_dialog);
        this.listener = listener;
        this.context = context;

        this.message_txt = message_txt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        setContentView(R.layout.activity_message);
    }

    @Override
    protected void onStart() {
        super.onStart();

        initialize();
    }

    private void initialize() {
        // The back key cannot close the dialog; only the close icon or Save can.
        setCancelable(false);

        defaultData = new FoodHooplaVariableData(context);

        heading_tv = (TextView) findViewById(R.id.heading);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        save_tv = (TextView) findViewById(R.id.save_tv);
        clear_tv = (TextView) findViewById(R.id.clear_tv);
        message_et = (EditText) findViewById(R.id.message_et);

        setDefaultData();

        message_et.setText(message_txt);

        setListener();
    }

    private void setListener() {
        clear_tv.setOnClickListener(this);
        save_tv.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    private void setDefaultData() {
        heading_tv.setText(defaultData.getMessage_dialog_screen_heading());
        save_tv.setText(defaultData.common_save_bt);
        clear_tv.setText(defaultData.common_clear_bt);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Closing discards the edit without calling the listener, and message_txt keeps
                // its previous value.
                dismiss();
                break;
            case R.id.save_tv:
                // Any text, including spaces only, is accepted; an empty field is reported as an
                // empty string, and either way the listener is called before the dialog closes.
                if (message_et.getText().length() != 0) {
                    System.out.println("MESSAGE1:" + message_et.getText().toString());

                    message_txt = message_et.getText().toString();
                } else {
                    message_txt = "";
                }

                listener.onMessageEntered(message_txt);
                dismiss();
                break;
            case R.id.clear_tv:
                // Clear empties only the field; the listener hears nothing until Save.
                message_et.setText("");
                break;
        }
    }
}
