/*
 * The settings label and the two tab labels that MainActivity wires up.
 */
package com.torneza.yiyutest.databinding;

import android.widget.TextView;

public class ActivityMainBinding extends Binding {
    public TextView tvSetting, tvTabHome, tvTabHistory;
}
