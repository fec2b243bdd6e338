/*
 * Result screen views: title, result and suggestion texts and the again and done buttons.
 */
package com.torneza.yiyutest.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentResultBinding extends Binding {
    public TextView tvTitle, tvResult, tvSuggestion;
    public LinearLayout actionLayout;
    public Button btAgain, btDone;
}
