// Stand-in for the maker's SDK (not served): an empty request body.
package com.yingyongduoduo.ad.net;

public class BaseDto {
    public BaseDto() {
    }
}
