package com.dorvorio.playerocity.util.network;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Sends one request to an absolute url: method 1 POSTs the pairs as a URL-encoded form, method 2
 * is a GET whose query string is already in the url.
 */
public class ServerConnectUtil {
    public static final int POST = 1;
    public static final int GET = 2;

    private String url;
    private ArrayList<NameValuePair> params;
    private int method;
    private HttpClient httpClient;
    private HttpResponse httpResponse;

    public ServerConnectUtil(String url, ArrayList<NameValuePair> params, int method) {
        this.url = url;
        this.params = params;
        this.method = method;
        httpClient = new DefaultHttpClient();
    }

    /**
     * Returns the response body as text, or null on any failure.
     */
    public String getResponse() {
        try {
            if (method == POST) {
                HttpPost httpPost = new HttpPost(url);
                if (params != null) {
                    httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                }
                httpResponse = httpClient.execute(httpPost);
            } else {
                HttpGet httpGet = new HttpGet(url);
                httpResponse = httpClient.execute(httpGet);
            }
            return EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
