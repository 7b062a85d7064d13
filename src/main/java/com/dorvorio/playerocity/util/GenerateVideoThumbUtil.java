/*
 * Extracts a thumbnail from a video file with ThumbnailUtils, writes it as JPEG to VID_THUMB.jpg
 * in the external cache and returns that path. Each call overwrites the same file, and an empty or
 * null path only shows a toast.
 */
package com.dorvorio.playerocity.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.Toast;

import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import hirondelle.date4j.DateTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimeZone;

public class GenerateVideoThumbUtil {

	private Bitmap videoThumb;
	private Context context;
	private FoodHooplaVariableData defaultData;

	public GenerateVideoThumbUtil(Context context, String path) {
		this.context = context;
		this.path = path;
		defaultData = new FoodHooplaVariableData(context);
		System.out.println("CHECK Path:"+path);
	}

	private String v_thmbpath;
	private String path;

	public String generateVideoThumb() {
		if (path != null && !path.equals("")) {
			// createVideoThumbnail returns null when no frame can be taken, for example for an
			// unreadable or unsupported file.
			videoThumb = ThumbnailUtils.createVideoThumbnail(path,
					MediaStore.Images.Thumbnails.MINI_KIND);
			v_thmbpath = saveVideoThumb(videoThumb);
		} else {
			Toast.makeText(context,
					defaultData.getError_message_valid_video_path(),
					Toast.LENGTH_LONG).show();
		}
		// After a toast this returns the last saved path, or null if none was saved yet.
		return v_thmbpath;
	}

	public String saveVideoThumb(Bitmap image) {

		DateTime.today(TimeZone.getDefault());
		String workingPath = "";
		File videoThumb = new File(context.getExternalCacheDir(),
				"VID_THUMB.jpg");
		workingPath = videoThumb.getAbsolutePath();

		FileOutputStream out = null;

		try {
			out = new FileOutputStream(workingPath);
			// A null bitmap makes compress throw; the error is printed and the path is still
			// returned.
			image.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (workingPath == null || workingPath.equals("")) {
			workingPath = "";
		}
		return workingPath;
	}
}
