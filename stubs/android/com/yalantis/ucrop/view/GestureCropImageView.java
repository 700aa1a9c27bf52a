/*
 * Stand-in for uCrop's GestureCropImageView: shows the picture read from its input Uri and writes
 * it to the output Uri.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends ImageView {
    private Bitmap bitmap;
    private Uri output;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImageUri(Uri input, Uri output) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new FileNotFoundException("not a picture: " + input);
        }
        this.output = output;
        setImageBitmap(bitmap);
    }

    public void cropAndSaveImage() throws IOException {
        try (OutputStream out = getContext().getContentResolver().openOutputStream(output)) {
            // The whole picture goes out uncropped as a PNG, while uCrop saves only the framed
            // part, as the user rotated and scaled it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
