/*
 * Bridges native game code to the Huawei HMS agent through static methods that share one stored
 * activity. init stores the activity and starts the HMS connection, and destroy clears it again.
 * doSdkLogin and doSdkPay need init to have run first, because they use the stored activity
 * without a null check. Login and pay requests are posted to the UI thread and given handler
 * objects, which call the native onLoginComplete or onPayComplete back on the GL thread.
 */
package com.k7k7.sdk.hw;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.k7k7.sdk.hw.handler.HwConnectHandler;
import com.k7k7.sdk.hw.handler.HwLoginHandler;
import com.k7k7.sdk.hw.handler.HwPayHandler;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HwSdkUtil {

    /**
     * Shared by every static call and passed into each handler; it is null before init and after
     * destroy.
     */
    private static Cocos2dxActivity thisActivity = null;
    /**
     * Implemented in native code; HwLoginHandler calls it on the GL thread with the app id, CP id,
     * player id, level, sign and timestamp.
     */
    public static native void onLoginComplete(String appId, String accountId, String playerId, String level, String sign, String timestamp);
    public static native void onPayComplete();
    public static void init(Cocos2dxActivity activity) {
        thisActivity = activity;
        HMSAgent.connect(activity, new HwConnectHandler(activity));
    }
    public static void destroy() {
        thisActivity = null;
    }
    /**
     * Shows the float window only while an activity is stored; onPause hides it again.
     */
    public static void onResume() {
        if (thisActivity != null) {
            HMSAgent.Game.showFloatWindow(thisActivity);
        }
    }
    public static void onPause() {
        if (thisActivity != null) {
            HMSAgent.Game.hideFloatWindow(thisActivity);
        }
    }
    public static void doSdkLogin() {
        // Runs on the UI thread; the result comes back on the GL thread through HwLoginHandler.
        thisActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HMSAgent.Game.login(new HwLoginHandler(thisActivity), 1);
            }
        });
    }
    /**
     * Copies every argument unchanged into a PayReq; the sign comes from the caller and is neither
     * computed nor checked here.
     */
    public static void doSdkPay(final String productName, final String productDesc, final String applicationId, final String requestId, final String amount, final String merchantId, final String serviceCatalog, final String merchantName,
                                        final int sdkChannel, final String url, final String currency, final String country, final String urlVer, final String extReserved, final String sign) {
        thisActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.productName = productName;                   // 商品名称
                req.productDesc = productDesc;                          // 商品描述
                req.applicationID = applicationId;              // 应用ID
                req.requestId = requestId;                             // 商户系统订单ID
                req.amount = amount;                  // 订单总金额
                req.merchantId = merchantId;                     // 商户ID
                req.serviceCatalog = serviceCatalog;                       // 服务类型
                req.merchantName = merchantName;             // 商户名称
                req.sdkChannel = sdkChannel;                                     // SDK渠道
                req.url = url;                            // 回调地址
                req.currency = currency;                                 // 订单货币
                req.country = country;                                 // 订单国家
                req.urlVer = urlVer;                                  // 回调地址版本
                req.extReserved = extReserved;
                req.sign = sign;
                // HwPayHandler notifies native code only when the payment succeeds.
                HMSAgent.Pay.pay(req, new HwPayHandler(thisActivity));
            }
        });
    }
    public static String doSdkGetAppId() {
        return HwSdkConfig.APP_ID;
    }

    /**
     * Returns the same value as CP_ID, since PAY_ID is defined as CP_ID.
     */
    public static String doSdkGetPayId() {
        return HwSdkConfig.PAY_ID;
    }
}
