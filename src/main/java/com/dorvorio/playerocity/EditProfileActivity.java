/*
 * Lets a signed-in user edit their profile, photo and membership plan, and submits the result
 * through AsyncEditUtil. When a connection is available, initialize starts AsyncGetProfile, and
 * its OnGetProfileInfo callback fills the form, loads the server photo and builds the membership
 * spinner, whose selection rebuilds the plan's extra fields. On Save, validate and setValues copy
 * the form into the shared User, and CheckMember then picks a path: submit right away when the
 * selected plan is already held, confirm and submit for a zero-cost plan, or go through
 * PaymentSignUpActivity and submit when request 9090 returns. Photos go from camera or gallery
 * into a cache file, then to the crop screen, and only then become outputFilePath. Spinner
 * positions are used directly as indexes into ConstantData.MemberShipTypes, and createField leaves
 * the chosen plan's values in the MEMBERSHIP_* fields for the save path.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.dorvorio.playerocity.adapter.MemberShipAdapter;
import com.dorvorio.playerocity.listener.OnGetProfile;
import com.dorvorio.playerocity.model.Member;
import com.dorvorio.playerocity.model.MemberType;
import com.dorvorio.playerocity.model.User;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.DropDownAnimationUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncEditUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetProfile;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import eu.janmuller.android.simplecropimage.CropImage;

import hirondelle.date4j.DateTime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click handler for every tappable view, and as the OnGetProfile listener that
 * AsyncGetProfile calls once the profile arrives.
 */
public class EditProfileActivity extends Activity implements View.OnClickListener, OnGetProfile {

    /**
     * The email field is disabled. It is filled from prefs rather than from the fetched profile,
     * but setValues still copies it into the User.
     */
    private EditText etEditFName, etEditLName, etEditOldPass, etEditNPass, etEditCPass, etEditEmail, etEditPhone;
    private TextView tvSave, tvHistory, tvEditPass, tvPrivacyPolicy, tvUserAgreement;
    private DropDownAnimationUtil ddanimation;
    /**
     * Records whether linPass is expanded, so that each tvEditPass tap alternates between expand
     * and collapse.
     */
    private boolean longClicked;
    private LinearLayout linPass;
    private ImageView ivEditImg, ivBack;
    private FoodHooplaPrefs prefs;
    /**
     * One User instance is reused for every save attempt. setValues overwrites the form fields,
     * and CheckMember or the 9090 result adds the payment fields before AsyncEditUtil gets it.
     */
    private User user;
    /**
     * Path of the most recent cache copy of a captured or picked photo. The same path is handed to
     * the crop screen, and request 3 later reads the cropped image from it.
     */
    private String filepath;
    private ArrayList<User> user_list;
    private FoodHooplaVariableData defaultData;

    /**
     * Set in setMembershipValue when the user's stored plan counts as free. Once set it stays true
     * for this screen, and the payment result then clears the subscription and customer ids.
     */
    private boolean from_free = false;

    private Activity activity;

    /**
     * Filled by CheckMember from the membership-history entry that matches the stored history id.
     * Each stays "" when that entry has no usable value.
     */
    private String SUBSCRIPTION_ID = "", CUST_STRIP_ID = "";
    /**
     * createField sets these from the plan selected in the spinner. MEMBERSHIP_TYPE and STRIPE_ID
     * stay null until the first selection.
     */
    private String MEMBERSHIP_TYPE, STRIPE_ID, MEMBERSHIP_DURATION = "", MEMBERSHIP_ID = "";
    private double MEMBERSHIP_COST = 0;


    Context mContext;
    LinearLayout linearAdditional;
    /**
     * Shares the value 2 with the gallery request code. Permission results and activity results
     * come back through different callbacks, so the two do not clash.
     */
    private final int PERMISSION_REQUEST_CODE_CAMERA = 2;
    /**
     * getStringExtra returns null for an absent extra, which replaces these "" defaults.
     * setMembershipValue null-checks From, and equalsIgnoreCase(null) is simply false.
     */
    private String From = "", SelectedOption = "";
    /**
     * Server image link from the fetched profile. It is passed to MemberHistoryActivity as the
     * "path" extra.
     */
    private String imagepath = "";
    private TextView heading_tv;
    private TextView declaration_text_tv;

    ///////////////////////Image Saving//////////////////////
    private File temp_file;

    /**
     * Static, and rebuilt on every setServerImage call.
     */
    private static DisplayImageOptions options;

