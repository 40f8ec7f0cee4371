/*
 * Holds per-instance paths under the app's external-files "oximeter" folder, worked out from the
 * Context in the constructor. get_pack_files_head_jpg builds a new .jpg path on every call instead
 * of returning the stored PACK_FILES_HEAD_JPG.
 */
package com.telnedor.oximeter.util;

import android.content.Context;

import java.io.File;

public class FileUtilQ {
    public static final String AppName = "oximeter";
    public String PACK_FILE = "";
    public String PACK_FILES = "";
    public String PACK_FILES_HEAD_JPG = "";
    private Context mContext;
    private static final String TAG = "FileUtil";

    public FileUtilQ(Context context) {
        mContext = context;
        PACK_FILE = context.getExternalFilesDir(null) + File.separator + AppName;
        PACK_FILES = PACK_FILE + File.separator;
        PACK_FILES_HEAD_JPG = PACK_FILES + File.separator + "head.jpg";
    }

    public String get_pack_files() {
        return PACK_FILES;
    }

    public String get_pack_files_head_jpg() {
        // The name comes from DateUtil.getSystemTimeSimple(), so this path can differ from one
        // call to the next and from PACK_FILES_HEAD_JPG.
        return PACK_FILES + DateUtil.getSystemTimeSimple() + ".jpg";
    }
}
