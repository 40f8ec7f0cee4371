/*
 * Shared constants: folder paths under the external storage root, string keys, and numeric hard
 * limits and default bounds for heart rate, SpO2, blood and HRV. All of these are fixed except
 * GUEST_FLAG, and the paths are computed once when the class loads.
 */
package com.telnedor.oximeter.util;

import android.os.Environment;

import java.io.File;

public class Constant {
    public static final String fileName = "oximeter";
    /**
     * DIR_PATH and HEAD_PATH are built the same way and end with a separator, so a file name can
     * be appended directly, for example DIR_PATH + "a.jpg".
     */
    public static final String DIR_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + Constant.fileName + File.separator;
    public static final String HEAD_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + Constant.fileName + File.separator;

    // 用户标识
    public static final String IS_IN_MAIN = "is_in_main";
    /**
     * This field is not final, so any code can reassign it, and every later reader sees the new
     * value.
     */
    public static String GUEST_FLAG = "19700000000000";
    public static final String CURRENT_USER_FLAG = "current_user_flag";
    // 连接成功
    public static final String IS_CONNECT_SUCCESS = "is_connect_success";
    // 蓝牙状态
    public static final String BLUETOOTH_STATE = "bluetooth_state";
    public static final String IS_OADMODEL = "is_oadmodel";
    // 连接和监听
    public static final String IS_CONNECT_AND_NOTIFY_SUCCESS = "is_connect_and_notify_success";
    //显示或者隐藏心率动态图
    public static final String TOGGLE_HEART = "toggle_heart";
    //显示或者隐藏血压动态图
    public static final String TOGGLE_BLOOD = "toggle_blood";
    //显示或者隐藏血氧动态图
    public static final String TOGGLE_SPO2H = "toggle_spo2h";
    //显示或者隐藏HRV动态图
    public static final String TOGGLE_HRV = "toggle_hrv";
    /**
     * Each MIN/MAX pair bounds the values a range may take, for example heart rate from 25 to 240
     * and SpO2 from 35 to 99.
     */
    public static final int BLOOD_MIN = 0;
    public static final int BLOOD_MAX = 20;
    public static final int HEART_MIN = 25;
    public static final int HEART_MAX = 240;
    public static final int SPO2H_MIN = 35;
    public static final int SPO2H_MAX = 99;
    public static final int HRV_MIN = 0;
    public static final int HRV_MAX = 210;
    // 信息参数
    // 脉率
    public static final String SETTING_HEART_MIN = "setting_heart_min";
    public static final String SETTING_HEART_MAX = "setting_heart_max";
    public static final String SETTING_SPO2H_MIN = "setting_spo2h_min";
    public static final String SETTING_SPO2H_MAX = "setting_spo2h_max";
    public static final String SETTING_HRV_MIN = "setting_hrv_min";
    public static final String SETTING_HRV_MAX = "setting_hrv_max";
    public static final String SETTING_BLOOD_MIN = "setting_blood_min";
    public static final String SETTING_BLOOD_MAX = "setting_blood_max";
    /**
     * Each default bound lies inside its hard range: heart 60–100 within 25–240, SpO2 95–99 within
     * 35–99 (the default max equals the hard max), blood 1–20 within 0–20, HRV 0–120 within 0–210.
     */
    public static final int HEART_MIN_DEFAULT = 60;
    public static final int HEART_MAX_DEFAULT = 100;
    public static final int SPO2H_MIN_DEFAULT = 95;
    public static final int SPO2H_MAX_DEFAULT = 99;
    public static final int BLOOD_MIN_DEFAULT = 1;
    public static final int BLOOD_MAX_DEFAULT = 20;
    public static final int HRV_MIN_DEFAULT = 0;
    public static final int HRV_MAX_DEFAULT = 120;

    // 通知是否展示dash的广播
    public static final String TEST_SHOW_DASH_BROAD = "test_show_dash_broad";
    // device
    public static final String DEVICE_MAC = "device_mac";
    public static final String DEVICE_NAME = "device_name";
    public static final String DEVICE_VERSION = "device_version";
    public static final String DEVICE_NUMBER = "device_number";

    // dfu
    public static final String DFU_MD5 = "dfu_md5";
    public static final String DFU_DES = "dfu_des";
    public static final String DFU_HTTPURL = "dfu_httpurl";
    public static final String DFU_NETVERSION = "dfu_netversion";
}
