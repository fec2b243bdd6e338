/*
 * A questionnaire row with the icon, name and description that HomeAdapter sets.
 */
package com.torneza.yiyutest.databinding;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemHomeBinding extends Binding {
    public ImageView ivIcon;
    public TextView tvName, tvDesc;
}
