/*
 * Product area and buy button of the VIP offer fragment.
 */
package com.torneza.yiyutest.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

public class FragmentIqShowVipBinding extends Binding {
    public LinearLayout llProducts;
    public Button btnBuy;
}
