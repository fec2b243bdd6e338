/*
 * Typed views of the about screen; Binding.bind fills each field by matching id name.
 */
package com.torneza.yiyutest.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityAboutBinding extends Binding {
    public LinearLayout titleBar;
    public TextView tvTitle, tvAppName, tvVersion, tvIcp;
}
