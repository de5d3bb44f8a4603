/*
 * Connects the Huawei SDK bridge to the game's engine activity, starting it on create and passing
 * resume and pause on after the activity's own step.
 */
package com.k7k7.shuangkouhd.huawei;

import android.os.Bundle;

import com.k7k7.sdk.hw.HwSdkUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HwSdkUtil.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HwSdkUtil.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HwSdkUtil.onPause();
    }

    @Override
    protected void onDestroy() {
        // The bridge is released before the activity's own teardown runs.
        HwSdkUtil.destroy();
        super.onDestroy();
    }
}
