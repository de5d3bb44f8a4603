// Stand-in for Huawei HMS's payment result; the app only checks that one came.
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
}
