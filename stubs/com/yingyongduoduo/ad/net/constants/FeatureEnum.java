// Stand-in for the maker's SDK (not served): the features a user can hold.
package com.yingyongduoduo.ad.net.constants;

public enum FeatureEnum {
    TORNEZA
}
