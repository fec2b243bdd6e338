// Stand-in for the maker's SDK (not served): a feature a user holds and its amount (-1 = unlimited).
package com.yingyongduoduo.ad.net.common.vo;

public class UserFeatureVO {
    private String feature;
    private int amount;

    public UserFeatureVO(String feature, int amount) {
        this.feature = feature;
        this.amount = amount;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
