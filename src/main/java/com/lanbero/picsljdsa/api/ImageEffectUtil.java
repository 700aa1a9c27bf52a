/*
 * Sends a bitmap to one of five remote image-processing endpoints, and decodes a Base64 string
 * back into a bitmap. Each public effect method takes the same steps. It compresses the bitmap to
 * JPEG, Base64-encodes the bytes and URL-encodes that text as the form field image. It then passes
 * the endpoint URL, the access token read from SpUtil.INSTANCE and the form body to
 * ApiUtil.postEffect, together with the caller's callback. The methods share no state; the token
 * is read again on every call, so it must be stored before any effect is requested.
 */
package com.lanbero.picsljdsa.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.lanbero.picsljdsa.ApiUtil;
import com.lanbero.picsljdsa.ResultCallback;
import com.lanbero.picsljdsa.SpUtil;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

public class ImageEffectUtil {

    public static void definition(Bitmap bitmap, ResultCallback<String> callback) {
        try {
            // URL-encoding is required because Base64 text contains '+', '/' and '=', and with
            // Base64.DEFAULT also line breaks, all of which have meaning in a form body.
            String imgParam = URLEncoder.encode(bitmapToString(bitmap), "UTF-8");
            String param = "image=" + imgParam;
            ApiUtil.postEffect(
                    "https://aip.baidubce.com/rest/2.0/image-process/v1/image_definition_enhance",
                    SpUtil.INSTANCE.getStringValue(SpUtil.ACCESS_TOKEN), param, callback);
        } catch (Exception e) {
            // On any exception the error is only printed and postEffect is never reached, so this
            // method never invokes the callback.
            e.printStackTrace();
        }
    }

    public static void tint(Bitmap bitmap, ResultCallback<String> callback) {
        try {
            String imgParam = URLEncoder.encode(bitmapToString(bitmap), "UTF-8");
            String param = "image=" + imgParam;
            ApiUtil.postEffect(
                    "https://aip.baidubce.com/rest/2.0/image-process/v1/colourize",
                    SpUtil.INSTANCE.getStringValue(SpUtil.ACCESS_TOKEN), param, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dehaze(Bitmap bitmap, ResultCallback<String> callback) {
        try {
            String imgParam = URLEncoder.encode(bitmapToString(bitmap), "UTF-8");
            String param = "image=" + imgParam;
            ApiUtil.postEffect(
                    "https://aip.baidubce.com/rest/2.0/image-process/v1/dehaze",
                    SpUtil.INSTANCE.getStringValue(SpUtil.ACCESS_TOKEN), param, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void enhance(Bitmap bitmap, ResultCallback<String> callback) {
        try {
            String imgParam = URLEncoder.encode(bitmapToString(bitmap), "UTF-8");
            String param = "image=" + imgParam;
            ApiUtil.postEffect(
                    "https://aip.baidubce.com/rest/2.0/image-process/v1/color_enhance",
                    SpUtil.INSTANCE.getStringValue(SpUtil.ACCESS_TOKEN), param, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void style(Bitmap bitmap, String option, ResultCallback<String> callback) {
        try {
            String imgParam = URLEncoder.encode(bitmapToString(bitmap), "UTF-8");
            // option is appended without URL-encoding, so it must already consist of form-safe
            // characters.
            String param = "image=" + imgParam + "&option=" + option;
            ApiUtil.postEffect(
                    "https://aip.baidubce.com/rest/2.0/image-process/v1/style_trans",
                    SpUtil.INSTANCE.getStringValue(SpUtil.ACCESS_TOKEN), param, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bitmap转base64
     * @param bitmap
     * @return
     */
    private static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, so the image is as large as possible. JPEG has
        // no alpha channel, so transparency is lost before upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] imgBytes = out.toByteArray();
        // Base64.DEFAULT wraps its output with a line break every 76 characters.
        return Base64.encodeToString(imgBytes, Base64.DEFAULT);
    }

    public static Bitmap stringToBitmap(String base64) {
        byte[] rawImage = Base64.decode(base64, Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
    }
}
