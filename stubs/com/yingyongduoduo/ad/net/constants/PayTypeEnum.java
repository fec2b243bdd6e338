// Stand-in for the maker's SDK (not served): the payment methods.
package com.yingyongduoduo.ad.net.constants;

public enum PayTypeEnum {
    WXPAY("微信支付"), ALIPAY("支付宝");

    private final String name;

    PayTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
