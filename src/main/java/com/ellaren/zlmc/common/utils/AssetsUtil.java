/*
 * Loads an image from the app's assets and sets it as a view's background. An image narrower than
 * the screen is first scaled up to screen width, keeping its aspect ratio.
 */
package com.ellaren.zlmc.common.utils;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class AssetsUtil {
    
    
    /**
     * 从assets文件下读取图片，按屏幕宽度放大后设为view的背景
     */
    public SoftReference<Bitmap> loadFromAssets(Activity act, View v, String path) {
        
        if (act != null) {
            AssetManager am = act.getAssets();
            InputStream is = null;
            SoftReference<Bitmap> bitmap = null;
            try {
                is = am.open(path);
                Bitmap bimap = BitmapFactory.decodeStream(is, null, null);
                int height = bimap.getHeight();
                int width = bimap.getWidth();
                DisplayMetrics dm = new DisplayMetrics();
                act.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                // Keeps the aspect ratio with integer math: a 540x300 image on a 1080-pixel-wide
                // screen gives 1080 * 300 / 540 = 600, so both scale factors are 2.0.
                int screenHeight = screenWidth * height / width;
                float scalePercentW = (float) screenWidth / (float) width;
                float scalePercentH = (float) screenHeight / (float) height;
                // Scales only when the image is narrower than the screen, as in the 540-wide
                // example; a wider image keeps its original size and is not scaled down.
                if (scalePercentW > 1 && scalePercentH > 1) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(scalePercentW, scalePercentH);
                    bitmap = new SoftReference<Bitmap>(Bitmap.createBitmap(bimap, 0, 0, width, height, matrix, true));
                    // The scaled copy is a separate bitmap, so the decoded original is recycled
                    // right away to free its pixels.
                    bimap.recycle();
                } else {
                    bitmap = new SoftReference<Bitmap>(bimap);
                }
                BitmapDrawable bmpDraw = new BitmapDrawable(bitmap.get());
                v.setBackgroundDrawable(bmpDraw);
                
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return bitmap;
        }
        return null;
    }
}
