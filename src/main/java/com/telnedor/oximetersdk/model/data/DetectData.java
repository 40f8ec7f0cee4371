/*
 * Mutable, serializable record of one measurement, which DataOprate fills through the setters from
 * a detect frame and then hands to its listener. The timestamp is fixed when the object is
 * created, so it marks when the frame was parsed, not when the device measured.
 */
package com.telnedor.oximetersdk.model.data;

import com.telnedor.oximetersdk.util.VpDateUtil;

import java.io.Serializable;

/**
 * One measurement computed by the device: SpO2, pulse rate, perfusion index and HRV, with the time
 * it arrived. All four at 0 means no finger.
 */
public class DetectData implements Serializable {
    private int spo2h;
    private int heart;
    private float perfusionIndex;
    private int hrv;
    /**
     * Local time in the default time zone, to the second; there is no setter, so it cannot be
     * changed later.
     */
    private String timeData = VpDateUtil.getNow();

    public int getSpo2h() {
        return spo2h;
    }

    public void setSpo2h(int spo2h) {
        this.spo2h = spo2h;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public float getPerfusionIndex() {
        return perfusionIndex;
    }

    public void setPerfusionIndex(float perfusionIndex) {
        this.perfusionIndex = perfusionIndex;
    }

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public String getTimeData() {
        return timeData;
    }

    @Override
    public String toString() {
        return "DetectData{spo2h=" + spo2h + ", heart=" + heart + ", perfusionIndex=" + perfusionIndex
                + ", hrv=" + hrv + ", timeData='" + timeData + "'}";
    }
}
