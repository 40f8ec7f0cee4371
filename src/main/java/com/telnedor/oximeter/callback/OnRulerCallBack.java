/*
 * Reports a changed integer value, together with its position, to a listener.
 */
package com.telnedor.oximeter.callback;

public interface OnRulerCallBack {
    void onDataChange(int value, int position);
}
