package com.telnedor.oximeter.hitopoad;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only hexadecimal digits and turns lowercase a-f into uppercase.
 */

public class HexInputFilter implements InputFilter {
    /**
     * Cleared and refilled on every call, and the returned text is this same builder.
     */
    private StringBuilder buffer = new StringBuilder(32);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        buffer.delete(0, buffer.length());
        // Scans only the replaced range start to end of source.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean isHex = true;
            if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'F')) {
            } else if (c >= 'a' && c <= 'f') {
                // Shifts into the uppercase range, e.g. 'c' - 'a' + 'A' gives 'C'.
                c -= 'a';
                c += 'A';
            } else {
                isHex = false;
            }
            if (isHex) {
                buffer.append(c);
            }
        }
        return buffer;
    }
}
