/*
 * Copies an asset's bytes into memory in 4 KB chunks and decodes them as UTF-8 only once the
 * stream ends.
 */
package com.quanelin.myframe.utils.io;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    /**
     * The whole text of an asset file, or "" when it cannot be read.
     */
    public static String readAssets(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding the whole buffer at once keeps a multibyte character intact even when it
            // was split between two chunks.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
