/*
 * One answer row with its single text view.
 */
package com.torneza.yiyutest.databinding;

import android.widget.TextView;

public class ItemAnswerBinding extends Binding {
    public TextView tvAnswer;
}
