/*
 * Runs the sign-up screen: it collects name, email, phone and password, a profile picture, a
 * membership plan and that plan's extra fields, then starts an AsyncSignUpUtil request. Picking a
 * plan rebuilds the extra fields and stores its type, duration, cost and payment id in fields. The
 * sign-up button runs validate, then setValues, then CheckMember. A free plan signs up at once. A
 * paid plan goes through PaymentSignUpActivity first and signs up in onActivityResult. The picture
 * comes from the camera or the gallery, is cropped, and ends up in outputFilePath.
 */
package com.dorvorio.playerocity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.MemberShipAdapter;
import com.dorvorio.playerocity.model.Member;
import com.dorvorio.playerocity.model.MemberType;
import com.dorvorio.playerocity.model.User;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncSignUpUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import eu.janmuller.android.simplecropimage.CropImage;

import hirondelle.date4j.DateTime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Handles clicks for its own views itself; onClick switches on the view id to send each tap to the
 * matching action.
 */
public class SignUpActivity extends Activity implements View.OnClickListener {

    private TextView tvSignUp, tvSignUpHeading, tvPrivacyPolicy, tvUserAgreement, declaration_text_tv;
    private ImageView ivBackSign, ivSelectImg;
    private EditText etFirstName, etLastName, etUserName, etPass, etConfirmPass, etEmail, etPhone;
    /**
     * Fixed file in the external cache that the camera writes into; each capture overwrites it
     * before it is copied to a timestamped file.
     */
    private File temp_file;
    /**
     * Path of the copied picture that is handed to the crop screen; it starts as "" and is set
     * again for each camera or gallery result.
     */
    private String filepath;
    /**
     * Final profile picture path, null until a crop finishes or a Facebook picture is saved;
     * validate refuses to sign up while it is null.
     */
    private String outputFilePath;
    private User user;
    private FoodHooplaVariableData defaultData;
    private String home_page;
    private FoodHooplaPrefs prefs;

    /**
     * Set by createField from the selected plan. A cost of exactly 0.0 makes CheckMember skip
     * payment.
     */
    private double MEMBERSHIP_COST = 0.0;
    private String MEMBERSHIP_TYPE;
    private String MEMBERSHIP_DURATION;
    private String STRIPE_ID;

    private final int PERMISSION_REQUEST_CODE_CAMERA = 2;
    Context mContext;
    private Activity activity;
    Spinner spMemebership;

    ArrayList<MemberType> member_type = new ArrayList<MemberType>();

    LinearLayout linearAdditional;

