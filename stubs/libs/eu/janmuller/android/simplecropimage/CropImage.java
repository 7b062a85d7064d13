package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for CropImage of simple-crop-image-lib (eu.janmuller.android.simplecropimage): with no
 * crop screen, it at once centre-crops the image file at IMAGE_PATH to ASPECT_X:ASPECT_Y, scales
 * it down to at most 512 px a side when SCALE is true, writes it back to the same path as JPEG and
 * finishes with RESULT_OK (RESULT_CANCELED when the file cannot be read or written).
 */
public class CropImage extends Activity {

    public static final String IMAGE_PATH = "image-path";
    public static final String SCALE = "scale";
    public static final String ASPECT_X = "aspectX";
    public static final String ASPECT_Y = "aspectY";

    private static final int MAX_SIDE = 512;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String path = intent.getStringExtra(IMAGE_PATH);
        Bitmap image = BitmapFactory.decodeFile(path);
        setResult(RESULT_CANCELED);
        if (image != null) {
            int ax = intent.getIntExtra(ASPECT_X, 0), ay = intent.getIntExtra(ASPECT_Y, 0);
            int w = image.getWidth(), h = image.getHeight(), cw = w, ch = h;
            if (ax > 0 && ay > 0) {
                if ((long) w * ay > (long) h * ax) cw = Math.max(1, h * ax / ay);
                else ch = Math.max(1, w * ay / ax);
            }
            image = Bitmap.createBitmap(image, (w - cw) / 2, (h - ch) / 2, cw, ch);
            int side = Math.max(cw, ch);
            if (intent.getBooleanExtra(SCALE, false) && side > MAX_SIDE) {
                image = Bitmap.createScaledBitmap(image, Math.max(1, cw * MAX_SIDE / side), Math.max(1, ch * MAX_SIDE / side), true);
            }
            try {
                FileOutputStream out = new FileOutputStream(path);
                image.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                setResult(RESULT_OK);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
