/*
 * Downloads the app's translation table and settings with a GET on a background thread, then does
 * all parsing and storage on the UI thread in onPostExecute. Each "details" row becomes a
 * FoodHooplaData whose es, ja and pt text falls back to en, and the rows replace the database
 * contents. The "settings" array refills the static ConstantData.menuData and dataSettings, and
 * getMemberShipData rebuilds ConstantData.MemberShipTypes from "memberships", with translations
 * looked up in "details". The image_loading flag and connectivity then decide whether an image
 * download task, the listener or an error toast finishes the run.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.database.DBHelper;
import com.dorvorio.playerocity.listener.OnGetFoodHooplaDataListener;
import com.dorvorio.playerocity.model.FoodHooplaData;
import com.dorvorio.playerocity.model.Member;
import com.dorvorio.playerocity.model.MemberShips;
import com.dorvorio.playerocity.model.MenuData;
import com.dorvorio.playerocity.preferences.FoodHooplaDataPrefs;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetFoodHooplaData extends AsyncTask<Void,Void,Void> {
    Activity activity;
    OnGetFoodHooplaDataListener listener;

    private String response;
    private List<FoodHooplaData> data_list;

    private FoodHooplaDataPrefs prefs;
    private FoodHooplaPrefs prfs;

    private FoodHooplaVariableData defaultData;

    private DBHelper instance;
    /**
     * Overwritten by the constructor's loading argument, so this default matters only before
     * construction finishes.
     */
    private boolean image_loading = true;

    /**
     * The loading flag is kept for onPostExecute: true runs the image download step before the
     * listener is reached, false hands the parsed list straight to the listener.
     */
    public AsyncGetFoodHooplaData(Activity activity, OnGetFoodHooplaDataListener listener, boolean loading){
        this.activity = activity;
        this.listener = listener;

        prefs = FoodHooplaDataPrefs.getInstance(activity);
        prfs = FoodHooplaPrefs.getInstance(activity);
        defaultData = new FoodHooplaVariableData(activity);
        instance = DBHelper.getInstance(activity);

        image_loading = loading;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // Any exception leaves response null, which onPostExecute reports with the "Could not
            // connect to server" toast.
            ServerConnectUtil server = new ServerConnectUtil("http://backend.example/api/translations", null, ServerConnectUtil.GET);
            response = server.getResponse();

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A fresh list on each run, so rows from an earlier execution are never carried over.
        data_list = new ArrayList<>();

        System.out.println("get food hoopla data response    " +response);

        if (response != null){
            try {
                // A missing "details" or "settings" key throws JSONException into the catch below,
                // which shows a toast and never calls the listener.
                JSONObject object = new JSONObject(response);

                JSONArray details = object.getJSONArray("details");
                
                
                if (details == null){
                    Toast.makeText(activity, "No data is available", Toast.LENGTH_LONG).show();
                }else {
                    for (int i = 0 ; i < details.length();i++){
                        JSONObject obj = details.getJSONObject(i);
                        FoodHooplaData dataObj = new FoodHooplaData();
                        // Optional fields are set only when present; the "" + concatenation keeps
                        // the setter argument a String.
                        if (obj.has("row_id"))      dataObj.setId(""+obj.getString("row_id"));
                        if (obj.has("key"))      dataObj.setKey(""+obj.getString("key"));
                        if (obj.has("en"))      dataObj.setEn(""+obj.getString("en"));

                        //es
                        if (obj.has("es")){
                            if (obj.getString("es").equals("")){
                                dataObj.setEs(""+obj.getString("en"));
                            }else {
                                dataObj.setEs(""+obj.getString("es"));
                            }
                        }else{
                            dataObj.setEs(""+obj.getString("en"));
                        }

                        //ja
                        if (obj.has("ja")){
                            if (obj.getString("ja").equals("")){
                                dataObj.setJa(""+obj.getString("en"));
                            }else {
                                dataObj.setJa(""+obj.getString("ja"));
                            }
                        }else{
                            dataObj.setJa(""+obj.getString("en"));
                        }

                        //pt
                        if (obj.has("pt")){
                            if (obj.getString("pt").equals("")){
                                dataObj.setPt(""+obj.getString("en"));
                            }else {
                                dataObj.setPt(""+obj.getString("pt"));
                            }
                        }else{
                            dataObj.setPt(""+obj.getString("en"));
                        }


                        data_list.add(dataObj);
                    }

                    if (data_list != null){
                        // The truncate runs only after every row parsed, so a malformed row leaves
                        // the old table intact. Once it runs, the table holds exactly this
                        // response's rows.
                        instance.truncateDatabase();

                        for (int i = 0 ; i < data_list.size(); i++){
                            instance.insert(data_list.get(i));
                        }
                    }
                }

                // Read after the database rewrite, so a response without "settings" still updates
                // stored translations but reaches neither menuData nor the listener.
                JSONArray settings = object.getJSONArray("settings");
                // The static list is cleared before refilling so repeated runs don't pile up
                // duplicates.
                ConstantData.menuData.clear();
                for (int i = 0; i < settings.length(); i++){
                    MenuData m = new MenuData();
                    m.setKeyT(settings.getJSONObject(i).getString("keyT"));
                    // getValue turns a missing value, an empty value or the text "null" into "".
                    m.setValue(getValue("value", settings.getJSONObject(i)));
                    ConstantData.menuData.add(m);
                }

                ConstantData.dataSettings = settings;

                // getMemberShipData catches its own exceptions, so a bad memberships block never
                // stops the listener step below.
                getMemberShipData(object);

                // Images on and connected starts the download task, which is given the listener
                // and list. Images off calls the listener directly without checking the network.
                // Images on but offline only shows a toast, and the listener is never called.
                if (NetworkUtil.isConnected(activity) && image_loading == true){
                    AsyncTaskDownloadImagesUtil task = new AsyncTaskDownloadImagesUtil(activity, listener, data_list);
                    task.execute();

                }else if (image_loading == false) {
                    listener.onGetFoodHooplaData(data_list);
                }else {
                    Toast.makeText(activity, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }

            }catch (Exception e){
                Toast.makeText(activity, "Could not connect to server", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }



        }else {
            Toast.makeText(activity, "Could not connect to server", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Writes each membership type and its members from the static ConstantData.MemberShipTypes to
     * standard output; nothing in this class calls it.
     */
    public void checkDataHasCome(){
        System.out.println("===== MemberShip Type =====");
        for (int i=0;i<ConstantData.MemberShipTypes.size();i++){
            System.out.println(" Member Type Id "+ConstantData.MemberShipTypes.get(i).getId());
            System.out.println(" Memeber Type "+ConstantData.MemberShipTypes.get(i).getType());
            System.out.println(" Member Type hasChild "+ConstantData.MemberShipTypes.get(i).isHasChild());
            System.out.println(" Member Type Child Size  "+ConstantData.MemberShipTypes.get(i).getMembers().size());
            System.out.println("===== Members =====");
            for (int l=0;l<ConstantData.MemberShipTypes.get(i).getMembers().size();l++){
                System.out.println(" Key "+((Member) ConstantData.MemberShipTypes.get(i).getMembers().get(l)).getKey());
                System.out.println(" Mendatory "+((Member) ConstantData.MemberShipTypes.get(i).getMembers().get(l)).getMandatory());
                System.out.println(" Es "+((Member) ConstantData.MemberShipTypes.get(i).getMembers().get(l)).getEn());
                System.out.println();
            }

        }
    }


    /**
     * Per membership, the five top-level fields must exist. A missing one throws to the outer
     * catch and leaves MemberShipTypes holding only the entries built so far. A membership without
     * a usable "name" array gets hasChild false. If a name entry fails partway, members already
     * parsed are still kept.
     */
    public void getMemberShipData(JSONObject object){
        try{
            JSONArray member_ship = object.getJSONArray("memberships");

            List<String> dataKey = new ArrayList<>();
            dataKey.clear();
            for (int i=0;i<member_ship.length();i++){
                try{
                    JSONObject memberArray = member_ship.getJSONObject(i);
                    if (memberArray.getJSONArray("name") != null){
                        for (int k=0;k<memberArray.getJSONArray("name").length();k++){
                            dataKey.add(memberArray.getJSONArray("name").getJSONObject(k).getString("keyT"));
                        }
                    }
                }catch (Exception e){

                }
            }



            // Re-read so each member key can be matched to its translation row.
            JSONArray member_data = object.getJSONArray("details");
            // Cleared before rebuilding so the static list reflects only this response.
            ConstantData.MemberShipTypes.clear();
            for (int i=0; i<member_ship.length();i++){
                MemberShips memberShips = new MemberShips();

                memberShips.setId(member_ship.getJSONObject(i).getString("id"));
                memberShips.setType(member_ship.getJSONObject(i).getString("membership_type"));
                memberShips.setCost(member_ship.getJSONObject(i).getString("cost"));
                memberShips.setStripeId(member_ship.getJSONObject(i).getString("stripeId"));
                memberShips.setWilllast(member_ship.getJSONObject(i).getString("will_last"));
                memberShips.setData(member_ship.getJSONObject(i));
                List<Member> memberData  = new ArrayList<>();

                try{
                    if (member_ship.getJSONObject(i).getJSONArray("name") == null){
                        memberShips.setHasChild(false);
                    }else{
                        memberShips.setHasChild(true);
                        for (int k=0;k<member_ship.getJSONObject(i).getJSONArray("name").length();k++){
                            Member member = new Member();
                            member.setKey(member_ship.getJSONObject(i).getJSONArray("name").getJSONObject(k).getString("key"));
                            member.setEn(getKeyValue(member_data, member.getKey(), "en"));
                            member.setEs(getKeyValue(member_data, member.getKey(), "es"));
                            member.setJa(getKeyValue(member_data, member.getKey(), "ja"));
                            member.setPt(getKeyValue(member_data, member.getKey(), "pt"));
                            member.setMandatory(member_ship.getJSONObject(i).getJSONArray("name").getJSONObject(k).getString("is_mandatory"));
                            memberData.add(member);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    memberShips.setHasChild(false);

                }

                memberShips.setMembers(memberData);
                ConstantData.MemberShipTypes.add(memberShips);
            }
            System.out.println(" member_ship = " +member_ship.length());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Scans details in order and returns the requested language from the first row whose key
     * matches ignoring case. Looking up key "ABC" with "es" returns the es text of a row keyed
     * "abc". No match, an unsupported language or any JSON error gives "".
     */
    public String getKeyValue(JSONArray details,String key, String language){
        try {
            for (int i = 0; i < details.length(); i++){
                JSONObject obj = details.getJSONObject(i);
                if(obj.getString("key").equalsIgnoreCase(key)) {
                    switch (language){
                        case "en":
                            return obj.getString("en");
                        case "es":
                            return obj.getString("es");
                        case "ja":
                            return obj.getString("ja");
                        case "pt":
                            return obj.getString("pt");
                    }
                }
            }
        }catch(Exception e){e.printStackTrace();}
        return "";
    }

    /**
     * Returns "" when the key is missing (getString throws), when the value is empty, or when it
     * is the text "null" in any case; otherwise returns the value as is.
     */
    public String getValue(String key, JSONObject jObj){
        String value = "";
        try{
            if (jObj.getString(key).equalsIgnoreCase("null") == false && jObj.getString(key).equalsIgnoreCase("") == false)            {
                value = jObj.getString(key);
            }
        }catch (Exception e){
            e.printStackTrace();
            value = "";

        }
        return value;
    }
}
