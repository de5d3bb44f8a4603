// Stand-in for Huawei HMS's payment request: the fields the app fills in.
package com.huawei.hms.support.api.entity.pay;

public class PayReq {
    public String productName;
    public String productDesc;
    public String applicationID;
    public String requestId;
    public String amount;
    public String merchantId;
    public String serviceCatalog;
    public String merchantName;
    public int sdkChannel;
    public String url;
    public String currency;
    public String country;
    public String urlVer;
    public String extReserved;
    public String sign;
}
