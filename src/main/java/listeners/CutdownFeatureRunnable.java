/*
 * Repeats the request that deducts feature uses until it succeeds or the fragment's cutdownPending
 * flag is cleared, and waits three seconds after each failed attempt. On success it clears the
 * flag, stores the returned user features in the cached login data, and posts a
 * CutdownFeatureEvent on the default EventBus. The fragment's atomic flag is the state shared
 * between this loop and the fragment, and it both keeps the loop running and stops it.
 */
package listeners;

import com.torneza.yiyutest.ui.fragment.IQFinishTestFragment;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.HttpUtils;
import com.yingyongduoduo.ad.net.common.CommonApiService;
import com.yingyongduoduo.ad.net.common.dto.CutdownFeatureAmountDto;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.event.CutdownFeatureEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/* 扣减特权次数任务，失败时每3秒重试 */
public class CutdownFeatureRunnable implements Runnable {
    public final IQFinishTestFragment fragment;
    public final CutdownFeatureAmountDto dto;

    public CutdownFeatureRunnable(IQFinishTestFragment fragment, CutdownFeatureAmountDto dto) {
        this.fragment = fragment;
        this.dto = dto;
    }

    @Override
    public void run() {
        // The flag is read before each attempt, so if it is set to false elsewhere the loop ends
        // after the current request or pause.
        while (fragment.cutdownPending.get()) {
            // The service call blocks this thread, so the runnable must not run on the UI thread.
            DataResponse<List<UserFeatureVO>> dataResponse = HttpUtils
                    .getInstance()
                    .getService(CommonApiService.class)
                    .cutdownFeature(dto);
            if (dataResponse.success()) {
                // The flag is cleared first so the while check fails and the loop exits after this
                // pass.
                fragment.cutdownPending.set(false);
                // The cached login data is read, updated and written back so that later feature
                // checks see the new counts.
                LoginVO loginData = CacheUtils.getLoginData();
                loginData.setUserFeatures(dataResponse.getData());
                CacheUtils.setLoginData(loginData);
                // The event always carries true here, because this branch runs only when success()
                // returned true.
                EventBus.getDefault().post(new CutdownFeatureEvent().setSucceed(dataResponse.success()));
            } else {
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
