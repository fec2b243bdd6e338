// Stand-in for the maker's SDK (not served): the pay states of an order.
package com.yingyongduoduo.ad.net.constants;

public enum PayStatusEnum {
    PENDING, PAID, REFUNDED, CLOSED
}
