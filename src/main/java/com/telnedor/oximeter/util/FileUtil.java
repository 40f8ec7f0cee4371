/*
 * Builds the path of the app's external-files "oximeter" folder when constructed and stores it in
 * static fields. Until one instance has been created with a Context, both getters return empty
 * strings.
 */
package com.telnedor.oximeter.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    public static String AppName = "oximeter";
    public static String PACK_FILES_OXIMETER = "";
    public static String PACK_FILES_OXIMETERS = "";

    public FileUtil(Context context)
    {
        PACK_FILES_OXIMETER = context.getExternalFilesDir(null) + File.separator + AppName;
        PACK_FILES_OXIMETERS = PACK_FILES_OXIMETER + File.separator;
    }

    public String getPackFilesOximeter() {
        return PACK_FILES_OXIMETER;
    }

    public String getPackFilesOximeters() {
        return PACK_FILES_OXIMETERS;
    }
}
