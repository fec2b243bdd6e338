/*
 * Views showing a questionnaire's name, duration, purpose and instructions, plus a progress bar
 * and a start button.
 */
package com.torneza.yiyutest.databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FragmentDesBinding extends Binding {
    public TextView tvName, tvDuration, tvPurpose, tvInstructions;
    public ProgressBar loadingView;
    public Button btStart;
}
