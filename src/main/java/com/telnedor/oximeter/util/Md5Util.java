/*
 * Produces MD5 digests as hex text. md5sum hashes a file's bytes and formats them with toHexString
 * as uppercase hex, while stringToMD5 hashes a string and formats it as lowercase hex. The two
 * results are therefore equal only when compared with case ignored.
 */
package com.telnedor.oximeter.util;

import android.util.Log;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static void main(String[] args) {
        Log.i("md5", md5sum("/init.rc"));
    }

    public static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            // The high nibble comes first, so byte 0xA5 gives "A5". Masking with 0xf0 before the
            // unsigned shift keeps a negative byte from indexing outside the table.
            sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[b[i] & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * Calculates and returns the MD5 checksum of a file.
     */
    public static String md5sum(String filename) {
        byte[] buffer = new byte[1024];
        int numRead;
        MessageDigest complete = null;
        String rst = null;

        // The stream is closed on a read error too.
        try (InputStream fis = new FileInputStream(filename)) {
            complete = MessageDigest.getInstance("md5");
            // Reads the file in 1024-byte chunks and feeds only the numRead bytes actually read;
            // the loop stops when read returns -1 at end of file.
            do {
                numRead = fis.read(buffer);
                if (numRead > 0)
                    complete.update(buffer, 0, numRead);
            } while (numRead > 0);

            rst = toHexString(complete.digest());

        } catch (Exception e) {
            // A missing file or read error is only printed, and the method returns null.
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * 简单md5加密
     */
    public static String stringToMD5(String plainText) {
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            // getBytes() uses the platform default charset, so the same text can hash differently
            // if that charset changes.
            byte[] digest = md.digest(plainText.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                String a = Integer.toHexString(0xff & b);
                // Pads single-digit values, so 0x0f becomes "0f" and every byte takes two
                // characters.
                if (a.length() == 1) {
                    sb.append(0);
                }
                sb.append(a);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, in which case the result is an empty string.
        return "";
    }
}
