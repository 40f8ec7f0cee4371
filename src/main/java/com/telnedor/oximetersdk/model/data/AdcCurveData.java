package com.telnedor.oximetersdk.model.data;

/**
 * One notification of light (ADC) samples.
 */
public class AdcCurveData {
    private final int[] value;

    public AdcCurveData(int[] value) {
        this.value = value;
    }

    public int[] getValue() {
        return value;
    }
}
