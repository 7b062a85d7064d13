/*
 * Turns a picture, either raw bytes or a file on disk, into an upright JPEG in the app's external
 * cache and then opens the confirm screen with it. The constructor stores the inputs and builds
 * the text source. onPreExecute shows a progress dialog with that text. doInBackground decodes,
 * rotates and writes IMG.jpg into dir. onPostExecute closes the dialog, builds a thumbnail from
 * the written path, starts ConfirmVideoRecordActivity and finishes the caller. The dir field is
 * set in the background step and read afterwards, and the context must be an Activity because it
 * is cast to one at the end.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;

import com.dorvorio.playerocity.ConfirmVideoRecordActivity;
import com.dorvorio.playerocity.util.GenerateImageThumbUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AsyncViewCacheImageUtil extends AsyncTask<Void, Void, Void>{
	private Context context;
	private ProgressDialog progressDialog; 
	private FoodHooplaVariableData defaultData;
	private byte[] image_data;
	private File dir;
	private boolean isBackCamera, isGalleryImage;
	private String from;
	private String selectedImage;
	
	public AsyncViewCacheImageUtil(Context context, byte[] image_data, boolean isBackCamera, boolean isGalleryImage, String from, String selectedImage) {
		this.context = context;
		this.image_data = image_data;
		this.isBackCamera = isBackCamera;
		this.selectedImage = selectedImage;
		this.from = from;
		this.isGalleryImage = isGalleryImage;
		defaultData = new FoodHooplaVariableData(context);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(context, "", defaultData.getProcessing_text());
	}

	@Override
	protected Void doInBackground(Void... arg0) {

		// Appending "" turns the cache directory into its path text; mkdir does nothing when the
		// directory already exists.
		dir = new File(context.getExternalCacheDir() + "");
		dir.mkdir();
		
		Bitmap bitmap;
		// An empty selectedImage selects the raw bytes in image_data; any other value is treated
		// as a file path to decode.
		if (selectedImage.equals("")) {
			bitmap = BitmapFactory.decodeByteArray(image_data, 0, image_data.length);
			
			Matrix rotateMatrix = new Matrix();
			// Non-gallery bytes are turned by a fixed angle: 90 degrees when isBackCamera is true,
			// 270 otherwise. Gallery bytes keep an identity matrix, so createBitmap copies them
			// unrotated.
			if (!isGalleryImage) {
				if (isBackCamera)
					rotateMatrix.postRotate(90);
				else
					rotateMatrix.postRotate(270);
			}
			
			Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, true);
			
			try {
			    // Both branches write the same file name, so each run replaces the previous
			    // IMG.jpg; quality 100 is the highest JPEG quality setting.
			    FileOutputStream fos = new FileOutputStream(new File(dir, "IMG.jpg"));
			    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			    fos.close();
			} catch (FileNotFoundException e) { e.printStackTrace();
			} catch (IOException e) { e.printStackTrace(); }
		} else {
			bitmap = BitmapFactory.decodeFile(selectedImage);
			// A path that cannot be decoded ends the background step without writing IMG.jpg;
			// onPostExecute still runs afterwards.
			if (bitmap == null)
				return null;
			File pictureFile = null;
			ExifInterface ei = null;
			try {
				pictureFile = new File(selectedImage);
				ei = new ExifInterface(pictureFile.getAbsolutePath());
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// Starts at 1, the value of ExifInterface.ORIENTATION_NORMAL, and stays there when the
			// EXIF reader could not be opened.
			int orientation = 1;
	
			if (ei != null) {
				orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			} 
	
			// Only the three plain rotation tags change the bitmap. For example,
			// ORIENTATION_ROTATE_90 turns a 4000x3000 bitmap into 3000x4000. Normal, mirrored and
			// transposed values fall through and leave it as decoded.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_270:
				bitmap = rotateBitmap(bitmap, 270);
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				bitmap = rotateBitmap(bitmap, 180);
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				bitmap = rotateBitmap(bitmap, 90);
				break;
			}
			
			try {
			    FileOutputStream fos = new FileOutputStream(new File(dir, "IMG.jpg"));
			    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			    fos.close();
			} catch (FileNotFoundException e) { e.printStackTrace();
			} catch (IOException e) { e.printStackTrace(); }
		}
		return null;
	}
	
	/**
	 * Draws the whole source through a rotation matrix into a new filtered bitmap; a 90 or 270
	 * degree turn swaps width and height.
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
     
        // Re-create bitmap
        Bitmap createdBitmap = Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.getWidth(), 
                bitmap.getHeight(), matrix, true
        );
        
        return createdBitmap;
    }
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		progressDialog.cancel();
		
		// Rebuilds the same path the background step wrote to, so the thumbnail and the next
		// screen read that file.
		String path = dir.getAbsolutePath();
		path += "/IMG.jpg";

		GenerateImageThumbUtil gen = new GenerateImageThumbUtil(context, path);
		String m_thumb_path = gen.generateImageThumb();
		
		Intent intent = new Intent(context, ConfirmVideoRecordActivity.class);
		intent.putExtra("path", path);
		intent.putExtra("From", from);
		intent.putExtra("m_thumb_path", m_thumb_path);
		intent.putExtra("m_type", "2");
		context.startActivity(intent);
		((Activity)context).finish();
	}
}
