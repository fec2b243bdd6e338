// Stand-in for the maker's SDK (not served): the backend's calls (blocking, called off the main thread).
package com.yingyongduoduo.ad.net.common;

import com.yingyongduoduo.ad.net.ApiResponse;
import com.yingyongduoduo.ad.net.BaseDto;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.common.dto.CreateOrderDto;
import com.yingyongduoduo.ad.net.common.dto.CutdownFeatureAmountDto;
import com.yingyongduoduo.ad.net.common.dto.FeedbackDto;
import com.yingyongduoduo.ad.net.common.dto.OrderStatusDto;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.OrderVO;
import com.yingyongduoduo.ad.net.common.vo.ProductVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.common.vo.UserPasswordVO;
import java.util.List;

public interface CommonApiService {
    DataResponse<LoginVO> login(UserPasswordVO dto);

    ApiResponse deleteAccount(BaseDto dto);

    DataResponse<List<ProductVO>> productList(BaseDto dto);

    DataResponse<OrderVO> createOrder(CreateOrderDto dto);

    DataResponse<OrderVO> orderStatus(OrderStatusDto dto);

    DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto);

    ApiResponse addFeedback(FeedbackDto dto);

    DataResponse<List<UserFeatureVO>> cutdownFeature(CutdownFeatureAmountDto dto);
}
