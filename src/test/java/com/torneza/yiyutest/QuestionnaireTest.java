/*
 * Walks the home list into a questionnaire screen, answers by clicking answer texts, and checks
 * the saved history, back handling and the result screen. The helpers chain: open taps a home row,
 * test starts and answers, and view asks for the result, signing in when asked. result buys a
 * permanent membership through the local API service and then views again. Screens and dialogs
 * appear after background work, so each click first waits until its text is visible.
 */
package com.torneza.yiyutest;

import static com.torneza.yiyutest.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.ui.activity.*;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.common.LocalCommonApiService;
import com.yingyongduoduo.ad.net.common.dto.CreateOrderDto;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yingyongduoduo.ad.net.constants.PayTypeEnum;
import com.yiyuzheng.laojiukeji.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home list, taking a questionnaire, leaving it and its paid result. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    /**
     * A null activity means the dialog shown last, so one helper serves both screens and dialogs.
     */
    static View v(Activity a) {
        return (a == null ? ShadowDialog.getLatestDialog().getWindow() : a.getWindow()).getDecorView();
    }

    static String s(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString().trim();
    }

    static void click(Activity a, String text) {
        waitFor(() -> shows(v(a), text));
        text(v(a), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    TorneZaActivity open(int pos) {
        var main = start(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Scrolling first lets a far row such as 8 be laid out before its view holder is looked
        // up.
        list.scrollToPosition(pos);
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        TorneZaActivity t = next(main);
        // tvPurpose fills in after loading, so empty text means the screen is not ready yet.
        waitFor(() -> !s(t, R.id.tvPurpose).isEmpty());
        return t;
    }

    TorneZaActivity test(int pos, String... answers) {
        TorneZaActivity t = open(pos);
        click(t, "开始测试");
        for (String a : answers) {
            click(t, a);
        }
        return t;
    }

    Activity view(Activity t, boolean signIn) {
        click(t, "查看测试结果");
        click(null, "确定");
        if (signIn) click(null, "一键登录");
        waitFor(() -> shadowOf(t).peekNextStartedActivity() != null);
        return next(t);
    }

    Activity result(TorneZaActivity t) {
        Activity vip = view(t, true);
        assertTrue(vip instanceof IQShowVipActivity);
        var api = LocalCommonApiService.get();
        // Keeps the current last order so that a new reference after paying proves a fresh order
        // was created.
        var before = api.lastOrder();
        click(vip, "立即开通");
        // The text must match the dialog item exactly, including the two spaces before the price.
        click(null, "永久会员  ¥28.00");
        click(null, "立即支付");
        waitFor(() -> api.lastOrder() != before);
        // Marks the new order paid in the local service, so the second view opens the result.
        api.payOrder(api.lastOrder().getOrderNo());
        click(null, "确定");
        // Already signed in by now, so no sign-in click.
        Activity r = view(t, false);
        waitFor(() -> !s(r, R.id.tvResult).isEmpty());
        return r;
    }

    @Test
    public void homeEntriesShowTheirOwnDescriptions() {
        TorneZaActivity a = open(0), b = open(8);
        assertEquals("儿童青少年抑郁量表(CDI)测试 帮助孩子了解最近的心情状态。", s(a, R.id.tvName) + " " + s(a, R.id.tvPurpose));
        assertEquals("愤怒情绪反应模式评估 了解自己生气时习惯的反应方式。", s(b, R.id.tvName) + " " + s(b, R.id.tvPurpose));
    }

    @Test
    public void backMidTestAsksThenStaysOrLeaves() {
        TorneZaActivity t = test(0, "有时");
        t.onBackPressed();
        assertTrue(shows(v(null), "您还未完成本次测试，是否退出 ?"));
        click(null, "继续测试");
        assertFalse(t.isFinishing());
        // One answer has been given, so progress reads 2/3, the second of three questions.
        assertEquals("2/3", s(t, R.id.tvProgress));
        t.onBackPressed();
        click(null, "退出测试");
        assertTrue(t.isFinishing());
    }

    @Test
    public void finishSavesHistoryThenScoreResultAndRetake() {
        TorneZaActivity t = test(0, "经常", "经常", "有时");
        assertTrue(shows(v(t), "恭喜你完成了本次测试"));
        HistoryBean h = LitePal.order("updateTime desc").find(HistoryBean.class).get(0);
        // The score is stored as one digit per answer, here 2, 2 and 1 for the three answers.
        assertEquals("儿童青少年抑郁量表221", h.getTitle() + h.getScore());
        Activity r = result(t);
        assertEquals("需要关注\n孩子近期情绪困扰较明显。", s(r, R.id.tvResult));
        assertEquals("建议带孩子咨询儿童心理专业人员。\n\n给予孩子充分的理解与陪伴。", s(r, R.id.tvSuggestion));
        click(r, "重新测试");
        assertTrue(r.isFinishing());
        // Retake closes the result and sends the questionnaire back to its first question.
        waitFor(() -> shows(v(t), "1/3") && shows(v(t), "我觉得上学没什么意思。"));
    }

    @Test
    public void viewingTheResultSpendsOneCountedUse() {
        var api = LocalCommonApiService.get();
        // Signing in again after paying for product 1 refreshes the cached features, so TORNEZA
        // becomes usable.
        CacheUtils.setLoginData(api.login(CacheUtils.getUserPassword()).getData());
        api.payOrder(api.createOrder(new CreateOrderDto(1, PayTypeEnum.WXPAY)).getData().getOrderNo());
        CacheUtils.setLoginData(api.login(CacheUtils.getUserPassword()).getData());
        assertTrue(CacheUtils.canUse(FeatureEnum.TORNEZA));
        TorneZaActivity t = test(0, "有时", "有时", "有时");
        // Finishing the test alone spends nothing; the amount stays 1 until the result is viewed.
        assertEquals(1, api.userFeatures(null).getData().get(0).getAmount());
        Activity r = view(t, false);
        waitFor(() -> s(r, R.id.tvResult).startsWith("有些低落"));
        waitFor(() -> !CacheUtils.canUse(FeatureEnum.TORNEZA));
        assertEquals(0, api.userFeatures(null).getData().get(0).getAmount());
        // With the use spent, the next result request leads to the offer screen instead.
        assertTrue(view(test(0, "从不", "从不", "从不"), false) instanceof IQShowVipActivity);
    }

    @Test
    public void paidTypeResultAndDone() {
        TorneZaActivity t = test(8, "心里不满但不作声", "当场激烈争辩", "冷战几天不说话");
        Activity r = result(t);
        assertEquals("压抑型\n你习惯把怒气藏在心里。", s(r, R.id.tvResult));
        assertTrue(s(r, R.id.tvSuggestion).startsWith("尝试用平和的方式表达不满。"));
        click(r, "完成");
        // Done closes both the result screen and the questionnaire behind it.
        assertTrue(r.isFinishing() && t.isFinishing());
    }
}
