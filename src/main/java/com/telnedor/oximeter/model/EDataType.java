/*
 * Lists the four data kinds SPO2H, HEART, PI and HRV as constants.
 */
package com.telnedor.oximeter.model;

/**
 * @Des 用来判断哪种类型的数据
 */

public enum EDataType {
    SPO2H,
    HEART,
    PI,
    HRV
}
