/*
 * Callback that receives each measurement frame parsed into a DetectData.
 */
package com.telnedor.oximetersdk.listener.data;

import com.telnedor.oximetersdk.model.data.DetectData;

public interface OnDetectDataListener {
    void onDataChange(DetectData detectData);
}
