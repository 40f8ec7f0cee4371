/*
 * Builds a Spannable whose first "2" is shrunk to 8 dip, as in the SpO2 label; text without a "2"
 * comes back unstyled.
 */
package com.telnedor.oximeter.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

public class VpTextUtil {
  public static Spannable getSpo2hText(String s) {
    Spannable spannable = new SpannableString(s);
    int cc = s.indexOf("2");
    if (cc == -1) return spannable;
    spannable.setSpan(new AbsoluteSizeSpan(8, true), cc, cc + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    return spannable;
  }
}
