/*
 * Copies a whole asset into memory in 4 KB chunks and decodes it as UTF-8; any IOException,
 * whether from opening a missing file or from reading, gives null.
 */
package util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole UTF-8 asset; a missing file gives null.
 */
public final class AssetFileReader {
    public static String read(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
