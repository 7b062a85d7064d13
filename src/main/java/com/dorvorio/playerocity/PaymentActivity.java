/*
 * Collects card details, turns them into a Stripe token with the publishable key, then charges the
 * configured advertising price on a background task. Once the charge succeeds, it runs
 * AsyncGetUserStatusUtil for the feed named in the intent and finishes with RESULT_OK. The price
 * and both keys come from ConstantData.menuData through setDefaultData, which onCreate must call
 * before its zero-price check. When that price is zero or missing, the form is skipped and the
 * same status call runs at once. The progress dialog is shown in submitCard and dismissed by
 * whichever callback ends the attempt.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvorio.playerocity.listener.OnGetUserStatusListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.DialogUtill;
import com.dorvorio.playerocity.util.asynctask.AsyncGetUserStatusUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.compat.AsyncTask;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.exception.APIConnectionException;
import com.stripe.exception.APIException;
import com.stripe.exception.AuthenticationException;
import com.stripe.exception.CardException;
import com.stripe.exception.InvalidRequestException;
import com.stripe.model.Charge;

import java.util.HashMap;
import java.util.Map;

public class PaymentActivity extends Activity implements TextView.OnEditorActionListener {

    private EditText cardNumberField;
    private EditText monthField;
    private EditText yearField;
    private EditText cvcField;
    private ImageView ivSliderMenuIcon;
    /**
     * Shared by submitCard and the ChargeAPI callbacks; it is set non-cancelable before
     * tokenizing, so every outcome must dismiss it or the screen stays blocked.
     */
    ProgressDialog progressDialog;
    private FoodHooplaPrefs prefs;
    private EditText nameTxt;
    private FoodHooplaVariableData defaultData;
    /**
     * Assigned from defaultData in onCreate and then replaced by a matching menuData entry if one
     * exists, so the value set last in setDefaultData wins.
     */
    private String PUBLISHABLE_KEY ="YOUR_STRIPE_PUBLISHABLE_KEY";
    /**
     * Only setDefaultData replaces this; ChargeAPI copies it into the library-wide
     * com.stripe.Stripe.apiKey before each charge.
     */
    private String SK_KEY ="YOUR_STRIPE_SECRET_KEY";
    /**
     * Taken from the feed_id intent extra and null if that extra is absent; it is passed unchanged
     * to AsyncGetUserStatusUtil on both success paths.
     */
    private String feed_id ="";
    /**
     * Price in cents, since Stripe amounts are in the currency's smallest unit; zero here means no
     * payment is asked for.
     */
    private int amount=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        prefs=FoodHooplaPrefs.getInstance(this);
        nameTxt=(EditText)findViewById(R.id.nameTxt);
        cardNumberField = (EditText) findViewById(R.id.cardNumber);
        monthField = (EditText) findViewById(R.id.month);
        yearField = (EditText) findViewById(R.id.year);
        cvcField = (EditText) findViewById(R.id.cvc);
        defaultData=new FoodHooplaVariableData(this);
        // Set before setDefaultData runs, so a menuData value for the same key overrides this one.
        PUBLISHABLE_KEY=defaultData.getStripe_account_publishable_key();
        feed_id=getIntent().getStringExtra("feed_id");
        nameTxt.setText(prefs.getFname()+" "+prefs.getLname());
        progressDialog=new ProgressDialog(this);
        findViewById(R.id.ivSliderMenuIcon).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Must come before the amount check below, because amount is only ever set inside
        // setDefaultData.
        setDefaultData();
        // With no Price_for_Advertising entry, or a price of 0, the card form is bypassed: the
        // status call runs with the same arguments used after a paid charge, and its callback
        // closes the activity with RESULT_OK.
        if(amount==0) {
            new AsyncGetUserStatusUtil(PaymentActivity.this, new OnGetUserStatusListener() {
                @Override
                public void onGetUserStatus() {
                    setResult(RESULT_OK);
                    finish();
                }

            },feed_id,"1").execute();
        }

    }


    /**
     * Scans the shared menu list for three keys and copies matching values into amount and the two
     * keys. Other keys are ignored, and a later duplicate overwrites an earlier one. Switching on
     * a null key String throws NullPointerException.
     */
    private void setDefaultData(){
        for (int i=0;i<ConstantData.menuData.size();i++){
            System.out.println(" defaultData.getKeyT() = "+ConstantData.menuData.get(i).getKeyT()+"--"+ConstantData.menuData.get(i).getKeyT());
            switch (ConstantData.menuData.get(i).getKeyT()){
                case "Price_for_Advertising":
                    // Turns a decimal price into cents and truncates any fraction: "12.5" gives
                    // 12.5*100 = 1250. A non-numeric value makes Double.valueOf throw
                    // NumberFormatException.
                    amount = (int) (Double.valueOf(ConstantData.menuData.get(i).getValue()) * 100);
                    break;
                case "Stripe_account_secret_key":
                    SK_KEY=ConstantData.menuData.get(i).getValue();
                    break;
                case "Stripe_account_publishable_key":
                    PUBLISHABLE_KEY=ConstantData.menuData.get(i).getValue();
                    break;
            }
        }
    }
    /**
     * Returning false leaves the editor action unconsumed, so the default handling for the key
     * still runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        return false;
    }

    /**
     * The single View parameter matches the signature of an android:onClick handler. Fields are
     * checked in the order name, number, month, year, CVC. Only the first empty one is flagged and
     * reported, and nothing beyond emptiness is checked before the card is built.
     */
    public void submitCard(View view) {
        if(nameTxt.getText().length()==0){
            nameTxt.setError(defaultData.getError_message_fields_mandatory());
            DialogUtill.ShowAlert(PaymentActivity.this,"Please Enter Name");
        }else
        if(cardNumberField.getText().length()==0){
            cardNumberField.setError(defaultData.getError_message_fields_mandatory());
            DialogUtill.ShowAlert(PaymentActivity.this,"Please Enter Card Number");
        }else if(monthField.getText().length()==0){
            monthField.setError(defaultData.getError_message_fields_mandatory());
            DialogUtill.ShowAlert(PaymentActivity.this,"Please Enter Card Expiring Month");
        }else if(yearField.getText().length()==0){
            yearField.setError(defaultData.getError_message_fields_mandatory());
            DialogUtill.ShowAlert(PaymentActivity.this,"Please Enter Card Expiring Year");
        }else if(cvcField.getText().length()==0){
            cvcField.setError(defaultData.getError_message_fields_mandatory());
            DialogUtill.ShowAlert(PaymentActivity.this,"Please Enter CVC No.");
        }else {
            progressDialog.setMessage("Please wait..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Month and year go through Integer.valueOf, which throws NumberFormatException if the
            // text is not a whole number.
            Card card = new Card(
                    cardNumberField.getText().toString(),
                    Integer.valueOf(monthField.getText().toString()),
                    Integer.valueOf(yearField.getText().toString()),
                    cvcField.getText().toString()
            );
            card.setName(nameTxt.getText().toString());
            Stripe stripe = new Stripe();
            // Only the publishable key is used for tokenizing; the charge step receives the token
            // id, not the card fields.
            stripe.createToken(
                    card,
                    PUBLISHABLE_KEY,
                    new TokenCallback() {
                        public void onSuccess(Token token) {
                            // The charge runs off the main thread, and the dialog stays up until
                            // ChargeAPI.onPostExecute dismisses it.
                            new ChargeAPI().execute(token.getId());
                        }

                        public void onError(Exception error) {
                            Log.d("Stripe", error.getLocalizedMessage());
                            DialogUtill.ShowAlert(PaymentActivity.this,error.getLocalizedMessage().toString());
                            // The activity stays open on a tokenizing error, so the user can
                            // correct the card and submit again.
                            progressDialog.dismiss();
                        }
                    }
            );
        }


    }

    /**
     * Charges the token id passed as args[0]. It returns "1" on success or null when one of the
     * caught Stripe exceptions is thrown, and onPostExecute reads only that null or non-null
     * difference.
     */
    private class ChargeAPI extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            String res=null;
            // com.stripe.Stripe.apiKey is a static field of the library, so this value applies to
            // every later library call in the process, not only this charge.
            com.stripe.Stripe.apiKey = SK_KEY;
            try{
                Map<String,Object> chargeParams = new HashMap<String,Object>();
                // The amount is in cents for usd; for example, 1250 charges 12.50.
                chargeParams.put("amount",amount);
                chargeParams.put("currency","usd");
                chargeParams.put("source",args[0]);
                chargeParams.put("description",defaultData.getStripe_pyb_title());


                Charge.create(chargeParams);
                // Reached only when Charge.create returns without throwing; the returned Charge
                // object is not kept.
                res="1";
            } catch (CardException e) {
                // Since it's a decline, CardException will be caught
            } catch (APIException e) {
                e.printStackTrace();
            } catch (InvalidRequestException e) {
                e.printStackTrace();
            } catch (APIConnectionException e) {
                e.printStackTrace();
            } catch (AuthenticationException e) {
                e.printStackTrace();
            }
            return res;
        }


        @Override
        protected void onPostExecute (String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // On failure only a console line is printed; the dialog is gone and the form stays
            // open for another try.
            if(s==null){
                System.out.print("Payment error");
            }else {
                System.out.print("Payment success full");
                // Same call and callback as the zero-price path in onCreate, so both ways out end
                // with RESULT_OK after the status request.
                new AsyncGetUserStatusUtil(PaymentActivity.this, new OnGetUserStatusListener() {
                    @Override
                    public void onGetUserStatus() {
                        setResult(RESULT_OK);
                        finish();
                    }

                },feed_id,"1").execute();

            }

        }

    }


}
