/*
 * Binds the ad slot of the layout that hosts a single fragment.
 */
package com.torneza.yiyutest.databinding;

import android.widget.LinearLayout;

public class ActivityContentEmptyBinding extends Binding {
    public LinearLayout adLinearLayout;
}
