/*
 * Views of the history tab: the edit, cancel and delete labels, the list and the edit bar.
 */
package com.torneza.yiyutest.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentIqHistoryBinding extends Binding {
    public TextView tvEdit, tvCancel, tvDelete;
    public RecyclerView recyclerView;
    public LinearLayout editLayout;
}
