package com.telnedor.oximeter.model;

/**
 * The firmware server's answer: the newest version for a device, its notes, where to download it
 * and its MD5.
 */
public class TOadVersion {
    private String version;
    private String otaDes;
    private String downloadUrl;
    private String md5;

    public String getVersion() {
        return version;
    }

    public String getOtaDes() {
        return otaDes;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }
}
