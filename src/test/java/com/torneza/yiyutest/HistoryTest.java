/*
 * Tests the history tab. Each test seeds HistoryBean rows through save, opens MainActivity on that
 * tab, and waits until the list shows the expected row count, because loading finishes off the
 * main thread. Deleting, viewing and editing go through dialogs, clicking the message first and
 * then the button.
 */
package com.torneza.yiyutest;

import static com.torneza.yiyutest.AppTestSupport.*;
import static com.torneza.yiyutest.util.YiYuEnum.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static com.yingyongduoduo.ad.net.common.LocalCommonApiService.get;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.ui.activity.*;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.common.dto.CreateOrderDto;
import com.yingyongduoduo.ad.net.constants.PayTypeEnum;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history tab: list, view, delete one, edit and delete the selected. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    MainActivity main;
    IQHistoryFragment f;
    RecyclerView list;

    /**
     * The tests expect rows with a larger updateTime first, so a row saved at 2000 lists above one
     * saved at 1000.
     */
    static void save(YiYuEnum e, String score, long time) {
        HistoryBean b = new HistoryBean();
        b.setTitle(e.getName());
        b.setScore(score);
        b.setUpdateTime(time);
        b.save();
    }

    /**
     * n is the expected row count; open waits for it so that later getChildAt calls see bound
     * rows.
     */
    private void open(int n) {
        main = start(MainActivity.class, null);
        f = main.historyFragment;
        list = f.binding.recyclerView;
        main.binding.tvTabHistory.performClick();
        load(n);
    }

    private void load(int n) {
        f.loadHistory();
        waitFor(() -> list.getChildCount() == n);
    }

    private boolean row(int i, YiYuEnum e) {
        return shows(list.getChildAt(i), e.getName());
    }

    /**
     * Clicking the message first also asserts that the dialog shows exactly that text, since the
     * lookup throws when it is absent.
     */
    private void dialog(String message, String button) {
        clickInDialog(message);
        clickInDialog(button);
    }

    @Test
    public void listsNewestFirstAndDeletesOne() {
        save(IQDES, "1", 1000);
        save(EQDES, "2", 2000);
        open(2);
        assertTrue(row(0, EQDES) && row(1, IQDES));
        text(list.getChildAt(0), "删除").performClick();
        dialog("确定删除该条历史记录吗？", "确定");
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(row(0, IQDES));
    }

    @Test
    public void viewOpensOfferUntilPaidThenResult() {
        save(EQDES, "3210", 1000);
        open(1);
        Intent i = view();
        assertEquals(IQShowVipActivity.class.getName(), i.getComponent().getClassName());
        get().payOrder(get().createOrder(new CreateOrderDto(2, PayTypeEnum.WXPAY)).getData().getOrderNo());
        CacheUtils.exitLogin();
        i = view();
        assertEquals(IQResultActivity.class.getName(), i.getComponent().getClassName());
        // The result screen gets the test kind, the stored score and a flag marking that it was
        // opened from history.
        assertEquals(EQDES, i.getSerializableExtra("desEnum"));
        assertEquals("3210", i.getStringExtra("score"));
        assertTrue(i.getBooleanExtra("fromHistory", false));
    }

    private Intent view() {
        list.getChildAt(0).performClick();
        dialog("查看" + EQDES.getName() + "的测试结果？", "确定");
        clickInDialog("一键登录");
        // The next screen starts after sign-in work on another thread, so the test waits for its
        // intent.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void editModeDeletesOnlyTheSelected() {
        // With no rows, edit only shows a toast instead of entering edit mode.
        open(0);
        f.binding.tvEdit.performClick();
        assertEquals("暂无历史记录", getTextOfLatestToast());
        save(IQDES, "1", 1000);
        save(EQDES, "2", 2000);
        load(2);
        f.binding.tvEdit.performClick();
        // Delete with nothing selected only shows a toast.
        f.binding.tvDelete.performClick();
        assertEquals("未选中记录", getTextOfLatestToast());
        // In edit mode a tap selects the row; row 0 is the newer EQDES, so only IQDES remains.
        list.getChildAt(0).performClick();
        f.binding.tvDelete.performClick();
        dialog("删除选中历史记录吗？", "删除");
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(row(0, IQDES));
    }
}
