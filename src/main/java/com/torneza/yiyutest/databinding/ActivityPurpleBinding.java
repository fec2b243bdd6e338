/*
 * Title bar, title and ad slot of the purple screen's layout.
 */
package com.torneza.yiyutest.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityPurpleBinding extends Binding {
    public LinearLayout titleBar, adLinearLayout;
    public TextView tvTitle;
}
