/*
 * Progress and question texts and the answer list of the question screen.
 */
package com.torneza.yiyutest.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentTestBinding extends Binding {
    public TextView tvProgress, tvQuestion;
    public RecyclerView recyclerView;
}
