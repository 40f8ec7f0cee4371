/*
 * Sorts scan results strongest signal first: for rssi -40 against -70, compare returns -30, which
 * keeps -40 ahead.
 */
package com.telnedor.oximeter.model;

import com.inuker.bluetooth.library.search.SearchResult;

import java.util.Comparator;

public class DeviceCompare implements Comparator<SearchResult> {
    @Override
    public int compare(SearchResult o2, SearchResult o1) {
        return o1.rssi - o2.rssi;
    }

}
