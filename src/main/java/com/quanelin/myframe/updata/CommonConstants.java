package com.quanelin.myframe.updata;

import android.os.Environment;

/**
 * Where the update apk is saved.
 */
public class CommonConstants {

    /** Folder of the downloaded update apk, ending with a separator. */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
}
