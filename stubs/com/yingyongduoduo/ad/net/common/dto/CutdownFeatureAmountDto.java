// Stand-in for the maker's SDK (not served): a request to use up some of a feature's amount.
package com.yingyongduoduo.ad.net.common.dto;

import com.yingyongduoduo.ad.net.constants.FeatureEnum;

public class CutdownFeatureAmountDto {
    private final FeatureEnum feature;
    private final int amount;

    public CutdownFeatureAmountDto(FeatureEnum feature, int amount) {
        this.feature = feature;
        this.amount = amount;
    }

    public FeatureEnum getFeature() {
        return feature;
    }

    public int getAmount() {
        return amount;
    }
}
