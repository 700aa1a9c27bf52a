/*
 * Copies the bytes behind a URI into a new MediaStore image entry created under the given name, as
 * a Runnable for a background executor. Only type 5 does anything; any other type returns at once.
 */
package ui;

import android.net.Uri;

import com.lanbero.picsljdsa.App;
import com.lanbero.picsljdsa.FileUtil;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picture into a new MediaStore entry under the given name (type 5).
 */
public final class UriTask implements Runnable {
    private final Uri source;
    private final int type;
    private final String name;

    public UriTask(Uri source, int type, String name) {
        this.source = source;
        this.type = type;
        this.name = name;
    }

    @Override
    public void run() {
        if (type != 5) {
            return;
        }
        Uri target = FileUtil.INSTANCE.getImgUri(name);
        // try-with-resources closes both streams even when copying fails. A failure is only logged
        // and may leave a partly written entry.
        try (InputStream in = App.sInstance.getContentResolver().openInputStream(source);
             OutputStream out = App.sInstance.getContentResolver().openOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes. For example, a 20,000-byte picture read in
            // full chunks takes writes of 8192, 8192 and 3616 bytes, and then read returns -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
