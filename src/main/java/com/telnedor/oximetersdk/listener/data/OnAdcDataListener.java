/*
 * Callback that receives each notification of light samples as an AdcCurveData.
 */
package com.telnedor.oximetersdk.listener.data;

import com.telnedor.oximetersdk.model.data.AdcCurveData;

public interface OnAdcDataListener {
    void onDataChange(AdcCurveData adcCurveData);
}
