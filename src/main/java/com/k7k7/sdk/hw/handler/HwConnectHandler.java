/*
 * Receives the HMS connection result requested in init and logs it. When the result code is 0, it
 * runs the Huawei update check against the activity it was built with.
 */
package com.k7k7.sdk.hw.handler;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HwConnectHandler implements ConnectHandler {

    private Cocos2dxActivity thisActivity = null;
    public HwConnectHandler(Cocos2dxActivity activity) {
        thisActivity = activity;
    }

    @Override
    public void onConnect(int rst) {
        System.out.println("华为连接结果：" + rst);
        if (rst == 0) {
            HMSAgent.checkUpdate(thisActivity);//华为升级检测
        }
    }
}
