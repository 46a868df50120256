package com.ellaren.zlmc.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Loads network images into ImageViews through Glide. Usage:
 * {@code ImageLoad.getInstance().setImageType(ImageLoad.ImageType.CIRCLE).loadImage(url, view)}.
 * <p>
 * The type set last applies to the next loadImage call, so callers set it on every call.
 */
public class ImageLoad {

    /**
     * How the image is drawn: NORMAL as loaded, CIRCLE center-cropped into a circle.
     */
    public enum ImageType {
        NORMAL,
        CIRCLE
    }

    private static volatile ImageLoad instance;

    private ImageType imageType = ImageType.NORMAL;

    private ImageLoad() {
    }

    public static ImageLoad getInstance() {
        if (instance == null) {
            synchronized (ImageLoad.class) {
                if (instance == null) {
                    instance = new ImageLoad();
                }
            }
        }
        return instance;
    }

    /**
     * @return this, for chaining into loadImage
     */
    public ImageLoad setImageType(ImageType imageType) {
        this.imageType = imageType == null ? ImageType.NORMAL : imageType;
        return this;
    }

    /**
     * Starts an asynchronous load of url into imageView. A null view is ignored.
     */
    public void loadImage(String url, final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        final Context context = imageView.getContext();
        if (imageType == ImageType.CIRCLE) {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            if (resource == null) {
                                super.setResource(null);
                                return;
                            }
                            RoundedBitmapDrawable circular =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circular.setCircular(true);
                            imageView.setImageDrawable(circular);
                        }
                    });
        } else {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        }
    }
}
