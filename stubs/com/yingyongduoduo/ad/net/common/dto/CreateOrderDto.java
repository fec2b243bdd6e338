// Stand-in for the maker's SDK (not served): a request to create an order.
package com.yingyongduoduo.ad.net.common.dto;

import com.yingyongduoduo.ad.net.constants.PayTypeEnum;

public class CreateOrderDto {
    private final int productId;
    private final PayTypeEnum payType;

    public CreateOrderDto(int productId, PayTypeEnum payType) {
        this.productId = productId;
        this.payType = payType;
    }

    public int getProductId() {
        return productId;
    }

    public PayTypeEnum getPayType() {
        return payType;
    }
}
