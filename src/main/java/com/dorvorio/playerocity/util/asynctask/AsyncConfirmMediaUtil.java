/*
 * Creates a feed post from a Hashtag model and uploads it, with optional media and thumbnail
 * files, as one multipart POST to the feed endpoint while showing upload progress. The constructor
 * copies the model's fields, and onPreExecute shows a determinate 0–100 progress HUD.
 * doInBackground builds the JSON "data" part, attaches the files and sends the request on a worker
 * thread. Bytes written by the multipart entity become percentages through publishProgress, which
 * onProgressUpdate shows on the UI thread. onPostExecute parses the reply, closes the HUD on every
 * path and hands the new post's link and id, or two nulls, to the listener.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvorio.playerocity.MyMultipartEntity;
import com.dorvorio.playerocity.listener.OnUploadHashtagListener;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.MediaServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class AsyncConfirmMediaUtil extends AsyncTask<Void, Integer, Void> {
    private String response, media_path, thumb_path;
    private KProgressHUD pDialog;
    private OnUploadHashtagListener listener;
    private HashMap<String, String> paramhash;
    private File upload_file, upload_thumb;
    private MediaServerConnectUtil webHelper;
    private FoodHooplaPrefs prefs;
    private ArrayList<String> categories_list;
    private ArrayList<String> followers_list;
    private String hashtag;
    private String message;
    private String access;
    private Activity activity;
    private String feed_type;
    private FoodHooplaVariableData defaultData;
    Hashtag hashtag_ob;
    private int type;
    private HttpPost httpPost;
    private HttpClient httpClient;
    private HttpResponse httpResponse;
    private long totalSize;

    /**
     * hashtag_ob must have a non-null categories list, since its size is read right away. hashtag
     * and message must be non-null too, or their length checks in doInBackground throw and end as
     * the error toast.
     */
    public AsyncConfirmMediaUtil(Activity activity, OnUploadHashtagListener listener, Hashtag hashtag_ob) {
        this.activity = activity;
        this.hashtag_ob = hashtag_ob;
        this.categories_list = hashtag_ob.getCategories_list();
        System.out.println(" categories_list " + hashtag_ob.getCategories_list().size());
        this.followers_list = hashtag_ob.getFollowers_list();
        this.type = hashtag_ob.getType();
        this.hashtag = hashtag_ob.getHashtag();
        this.message = hashtag_ob.getMessage();
        this.media_path = hashtag_ob.getMedia_path();
        this.access = hashtag_ob.getAccess_level();
        this.thumb_path = hashtag_ob.getThumb_path();
        this.feed_type = hashtag_ob.getFeed_type();
        this.listener = listener;
        this.paramhash = new HashMap<>();
        prefs = FoodHooplaPrefs.getInstance(activity);
        defaultData = new FoodHooplaVariableData(activity);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        Log.i("makemachine", "onProgressUpdate(): " + String.valueOf(values[0]));
        pDialog.setProgress(values[0]);
        pDialog.setDetailsLabel(values[0] + "%");
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setDimAmount(0.5f)
                .setDetailsLabel("0%")
                .setMaxProgress(100)
                .show();
    }

    @Override
    protected Void doInBackground(Void... strings) {
        ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
        try {
            JSONObject job = new JSONObject();
            job.put("type", type);
            job.put("forum", access);
            job.put("user_id", prefs.getId());
            // Empty hashtag or message strings are left out of the JSON rather than sent as empty
            // values.
            if (hashtag.length() > 0) {
                job.put("hashtag", hashtag);
            }
            if (message.length() > 0) {
                job.put("message", message);
            }

            // Categories are joined with commas and the trailing comma is cut: ["3","7"] gives
            // "3,7," and then "3,7". With an empty list the string stays "", and Math.max keeps
            // the end index at 0 instead of -1.
            String categories = "";
            for (String category : categories_list) {
                categories += category + ",";
            }
            categories = categories.substring(0, Math.max(0, categories.length() - 1));
            System.out.println("CATEGORIES:" + categories);
            job.put("feed_type", feed_type);
            job.put("keyword", hashtag_ob.getAssociate_keywords());
            job.put("product_target_url", hashtag_ob.getAssociate_url());
            job.put("category_id", categories);
            job.put("locale", prefs.getLangType());
            // The followers field is only added for a non-empty list, which also keeps the
            // substring end index at 0 or more; ["a","b"] becomes "a,b".
            if (followers_list.size() > 0) {
                String followers = "";
                System.out.println("fSize:" + followers_list.size());
                for (String follower : followers_list) {
                    followers += follower + ",";
                }
                followers = followers.substring(0, (followers.length() - 1));
                System.out.println("FOLLOWERS:" + followers);
                job.put("followers", followers);
            }
            paramhash.put("data", job.toString());
            parameters.add(new BasicNameValuePair("data", job.toString()));
            System.out.println(" data = " + job.toString());

            // Files are attached only when both paths are non-null; if either is null, neither is
            // sent.
            if (media_path != null && thumb_path != null) {
                upload_file = new File(media_path);
                upload_thumb = new File(thumb_path);
                System.out.println("UPLOAD FILE:   " + upload_file);
                System.out.println("UPLOAD THUMB:   " + upload_thumb);
            } else {
                System.out.println("In Else");
                upload_file = null;
                upload_thumb = null;
            }

            httpClient = new DefaultHttpClient();
            httpPost = new HttpPost("http://api.example/api/feed");

            // reports upload progress as a percentage of the estimated total size
            MyMultipartEntity builder = new MyMultipartEntity(new MyMultipartEntity.ProgressListener() {
                @Override
                public void transferred(long num) {
                    // This runs on the upload thread. For example, a measured length of 90000
                    // makes totalSize 100000, so 45000 bytes transferred publishes 45 and the full
                    // 90000 publishes 90.
                    publishProgress((int) ((num / (float) totalSize) * 100));
                }
            });
            try {
                // Each map entry becomes a UTF-8 text part; here the map holds only the "data"
                // JSON.
                if (paramhash != null) {
                    Set<String> keys = paramhash.keySet();
                    for (String key : keys) {
                        builder.addPart(key, new StringBody(paramhash.get(key),
                                ContentType.create("text/plain", "UTF-8")));
                    }
                }
                if (upload_file != null) {
                    System.out.println("Upload File :" + upload_file);
                    builder.addPart("media", new FileBody(upload_file));
                }
                if (upload_thumb != null) {
                    System.out.println("Upload Thumb :" + upload_thumb);
                    builder.addPart("thumb", new FileBody(upload_thumb));
                }
                // paramhash is created in the constructor, so this test is false and the multipart
                // entity is the one sent.
                if (paramhash == null && upload_file == null && upload_thumb == null) {
                    if (strings != null) {
                        httpPost.setEntity(new UrlEncodedFormEntity(parameters));
                    }
                } else {

                    // totalSize has to be set before execute starts streaming, because the
                    // transfer callback divides by it. The added 10000 bytes are padding on the
                    // measured length.
                    totalSize = builder.getContentLength();
                    totalSize = totalSize + 10000;
                    httpPost.setEntity(builder);
                }

                // On any transport or read error the inner catches leave response null, and
                // onPostExecute reports that with the error toast.
                httpResponse = httpClient.execute(httpPost);
                response = EntityUtils.toString(httpResponse.getEntity());

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (response != null) {
            try {
                JSONObject job = new JSONObject(response);
                // org.json's getString turns a numeric 200 or a boolean true into the strings
                // compared here, so both JSON types match. A missing key throws and falls to the
                // error toast.
                if (job.getString("status").equals("200")) {
                    if (job.getString("success").equals("true")) {
                        String media_link = job.getString("link");
                        System.out.println("value of link is: " + media_link);
                        String fid = job.getString("id");
                        System.out.println("value of uid is: " + fid);
                        pDialog.dismiss();
                        listener.onUploadHashtag(media_link, fid);
                    } else {
                        pDialog.dismiss();
                        listener.onUploadHashtag(null, null);
                    }
                } else {
                    // A non-200 status and an unsuccessful reply both reach the listener as (null,
                    // null) without a toast, so the listener decides how to report them.
                    pDialog.dismiss();
                    listener.onUploadHashtag(null, null);
                }

            } catch (Exception e) {
                pDialog.dismiss();
                Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            pDialog.dismiss();
            Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
    }
}