    /**
     * Holds the extra-field editors in the same order as the selected plan's getMembers() list, so
     * index i of this list always matches member i.
     */
    List<EditText> etAdditional = new ArrayList<>();
    /**
     * Text copied out of etAdditional by editionalDataValidation; additionDataJson reads it later,
     * so validation has to run before the JSON is built.
     */
    List<String> editionalData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        // Preferences give the language code that getHint uses to choose a hint for each extra
        // field.
        prefs = FoodHooplaPrefs.getInstance(SignUpActivity.this);
        mContext = getApplicationContext();
        activity = this;

        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Finds the views and creates the empty User and the temp capture file. It then fills the plan
     * spinner, applies the server-supplied texts and colours, and wires listeners before any
     * Facebook prefill.
     */
    private void initialize() {
        user = new User();
        filepath = "";
        defaultData = new FoodHooplaVariableData(SignUpActivity.this);
        declaration_text_tv = (TextView) findViewById(R.id.declaration_text_tv);
        tvSignUpHeading = (TextView) findViewById(R.id.tvSignUpHeading);
        temp_file = new File(getExternalCacheDir(), "temp_file.png");
        tvSignUp = (TextView) findViewById(R.id.tvSignUp);
        etFirstName = (EditText) findViewById(R.id.etFirstName);
        etLastName = (EditText) findViewById(R.id.etLastName);
        ivBackSign = (ImageView) findViewById(R.id.ivBackSign);
        etPass = (EditText) findViewById(R.id.etPass);
        etConfirmPass = (EditText) findViewById(R.id.etConfirmPass);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etPhone = (EditText) findViewById(R.id.etPhone);
        ivSelectImg = (ImageView) findViewById(R.id.ivSelectImg);
        tvPrivacyPolicy = (TextView) findViewById(R.id.tvPrivacyPolicy);
        tvUserAgreement = (TextView) findViewById(R.id.tvUserAgreement);

        spMemebership = (Spinner) findViewById(R.id.spMemebership);
        linearAdditional = (LinearLayout) findViewById(R.id.linearAdditional);

        // Must run after spMemebership and linearAdditional are found, because it sets the
        // adapter, and the first selection event calls createField, which fills linearAdditional.
        MemberShipData();

        setDefaultData();
        setListener();


        // If the "from" extra is missing, getStringExtra returns null and equals throws. The catch
        // below absorbs that, so a plain launch just skips the Facebook prefill.
        try {
            if (getIntent().getStringExtra("from").equals("facebook")) {
                User user = (User) getIntent().getSerializableExtra("data");
                etFirstName.setText(user.getF_name());
                etLastName.setText(user.getL_name());
                etEmail.setText(user.getEmail());
                etPhone.setText(user.getPhoneno());
                // The downloaded Facebook picture is shown and written to a cache PNG, so
                // outputFilePath is set and validate accepts it without the user choosing a photo.
                Picasso.with(SignUpActivity.this).load(user.getImagelink()).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        ivSelectImg.setImageBitmap(bitmap);
                        DateTime today = DateTime.today(TimeZone.getDefault());
                        outputFilePath = new File(getExternalCacheDir(), "image" + today.format("YYYYMMDDhhmmss") + ".png").getAbsolutePath();
                        SaveBitmap(bitmap, new File(outputFilePath));
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads ConstantData.dataMemberShip into member_type and attaches the adapter. The spinner
     * position is later used as an index into ConstantData.MemberShipTypes, so the adapter's
     * entries must line up with that list.
     */
    public void MemberShipData() {

        try {

            for (int i = 0; i < ConstantData.dataMemberShip.length(); i++) {
                MemberType m = new MemberType();
                m.setId(ConstantData.dataMemberShip.getJSONObject(i).getString("id"));
                m.setMembershipType(ConstantData.dataMemberShip.getJSONObject(i).getString("membership_type"));
                member_type.add(m);
            }

            System.out.println(" Signup MemberType Size " + member_type.size());

        } catch (Exception e) {
            e.printStackTrace();
        }

        final MemberShipAdapter dataAdapter = new MemberShipAdapter(SignUpActivity.this, defaultData.getMembership_purchase_membership_length());
        spMemebership.setAdapter(dataAdapter);
        // Returning false lets the spinner still handle the touch and open its list; the listener
        // only turns the adapter text black while the user is choosing.
        spMemebership.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dataAdapter.setColor(Color.BLACK);
                }
                return false;
            }
        });


        // Each selection, including the first one made when the adapter is set, rebuilds the extra
        // fields for the plan and turns the text white again.
        spMemebership.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                createField(position);
                dataAdapter.setColor(Color.WHITE);
                dataAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    /**
     * Clears the old extra fields and records the plan's type, duration, cost and payment id. It
     * then inflates one editor per member of the plan. If the cost string is not numeric,
     * Double.parseDouble throws here.
     */
    public void createField(int position) {
        linearAdditional.removeAllViews();
        etAdditional.clear();
        MEMBERSHIP_TYPE = ConstantData.MemberShipTypes.get(position).getType();
        MEMBERSHIP_DURATION = ConstantData.MemberShipTypes.get(position).getWilllast() + "";
        MEMBERSHIP_COST = Double.parseDouble(ConstantData.MemberShipTypes.get(position).getCost());
        STRIPE_ID = ConstantData.MemberShipTypes.get(position).getStripeId();

        for (int i = 0; i < ConstantData.MemberShipTypes.get(position).getMembers().size(); i++) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            LayoutInflater li = LayoutInflater.from(this);
            View child = getLayoutInflater().inflate(R.layout.additional_info, null);
            final EditText edit = (EditText) child.findViewById(R.id.etParam);
            // Ids start at 990, so member 0 gets 990, member 1 gets 991, and so on.
            edit.setId(i + 990);

            // Kept final so the watcher below can put the same hint back.
            final String hint_txt = getHint(position, i);
            edit.setHint(hint_txt);
            etAdditional.add(edit);

            edit.addTextChangedListener(new TextWatcher() {

                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // Puts the hint back whenever the field is emptied.
                    if (edit.getText().toString().length() < 1) {
                        edit.setHint(hint_txt);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void afterTextChanged(Editable s) {

                }
            });
            linearAdditional.addView(child);

        }
    }

