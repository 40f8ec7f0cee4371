/*
 * Callback that receives each acknowledgement the device sends for a command.
 */
package com.telnedor.oximetersdk.listener.data;

import com.telnedor.oximetersdk.model.data.AckData;

public interface OnACKDataListener {
    void onDataChange(AckData ackData);
}
