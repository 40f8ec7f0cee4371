/*
 * Two display orientations, each with the byte it is sent as.
 */
package com.telnedor.oximetersdk.model.enums;

/**
 * 设备显示方向, with the value the protocol carries.
 */
public enum EnumUIOrientation {
    NORMAL(0),
    REVERSED(1);

    private final int value;

    EnumUIOrientation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Maps 1 to REVERSED and any other value, such as 0, 2 or a negative byte, to NORMAL.
     */
    public static EnumUIOrientation getInstance(int value) {
        return value == 1 ? REVERSED : NORMAL;
    }
}
