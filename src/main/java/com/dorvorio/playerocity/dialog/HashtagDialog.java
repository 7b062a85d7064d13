/*
 * Full-screen dialog that edits one hashtag and reports it through OnHashtagEnteredListener.
 * initialize, which onStart calls, does the view lookup, sets the labels from
 * FoodHooplaVariableData, puts in the preset text and wires the clicks, so the field is reset to
 * the last saved hashtag each time the dialog starts. Save checks the text against a character
 * rule before passing it on, and an empty field is reported as an empty hashtag.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnHashtagEnteredListener;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HashtagDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnHashtagEnteredListener listener;

    private TextView heading_tv, save_tv, clear_tv, info_text;
    private EditText hashtag_et;
    private ImageView ivClose;
    /**
     * Last accepted hashtag; it stays empty unless the constructor gets non-empty text or Save
     * accepts input.
     */
    private String hashtag_txt = "";
    private FoodHooplaVariableData defaultData;

    public HashtagDialog(Context context, OnHashtagEnteredListener listener, String hashtag_txt) {
        super(context, R.style.full_screen_dialog);
        this.listener = listener;
        this.context = context;

        // hashtag_txt must not be null, since length() is called on it; an empty string keeps the
        // default.
        if (hashtag_txt.length() > 0) {
            this.hashtag_txt = hashtag_txt;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        setContentView(R.layout.activity_hashtag);
    }

    @Override
    protected void onStart() {
        super.onStart();

        initialize();
    }

    private void initialize() {
        // The back key does not close the dialog; only the close icon or Save does.
        setCancelable(false);

        defaultData = new FoodHooplaVariableData(context);

        heading_tv = (TextView) findViewById(R.id.heading);
        info_text = (TextView) findViewById(R.id.info_text);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        save_tv = (TextView) findViewById(R.id.save_tv);
        clear_tv = (TextView) findViewById(R.id.clear_tv);
        hashtag_et = (EditText) findViewById(R.id.hashtag_et);

        setDefaultData();

        hashtag_et.setText(hashtag_txt);

        setListener();
    }

    private void setDefaultData() {
        heading_tv.setText(defaultData.getHashtag_dialog_screen_heading());
        info_text.setText(defaultData.getHashtag_dialog_screen_text());
        hashtag_et.setHint(defaultData.getHashtag_dialog_screen_hashtag_et());
        save_tv.setText(defaultData.common_save_bt);
        clear_tv.setText(defaultData.common_clear_bt);
    }

    private void setListener() {
        clear_tv.setOnClickListener(this);
        save_tv.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Close drops the edit and leaves both hashtag_txt and the listener untouched.
                dismiss();
                break;
            case R.id.save_tv:
                // An empty field skips the check and, below, reports an empty string, which lets
                // the user clear a hashtag.
                if (hashtag_et.getText().length() != 0) {
                    System.out.println("HASHTAG1:" + hashtag_et.getText().toString());
                    // Hashtags may only contain letters, digits, '-' and '_'
                    Pattern p = Pattern.compile("^[a-zA-Z0-9-_]*$");
                    Matcher m = p.matcher(hashtag_et.getText().toString());

                    // For example "goal_2024" matches and is saved, while "#goal" fails on the
                    // '#', so a toast is shown and the dialog stays open.
                    if (!m.matches()) {
                        Toast.makeText(getContext(), defaultData.getError_message_pass_rule(), Toast.LENGTH_LONG).show();
                    } else {
                        hashtag_txt = hashtag_et.getText().toString();
                        listener.onHashtagEntered(hashtag_txt);
                        dismiss();
                    }
                } else {
                    hashtag_txt = "";
                    listener.onHashtagEntered(hashtag_txt);
                    dismiss();
                }
                break;
            // Clear only empties the field; nothing is reported until Save.
            case R.id.clear_tv:
                hashtag_et.setText("");
                break;
        }
    }
}
