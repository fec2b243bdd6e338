/*
 * Four buttons and a RecyclerView of the home tab's layout, bound by id name.
 */
package com.torneza.yiyutest.databinding;

import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomeBinding extends Binding {
    public Button btTest0, btTest1, btRuiwen0, btRuiwen1;
    public RecyclerView recyclerView;
}
