/*
 * Turns an image file into a 150 by 150 JPEG thumbnail in the app's external cache and returns the
 * thumbnail's path. generateImageThumb checks the source path, decodes and scales it with
 * createThumb, then writes it with saveImageThumb; each call overwrites the same IMG_THUMB.jpg.
 */
package com.dorvorio.playerocity.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import hirondelle.date4j.DateTime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimeZone;

public class GenerateImageThumbUtil {

	private Bitmap imageThumb;
	Context context;
	String path;
	private FoodHooplaVariableData defaultData;

	public GenerateImageThumbUtil(Context context, String path) {
		this.path = path;
		this.context = context;
		defaultData = new FoodHooplaVariableData(context);
	}

	private String i_thmbpath;

	public String generateImageThumb() {
		if (path != null && !path.equals("")) {
			imageThumb = createThumb(path);
			i_thmbpath = saveImageThumb(imageThumb);
		} else {
			// An empty or null path shows a toast and returns the result stored by the last call,
			// or null on the first call.
			Toast.makeText(context,
					defaultData.getError_message_valid_image_path(),
					Toast.LENGTH_LONG).show();
		}
		return i_thmbpath;
	}

	public Bitmap createThumb(String imageSrc) {
		File imgFile = new File(imageSrc);
		Bitmap imageBitmap = null;
		if (imgFile.exists()) {

			// A missing file, an undecodable image or any exception leaves null to be returned.
			try {
				FileInputStream fis = new FileInputStream(imageSrc);
				imageBitmap = BitmapFactory.decodeStream(fis);

				// Scales to exactly 150 by 150 whatever the aspect ratio, so a 3000 by 2000 photo
				// is squeezed; filtering is off.
				imageBitmap = Bitmap.createScaledBitmap(imageBitmap, 150, 150,
						false);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				baos.toByteArray();

			} catch (Exception e) {
			}
		}

		return imageBitmap;
	}

	public String saveImageThumb(Bitmap image) {

		DateTime.today(TimeZone.getDefault());
		
		String workingPath = "";
		File imageThumbFile = new File(context.getExternalCacheDir(),
				"IMG_THUMB.jpg");
		workingPath = imageThumbFile.getAbsolutePath();

		FileOutputStream out = null;

		try {
			out = new FileOutputStream(workingPath);
			// If image is null, compress throws, the exception is printed, and the path is still
			// returned although the file holds no image.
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
