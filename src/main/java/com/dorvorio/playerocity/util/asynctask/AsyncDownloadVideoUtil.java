/*
 * Downloads a file from a URL into the app's external cache directory in the background and hands
 * the saved path to the listener. onPreExecute shows the supplied progress bar. doInBackground
 * copies the stream to disk in 8192-byte chunks and records file_path only after both streams
 * close. onPostExecute hides the bar and either calls the listener with that path or shows a
 * file-load error toast.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnDownloadCompleteListener;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class AsyncDownloadVideoUtil extends
        AsyncTask<Void, Void, Void> {

    private Context context;
    private String url;
    private OnDownloadCompleteListener listener;
    /**
     * Stays null unless the copy reaches its end without throwing, which is how onPostExecute
     * tells success from failure.
     */
    private String file_path;
    private ProgressBar pBar;
    private FoodHooplaVariableData defaultData;
    /**
     * Chooses the output file name: 1 gives mediaTemp.mp4, while 2 and 3 both give mediaTemp.jpg.
     */
    private int type;

    public AsyncDownloadVideoUtil(Context context,
                            String url, OnDownloadCompleteListener listener, int type,
                            ProgressBar pBar) {
        this.context = context;
        this.url = url;
        this.listener = listener;
        this.type = type;
        this.pBar = pBar;
        defaultData = new FoodHooplaVariableData(context);
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        pBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... o) {
        try {
            URL video_url = new URL(url);
            URLConnection conection = video_url.openConnection();
            conection.connect();

            // download the file
            InputStream input = new BufferedInputStream(video_url.openStream(),
                    8192);

            // For a type other than 1, 2 or 3 this stays null and the FileOutputStream constructor
            // throws. The catch below then leaves file_path null, so the user sees the error
            // toast.
            File outputFile = null;
            if (type == 1) {
                // A fixed name means each download of the same type overwrites the previous file
                // in the cache.
                outputFile = new File(
                        context.getExternalCacheDir(),
                        "mediaTemp.mp4");
            } else if (type == 2) {
                outputFile = new File(
                        context.getExternalCacheDir(),
                        "mediaTemp.jpg");
            } else if (type == 3) {
                outputFile = new File(
                        context.getExternalCacheDir(),
                        "mediaTemp.jpg");
            }
            OutputStream output = new FileOutputStream(outputFile);

            byte data[] = new byte[8192];

            int count;
            // read returns -1 at end of stream, and count can be smaller than the buffer, so only
            // the first count bytes are written.
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
                // if the user exits while we're downloading the file,
                // just cancel the task
                if (isCancelled())
                    break;
            }

            output.flush();

            // closing streams
            output.close();
            input.close();
            this.file_path = outputFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        super.onPostExecute(result);

        pBar.setVisibility(View.INVISIBLE);

        System.out.println("dp post path:" + file_path);

        if (file_path != null && file_path.length() > 0) {
            listener.onDonwloadComplete(file_path);
        } else {
            Toast.makeText(context, defaultData.getError_file_load(),
                    Toast.LENGTH_LONG).show();
        }

    }
}
