/*
 * Delivers a date string chosen in a calendar popup to its listener.
 */
package com.telnedor.oximeter.callback;

public interface OnCalendarCallBack {
    void getDate(String date);
}
