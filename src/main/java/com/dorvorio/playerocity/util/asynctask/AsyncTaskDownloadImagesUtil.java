/*
 * Downloads the app logo from the address returned by FoodHooplaVariableData.getApp_logo into
 * logo.png in the external cache directory. It then hands the list given to the constructor,
 * unchanged, to the listener. doInBackground sets file_path only after the copy completes without
 * an exception. onPostExecute treats that path as the success signal and shows a file-load error
 * toast otherwise.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetFoodHooplaDataListener;
import com.dorvorio.playerocity.model.FoodHooplaData;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * This class caches the images download from server.
 */
public class AsyncTaskDownloadImagesUtil extends AsyncTask<Void, Void, Void> {

	private Context context;
	private OnGetFoodHooplaDataListener listener;
	private String file_path;
	private int type;

	private FoodHooplaVariableData defaultData;
	private List<FoodHooplaData> data_list;

	public AsyncTaskDownloadImagesUtil(Context context, OnGetFoodHooplaDataListener listener, List<FoodHooplaData> dataList) {
		this.context = context;

		defaultData = new FoodHooplaVariableData(context);
		this.listener = listener;

		// A null list is replaced by an empty one, so the listener never receives null.
		if (dataList != null) {
			this.data_list = dataList;
		} else {
			data_list = new ArrayList<FoodHooplaData>();
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			System.out.println("image url:" + defaultData.getApp_logo());

			URL video_url = new URL(defaultData.getApp_logo());

			URLConnection conection = video_url.openConnection();
			conection.connect();

			// download the file
			InputStream input = new BufferedInputStream(video_url.openStream(), 8192);
			// Output stream
			File outputFile = new File(context.getExternalCacheDir(), "logo.png");
			OutputStream output = new FileOutputStream(outputFile);

			byte data[] = new byte[8192];

			int count;
			// Copies in 8192-byte chunks until read returns -1. A cancelled task stops early, and
			// AsyncTask then calls onCancelled instead of onPostExecute.
			while ((count = input.read(data)) != -1) {
				output.write(data, 0, count);

				if(isCancelled())
					break;
			}

			// flushing output
			output.flush();
			// closing streams
			output.close();
			input.close();
			// Reached only if every stream call succeeded, so a non-null path means the logo was
			// written.
			file_path = outputFile.getAbsolutePath();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		System.out.println("dp post path:" + file_path);

		// If image file path exists
		if ((file_path != null) && (file_path.length() > 0)) {
			listener.onGetFoodHooplaData(data_list);
		} else {
			Toast.makeText(context, defaultData.getError_file_load(), Toast.LENGTH_LONG).show();
		}
	}
}
