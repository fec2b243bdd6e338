/*
 * Purchase sheet views: close and agreement labels, the product radio group and the pay button.
 */
package com.torneza.yiyutest.databinding;

import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

public class LayoutBuyVipBinding extends Binding {
    public TextView tvClose, tvAgreement;
    public RadioGroup rgProducts;
    public Button btnPay;
}
