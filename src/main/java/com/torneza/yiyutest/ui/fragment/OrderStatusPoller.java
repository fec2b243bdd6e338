/*
 * Repeatedly queries one order's payment status on a worker thread while the fragment's shared
 * polling flag is true, and reports the outcome through EventBus as a PayResultEvent. A paid order
 * triggers a fetch of the user's features, which are stored into the cached login data before
 * success is posted. Refunded and closed orders post a failure message and clear the flag. The
 * loop checks only that flag, so the fragment must set it to true before starting this runnable,
 * and can stop polling by clearing it.
 */
package com.torneza.yiyutest.ui.fragment;

import com.yingyongduoduo.ad.net.BaseDto;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.HttpUtils;
import com.yingyongduoduo.ad.net.common.CommonApiService;
import com.yingyongduoduo.ad.net.common.dto.OrderStatusDto;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.OrderVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.event.PayResultEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderStatusPoller implements Runnable {
    public final String orderNo;

    public final BottomBuyVipFragment fragment;

    public OrderStatusPoller(BottomBuyVipFragment fragment, String orderNo) {
        this.fragment = fragment;
        this.orderNo = orderNo;
    }

    @Override
    public void run() {
        CommonApiService apiService = HttpUtils.getInstance().getService(CommonApiService.class);

        // Poll the order status until the fragment stops polling
        while (fragment.polling.get()) {
            // The response comes back directly rather than through a callback, so each iteration
            // blocks this thread for the length of the network call.
            DataResponse<OrderVO> response = apiService.orderStatus(new OrderStatusDto(orderNo));
            OrderVO orderVO = response.getData();
            if (response.success()) {
                // A PENDING order waits 3000 ms before the next query, as do failed queries.
                switch (orderVO.getPayStatus()) {
                    case PENDING:
                        pause();
                        break;
                    case PAID:
                        DataResponse<List<UserFeatureVO>> featureResponse = apiService.userFeatures(new BaseDto());
                        if (featureResponse.success()) {
                            // The flag is cleared before the event is posted, so the loop exits
                            // once this iteration finishes.
                            fragment.polling.set(false);
                            LoginVO loginVO = CacheUtils.getLoginData();
                            loginVO.setUserFeatures(featureResponse.getData());
                            CacheUtils.setLoginData(loginVO);
                            EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                        } else {
                            // The order stays paid, so the next iteration reaches this branch
                            // again. A failure event is then posted every 3000 ms until the
                            // features load or the fragment clears the flag.
                            EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("支付成功,获取信息出错,请重启软件"));
                            pause();
                        }
                        break;
                    case REFUNDED:
                        fragment.polling.set(false);
                        EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("已退款"));
                        break;
                    case CLOSED:
                        fragment.polling.set(false);
                        EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("交易已关闭"));
                        break;
                }
            } else {
                pause();
            }
        }
    }

    /**
     * An interrupt is printed and swallowed, so interrupting the thread only cuts this sleep
     * short. Polling continues until the flag is cleared.
     */
    private static void pause() {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
