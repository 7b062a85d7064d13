/*
 * Runs a screen that collects email recipients and hands them, with an optional "fid" from the
 * launching intent, to AsyncSendEmailUtil. onCreate binds the views, applies labels from
 * FoodHooplaVariableData and button colours from ConstantData.menuData. The user types an address
 * or picks one from Contacts into the text field, then "add" checks it and appends it to
 * recipient_list, which RecipientAdapter shows. "send" joins the list with commas and starts the
 * task when NetworkUtil reports a connection. onSendEmail returns RESULT_OK and closes, and the
 * back key is ignored.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.RecipientAdapter;
import com.dorvorio.playerocity.listener.OnDeleteRecipientListener;
import com.dorvorio.playerocity.listener.OnSendEmailListener;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncSendEmailUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

public class SendEmailActivity extends Activity implements
        View.OnClickListener,
        OnSendEmailListener,
        AdapterView.OnItemClickListener,
        OnDeleteRecipientListener {

    private FoodHooplaVariableData defaultData;
    private TextView heading_tv;
    private TextView info_tv;
    private ImageView ivClose;
    private ImageView add_internal_recipient_iv;
    private TextView send_tv;
    private TextView clear_tv;
    private EditText send_email_et;
    private TextView add_recipient_tv;
    private String fid;
    /**
     * Comma-joined recipients built by the send click and cleared again in onSendEmail; validate()
     * declares a local of the same name and never touches this field.
     */
    private String validRecipients = "";
    private OnSendEmailListener listener;
    private ListView recipient_list_lv;
    ArrayList<String> recipient_list;
    ArrayAdapter<String> recipient_adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, or Android throws
        // a runtime exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_send_email);
        initialize();
    }

    /**
     * Initialize Variables.
     */
    private void initialize() {

        //Initialized variables.
        defaultData = new FoodHooplaVariableData(this);
        heading_tv = (TextView) findViewById(R.id.heading);
        info_tv = (TextView) findViewById(R.id.info_text);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        add_internal_recipient_iv = (ImageView) findViewById(R.id.ivAddInternalRecipient);
        send_tv = (TextView) findViewById(R.id.send_tv);
        clear_tv = (TextView) findViewById(R.id.clear_tv);
        send_email_et = (EditText) findViewById(R.id.send_email_et);
        add_recipient_tv = (TextView) findViewById(R.id.tvAddRecipient);
        // setDefaultData writes into the views found above, so it has to run after every
        // findViewById it relies on.
        setDefaultData();

        ivClose.setOnClickListener(this);
        send_tv.setOnClickListener(this);
        clear_tv.setOnClickListener(this);
        add_recipient_tv.setOnClickListener(this);
        add_internal_recipient_iv.setOnClickListener(this);
        recipient_list_lv = (ListView) findViewById(R.id.recipient_list_lv);
        recipient_list = new ArrayList<>();
        // The adapter wraps this same list instance, so later adds and removes show up once the
        // adapter is notified.
        recipient_adapter = new RecipientAdapter(this, recipient_list);
        recipient_list_lv.setAdapter(recipient_adapter);
        recipient_list_lv.setOnItemClickListener(this);

        // When the extra is absent, fid stays null and is passed to the send task unchanged.
        if (getIntent().getStringExtra("fid") != null) {
            fid = getIntent().getStringExtra("fid");
        }
    }

   private void setDefaultData() {
        heading_tv.setText(defaultData.getShare_screen_send_via_email_bt());
        send_email_et.setHint(defaultData.getSend_email_dialog_screen_email_address_et());
        add_recipient_tv.setText(defaultData.getSend_email_dialog_screen_add_bt());
        info_tv.setText(defaultData.getSend_email_dialog_screen_info_text());
        send_tv.setText(defaultData.getSend_email_dialog_screen_send_bt());
        clear_tv.setText(defaultData.getCommon_clear_bt());

       // Colours come as hex without the leading '#': a value "FF0000" becomes "#FF0000". Keys
       // other than these four are skipped, and a later entry with the same key overrides an
       // earlier one. Color.parseColor throws IllegalArgumentException on a malformed value.
       for (int i = 0; i < ConstantData.menuData.size(); i++) {
           System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());
           switch (ConstantData.menuData.get(i).getKeyT()) {
               case "save_bt_bg_c":
                   send_tv.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                   break;
               case "save_bt_txt_c":
                   send_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                   break;
               case "clear_bt_bg_c":
                   clear_tv.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                   break;
               case "clear_bt_txt_c":
                   clear_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                   break;
           }
       }
    }

    /**
     * Validate inserted data
     *
     * @return true when at least one address was entered
     */
    public boolean validate() {
        String validRecipients = "";
        String invalidRecipients = "";

        boolean isValid = false;
        String email = send_email_et.getText().toString();
        System.out.println("EMAIL RECIPIENTS LIST:" + email);


        if (email.length() == 0) {
            Toast.makeText(SendEmailActivity.this, defaultData.getError_message_no_email_add(), Toast.LENGTH_LONG).show();
        } else {
            String[] recipients = email.split(",");


            for (int i = 0; i < recipients.length; i++) {
                if (recipients[i].matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")) {
                    System.out.println("VAL REC " + i + " : " + recipients[i]);
                    validRecipients += recipients[i] + ",";
                } else {
                    System.out.println("INV REC " + i + " : " + recipients[i]);
                    invalidRecipients += recipients[i] + ",";
                }
            }
            System.out.println("VALID EMAIL RECIPIENTS LIST:"
                    + (validRecipients.isEmpty() ? "" : validRecipients.substring(0, validRecipients.length() - 1)));
            System.out.println("INVALID EMAIL RECIPIENTS LIST:"
                    + (invalidRecipients.isEmpty() ? "" : invalidRecipients.substring(0, invalidRecipients.length() - 1)));
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void onSendEmail() {
        // Clears the joined list, sends an empty result intent with RESULT_OK to the caller and
        // closes the screen; recipient_list is left as it is.
        validRecipients = "";
        // close and return data;
        Intent output = new Intent();
        setResult(RESULT_OK, output);
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.clear_tv:
                send_email_et.setText("");
                break;
            case R.id.ivAddInternalRecipient:
                // The field is emptied before the picker opens, so a picked address usually
                // replaces the text rather than being appended. Request code 1 is not checked on
                // return.
                send_email_et.setText("");
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Email.CONTENT_TYPE);
                startActivityForResult(intent, 1);
                break;

            case R.id.tvAddRecipient:

                String email = send_email_et.getText().toString();
                makeRecipientsList(email);
                break;

            case R.id.send_tv:
                // Text typed but never added is dropped; only entries already in recipient_list
                // are sent.
                send_email_et.setText("");
                if (recipient_list.size() > 0) {

                    validRecipients = "";
                    for (int i = 0; i < recipient_list.size(); i++) {
                        validRecipients += recipient_list.get(i) + ",";
                    }

                    validRecipients = validRecipients.substring(0, validRecipients.length() - 1);
                    System.out.println("list of recipient:" + validRecipients);

                } else {
                    Toast.makeText(SendEmailActivity.this, defaultData.getError_message_no_email_add(), Toast.LENGTH_LONG).show();
                    // Leaving the switch here skips the network check and the send when no
                    // recipients were added.
                    break;
                }
                if (NetworkUtil.isConnected(this)) {
                    new AsyncSendEmailUtil(this, SendEmailActivity.this, validRecipients, fid).execute();
                } else {
                    Toast.makeText(this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }
                break;


        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String cEmail = "";
        String cID = "";

        // Only the presence of returned data is checked; resultCode and requestCode are not.
        if (data != null) {
            Uri uri = data.getData();

            // Two-step lookup. The picked row gives a contact id, then the first email row for
            // that contact supplies the address. For a contact with several addresses this may not
            // be the one picked. If no row matches, cID stays "" and so does cEmail.
            Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID}, null, null, null);
            if (cursor.moveToNext()) {
                cID = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

            }

            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?", new String[]{cID}, null);
            if (cursor.moveToNext()) {
                // Phone.DATA and the email kind's DATA both name the same generic data column, so
                // this reads the email address.
                cEmail = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA));

            }

            // An empty field takes the address alone; otherwise it is appended after a comma.
            if (send_email_et.length() == 0)
                send_email_et.setText(cEmail);
            else
                send_email_et.setText(send_email_et.getText() + "," + cEmail);


        }
    }

    /**
     * Accepts exactly one address matching the same pattern as validate(). It adds the field's
     * current text, which equals the argument as called from onClick. Duplicates are not checked,
     * and the field is cleared after a successful add.
     */
    private void makeRecipientsList(String email) {
        if (email.length() == 0) {
            Toast.makeText(SendEmailActivity.this, defaultData.getError_message_no_email_add(), Toast.LENGTH_LONG).show();
        } else if (email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")) {
            recipient_list.add(send_email_et.getText().toString());
            recipient_adapter.notifyDataSetChanged();
            send_email_et.setText("");

        } else {


            Toast.makeText(SendEmailActivity.this, defaultData.getError_message_valid_email(), Toast.LENGTH_LONG).show();


        }
    }

    /**
     * Left empty so the back key does nothing; the close icon or a successful send is how the
     * screen ends.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Row clicks are registered in initialize but have no effect.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onDeleteRecipient(int position) {
        // Only the backing list changes here, and the ListView reflects it once the adapter is
        // notified. A position outside the list throws IndexOutOfBoundsException.
        recipient_list.remove(position);
    }
}
