/*
 * Adds no code of its own; all behavior comes from the Umeng WeChat callback base class.
 */
package com.k7k7.shuangkouhd.huawei.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
