/*
 * Sends one HTTP POST to a fixed API base address plus a relative path and returns the response
 * body as text. It can carry a media file and a thumbnail file together. One constructor takes
 * URL-encoded form pairs. The other takes a string map plus two optional files. Both call
 * initialize to create the client and request, which connect then fills and executes. Any non-null
 * map or file switches to a multipart body. Encoding, protocol or I/O failures are printed and
 * give a null result. isConnected is a static check of the device's active network.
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

public class MediaServerConnectUtil {
	private String url;
	private HttpClient httpClient;
	private HttpPost httpPost;
	private HttpResponse httpResponse;
	private HashMap<String, String> paramsMap = null;
	private ArrayList<NameValuePair> params = null;
	private File upload_file = null, upload_thumb = null;
	private MultipartEntityBuilder builder;

	public MediaServerConnectUtil(String url, ArrayList<NameValuePair> params) {
		this.url = url;
		this.params = params;
		initialize();
	}

	public MediaServerConnectUtil(String url, HashMap<String, String> paramsMap, File upload_file, File upload_thumb) {
		this.url = url;
		this.paramsMap = paramsMap;
		this.upload_file = upload_file;
		this.upload_thumb = upload_thumb;
		initialize();
	}

	private void initialize() {
		httpClient = new DefaultHttpClient();
		httpPost = new HttpPost("https://app-server.example/api/" + url);
	}

	public String connect() {
		try {
			builder = null;
			// Each map entry becomes a UTF-8 text part named by its key, in the map's iteration
			// order.
			if (paramsMap != null) {
				builder = MultipartEntityBuilder.create();
				builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
				for (String key : paramsMap.keySet()) {
					builder.addPart(key, new StringBody(paramsMap.get(key), ContentType.create("text/plain", "UTF-8")));
				}
			}

			// The main file is sent as the part "media". The builder is created here if no map was
			// given, so files alone still form a multipart body.
			if (upload_file != null) {
				System.out.println("Upload File :" + upload_file);
				if (builder == null) {
					builder = MultipartEntityBuilder.create();
					builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
				}
				builder.addPart("media", new FileBody(upload_file));
			}

			// The thumbnail is sent as the part "thumb"; the same lazy creation lets it be the
			// only part.
			if (upload_thumb != null) {
				System.out.println("Upload Thumb :" + upload_thumb);
				if (builder == null) {
					builder = MultipartEntityBuilder.create();
					builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
				}
				builder.addPart("thumb", new FileBody(upload_thumb));
			}

			// The pairs are used only when the map and both files are all null; with null pairs as
			// well, the POST goes out without a body.
			if (paramsMap == null && upload_file == null && upload_thumb == null) {
				if (params != null) {
					httpPost.setEntity(new UrlEncodedFormEntity(params));
					System.out.println(" else url " + url);

				}
			} else {
				httpPost.setEntity(builder.build());
			}

			httpResponse = httpClient.execute(httpPost);
			// Reads the whole response as a string, using the declared charset or ISO-8859-1 when
			// none is given.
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
		// No active network (null) counts as disconnected; otherwise the network's own connected
		// state decides.
		boolean isConnected = (activeNetwork != null) && activeNetwork.isConnected();
		return isConnected;
	}

	public MediaServerConnectUtil() {
	}
}
