// Stand-in for the maker's SDK (not served): carries the product list response.
package com.yingyongduoduo.ad.net.event;

import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.common.vo.ProductVO;
import java.util.List;

public class VipListEvent {
    private final DataResponse<List<ProductVO>> response;

    public VipListEvent(DataResponse<List<ProductVO>> response) {
        this.response = response;
    }

    public DataResponse<List<ProductVO>> getResponse() {
        return response;
    }
}
