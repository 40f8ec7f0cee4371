/*
 * Callback that receives the display orientation after a read or a write.
 */
package com.telnedor.oximetersdk.listener.data;

import com.telnedor.oximetersdk.model.enums.EnumUIOrientation;

public interface OnUirientationDataListener {
    void onDataChange(EnumUIOrientation orientation);
}
