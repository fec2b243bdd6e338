/*
 * Shows agreement and privacy pages in a WebView, chosen by the "type" extra: 1 loads a bundled
 * user agreement, 2 to 5 load remote pages, and any other value loads a bundled combined page.
 * Before any page loads, a JsBridge carrying the app name, the COMPANY_NAME metadata and the
 * KEFU_QQ metadata is registered as "DuanZiObject", so page scripts can read those values. The
 * remote pages also receive the same three values in their query string. start() is the entry
 * point that puts the type into the intent.
 */
package com.torneza.yiyutest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torneza.yiyutest.databinding.ActivityPolicyBinding;
import com.yingyongduoduo.ad.net.util.PublicUtil;
import com.yiyuzheng.laojiukeji.R;

import statusbar.StatusBarUtil;

public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {

    /**
     * Defaults to 1, which is also the fallback when the intent carries no "type".
     */
    public int type = 1;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_policy;
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PolicyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersiveStatusBar(this, false, true);
        binding.titleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }
        WebView webView = findViewById(R.id.webView);
        // Added before loadUrl because a WebView exposes an injected object only to pages loaded
        // after it is added.
        webView.addJavascriptInterface(new JsBridge(this, PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")), "DuanZiObject");
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the pages to call the bridge at all.
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        // Interfaces under these three names are removed, so the bridge added above is the only
        // object this code leaves exposed.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        if (type == 1) {
            binding.tvTitle.setText("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        } else if (type == 2) {
            binding.tvTitle.setText("隐私政策");
            // Query parameter n gets the app name, gs the COMPANY_NAME value and qq the KEFU_QQ
            // value, inserted via %s as they are.
            webView.loadUrl(String.format("https://privacy.apphost.example/jingmai.html?n=%s&gs=%s&qq=%s", PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (type == 3) {
            binding.tvTitle.setText("会员服务协议");
            webView.loadUrl(String.format("https://privacy.apphost.example/vip_agreement.html?n=%s&gs=%s&qq=%s", PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (type == 4) {
            binding.tvTitle.setText("个人信息收集清单");
            webView.loadUrl(String.format("https://privacy.apphost.example/aitool_personal.html?n=%s&gs=%s&qq=%s", PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (type == 5) {
            binding.tvTitle.setText("第三方SDK收集清单");
            webView.loadUrl(String.format("https://privacy.apphost.example/aitool_other_sdk.html?n=%s&gs=%s&qq=%s", PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
        } else {
            // Any type other than 1 to 5, including 0 and negatives, shows the combined page.
            binding.tvTitle.setText("用户协议和隐私政策");
            webView.loadUrl("file:///android_asset/user_agreement_and_privacy.html");
        }
    }

    public static class JsBridge {
        public String appName;
        public String kefuQQ;
        public String company;

        public JsBridge(Context context, String appName, String company, String qq) {
            this.appName = appName;
            this.kefuQQ = qq;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQQ;
        }
    }
}
