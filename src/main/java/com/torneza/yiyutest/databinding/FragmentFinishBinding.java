/*
 * A name label and a result button of the finish screen.
 */
package com.torneza.yiyutest.databinding;

import android.widget.Button;
import android.widget.TextView;

public class FragmentFinishBinding extends Binding {
    public TextView tvName;
    public Button btResult;
}
