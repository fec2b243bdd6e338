/*
 * Sends the feedback text typed into OpinionActivity, with the cached user name as contact,
 * through a blocking service call. It then posts back to the UI thread to hide the loading view
 * and report the outcome. run does network work, so it must execute off the main thread.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.torneza.yiyutest.ui.activity.OpinionActivity;
import com.yingyongduoduo.ad.net.ApiResponse;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.HttpUtils;
import com.yingyongduoduo.ad.net.common.CommonApiService;
import com.yingyongduoduo.ad.net.common.dto.FeedbackDto;

/**
 * 提交反馈
 */
public class FeedbackSubmitTask implements Runnable{

    public final OpinionActivity activity;

    public FeedbackSubmitTask(OpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedbackDto dto = new FeedbackDto();
        // trim drops surrounding whitespace, so an all-blank entry is sent as an empty string.
        dto.setContent(activity.binding.etContent.getText().toString().trim());
        dto.setContactPhone(CacheUtils.getUserPassword().getUserName());
        ApiResponse response = HttpUtils.getInstance().getService(CommonApiService.class).addFeedback(dto);
        // Toasts, hideLoading and finish must run on the main thread, so result handling is posted
        // there using the captured response.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideLoading();
                if (response.success()) {
                    Toast.makeText(activity, "提交成功，谢谢您的反馈！", Toast.LENGTH_SHORT).show();
                    // Only success closes the screen; on failure it stays open with its text for a
                    // retry.
                    activity.finish();
                } else {
                    Toast.makeText(activity, "提交失败，请重试！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
