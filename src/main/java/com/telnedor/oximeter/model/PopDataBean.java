/*
 * Holds the choices for a picker together with the value shown as selected. Both are given at
 * construction and can be replaced through the setters. The list is stored by reference as it was
 * passed in.
 */
package com.telnedor.oximeter.model;

import java.util.List;

public class PopDataBean {
    private String defaultvalueStr;//选中的默认值
    private List<String> pickData;

    public PopDataBean(String defaultvalueStr, List<String> pickData) {
        this.defaultvalueStr = defaultvalueStr;
        this.pickData = pickData;
    }

    public String getDefaultvalueStr() {
        return defaultvalueStr;
    }

    public void setDefaultvalueStr(String defaultvalueStr) {
        this.defaultvalueStr = defaultvalueStr;
    }

    public List<String> getPickData() {
        return pickData;
    }

    public void setPickData(List<String> pickData) {
        this.pickData = pickData;
    }
}
