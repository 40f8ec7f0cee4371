/*
 * Hands an array of date strings to a listener through a single callback.
 */
package com.telnedor.oximeter.callback;

public interface OnPopClickCallback {
    void OnPopClickC(String[] dateStr);
}
