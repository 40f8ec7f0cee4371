package com.telnedor.oximeter.view.wheel;

/**
 * Told the text of the item a wheel settles on.
 */
public interface OnItemSelectedListener {
    void onSelect(String text);
}
