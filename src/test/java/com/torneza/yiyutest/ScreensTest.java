/*
 * Checks the screens reached from settings: feedback and complaint, the policy web pages, the
 * share QR code, the ICP link on About, and the large-image viewer. The go helper starts an
 * activity with at most one extra: a String, an int, or none when the value is null.
 */
package com.torneza.yiyutest;

import static com.torneza.yiyutest.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torneza.yiyutest.ui.activity.*;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.common.LocalCommonApiService;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yiyuzheng.laojiukeji.R;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback, policy, share, about, image viewer. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static <T extends Activity> T go(Class<T> c, String k, Object v) {
        Intent i = new Intent(getApplication(), c);
        // An Integer value is unboxed and stored as an int extra, so the activity's int getters
        // find it.
        if (v instanceof String) i.putExtra(k, (String) v); else if (v != null) i.putExtra(k, (int) v);
        return start(c, i);
    }

    @Test
    public void feedbackAndComplaint() {
        // Counting first makes n the index of the new entry, whatever earlier tests stored.
        int n = LocalCommonApiService.get().feedbacks().size();
        Activity a = go(OpinionActivity.class, "type", 0);
        EditText e = a.findViewById(R.id.etContent);
        View d = a.getWindow().getDecorView(), b = text(d, "提交");
        // Input of only whitespace counts as empty and shows a prompt; the saved content is
        // trimmed.
        e.setText("  ");
        b.performClick();
        waitFor(() -> shows(d, "请输入反馈内容"));
        e.setText(" 很好用 ");
        b.performClick();
        waitFor(a::isFinishing);
        assertEquals("很好用", LocalCommonApiService.get().feedbacks().get(n).getContent());
        // Type 1 turns the same screen into the complaint form.
        assertTrue(shows(go(OpinionActivity.class, "type", 1).getWindow().getDecorView(), "用户投诉"));
    }

    @Test
    public void policyPages() {
        Set<String> s = new HashSet<>();
        for (int t = 0; t < 6; t++) {
            // Types 0 to 5 each load their own URL; a repeated URL makes the set add fail.
            String u = shadowOf((WebView) go(PolicyActivity.class, "type", t).findViewById(R.id.webView)).getLastLoadedUrl();
            // Types 0 and 1 load local asset pages, with type 0 the combined agreement-and-privacy
            // page; higher types load a page whose URL ends with fixed query parameters. Through
            // operator precedence, a repeated URL falls to the asset branch.
            assertTrue(u, s.add(u) && t > 1 ? u.endsWith("?n=抑郁测试&gs=示例科技有限公司&qq=10000")
                    : u.equals("file:///android_asset/user_agreement" + (t < 1 ? "_and_privacy" : "") + ".html"));
        }
    }

    static String qr() throws Exception {
        // Decodes the bitmap in the share screen's QR view with ZXing, using its width for both
        // sides.
        Bitmap b = ((BitmapDrawable) ((ImageView) go(ShareActivity.class, null, null).findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int w = b.getWidth(), p[] = new int[w * w];
        b.getPixels(p, 0, w, 0, 0, w, w);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, w, p)))).getText();
    }

    @Test
    public void shareQrCode() throws Exception {
        // With no download URL configured, the code holds the app name.
        assertEquals("抑郁测试", qr());
        LoginVO vo = new LoginVO();
        // Once cached, app_download_url from the login config replaces it.
        vo.setConfig(Map.of("app_download_url", "http://d.cn"));
        CacheUtils.setLoginData(vo);
        assertEquals("http://d.cn", qr());
    }

    @Test
    public void aboutOpensIcp() {
        Activity a = go(AboutActivity.class, null, null);
        a.findViewById(R.id.tvIcp).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The ICP row starts an ACTION_VIEW intent for the filing site.
        assertEquals(Intent.ACTION_VIEW + " https://beian.miit.gov.cn/", i.getAction() + " " + i.getData());
    }

    @Test
    public void largeImage() throws Exception {
        Class<LargeImageActivity> c = LargeImageActivity.class;
        File f = new File(getApplication().getCacheDir(), "p");
        // A 30×20 PNG in the cache directory; a drawable width of 30 proves the file was decoded.
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        Activity a = go(c, "imagePath", f.getPath());
        ImageView v = a.findViewById(R.id.imageView);
        assertEquals(30, v.getDrawable().getIntrinsicWidth());
        a.findViewById(R.id.ivClose).performClick();
        assertTrue(a.isFinishing());
        ImageView g = go(c, "imagePath", "file://" + f.getPath()).findViewById(R.id.imageView);
        waitFor(() -> g.getDrawable() != null);
        assertEquals(30, g.getDrawable().getIntrinsicWidth());
        // A res extra shows a drawable resource instead of a file.
        v = go(c, "res", R.mipmap.home_iq).findViewById(R.id.imageView);
        assertEquals(R.mipmap.home_iq, shadowOf(v.getDrawable()).getCreatedFromResId());
        // With no extra the screen shows a toast and finishes.
        a = go(c, null, null);
        assertEquals("图片路径为空", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