    /**
     * Picks the member label for the current language. pt, ja and es fall back to the English
     * label when their text is blank or only spaces. Any other code leaves the hint as "".
     */
    public String getHint(int position, int i) {
        String hint = "";
        switch (prefs.getLangType()) {
            case "en":
                hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEn();
                break;
            case "pt":
                hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getPt();
                if (hint.trim().length() < 1) {
                    hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEn();
                }
                break;
            case "ja":
                hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getJa();
                if (hint.trim().length() < 1) {
                    hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEn();
                }
                break;
            case "es":
                hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEs();
                if (hint.trim().length() < 1) {
                    hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEn();
                }
                break;

        }
        return hint;
    }


    /**
     * Copies every extra field into editionalData, then checks members whose mandatory flag is
     * "1". The first empty one gets the mandatory-field error and the method returns false. With
     * no extra fields it returns true.
     */
    private boolean editionalDataValidation() {
        editionalData.clear();

        for (int i = 0; i < etAdditional.size(); i++) {
            editionalData.add(etAdditional.get(i).getText().toString());
        }


        if (etAdditional.size() >= 1) {
            int parent = getSelectedMemberShipType();

            for (int i = 0; i < editionalData.size(); i++) {
                if (((Member) ConstantData.MemberShipTypes.get(parent).getMembers().get(i)).getMandatory().equalsIgnoreCase("1")) {
                    // Only an exactly empty string fails here; a value of just spaces passes.
                    if (editionalData.get(i).equalsIgnoreCase("")) {
                        blankMessage(etAdditional.get(i));
                        return false;
                    }
                }
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * Builds a JSON object that maps each member's key to the text saved in editionalData at the
     * same index. For example, with keys "club" and "size" and texts "A" and "M" it gives
     * {"club":"A","size":"M"}. An exception leaves the object built so far, and an empty list
     * gives {}.
     */
    public JSONObject additionDataJson() {

        JSONObject json = null;
        try {
            json = new JSONObject();

            if (editionalData.size() > 0) {
                int parent = getSelectedMemberShipType();
                for (int i = 0; i < editionalData.size(); i++) {
                    json.put(((Member) ConstantData.MemberShipTypes.get(parent).getMembers().get(i)).getKey(), editionalData.get(i));
                }
            }

        } catch (Exception e) {

        }

        return json;
    }


    /**
     * Returns the index of the selected plan. Plans that share a type are kept apart, so the
     * selected plan's members and id are used.
     */
    public int getSelectedMemberShipType() {
        int memberTypePosition = 0;
        // The type is read at the selected index itself, so the check in the loop succeeds at that
        // index and the result is the spinner position.
        String MemberType = ConstantData.MemberShipTypes.get(spMemebership.getSelectedItemPosition()).getType();
        for (int i = 0; i < ConstantData.MemberShipTypes.size(); i++) {
            if (i == spMemebership.getSelectedItemPosition() && ConstantData.MemberShipTypes.get(i).getType().equalsIgnoreCase(MemberType)) {
                memberTypePosition = i;
                break;
            }
        }
        return memberTypePosition;
    }

    /**
     * Fills the hints and labels from the server-supplied texts, then scans ConstantData.menuData
     * for colour keys and the home_page value.
     */
    private void setDefaultData() {
        tvSignUpHeading.setText(defaultData.getSign_up_screen_sign_up_heading_text());
        etFirstName.setHint(defaultData.getSign_up_screen_first_name_et());
        etLastName.setHint(defaultData.getSign_up_screen_last_name_et());
        etEmail.setHint(defaultData.getSign_up_screen_email_et());
        etPass.setHint(defaultData.getSign_up_screen_password_et());
        etConfirmPass.setHint(defaultData.getSign_up_screen_confirm_password_et());
        etPhone.setHint(defaultData.getSign_up_screen_phone_no_et());
        tvSignUp.setText(defaultData.getSign_up_screen_sign_up_bt());
        declaration_text_tv.setText(defaultData.getSign_up_screen_declaration_text());
        tvPrivacyPolicy.setText(defaultData.getSign_up_screen_privacy_policy_text_link());
        tvUserAgreement.setText(defaultData.getSign_up_screen_user_agreement_text_link());
        for (int i = 0; i < ConstantData.menuData.size(); i++) {

            switch (ConstantData.menuData.get(i).getKeyT()) {

                case "sign_up_screen_sign_up_bt_bg_c":
                    // Values are stored without "#", so "FF0000" becomes "#FF0000" before
                    // Color.parseColor.
                    tvSignUp.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "sign_up_screen_sign_up_bt_txt_c":
                    tvSignUp.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "sign_up_screen_user_agreement_text_link_bg_c":
                    tvUserAgreement.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "sign_up_screen_user_agreement_text_link_txt_c":
                    tvUserAgreement.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "sign_up_screen_privacy_policy_text_link_bg_c":
                    tvPrivacyPolicy.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "sign_up_screen_privacy_policy_text_link_txt_c":
                    tvPrivacyPolicy.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "home_page":
                    // Passed to AsyncSignUpUtil, which receives it along with the user.
                    home_page = ConstantData.menuData.get(i).getValue();
                    break;

            }

        }
    }

    private void setListener() {
        tvSignUp.setOnClickListener(this);
        ivSelectImg.setOnClickListener(this);
        ivBackSign.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
    }

    /**
     * Copies the form into user and blanks the payment fields. A free plan sends them empty. A
     * paid plan has them filled in onActivityResult before the request is sent.
     */
    private void setValues() {
        user.setF_name(etFirstName.getText().toString());
        System.out.println("user f name   " + user.getF_name());
        user.setL_name(etLastName.getText().toString());
        System.out.println("user l name   " + user.getL_name());
        user.setPassword(etPass.getText().toString());
        user.setEmail(etEmail.getText().toString());
        System.out.println("user email is   " + user.getEmail());
        user.setPhoneno(etPhone.getText().toString());
        user.setCust_desc("");
        user.setPlanId("");
        user.setStripeToken("");
        user.setAmount("");
        user.setCust_StripId("");
        user.setSubscriptionsId("");
        System.out.println("user phone no is  " + user.getPhoneno());
        // Left unset when no picture exists, but validate has already required outputFilePath
        // before this runs.
        if (outputFilePath != null) {
            user.setImagelink(outputFilePath);
            System.out.println("user image link is   " + user.getImagelink());
        }

        int position = getSelectedMemberShipType();
        // Relies on editionalData filled by validate just before, in onClick.
        user.setMembership_data(additionDataJson());
        user.setMembership_id(ConstantData.MemberShipTypes.get(position).getId());

        // Any exception while reading the plan's payment data is printed and skipped, so sign-up
        // goes on without payment_data.
        try {
            ConstantData.MemberShipTypes.get(position).getData();
            user.setPayment_data(ConstantData.MemberShipTypes.get(position).getData().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A free plan signs up at once if the network is up. Otherwise the user confirms the plan in a
     * dialog and is sent to payment with request code 9090.
     */
    private void CheckMember() {
        if (MEMBERSHIP_COST == 0.0) {
            if (NetworkUtil.isConnected(SignUpActivity.this)) {
                new AsyncSignUpUtil(SignUpActivity.this, user, home_page).execute();
            } else {
                Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
            }
        } else {
            System.out.print("ttt" + defaultData.getMembership_alert_body_message());
            // The body text holds three "%@" slots, filled in order with type, cost and duration.
            // For example "Gold", 25.0 and "12" become "Gold", "25.00" and "12".
            new AlertDialog.Builder(this)
                    .setTitle(defaultData.getMembership_alert_title_message())
                    .setMessage(defaultData.getMembership_alert_body_message().replaceFirst("%@", MEMBERSHIP_TYPE).replaceFirst("%@", String.format("%.2f", MEMBERSHIP_COST)).replaceFirst("%@", MEMBERSHIP_DURATION))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            Intent intent = new Intent(SignUpActivity.this, PaymentSignUpActivity.class);
                            intent.putExtra("cost", MEMBERSHIP_COST);
                            intent.putExtra("name", etFirstName.getText().toString() + " " + etLastName.getText().toString());
                            intent.putExtra("details", MEMBERSHIP_TYPE + " membership plan amount.");
                            startActivityForResult(intent, 9090);
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ivBackSign:
                onBackPressed();
                break;

            case R.id.ivSelectImg:
                takePhoto(v);
                break;

            // validate has to succeed before setValues, because setValues reads the editionalData
            // that validation fills.
            case R.id.tvSignUp:
                if (validate()) {
                    setValues();
                    CheckMember();
                }
                break;

            case R.id.tvUserAgreement:
                startActivity(
                        new Intent(SignUpActivity.this, UserAgrementActivity.class).putExtra("agreement_flag", "1"));
                // Finishing here drops the typed form, so going back from the agreement does not
                // return to it.
                finish();
                break;

            case R.id.tvPrivacyPolicy:
                startActivity(
                        new Intent(SignUpActivity.this, PrivacyPolicyActivity.class).putExtra("policy_flag", "1"));
                finish();
                break;
        }
    }

    /**
     * Choice 0 is the camera and any other choice is the gallery. The camera asks for permission
     * first if it is not granted.
     */
    private void takePhoto(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("" + getResources().getString(R.string.options));
        builder.setItems(new CharSequence[]{"" + getResources().getString(R.string.camera), "" + getResources().getString(R.string.gallery)}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    if (checkPermission(PERMISSION_REQUEST_CODE_CAMERA)) {
                        executeCameraIntent();
                    } else {
                        // When the permission is granted, onRequestPermissionsResult starts the
                        // camera, so the user does not have to tap again.
                        requestPermission(PERMISSION_REQUEST_CODE_CAMERA);
                    }
                } else {
                    executeGalleryIntent();
                }

            }
        });
        builder.show();

    }

    private void executeCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size picture to temp_file. Result code 1 then copies it from
        // there.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp_file));
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 1);
    }

    private void executeGalleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 2);
    }


    /**
     * Only the camera request code is handled; any other code returns false.
     */
    private boolean checkPermission(int permissionType) {
        switch (permissionType) {
            case PERMISSION_REQUEST_CODE_CAMERA: {
                int camera_result = ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CAMERA);
                if (camera_result == PackageManager.PERMISSION_GRANTED)
                    return true;
                else
                    return false;
            }
        }
        return false;
    }

    private void requestPermission(int permissionType) {
        switch (permissionType) {
            case PERMISSION_REQUEST_CODE_CAMERA:
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int permissionType, String[] permissions, int[] grantResults) {
        switch (permissionType) {
            case PERMISSION_REQUEST_CODE_CAMERA:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    executeCameraIntent();

                } else {

                    Toast.makeText(mContext, "Permission Denied, Please enable CAMERA Permission.", Toast.LENGTH_LONG).show();

                }
                return;
        }
    }


    /**
     * Any result other than RESULT_OK is ignored, so cancelling the camera, gallery, crop or
     * payment keeps the earlier state. Codes 1 and 2 copy the picture and open the crop screen, 3
     * finishes the picture, and 9090 sends the paid sign-up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            DateTime today = DateTime.today(TimeZone.getDefault());
            switch (requestCode) {
                case 1:
                    // The copy gets a timestamped name, so temp_file can be reused for the next
                    // capture.
                    filepath = new File(getExternalCacheDir(), "image" + today.format("YYYYMMDDhhmmss") + ".png").getAbsolutePath();
                    copyFile(temp_file.getAbsolutePath(), filepath);
                    executeCropImageIntent();
                    break;


                case 2:
                    filepath = new File(getExternalCacheDir(), "image" + today.format("YYYYMMDDhhmmss") + ".png").getAbsolutePath();
                    copyFile(data, filepath);
                    executeCropImageIntent();
                    break;

                case 3:
                    // The crop screen is given filepath, and the picture is read back from that
                    // same path.
                    outputFilePath = filepath;
                    setImage();
                    break;

                case 9090:
                    if (NetworkUtil.isConnected(SignUpActivity.this)) {
                        // The payment token is read from a static field on PaymentSignUpActivity,
                        // so it must be set before that screen returns RESULT_OK.
                        user.setStripeToken(PaymentSignUpActivity.TOKEN);
                        user.setCust_desc(etEmail.getText().toString());
                        user.setPlanId(STRIPE_ID);
                        // The amount is sent in hundredths. For example, 9.99 * 100 gives
                        // 998.9999999999999, which rounds to 999, sent as "999".
                        user.setAmount(Math.round(MEMBERSHIP_COST * 100) + "");
                        new AsyncSignUpUtil(SignUpActivity.this, user, home_page).execute();
                    } else {
                        Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    }
                    break;
                default:

                    break;

            }

        }

    }

    /**
     * Sends filepath to the crop screen with scaling and a 3:4 aspect ratio, result code 3.
     */
    private void executeCropImageIntent() {
        Intent cropIntent = new Intent(this, CropImage.class);
        cropIntent.putExtra("image-path", filepath);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("aspectX", 3);
        cropIntent.putExtra("aspectY", 4);
        startActivityForResult(cropIntent, 3);
    }

    /**
     * Copies a file in 1 KB chunks until read returns -1. An IOException is printed and filepath
     * may then point to a missing or partial file.
     */
    private void copyFile(String srcPath, String destPath) {
        FileInputStream in;
        try {
            in = new FileInputStream(new File(srcPath));
            FileOutputStream out = new FileOutputStream(new File(destPath));

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {

                out.write(buf, 0, len);
            }

            in.close();
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same copy loop as above, but it reads the gallery item through the ContentResolver using the
     * Uri in the result intent.
     */
    private void copyFile(Intent intent, String destPath) {
        InputStream in;
        try {
            in = getContentResolver().openInputStream(intent.getData());
            FileOutputStream out = new FileOutputStream(new File(destPath));

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {

                out.write(buf, 0, len);
            }

            in.close();
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the bitmap as PNG and closes the stream in finally, even if compress throws.
     */
    private void SaveBitmap(Bitmap bitmap, File destination) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(destination);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows the cropped file, or the camera placeholder when no path is set.
     */
    private void setImage() {
        if (outputFilePath != null && outputFilePath.length() != 0) {
            System.out.println("IMAGE: " + outputFilePath);
            Bitmap image = BitmapFactory.decodeFile(outputFilePath);
            ivSelectImg.setImageBitmap(image);
        } else {
            ivSelectImg.setImageResource(R.drawable.camimage);
        }
    }

    /**
     * Checks the fields in order and stops at the first problem, which gets an error and focus.
     * Empty fields come first, then the email pattern, a password of at least 6 characters, a
     * matching confirmation, a picture, and the mandatory extra fields.
     */
    public boolean validate() {
        boolean valid = false;

        String f_name = etFirstName.getText().toString();
        String l_name = etLastName.getText().toString();
        String pass = etPass.getText().toString();
        String confirm_pass = etConfirmPass.getText().toString();
        String email = etEmail.getText().toString();
        String phone = etPhone.getText().toString();

        String image_link = outputFilePath;
        System.out.println("value of image link in validate method    " + image_link);

        if (f_name.length() == 0) {
            blankMessage(etFirstName);
        } else if (l_name.length() == 0) {
            blankMessage(etLastName);
        } else if (pass.length() == 0) {
            blankMessage(etPass);
        } else if (confirm_pass.length() == 0) {
            blankMessage(etConfirmPass);
        } else if (email.length() == 0) {
            blankMessage(etEmail);
        } else if (!(email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}"))) {
            etEmail.setError(defaultData.getError_message_valid_email());
            etEmail.requestFocus();
        } else if (pass.length() < 6) {
            etPass.setError(defaultData.getError_message_password_length());
            etPass.requestFocus();
        } else if (!(confirm_pass.equals(pass))) {
            etConfirmPass.setError(defaultData.getError_message_password_mismatch());
            etConfirmPass.requestFocus();
        } else if (image_link == null) {
            Toast.makeText(getApplicationContext(),
                    defaultData.getError_message_select_profile_pic(), Toast.LENGTH_LONG).show();

        } else {
            if (editionalDataValidation()) {
                valid = true;
            }
        }
        return valid;
    }

    private void blankMessage(EditText et) {
        et.setError(defaultData.getError_message_fields_mandatory());
        et.requestFocus();
    }

    /**
     * Goes back to the login screen and finishes, so pressing back never returns to an earlier
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(SignUpActivity.this, LoginActivity.class);
        startActivity(i);
        finish();
    }


}
