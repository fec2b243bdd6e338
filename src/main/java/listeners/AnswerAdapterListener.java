package listeners;

import com.torneza.yiyutest.ui.adapter.TextAnswerAdapter;
import com.torneza.yiyutest.ui.fragment.TorneZaFragment;

/**
 * Answer callback for TextAnswerAdapter, bound to the TorneZaFragment passed in.
 */
public class AnswerAdapterListener implements TextAnswerAdapter.AnswerListener {

    public final TorneZaFragment testFragment;

    public AnswerAdapterListener(TorneZaFragment testFragment) {
        this.testFragment = testFragment;
    }

}
