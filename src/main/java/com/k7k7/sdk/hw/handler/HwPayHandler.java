/*
 * Receives the HMS payment result. Only when the code is 0 and result info is present does it call
 * the native onPayComplete on the GL thread. Failures are only logged, and the contents of payInfo
 * are never passed on.
 */
package com.k7k7.sdk.hw.handler;

import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.k7k7.sdk.hw.HwSdkUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HwPayHandler implements PayHandler{

    private Cocos2dxActivity thisActivity = null;
    public HwPayHandler(Cocos2dxActivity activity) {
        thisActivity = activity;
    }

    @Override
    public void onResult(int retCode, PayResultInfo payInfo) {
        System.out.println("华为支付结果：" + retCode);
        if(retCode == 0 && payInfo != null) {
            thisActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    HwSdkUtil.onPayComplete();
                }
            });
        }
    }

}
