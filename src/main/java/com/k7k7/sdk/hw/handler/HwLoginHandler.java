/*
 * Handles the Huawei game login result. On success with an authenticated user, it forwards
 * identity and sign data to native code on the GL thread. On an account change, it starts the
 * login again.
 */
package com.k7k7.sdk.hw.handler;

import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.k7k7.sdk.hw.HwSdkConfig;
import com.k7k7.sdk.hw.HwSdkUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HwLoginHandler implements LoginHandler {

    private Cocos2dxActivity thisActivity = null;
    public HwLoginHandler(Cocos2dxActivity activity) {
        thisActivity = activity;
    }

    @Override
    public void onResult(int retCode, GameUserData userData) {
        System.out.println("华为登录结果：" + retCode);
        if(retCode == 0 && userData != null) {
            System.out.println("华为登录用户信息：" + userData.getDisplayName() + "|" +
                    userData.getPlayerId() + "|" +
                    userData.getIsAuth() + "|" +
                    userData.getPlayerLevel());
            // Only users whose auth flag equals 1 are reported; others are logged and dropped with
            // no callback to native code.
            if (userData.getIsAuth() == 1) {
                final String playerId = userData.getPlayerId();
                // getPlayerLevel must return non-null here, or toString throws inside the SDK
                // callback.
                final String playerLevel = userData.getPlayerLevel().toString();
                final String gameAuthSign = userData.getGameAuthSign();
                final String ts = userData.getTs();
                // 上报登录结果
                thisActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // CP_ID fills the accountId slot of the native callback.
                        HwSdkUtil.onLoginComplete(HwSdkConfig.APP_ID, HwSdkConfig.CP_ID, playerId, playerLevel, gameAuthSign, ts);
                    }
                });
            }
        }
    }

    @Override
    public void onChange() {
        // Starts a new login, which creates a fresh handler.
        HwSdkUtil.doSdkLogin();
    }
}
