/*
 * Static helpers for Android bitmaps: decoding from files, byte arrays or class resources,
 * scaling, rounding corners, encoding to JPEG, PNG or WEBP bytes, and shrinking images by
 * subsampling and then lowering JPEG quality. compressBitmapJpegBytes is the public entry for size
 * reduction: it rejects zero inputs, then compressSizeAndQuilityBitmapJpegBytes subsamples the
 * bitmap and compressImageJpegBytes steps the quality down until the size target is met.
 * compareBitmap reuses getByte, so two bitmaps count as equal when their quality-100 JPEG
 * encodings match byte for byte. The only field is TAG, so the helpers share no state.
 */
package com.fenrinor.svsomeiplibrary.unitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    private static final String TAG = BitmapUtil.class.getSimpleName();

    /**
     * The first decode reads bounds only and allocates no pixels. inSampleSize is then the larger
     * of the integer width and height ratios: a 4000x3000 file with a 1000x1000 minimum gives
     * ratios 4 and 3, so 4. A zero minimum dimension throws ArithmeticException from integer
     * division.
     */
    public static Bitmap getBitmap(String filters, int minRequireWidth, int minRequireHeight) {

        BitmapFactory.Options mOpt = new BitmapFactory.Options();
        // 防止OOM发生
        mOpt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filters, mOpt);
        mOpt.inSampleSize = Math.max(mOpt.outWidth / minRequireWidth, mOpt.outHeight / minRequireHeight);
        mOpt.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filters, mOpt);
    }

    /**
     * Decodes at full resolution. inJustDecodeBounds is already false by default, so no
     * subsampling happens.
     */
    public static Bitmap getBitmap(String filters) {
        BitmapFactory.Options mOpt = new BitmapFactory.Options();
        // 防止OOM发生
        mOpt.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filters, mOpt);
    }

    /**
     * @param bitmap 原始Bitmap
     * @param width  bitmap 宽度
     * @param height bitmap 高度
     * @return 压缩过的Bitmap
     */
    public static Bitmap getScaledBitmap(Bitmap bitmap, int width, int height) {
        // Passing filter true smooths the resampled pixels instead of using nearest-neighbour
        // picking.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    // 获取圆角位图
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        // Draws an opaque rounded rectangle with radius pixels on a transparent ARGB_8888 canvas,
        // then paints the source with SRC_IN, so only source pixels inside the rectangle survive
        // and the corners stay transparent. Any exception returns the input bitmap itself, so
        // callers may get either a new object or the original.
        Bitmap output;
        try {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = Color.BLACK;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(rect);
            final float roundPx = pixels;

            paint.setAntiAlias(true);
            // Clears the canvas to alpha 0 so the area outside the rounded rectangle stays
            // transparent after SRC_IN.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);


            return output;

        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * Encodes at quality 100. Type 1 gives JPEG, type 3 gives WEBP, and any other value gives PNG.
     * PNG is lossless, so the quality value has no effect there.
     */
    public static byte[] getByte(Bitmap bitmap, int type) {
        byte[] bytes;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (type == 1) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        } else if (type == 3) {
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, baos);
        } else {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        }
        bytes = baos.toByteArray();
        return bytes;
    }

    /**
     * @param b 传入byte数组
     * @return 返回Bitmap
     */
    public static Bitmap getBitmap(byte[] b) {
        // decodeByteArray returns null when the bytes are not a decodable image. A null array
        // throws NullPointerException at b.length.
        Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
        return bitmap;
    }

    /**
     * @param context 上下文
     * @param path    图片路径名称
     * @return 返回同一文件夹下的 Bitmap
     */
    public static Bitmap getBitmap(Context context, String path) {
        Bitmap bitmap;
        // The path is resolved with Class.getResourceAsStream against the context's own class, so
        // a relative path is looked up in that class's package. The stream is closed after
        // decoding, whether or not decoding produced a bitmap.
        InputStream err = context.getClass().getResourceAsStream(path);
        bitmap = BitmapFactory.decodeStream(err);
        if (err != null) {
            try {
                err.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return bitmap;
    }

    public static byte[] compressBitmapJpegBytes(@NonNull Bitmap bitmap, float imageViewWidth, float imageViewHeight, int compressToSize) {
        // A zero width, height or target size logs an error and returns a one-element array
        // holding 0 instead of encoded image data.
        if (imageViewWidth == 0 || imageViewHeight == 0 || compressToSize == 0) {
            Log.e(TAG, "width == 0 || height == 0 || compressToSize == 0 return 00");
            return new byte[1];
        }
        return compressSizeAndQuilityBitmapJpegBytes(bitmap, imageViewWidth, imageViewHeight, compressToSize);
    }

    /**
     * @param image 原始图片
     * @param Kb    需要的大小(KB)
     * @return 质量压缩后的图片
     */
    private static Bitmap compressImage(Bitmap image, int Kb) {
        // Re-encodes at falling JPEG quality until the size in whole kilobytes is at most Kb.
        // Integer division makes 1500 bytes count as 1 KB. After the first encode, the loop tries
        // qualities 100, 90, ... 0, so it runs at most 11 more encodes and keeps the last result
        // even if it is still too large. The kept bytes are decoded back to a Bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > Kb && options >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Runs the same quality loop as compressImage but returns the JPEG bytes directly instead of
     * decoding them.
     */
    private static byte[] compressImageJpegBytes(Bitmap image, int Kb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length * 1 / 1024 > Kb && options >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return baos.toByteArray();
    }

    /**
     * Samples the file down by an integer factor, then quality-compresses the result to kb. A
     * factor below 1 is raised to 1.
     */
    private Bitmap getimage(String url, float w, float h, int kb) {
        BitmapFactory.Options os = new BitmapFactory.Options();
        os.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, os);
        os.inJustDecodeBounds = false;
        int w0 = os.outWidth;
        int h0 = os.outHeight;

        float ww = w;
        float hh = h;
        int be = 1;
        if (w0 > h0 && w0 > hh) {
            be = (int) (os.outWidth / hh);
        } else if (w0 < h0 && h0 > ww) {
            be = (int) (os.outHeight / ww);
        }
        if (be <= 0) {
            be = 1;
        }
        os.inSampleSize = be;
        Bitmap bm = BitmapFactory.decodeFile(url, os);
        bm = compressImage(bm, kb); // 再进行质量压缩
        return bm;
    }

    /**
     * Encodes once at quality 100 and redoes the encode at 50 when that exceeds 1024 KB. It then
     * reads the bounds of that JPEG, subsamples by an integer ratio, decodes, and passes the
     * result to compressImage for the size loop.
     */
    private static Bitmap comp(Bitmap image, float imageViewWidth, float imageViewHeight, int Kb) {
        float w = imageViewWidth;
        float h = imageViewHeight;
        int kb = Kb;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w0 = newOpts.outWidth;
        int h0 = newOpts.outHeight;
        float ww = w;
        float hh = h;
        int be = 1;
        if (w0 > h0 && w0 > hh) {
            be = (int) (newOpts.outWidth / hh);
        } else if (w0 < h0 && h0 > ww) {
            be = (int) (newOpts.outHeight / ww);
        }
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;
        // The bounds pass has consumed the first stream, so a fresh stream over the same bytes is
        // needed for the real decode.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        return compressImage(bitmap, kb);
    }

    /**
     * Follows the same pipeline as comp but adds 1 to the sampling ratio and returns JPEG bytes.
     * For a 2000x1000 image with imageViewHeight 500, be = 2000/500 + 1 = 5. BitmapFactory rounds
     * that down to the power of two 4, giving 500x250 pixels before the quality loop.
     */
    private static byte[] compressSizeAndQuilityBitmapJpegBytes(Bitmap image, float imageViewWidth, float imageViewHeight, int Kb) {
        float w = imageViewWidth;
        float h = imageViewHeight;
        int kb = Kb;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w0 = newOpts.outWidth;
        int h0 = newOpts.outHeight;
        float ww = w;
        float hh = h;
        int be = 1;
        if (w0 > h0 && w0 > hh) {
            be = (int) (newOpts.outWidth / hh) + 1;
        } else if (w0 < h0 && h0 > ww) {
            be = (int) (newOpts.outHeight / ww) + 1;
        }
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;
        isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        return compressImageJpegBytes(bitmap, kb);
    }

    /**
     * Two nulls are equal, and exactly one null is unequal. Otherwise both bitmaps are encoded as
     * quality-100 JPEG via getByte with type 1 and compared by length first, then byte by byte,
     * stopping at the first difference. Equality therefore means equal encodings rather than a
     * direct pixel comparison.
     */
    public static boolean compareBitmap(Bitmap src, Bitmap bmp) {
        boolean result = true;
        if (src == null && bmp == null) {
            result = true;
        } else if (src != null && bmp != null) {
            byte[] byte0 = getByte(bmp, 1);
            byte[] byte1 = getByte(src, 1);
            final int byteSize = byte0.length;
            if (byteSize != byte1.length) {
                result = false;
            } else {
                for (int i = 0; i < byteSize; i++) {
                    if (byte0[i] != byte1[i]) {
                        result = false;
                        break;
                    }
                }
            }
        } else if (src != null && bmp == null) {
            result = false;
        } else if (src == null && bmp != null) {
            result = false;
        }
        return result;
    }
}
