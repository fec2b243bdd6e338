/*
 * Views of the opinion screen: input field, counter, commit button, and title and ad areas, filled
 * by id name.
 */
package com.torneza.yiyutest.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityOpinionBinding extends Binding {
    public LinearLayout titleBar, adLinearLayout;
    public TextView tvTitle, tvDesTitle, tvCount;
    public EditText etContent;
    public Button btCommit;
}