    /**
     * Set only when the crop screen returns OK. It stays null if no new photo was cropped on this
     * screen, and setValues sends it as the image link either way.
     */
    private String outputFilePath;
   /**
    * MemberShipData appends to this list without clearing it first.
    */
   ArrayList<MemberType> member_type = new ArrayList<>();
    Spinner spMemebership;
    /**
     * One EditText per member of the selected plan, in member order. Index i here matches
     * getMembers().get(i) of the plan returned by getSelectedMemberShipType.
     */
    List<EditText> etAdditional = new ArrayList<>();
    /**
     * Snapshot of the extra fields' text, taken by editionalDataValidation. additionDataJson reads
     * this list, so validate has to run before setValues.
     */
    List<String> editionalData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_edit_profile);
        mContext = getApplicationContext();
        activity = EditProfileActivity.this;

        // The extras decide whether setMembershipValue later overrides the user's current plan
        // with SelectedOption.
        if (getIntent() != null) {
            From = getIntent().getStringExtra("From");
            SelectedOption = getIntent().getStringExtra("SelectedOption");
        }

        initialize();
    }

    /**
     * Views are looked up before setDefaultData, because that method writes labels and theme
     * colors into them. The profile fetch goes last, and its callback fills these same views.
     */
    private void initialize() {

        defaultData = new FoodHooplaVariableData(this);
        prefs = FoodHooplaPrefs.getInstance(this);
        user = new User();
        filepath = "";
        temp_file = new File(getExternalCacheDir(), "temp_file.png");
        heading_tv = (TextView) findViewById(R.id.heading_tv);
        tvPrivacyPolicy = (TextView) findViewById(R.id.tvPrivacyPolicy);
        tvUserAgreement = (TextView) findViewById(R.id.tvUserAgreement);
        tvEditPass = (TextView) findViewById(R.id.tvEditPass);

        linPass = (LinearLayout) findViewById(R.id.linPass);
        tvSave = (TextView) findViewById(R.id.tvSave);
        tvHistory = (TextView) findViewById(R.id.tvHistory);

        etEditFName = (EditText) findViewById(R.id.etEditFName);
        etEditLName = (EditText) findViewById(R.id.etEditLName);
        etEditOldPass = (EditText) findViewById(R.id.etEditOldPass);
        etEditNPass = (EditText) findViewById(R.id.etEditNPass);
        etEditCPass = (EditText) findViewById(R.id.etEditCPass);
        etEditEmail = (EditText) findViewById(R.id.etEditEmail);
        etEditPhone = (EditText) findViewById(R.id.etEditPhone);

        ivEditImg = (ImageView) findViewById(R.id.ivEditImg);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        spMemebership = (Spinner) findViewById(R.id.spMemebership);
        linearAdditional = (LinearLayout) findViewById(R.id.linearAdditional);
        declaration_text_tv = (TextView) findViewById(R.id.declaration_text_tv);


        // Theme colors from ConstantData.menuData are applied here once, before any profile data
        // arrives.
        setDefaultData();
        etEditEmail.setEnabled(false);

        tvSave.setOnClickListener(this);
        tvHistory.setOnClickListener(this);
        ivEditImg.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);


        // Without a connection the profile is never loaded, so the spinner has no adapter, and
        // Save only shows the connection message.
        if (NetworkUtil.isConnected(EditProfileActivity.this)) {
            // The task reports back through OnGetProfileInfo, since this activity is passed as the
            // OnGetProfile listener.
            new AsyncGetProfile(EditProfileActivity.this, this).execute();
        } else {
            Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called after MemberShipData has attached the adapter. It uses the list index in
     * ConstantData.MemberShipTypes directly as the spinner position.
     */
    public void setMembershipValue() {


        System.out.println("===============");
        System.out.println(" size " + ConstantData.MemberShipTypes.size());
        for (int i = 0; i < ConstantData.MemberShipTypes.size(); i++) {
            System.out.println(ConstantData.MemberShipTypes.get(i).getId());
            System.out.println(prefs.getMembershipType());
            // Finds the user's stored plan id, ignoring case, and stops at the first match.
            if (ConstantData.MemberShipTypes.get(i).getId().equalsIgnoreCase(prefs.getMembershipType())) {
                String membership_name = ConstantData.MemberShipTypes.get(i).getType();

                // "Free" matches in any letter case. Costs are compared as exact strings, so only
                // "0" and "00" set the flag, while a cost such as "0.00" does not.
                if (membership_name.toLowerCase().equals("free")) {
                    from_free = true;
                }
                if (ConstantData.MemberShipTypes.get(i).getCost().equals("00")) {
                    from_free = true;
                }
                if (ConstantData.MemberShipTypes.get(i).getCost().equals("0")) {
                    from_free = true;
                }

                // When this changes the selection, the item-selected listener from MemberShipData
                // runs createField for the new position.
                spMemebership.setSelection(i);
                break;
            }
        }
        // Coming from an upgrade flow, the plan named by SelectedOption replaces the selection
        // made above. The method returns at the first match, and with no match the stored plan
        // stays selected.
        if (From != null && From.equals("Upgrade")) {
            for (int i = 0; i < ConstantData.MemberShipTypes.size(); i++) {
                System.out.println(ConstantData.MemberShipTypes.get(i).getId());
                System.out.println(prefs.getMembershipType());
                if (ConstantData.MemberShipTypes.get(i).getId().equalsIgnoreCase(SelectedOption)) {

                    ConstantData.MemberShipTypes.get(i).getType();
                    spMemebership.setSelection(i);
                    return;
                }
            }
        }

    }

    /**
     * Labels and hints come from defaultData, and colors come from key/value pairs in
     * ConstantData.menuData.
     */
    private void setDefaultData() {
        tvHistory.setText(defaultData.getEdit_profile_membership_history_label());
        heading_tv.setText(defaultData.getEdit_profile_screen_heading());
        etEditFName.setHint(defaultData.getSign_up_screen_first_name_et());
        etEditLName.setHint(defaultData.getSign_up_screen_last_name_et());
        etEditEmail.setHint(defaultData.getSign_up_screen_email_et());
        etEditOldPass.setHint(defaultData.getSign_up_screen_old_password_et());
        etEditNPass.setHint(defaultData.getSign_up_screen_new_password_et());
        etEditCPass.setHint(defaultData.getSign_up_screen_confirm_password_et());
        etEditPhone.setHint(defaultData.getSign_up_screen_phone_no_et());
        tvSave.setText(defaultData.getCommon_save_bt());
        declaration_text_tv.setText(defaultData.getSign_up_screen_declaration_text());
        tvPrivacyPolicy.setText(defaultData.getSign_up_screen_privacy_policy_text_link());
        tvUserAgreement.setText(defaultData.getSign_up_screen_user_agreement_text_link());

        // Each value is a hex color without the leading '#'; for example "FF0000" becomes
        // "#FF0000". Color.parseColor throws IllegalArgumentException on a malformed value, and
        // nothing here catches it.
        for (int i = 0; i < ConstantData.menuData.size(); i++) {

            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());

            // The match on the key is exact and case-sensitive. Keys not listed below are ignored.
            switch (ConstantData.menuData.get(i).getKeyT()) {

                case "save_bt_bg_c": {
                    tvSave.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }
                break;

                case "save_bt_txt_c": {
                    tvSave.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }
                break;
                case "edit_profile_user_agre_bt_bg_c": {
                    tvUserAgreement.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }
                break;

                case "edit_profile_user_agre_bt_txt_c": {
                    tvUserAgreement.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }
                break;

                case "edit_profile_privacy_pol_bt_bg_c": {
                    tvPrivacyPolicy.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }
                break;

                case "edit_profile_privacy_pol_bt_txt_c": {
                    tvPrivacyPolicy.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }
                break;

                case "Edit_profile_membership_history_bg_c": {
                    tvHistory.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }
                break;

                case "Edit_profile_membership_history_tx_c": {
                    tvHistory.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                }
                break;

            }
        }
    }

    /**
     * Copies the form and the selected plan into the shared user. Callers must run validate first,
     * because the membership data is built from the snapshot that validation takes.
     */
    private void setValues() {
        user.setF_name(etEditFName.getText().toString());
        System.out.println("value of f name in the edit text     " + user.getF_name());
        user.setL_name(etEditLName.getText().toString());
        System.out.println("value of l name in the edit text     " + user.getL_name());
        if (!etEditNPass.getText().equals("") && !etEditOldPass.getText().equals("")) {
            user.setPassword(etEditNPass.getText().toString());
            user.setOldpass(etEditOldPass.getText().toString());
        }
        user.setPhoneno(etEditPhone.getText().toString());
        user.setEmail(etEditEmail.getText().toString());
        System.out.println("value of phone in the edit text     " + user.getPhoneno());
        // This is null when no photo was cropped on this screen.
        user.setImagelink(outputFilePath);

        System.out.println("value of image link in the set     " + outputFilePath);

        // The payment fields are blanked because the same User is reused across Save taps.
        // CheckMember or the 9090 result fills them again for the path actually taken.
        user.setCust_desc("");
        user.setPlanId("");
        user.setStripeToken("");
        user.setAmount("");
        user.setCust_StripId("");
        user.setSubscriptionsId("");


        // An index into ConstantData.MemberShipTypes that matches the spinner position. Both the
        // member keys and the plan id are read from that entry.
        int position   = getSelectedMemberShipType();
        user.setMembership_data(additionDataJson());
        user.setMembership_id(ConstantData.MemberShipTypes.get(position).getId());


        // If getData() returns null, the toString call throws. The exception is caught, and the
        // payment data keeps its previous value.
        try {
            ConstantData.MemberShipTypes.get(position).getData();
            user.setPayment_data(ConstantData.MemberShipTypes.get(position).getData().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the spinner adapter and wires its listeners. _user is captured so that createField
     * can prefill stored values whenever a plan is selected.
     */
    public void MemberShipData(User _user) {

        try {
            // A JSON error here is caught after the entries read so far have been added, and the
            // adapter is still set up afterwards.
            for (int i = 0; i < ConstantData.dataMemberShip.length(); i++) {

                MemberType memberType = new MemberType();
                memberType.setId(ConstantData.dataMemberShip.getJSONObject(i).getString("id"));
                memberType.setMembershipType(ConstantData.dataMemberShip.getJSONObject(i).getString("membership_type"));
                member_type.add(memberType);

            }
            System.out.println(" MemberType Size " + member_type.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

        final MemberShipAdapter dataAdapter = new MemberShipAdapter(this, defaultData.getMembership_purchase_membership_length());
        // attaching data adapter to spinner
        spMemebership.setAdapter(dataAdapter);

        spMemebership.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing the spinner turns the adapter's text black while the dropdown is open,
                // and onItemSelected turns it back to white.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dataAdapter.setColor(Color.BLACK);
                }
                return false; // let the spinner handle the touch as well
            }
        });
        spMemebership.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, final View view, final int position, long id) {
                // Rebuilds the extra fields for the chosen plan and updates MEMBERSHIP_TYPE,
                // MEMBERSHIP_COST and the other MEMBERSHIP_* fields that CheckMember and the
                // payment result use.
                createField(position, _user);
                dataAdapter.setColor(Color.WHITE);
                dataAdapter.notifyDataSetChanged();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    /**
     * Replaces the extra-field rows with one row for each member of the plan at position, and
     * records that plan's type, duration, cost, Stripe id and plan id.
     */
    public void createField(int position, User _user) {

        // Both the views and etAdditional are cleared, so the field list always matches the
        // current plan's members one to one.
        linearAdditional.removeAllViews();
        etAdditional.clear();

        boolean set_value = false;

        // Stored values are shown only for the plan the user already holds. For example, with
        // stored membership id "3", selecting plan "3" prefills its fields, while any other plan
        // shows hints only.
        if (ConstantData.MemberShipTypes.get(position).getId().equalsIgnoreCase(_user.getMembership_id()))
            set_value = true;

        MEMBERSHIP_TYPE        = ConstantData.MemberShipTypes.get(position).getType();
        MEMBERSHIP_DURATION    = ConstantData.MemberShipTypes.get(position).getWilllast();
        // The cost string is parsed as a double, so "12.99" becomes 12.99. A non-numeric cost
        // throws NumberFormatException.
        MEMBERSHIP_COST        = Double.parseDouble(ConstantData.MemberShipTypes.get(position).getCost());
        STRIPE_ID              = ConstantData.MemberShipTypes.get(position).getStripeId();
        MEMBERSHIP_ID = ConstantData.MemberShipTypes.get(position).getId();

        for (int i = 0; i < ConstantData.MemberShipTypes.get(position).getMembers().size(); i++) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            LayoutInflater inflater = LayoutInflater.from(this);
            View view = (View) getLayoutInflater().inflate(R.layout.additional_info, null);


            final EditText edit = (EditText) view.findViewById(R.id.etParam);
            // Offsetting the index gives each inflated field a distinct view id.
            edit.setId(i + 990);

            final String hint_txt = getHint(position, i);

            if (set_value) {
                // The stored value is looked up by the member's key in the user's m_data JSON. It
                // is "" when the key or the JSON is missing.
                String store_data = getMemberValue(((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getKey(), _user);

                // A blank or whitespace-only stored value falls back to the hint.
                if (store_data.trim().length()>0)
                    edit.setText(store_data);
                else
                    edit.setHint(hint_txt);

            } else {
                edit.setHint(hint_txt);
            }



            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Restores the hint whenever the field is emptied, so a prefilled field that
                    // the user clears still shows its label.
                    if (edit.getText().toString().length() < 1) {
                    edit.setHint(hint_txt);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Added in member order, which editionalDataValidation and additionDataJson rely on to
            // pair each field with its member definition.
            etAdditional.add(edit);

            linearAdditional.addView(view);
        }
    }

    /**
     * Picks the label for member i of plan position in the language from prefs. The es, ja and pt
     * labels fall back to English when blank; for example, lang "ja" with an empty Japanese label
     * returns the English text. Any other language code returns "".
     */
    public String getHint(int position, int i) {

        String hint = "";
        switch (prefs.getLangType()) {
            case "en": {
                hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEn();
            }
            break;
            case "es": {
                hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEs();
                if (hint.trim().length() < 1) {
                    hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEn();
                }
            }
            break;
            case "ja": {
                hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getJa();
                if (hint.trim().length() < 1) {
                    hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEn();
                }
            }
            break;
            case "pt": {
                hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getPt();
                if (hint.trim().length() < 1) {
                    hint = ((Member) ConstantData.MemberShipTypes.get(position).getMembers().get(i)).getEn();
                }
            }
            break;
        }

        return hint;
    }

    public void setOldData() {
        String id = prefs.getMembershipType();
        String data = prefs.getMembershipData();

        System.out.println(" ===== Signup ===== ");
        System.out.println(" id " + id);
        System.out.println(" data " + data);

        try {
            if (MemberShipName(id).equalsIgnoreCase(spMemebership.getSelectedItem().toString())) {
                if (getMemberShipId(id) > -1) {
                    spMemebership.setSelection(getMemberShipId(id));
                }

                if (etAdditional.size() > 0) {
                    if (getMemberShipId(id) > -1) {
                        try {
                            JSONObject json_data = new JSONObject(data);

                            for (int i = 0; i < etAdditional.size(); i++) {
                                String key = ((Member) ConstantData.MemberShipTypes.get(getMemberShipId(id)).getMembers().get(i)).getKey();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the stored membership data, looks in its "membership_data" array, and returns the
     * index of the entry whose id matches, ignoring case. It returns -1 when there is no match or
     * the JSON cannot be read.
     */
    public int getMemberShipId(String id) {
        try {
            JSONObject jobject = new JSONObject(prefs.getMembershipData());
            JSONArray job = jobject.getJSONArray("membership_data");
            for (int i = 0; i < job.length(); i++) {
                if (job.getJSONObject(i).getString("id").equalsIgnoreCase(id)) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the type name of the plan with this id, ignoring case, or "" when no plan has it.
     */
    public String MemberShipName(String id) {
        for (int i = 0; i < ConstantData.MemberShipTypes.size(); i++) {
            if (ConstantData.MemberShipTypes.get(i).getId().equalsIgnoreCase(id)) {
                return ConstantData.MemberShipTypes.get(i).getType();
            }
        }
        return "";
    }

    /**
     * Reads key from user1's m_data JSON. Any exception, such as null or invalid JSON or a missing
     * key, is swallowed and the method returns "".
     */
    public String getMemberValue(String key,User user1 ) {


        try {
            JSONObject json = new JSONObject(user1.getM_data());
            return json.getString(key);
        } catch (Exception e) {

        }

        return "";
    }

    /**
     * Copies every extra field's text into editionalData, then fails at the first mandatory member
     * whose field is empty. The error is shown on that field.
     */
    private boolean editionalDataValidation() {
        editionalData.clear();

        for (int i = 0; i < etAdditional.size(); i++) {
            editionalData.add(etAdditional.get(i).getText().toString());
        }

        // A plan with no extra fields always passes.
        if (etAdditional.size() >= 1) {
            int parent = getSelectedMemberShipType();
            for (int i = 0; i < editionalData.size(); i++) {
                // A member is mandatory only when its flag is "1". A field holding only spaces is
                // not equal to "", so it counts as filled.
                if (((Member) ConstantData.MemberShipTypes.get(parent).getMembers().get(i)).getMandatory().equalsIgnoreCase("1") && editionalData.get(i).equalsIgnoreCase("")) {
                    blankMessage(etAdditional.get(i));
                    return false;
                }
            }
            return true;
        } else
            return true;

    }

    /**
     * Maps each member key of the selected plan to the matching entry in editionalData; for
     * example, one member with key "team" and text "Blue" gives {"team":"Blue"}. With no snapshot
     * it returns an empty object, and on an exception it returns whatever was put before the
     * failure.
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
     * Returns the index of the selected plan. Plans that share a type name are kept apart, so the
     * selected plan's members and id are used.
     */
    public int getSelectedMemberShipType() {
        // For example, with the spinner at position 2, the loop stops at i = 2, whose type
        // trivially equals itself, so 2 is returned. tvSave rejects a position below 0 before any
        // caller runs, which matters because get(-1) would throw.
        int memberTypePosition=0;
        String MemberType = ConstantData.MemberShipTypes.get(spMemebership.getSelectedItemPosition()).getType();
        for (int i=0;i<ConstantData.MemberShipTypes.size();i++){
            if (i == spMemebership.getSelectedItemPosition() && ConstantData.MemberShipTypes.get(i).getType().equalsIgnoreCase(MemberType)){
                memberTypePosition=i;
                break;
            }
        }
        return memberTypePosition;
    }


    /**
     * Decides how the save is submitted. It first checks whether the selected plan is the one in
     * the user's current membership-history entry, and it picks up that entry's Stripe customer
     * and subscription ids.
     */
    private void CheckMember() {

        boolean already_have_membership = false;

        try {
            // The details are a JSON array. If parsing fails, the exception is caught and the user
            // is treated as not already holding the plan.
            JSONArray job_temp = new JSONArray(prefs.getMembershipDetails());

            for (int i = 0; i < job_temp.length(); i++) {
                JSONObject temp = job_temp.getJSONObject(i);
                if (temp.getString("historyId").equalsIgnoreCase(prefs.getHistoryId())) {

                    if (MEMBERSHIP_ID.equals(temp.getString("memberships_id"))) {
                        already_have_membership = true;
                    }
                    // Empty strings and the literal text "null" are treated as absent, so the
                    // earlier value is kept.
                    if (!temp.getString("subscriptionsId").equals("") && !temp.getString("subscriptionsId").equals("null") && !temp.getString("subscriptionsId").equals(null)) {
                        SUBSCRIPTION_ID = temp.getString("subscriptionsId");
                    }
                    if (!temp.getString("cust_StripId").equals("") && !temp.getString("cust_StripId").equals("null") && !temp.getString("cust_StripId").equals(null)) {
                        CUST_STRIP_ID = temp.getString("cust_StripId");
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Changing plans asks for confirmation first. Declining does nothing, so the user can Save
        // again.
        if (!already_have_membership) {

            new android.app.AlertDialog.Builder(EditProfileActivity.this)
                    .setTitle(defaultData.getMembership_alert_title_message())
                    .setMessage(defaultData.getChange_membership_alert_body())
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            user.setCust_StripId(CUST_STRIP_ID);
                            user.setSubscriptionsId(SUBSCRIPTION_ID);


                            // A zero-cost plan skips payment and is submitted at once with the
                            // existing customer and subscription ids. The amount works out to "0".
                            if (MEMBERSHIP_COST == 0) {

                                user.setSubscriptionsId(SUBSCRIPTION_ID);
                                user.setCust_StripId(CUST_STRIP_ID);
                                user.setStripeToken("");
                                user.setCust_desc(MEMBERSHIP_TYPE);
                                user.setPlanId("");
                                user.setAmount((((int) MEMBERSHIP_COST) * 100) + "");

                                if (NetworkUtil.isConnected(EditProfileActivity.this)) {

                                    new AsyncEditUtil(EditProfileActivity.this, user).execute();
                                } else {
                                    Toast.makeText(getApplicationContext(),defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                                }

                            } else {

                                new android.app.AlertDialog.Builder(EditProfileActivity.this)
                                        .setTitle(defaultData.getMembership_alert_title_message())
                                        .setMessage(defaultData.getMembership_alert_body_message()
                                                .replaceFirst("%@", MEMBERSHIP_TYPE)
                                                .replaceFirst("%@", "" + String.format("%.2f", MEMBERSHIP_COST))
                                                .replaceFirst("%@", MEMBERSHIP_DURATION)
                                        )
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                // The payment screen gets the cost as a double, the
                                                // full name and a description. Its token is read
                                                // back in onActivityResult.
                                                Intent intent = new Intent(EditProfileActivity.this, PaymentSignUpActivity.class);
                                                intent.putExtra("cost", MEMBERSHIP_COST);
                                                intent.putExtra("name", etEditFName.getText().toString() + " " + etEditLName.getText().toString());
                                                intent.putExtra("details", MEMBERSHIP_TYPE + " membership plan amount.");

                                                // Request code 9090 routes the payment result to the
                                                // submit branch in onActivityResult.
                                                startActivityForResult(intent, 9090);


                                            }
                                        })
                                        .setNegativeButton(android.R.string.no, null).show();

                            }

                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();

        } else {
            // Keeping the same plan sends no payment fields. The amount uses the truncated cost,
            // so 12.99 becomes 12 and is sent as "1200".
            user.setSubscriptionsId("");
            user.setCust_StripId("");
            user.setStripeToken("");
            user.setCust_desc("");
            user.setPlanId("");
            user.setAmount((((int) MEMBERSHIP_COST) * 100) + "");
            user.setPayment_data("");
            if (NetworkUtil.isConnected(this)) {
                new AsyncEditUtil(this, user).execute();
            } else {
                Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivEditImg:
                takePhoto(v);
                break;
            case R.id.tvUserAgreement:
                // finish() follows starting this screen and the privacy screen, so leaving them
                // does not come back to this instance.
                startActivity(new Intent(EditProfileActivity.this, UserAgrementActivity.class).putExtra("agreement_flag", "2"));
                finish();
                break;
            case R.id.tvPrivacyPolicy:
                startActivity(new Intent(EditProfileActivity.this, PrivacyPolicyActivity.class).putExtra("policy_flag", "2"));
                finish();
                break;
            case R.id.tvEditPass:
                // A new animation helper is created for linPass on each tap. longClicked carries
                // the expanded state between taps.
                ddanimation = new DropDownAnimationUtil(linPass);
                if (longClicked) {
                    ddanimation.collapse();
                    longClicked = false;
                } else {
                    ddanimation.expand();
                    longClicked = true;
                }
                break;
            case R.id.tvSave:
                // Position is below 0 when no adapter was ever attached, which happens when the
                // profile never loaded.
                if (spMemebership.getSelectedItemPosition() < 0) {
                    Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                } else if (validate()) {
                    setValues();
                    CheckMember();
                }
                break;
            case R.id.tvHistory:
                startActivity(new Intent(EditProfileActivity.this, MemberHistoryActivity.class).putExtra("path", imagepath));
                break;

        }
    }

    /**
     * Extra fields are checked first. After that, blank old, new and confirm passwords are
     * accepted, and when all three are filled the confirmation must equal the new password; for
     * example, "abc" and "abd" put the mismatch error on the confirm field.
     */
    public boolean validate() {

        String oldpass = etEditOldPass.getText().toString();
        String newpass = etEditNPass.getText().toString();
        String confirmpass = etEditCPass.getText().toString();

        // A missing mandatory field falls through to the final return false. blankMessage has
        // already marked the field.
        if (!editionalDataValidation()) {
        } else if (oldpass.equals("") && newpass.equals("") && confirmpass.equals("")) {
            return true;
        } else if (!oldpass.equals("") && !newpass.equals("") && !confirmpass.equals("")) {

            if (!confirmpass.equals(newpass)) {
                etEditCPass.setError(defaultData.getError_message_password_mismatch());
                etEditCPass.requestFocus();
                return false;
            }

            return true;
        } else {
            return true;
        }

        return false;
    }

    private void blankMessage(EditText et) {
        et.setError(defaultData.getError_message_fields_mandatory());
        et.requestFocus();
    }

    /**
     * Offers camera (item 0) or gallery (item 1). The camera also needs the runtime permission,
     * and when it is missing the request is made and the camera opens from
     * onRequestPermissionsResult.
     */
    private void takePhoto(View v) {

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("" + getResources().getString(R.string.options));
        alert.setItems(new CharSequence[]{"" + getResources().getString(R.string.camera), "" + getResources().getString(R.string.gallery)},
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:

                                if (checkPermission(PERMISSION_REQUEST_CODE_CAMERA)) {
                                    executeCameraIntent();
                                } else {
                                    requestPermission(PERMISSION_REQUEST_CODE_CAMERA);
                                }
                                break;

                            case 1:
                                executeGalleryIntent();
                                break;

                            default:
                                break;
                        }
                    }


                }
        );
        alert.show();
    }

    private void executeCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its full image to temp_file, and result 1 copies it from there.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp_file));
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 1);
    }

    private void executeGalleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // The picked image comes back as a content URI in data.getData(), which the Intent
        // overload of copyFile reads.
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 2);
    }

    /**
     * Only the camera code is handled. Any other code reports false.
     */
    private boolean checkPermission(int permission_code) {

        boolean value = false;
        switch (permission_code) {

            case PERMISSION_REQUEST_CODE_CAMERA:
                int checkPermission = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA);

                if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                    value = true;
                }
                break;
        }
        return value;
    }

    private void requestPermission(int permission_code) {

        switch (permission_code) {

            case PERMISSION_REQUEST_CODE_CAMERA:
                // The answer arrives asynchronously in onRequestPermissionsResult under the same
                // code.
                ActivityCompat.requestPermissions((Activity) activity, new String[]{android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        switch (requestCode) {

            case PERMISSION_REQUEST_CODE_CAMERA: {

                // Android can deliver an empty result array when the request is interrupted, so
                // the length is checked before reading index 0.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    executeCameraIntent();
                } else {
                    Toast.makeText(mContext, "Permission Denied, Please enable CAMERA Permission.", Toast.LENGTH_LONG).show();
                }

            }
            break;
        }

    }


    /**
     * Only RESULT_OK is handled, so a cancelled camera, gallery, crop or payment screen leaves the
     * state unchanged. Codes 1 and 2 copy the image and open the crop screen, 3 shows the cropped
     * image, and 9090 submits after payment.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        System.out.println("in activity result");
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            DateTime date_time = DateTime.today(TimeZone.getDefault());
            switch (requestCode) {
                case 1: {
                    // The capture is copied out of temp_file under a name built from date_time,
                    // and the crop screen then works on that copy.
                    filepath = new File(getExternalCacheDir(), "image" + date_time.format("YYYYMMDDhhmmss") + ".png").getAbsolutePath();

                    copyFile(temp_file.getAbsolutePath(), filepath);
                    executeCropImageIntent();

                }
                break;

                case 2: {
                    filepath = new File(getExternalCacheDir(), "image" + date_time.format("YYYYMMDDhhmmss") + ".png").getAbsolutePath();
                    copyFile(data, filepath);
                    executeCropImageIntent();

                }
                break;

                case 3: {
                    // Only a completed crop publishes the image for saving. A cancelled crop keeps
                    // any earlier outputFilePath.
                    outputFilePath = filepath;
                    setImage();
                }
                break;

                case 9090:
                    if (NetworkUtil.isConnected(this)) {

                        // This branch runs on return from PaymentSignUpActivity, and the token is
                        // read from a static field there, not from the result intent. The amount
                        // is the cost in cents, rounded, so 12.99 becomes "1299".
                        user.setStripeToken(PaymentSignUpActivity.TOKEN);
                        user.setCust_desc(MEMBERSHIP_TYPE);
                        user.setPlanId(STRIPE_ID);
                        user.setAmount(Math.round(MEMBERSHIP_COST * 100) + "");

                        // A user moving up from a free plan has no existing Stripe subscription or
                        // customer to carry over.
                        if (from_free) {
                            user.setSubscriptionsId("");
                            user.setCust_StripId("");
                        }

                        new AsyncEditUtil(this, user).execute();

                    } else {
                        Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    }

                    break;
            }
        }
    }

    /**
     * Sends filepath to the crop screen with scaling on and a 3:4 aspect ratio. Result code 3 then
     * displays the file at filepath.
     */
    private void executeCropImageIntent() {
        Intent intent = new Intent(EditProfileActivity.this, CropImage.class);
        intent.putExtra(CropImage.IMAGE_PATH, filepath);
        intent.putExtra(CropImage.SCALE, true);

        intent.putExtra(CropImage.ASPECT_X, 3);
        intent.putExtra(CropImage.ASPECT_Y, 4);

        startActivityForResult(intent, 3);

    }

    /**
     * Copies the file in 1 KB chunks until read returns -1. An IOException is printed and not
     * rethrown, so the crop step still runs afterwards.
     */
    private void copyFile(String src_path, String des_path) {

        try {
            InputStream in = new FileInputStream(new File(src_path));
            OutputStream out = new FileOutputStream(new File(des_path));

            // Copy the bits from input stream to output stream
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

    private void copyFile(Intent data, String des_path) {

        try {
            // Gallery picks are read through the content resolver because the URI can point to
            // content that is not a plain file path.
            InputStream in = getContentResolver().openInputStream(data.getData());
            OutputStream out = new FileOutputStream(new File(des_path));

            // Copy the bits from input stream to output stream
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
     * Decodes the cropped file into the photo view. A null or empty path shows the camera
     * placeholder instead.
     */
    private void setImage() {
        if (outputFilePath != null && outputFilePath.length() != 0) {
            System.out.println("IMAGE: " + outputFilePath);
            Bitmap image = BitmapFactory.decodeFile(outputFilePath);
            ivEditImg.setImageBitmap(image);
        } else {
            ivEditImg.setImageResource(R.drawable.camimage);
        }
    }

    /**
     * Loads the profile photo asynchronously, showing the placeholder while loading, for an empty
     * link or on failure. Results are cached in memory and on disk.
     */
    private void setServerImage(String link) {

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.camimage) // resource or drawable
                .showImageForEmptyUri(R.drawable.camimage) // resource or drawable
                .showImageOnFail(R.drawable.camimage) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();

        // ImageLoader must be initialised before this call, which OnGetProfileInfo does just
        // before calling setServerImage.
        ImageLoader.getInstance().displayImage(link, ivEditImg, options, null);

    }

    @Override
    public void onBackPressed() {
        // Back always opens FeedsActivity and finishes this screen, whatever screen came before.
        Intent back = new Intent(this, FeedsActivity.class);
        startActivity(back);
        finish();

    }

    /**
     * Called by AsyncGetProfile with the fetched profile. Field values are set here, after
     * setDefaultData has already set hints and colors.
     */
    @Override
    public void OnGetProfileInfo(User _user) {

        etEditFName.setText(_user.getF_name());
        etEditLName.setText(_user.getL_name());
        etEditEmail.setText(prefs.getEmail());
        etEditPhone.setText(_user.getPhoneno());

        imagepath = _user.getImagelink();
        System.out.println("path:" + _user.getImagelink());

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024) // 100 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();

        ImageLoader.getInstance().init(config);
        setServerImage(_user.getImagelink());

        // The adapter and selection listener must exist before setMembershipValue selects a plan,
        // so that the selection can rebuild the extra fields with this profile's stored values.
        MemberShipData(_user);
        setMembershipValue();
    }
}
