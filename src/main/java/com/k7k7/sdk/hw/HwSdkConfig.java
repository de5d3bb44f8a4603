/*
 * Holds identifiers returned to native code and sent with login results; the pay id is the CP id.
 */
package com.k7k7.sdk.hw;

public class HwSdkConfig {

    public static final String APP_ID = "YOUR_HUAWEI_APP_ID";
    public static final String CP_ID = "YOUR_HUAWEI_CP_ID";
    public static final String PAY_ID = CP_ID;

}
