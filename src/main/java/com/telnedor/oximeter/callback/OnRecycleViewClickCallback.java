/*
 * Reports a clicked list row's position; HistoryFrament implements it to open that record.
 */
package com.telnedor.oximeter.callback;

public interface OnRecycleViewClickCallback {
    void OnRecycleViewClick(int position);
}
