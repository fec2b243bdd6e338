/*
 * A history row: selection checkbox, title, time and delete label, which HistoryAdapter fills.
 */
package com.torneza.yiyutest.databinding;

import android.widget.CheckBox;
import android.widget.TextView;

public class ItemHistoryBinding extends Binding {
    public CheckBox cbSelect;
    public TextView tvTitle, tvTime, tvDelete;
}
