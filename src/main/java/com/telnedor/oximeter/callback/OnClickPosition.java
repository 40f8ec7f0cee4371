/*
 * Reports the integer position of a touch to the listener that registered.
 */
package com.telnedor.oximeter.callback;

public interface OnClickPosition {
    void onTouchPoint(int position);
}
