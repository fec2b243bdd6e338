// Stand-in for the maker's SDK (not served): fetches backend lists and posts them as events.
package com.yingyongduoduo.ad.net;

import com.yingyongduoduo.ad.net.common.CommonApiService;
import com.yingyongduoduo.ad.net.event.VipListEvent;
import org.greenrobot.eventbus.EventBus;

public class InterfaceManager {
    public static class PayInterface {
        public static void getVipList() {
            AppExecutors.runNetworkIO(() -> EventBus.getDefault().post(new VipListEvent(
                    HttpUtils.getInstance().getService(CommonApiService.class).productList(new BaseDto()))));
        }
    }
}
