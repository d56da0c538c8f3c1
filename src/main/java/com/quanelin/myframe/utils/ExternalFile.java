package com.quanelin.myframe.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device id used for device login: made once, kept in a file in the app's external files
 * directory (or its internal one when there is no external storage) and read back afterwards.
 */
public class ExternalFile {

    /**
     * The leading dot hides the file from plain directory listings.
     */
    private static final String FILE_NAME = ".device_id";

    private final File file;

    public ExternalFile(Context context) {
        // null when shared storage is unavailable. The id then lives in the internal directory,
        // and a later call with storage back makes a new one.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        file = new File(dir, FILE_NAME);
    }

    /**
     * The stored id, or a new one (32 hex characters) that is stored first.
     */
    public String retrieveFile() {
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] data = new byte[(int) file.length()];
                int read = in.read(data);
                // read returns -1 for an empty file; max keeps the length at 0.
                String id = new String(data, 0, Math.max(read, 0), StandardCharsets.UTF_8).trim();
                // A blank file counts as missing and is replaced.
                if (!id.isEmpty()) {
                    return id;
                }
            } catch (IOException e) {
                // Unreadable: a new id replaces it below.
            }
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        // Recreates the directory when it is gone; any failure shows up as the write's
        // IOException.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(id.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Not stored: this id lasts for this call only.
        }
        return id;
    }
}
