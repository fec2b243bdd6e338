// Stand-in for the maker's SDK (not served): the outcome of using up a feature.
package com.yingyongduoduo.ad.net.event;

public class CutdownFeatureEvent {
    private boolean succeed;

    public CutdownFeatureEvent setSucceed(boolean succeed) {
        this.succeed = succeed;
        return this;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
