/*
 * Views of the policy screen, whose page is shown in a LollipopFixedWebView under a title bar.
 */
package com.torneza.yiyutest.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torneza.yiyutest.wiget.LollipopFixedWebView;

public class ActivityPolicyBinding extends Binding {
    public LinearLayout titleBar;
    public TextView tvTitle;
    public LollipopFixedWebView webView;
}
