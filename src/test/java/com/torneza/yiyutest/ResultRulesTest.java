/*
 * Starts the result screen directly, with a test kind and a raw answer string as the score. It
 * waits for the last dialog to close, then reads the result and the suggestion joined by a bar.
 */
package com.torneza.yiyutest;

import static com.torneza.yiyutest.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.torneza.yiyutest.ui.activity.IQResultActivity;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yiyuzheng.laojiukeji.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ResultObserver's rules: which answers count, range bounds, and answers that match nothing. */
@RunWith(RobolectricTestRunner.class)
public class ResultRulesTest {
    static String result(YiYuEnum e, String answers) {
        Intent i = new Intent(getApplication(), IQResultActivity.class).putExtra("desEnum", e).putExtra("score", answers);
        Activity a = start(IQResultActivity.class, i);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) a.findViewById(R.id.tvResult)).getText() + "|" + ((TextView) a.findViewById(R.id.tvSuggestion)).getText();
    }

    @Test
    public void scoresSumDigitsOnlyWithInclusiveBoundsAndNoRangeShowsNothing() {
        // Letters add nothing: 2a2 sums to 4, which falls in the medium-stress range.
        assertEquals("压力中等\n你近期承受着一定的压力。|合理安排任务的先后顺序。\n\n每天留出一点放松时间。", result(YiYuEnum.xinliyali, "2a2").trim());
        // An empty string sums to 0, the lowest range.
        assertEquals("压力较小", result(YiYuEnum.xinliyali, "").split("\n")[0]);
        // A sum of 9 matches no range, so both texts stay empty.
        assertEquals("|", result(YiYuEnum.xinliyali, "9"));
    }

    @Test
    public void mostFrequentTypeWinsAndUnknownTypeSaysNoResult() {
        // A occurs twice in BAA, so A's type wins.
        assertEquals("外放型", result(YiYuEnum.JiuXingDES, "BAA").split("\n")[0]);
        // Z is the most frequent answer but matches no type, so the result is empty and the
        // suggestion shows the no-result text.
        assertEquals("|暂无测试结果，请重新测试或联系客服！", result(YiYuEnum.JiuXingDES, "ZZA"));
    }
}
