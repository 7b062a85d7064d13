/*
 * Sends one HTTP POST to a fixed API base address plus a relative path and returns the response
 * body as text. One constructor takes form pairs. The other takes a string map and an optional
 * file. Both call initialize to create the client and request, and connect then builds the body
 * and executes it. A multipart body is used when the map or file is set; otherwise the pairs are
 * URL-encoded. Protocol, encoding or I/O failures are printed and give a null result. isConnected
 * is a static network check that needs no instance.
 */
package com.dorvorio.playerocity.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ImageServerConnectUtil {
	private String url;
	private HttpClient httpClient;
	private HttpPost httpPost;
	private HttpResponse httpResponse;
	private HashMap<String, String> paramsMap = null;
	private ArrayList<NameValuePair> params = null;
	private File upload_file = null;
	private MultipartEntityBuilder builder;

	public ImageServerConnectUtil(String url, ArrayList<NameValuePair> params) {
		this.url = url;
		this.params = params;
		initialize();
	}

	public ImageServerConnectUtil(String url, HashMap<String, String> paramsMap, File upload_file) {
		this.url = url;
		this.paramsMap = paramsMap;
		this.upload_file = upload_file;
		initialize();
	}

	private void initialize() {
		httpClient = new DefaultHttpClient();
		httpPost = new HttpPost("https://app-server.example/api/" + url);
	}

	public String connect() {
		try {
			builder = null;
			// Each map entry becomes a UTF-8 text part named by its key; BROWSER_COMPATIBLE mode
			// writes part headers the way common browsers do.
			if (paramsMap != null) {
				builder = MultipartEntityBuilder.create();
				builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
				for (String key : paramsMap.keySet()) {
					builder.addPart(key, new StringBody(paramsMap.get(key), ContentType.create("text/plain", "UTF-8")));
				}
			}

			// The file goes in the part named "file". The builder is created here when no map was
			// given, so a file alone still yields a multipart body.
			if (upload_file != null) {
				System.out.println("Upload File :" + upload_file);
				if (builder == null) {
					builder = MultipartEntityBuilder.create();
					builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
				}
				builder.addPart("file", new FileBody(upload_file));
			}

			// With neither map nor file, the URL-encoded pairs become the body; if those are null
			// too, the POST is sent with no body.
			if (paramsMap == null && upload_file == null) {
				if (params != null) {
					httpPost.setEntity(new UrlEncodedFormEntity(params));
				}
			} else {
				httpPost.setEntity(builder.build());
			}

			httpResponse = httpClient.execute(httpPost);
			// Reads the whole response as a string, using the charset the response declares or
			// ISO-8859-1 when it declares none.
			return EntityUtils.toString(httpResponse.getEntity());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static boolean isConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// A null active network counts as disconnected; otherwise the network's own connected
		// state decides.
		boolean isConnected = (activeNetwork != null) && activeNetwork.isConnected();
		return isConnected;
	}

	public ImageServerConnectUtil() {
	}
}
