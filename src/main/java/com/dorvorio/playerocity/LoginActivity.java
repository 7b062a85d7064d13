/*
 * Sign-in screen offering email/password login, Facebook login, a forgot-password dialog and a
 * link to sign-up. initialize stores the OneSignal user id in prefs, binds the views, applies
 * server-supplied texts and colors and wires the click handler. onClick records the login type in
 * prefs (1 for email, 2 for Facebook) before starting the matching request, and checks
 * connectivity before each network call. onActivityResult hands activity results to the Facebook
 * CallbackManager so the login started through FacebookLoginUtil can complete.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.dorvorio.playerocity.database.DBHelper;
import com.dorvorio.playerocity.model.FoodHooplaData;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncForgotPassUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncLoginUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.util.social.login.FacebookLoginUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends Activity implements View.OnClickListener {

    private EditText etLoginEmail, etLoginPass;
    private CallbackManager callbackManager;
    private FoodHooplaPrefs prefs;
    private TextView tvLogin, tvLoginFacebook, tvForgotPassword, tvJoinUs;
    /**
     * home_page is filled from the menu settings in setDefaultData and passed on to the email
     * login request.
     */
    private String email, password, emaildlg, home_page;
    private DBHelper instance;
    private List<FoodHooplaData> data_list;
    private FoodHooplaVariableData defaultData;
    private ImageView logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initialize();
    }

    private void initialize() {
        prefs = FoodHooplaPrefs.getInstance(this);
        // Every sign-in and sign-up starts here, at a first start and after each logout.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                // The id arrives asynchronously through this handler, so prefs may not hold it
                // until some time after onCreate.
                prefs.setOneSignalID(userId);
            }
        });
        defaultData = new FoodHooplaVariableData(this);
        logo = (ImageView) findViewById(R.id.logo);
        tvForgotPassword = (TextView) findViewById(R.id.tvForgotPassword);
        tvLoginFacebook = (TextView) findViewById(R.id.tvLoginFacebook);
        etLoginEmail = (EditText) findViewById(R.id.etLoginEmail);
        etLoginPass = (EditText) findViewById(R.id.etLoginPass);
        tvJoinUs = (TextView) findViewById(R.id.tvJoinUs);
        tvLogin = (TextView) findViewById(R.id.tvLogin);
        instance = DBHelper.getInstance(getApplicationContext());
        data_list = new ArrayList<>();
        // Replaces the empty list made just above with the rows read from the local database.
        data_list = instance.getFoodHooplaDataAllList(); // get String data from DB:
        // Must exist before any Facebook login starts, since the same manager receives the result
        // in onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        setDefaultData();
        setUnderLine();
        setListener();
    }

    private void setDefaultData() {
        setSplashLogo();
        etLoginEmail.setHint(defaultData.getLogin_screen_email_et());
        etLoginPass.setHint(defaultData.getLogin_screen_password_et());
        tvLogin.setText(defaultData.getLogin_screen_sign_in_with_email_bt());
        tvLoginFacebook.setText(defaultData.getLogin_screen_sign_in_with_facebook_bt());
        tvForgotPassword.setText(defaultData.getLogin_screen_forgot_password_text_link());
        tvJoinUs.setText(defaultData.getLogin_screen_join_for_free_text_link());
        // Scans the server-supplied key/value settings. Keys not listed below are ignored, and a
        // later duplicate key overwrites an earlier one.
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "login_screen_sign_in_with_email_bt_bg_c":
                    // Values are stored without the leading hash, so "1A2B3C" becomes "#1A2B3C".
                    // Color.parseColor throws IllegalArgumentException for a value that is not a
                    // valid color.
                    tvLogin.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;

                case "login_screen_sign_in_with_email_bt_txt_c":
                    tvLogin.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;

                case "login_screen_sign_in_with_facebook_bt_bg_c":
                    tvLoginFacebook.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;

                case "login_screen_sign_in_with_facebook_bt_txt_c":
                    tvLoginFacebook.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                // Stays null if the settings hold no such key.
                case "home_page":
                    home_page = ConstantData.menuData.get(i).getValue();
                    break;
            }
        }
    }

    private void setSplashLogo() {
        // The logo is read from logo.png in the app's external cache directory.
        String logo_url = getExternalCacheDir() + "/logo.png";
        if (logo_url != null && logo_url.length() > 0) {
            // skipMemoryCache makes Picasso decode the file again instead of reusing an earlier
            // in-memory copy, so a replaced logo file shows up.
            Picasso.with(this).load(new File(logo_url)).skipMemoryCache().into(logo);
        }
    }

    private void setUnderLine() {
        // The leading "" makes this a String concatenation, so a null getter result becomes the
        // text "null" rather than a null reference.
        String forgot = "" + defaultData.getLogin_screen_forgot_password_text_link();
        SpannableString content = new SpannableString(forgot);
        // The span covers the whole text, from 0 to its length. This text replaces what
        // setDefaultData set on the same view.
        content.setSpan(new UnderlineSpan(), 0, forgot.length(), 0);
        tvForgotPassword.setText(content);

        String join = "" + defaultData.getLogin_screen_join_for_free_text_link();
        SpannableString contentjoin = new SpannableString(join);
        contentjoin.setSpan(new UnderlineSpan(), 0, join.length(), 0);
        tvJoinUs.setText(contentjoin);
    }

    private void setListener() {
        tvJoinUs.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        tvLoginFacebook.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogin:
                // Type 1 marks an email login. It is saved before validation, so it is set even
                // when the form is rejected.
                prefs.setType(1);
                email = etLoginEmail.getText().toString();
                System.out.println("value of email" + email);
                password = etLoginPass.getText().toString();

                if (validate()) {
                    if (NetworkUtil.isConnected(this)) {
                        // home_page is whatever setDefaultData found, possibly null.
                        new AsyncLoginUtil(this, email, password, home_page).execute();
                    } else {
                        Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.tvLoginFacebook:
                // Type 2 marks a Facebook login.
                prefs.setType(2);
                if (NetworkUtil.isConnected(this))
                    new FacebookLoginUtil(this).loginWithFaceBook(callbackManager);
                else
                    Toast.makeText(this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                break;
            case R.id.tvForgotPassword:
                AlertDialog.Builder alertbuilder = new AlertDialog.Builder(this);
                alertbuilder.setTitle(defaultData.getForgot_password_dialog_screen_heading_text());
                View promptsView = LayoutInflater.from(this).inflate(R.layout.activity_forgot_dlg, null);
                alertbuilder.setView(promptsView);
                // Looked up on the inflated dialog layout rather than the activity, because the
                // field lives in the dialog.
                final EditText etEnterEmail = (EditText) promptsView.findViewById(R.id.etEnterMail);
                etEnterEmail.setHint(defaultData.getForgot_password_dialog_screen_email_address_et());
                // The back key and outside touches do not dismiss the dialog, so only its two
                // buttons close it.
                alertbuilder.setCancelable(false);
                alertbuilder.setPositiveButton(defaultData.getCommon_send_bt(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        emaildlg = etEnterEmail.getText().toString();
                        // An empty address sends nothing; the dialog is closed either way by the
                        // cancel below.
                        if (emaildlg.length() == 0) {
                            Toast.makeText(LoginActivity.this.getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                        } else {
                            if (NetworkUtil.isConnected(LoginActivity.this.getApplicationContext())) {
                                new AsyncForgotPassUtil(LoginActivity.this, emaildlg).execute();
                            } else {
                                Toast.makeText(LoginActivity.this.getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            }
                        }
                        dialog.cancel();
                    }
                });
                alertbuilder.setNegativeButton(defaultData.getCommon_cancel_bt(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                AlertDialog dialog = alertbuilder.show();
                dialog.show();
                break;
            case R.id.tvJoinUs:
                Intent signup = new Intent(this, SignUpActivity.class);
                startActivity(signup);
                // Finishing removes the login screen from the back stack, so pressing back from
                // sign-up does not return here.
                finish();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the Facebook SDK never receives the login result.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Checks one field at a time: empty password first, then empty email, then email format. The
     * first failure sets an error on its field, focuses it and returns false.
     */
    public boolean validate() {
        boolean valid = false;
        String pass = etLoginPass.getText().toString();
        String email = etLoginEmail.getText().toString();
        if (pass.length() == 0) {
            blankMessage(etLoginPass);
        } else if (email.length() == 0) {
            blankMessage(etLoginEmail);
        } else {
            if (!email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")) {
                etLoginEmail.setError(defaultData.getError_message_valid_email());
                etLoginEmail.requestFocus();
            } else {
                valid = true;
            }
        }
        return valid;
    }

    private void blankMessage(EditText et) {
        et.setError(defaultData.getError_message_no_blank());
        et.requestFocus();
    }
}
