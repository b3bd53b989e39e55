/*
 * Loads remote images with rounded corners. The radius in dp is turned into pixels once per call.
 * A Glide transformation then redraws each decoded bitmap through a clamped shader into a rounded
 * rectangle of the same size.
 */
package com.commonlibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.commonlibrary.widget.glideimageview.util.DisplayUtil;

public class ImageUtil {

    /**
     * Loads url into imageView through Glide, with corners rounded by radius dp.
     */
    public static void loadImage(Context context, String url, ImageView imageView, final int radius) {
        // Converted once per call: at density 3, a radius of 5 gives 5 * 3 + 0.5 = 15.5, so 15 px.
        final float px = DisplayUtil.dp2px(context, radius);
        Glide.with(context).load(url).asBitmap().transform(new BitmapTransformation(context) {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
                // The output keeps the source's own size, not outWidth or outHeight, so the
                // rounding covers the whole decoded image.
                Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
                new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), px, px, paint);
                return result;
            }

            @Override
            public String getId() {
                // Glide keys cached results on this id, so each radius is cached separately.
                // Radius 0 still goes through the transform and gives square corners.
                return "round" + radius;
            }
        }).into(imageView);
    }
}
