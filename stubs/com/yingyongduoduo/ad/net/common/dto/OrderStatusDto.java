// Stand-in for the maker's SDK (not served): a request for an order's status.
package com.yingyongduoduo.ad.net.common.dto;

public class OrderStatusDto {
    private final String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
