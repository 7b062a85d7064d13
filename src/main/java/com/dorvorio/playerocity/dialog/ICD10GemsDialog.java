/*
 * Dialog that shows one ICD-9 or ICD-10 entry passed in as JSON and lists the results of a lookup
 * for it in a RecyclerView. The constructor picks the search key from the entry according to the
 * type. initialize, run from onStart, fills the title and description and, when online, starts
 * AsyncICD9And10ResultUtil with the type and that key. The success callback turns the returned
 * array into a list of objects for ICDGemsDialogAdapter.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.ICDGemsDialogAdapter;
import com.dorvorio.playerocity.listener.OnICDSearchListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.asynctask.AsyncICD9And10ResultUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ICD10GemsDialog extends Dialog implements View.OnClickListener {

    private TextView txt_Title, txt_details,txt_message;
    private JSONObject data = new JSONObject();
    Context mContext;
    private String TYPE;
    private String SEARCH;
    private LinearLayoutManager linearLayoutManager;
        private RecyclerView listview;

    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;
    private ImageView closebtn;
    public ICD10GemsDialog(Context context,String type,JSONObject jsondata) {
        super(context);
        mContext = context;
        TYPE = type;
        data=jsondata;

        // ICD-9 entries are searched by diagnosis code, ICD-10 entries by id
        try {
            // Any type other than "9", not just "10", takes the id branch; if the chosen key is
            // absent, the exception is caught and SEARCH stays null.
            if (TYPE.equals("9")) {
                SEARCH=data.getString("daignosis_code");
            } else {
                SEARCH=data.getString("id");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.icd_dialog_gems);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // initialize runs on every start, so reopening the same dialog issues the lookup again.
        initialize();
    }

    private void initialize() {
        defaultData = new FoodHooplaVariableData(mContext);
        prefs = FoodHooplaPrefs.getInstance(getContext());
        txt_Title = (TextView) findViewById(R.id.txt_Title);
        txt_details = (TextView) findViewById(R.id.txt_details);
        txt_message = (TextView) findViewById(R.id.txt_message);

        closebtn = (ImageView) findViewById(R.id.closebtn);
        listview = (RecyclerView) findViewById(R.id.listview);
        closebtn.setOnClickListener(this);




        try {
            // The title falls back to id when the entry has no diagnosis code, whatever TYPE is.
            if (data.has("daignosis_code")){
                txt_Title.setText(data.getString("daignosis_code"));
            }else {
                txt_Title.setText(data.getString("id"));
            }

            // A missing key here ends this try early, but the lookup below still runs because it
            // sits outside the try.
            txt_details.setText(data.getString("l_des"));
           txt_message.setText(data.getString(""));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // When offline, only a toast is shown and the list stays empty.
        if (NetworkUtil.isConnected(mContext)) {

            new AsyncICD9And10ResultUtil(mContext, new OnICDSearchListener() {
                @Override
                public void onSuccess(JSONArray data) {
                    List<JSONObject> DATA=new ArrayList<>();
                    // Elements that are not JSON objects are logged and skipped, so DATA can be
                    // shorter than the array.
                    for (int i=0;i<data.length();i++){
                        try {
                            DATA.add(data.getJSONObject(i));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    listview.setLayoutManager(new LinearLayoutManager(mContext));
                    // The context given to the constructor must be an Activity, since it is cast
                    // here for the adapter; a new layout manager and adapter are set on every
                    // success.
                    listview.setAdapter(new ICDGemsDialogAdapter((Activity) mContext, DATA,defaultData));
                }

                @Override
                public void OnFailed() {

                }
            }, TYPE, SEARCH).execute();

        } else {
            Toast.makeText(mContext, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closebtn:
                this.dismiss();
                break;
        }
    }
}
