/*
 * Settings tab labels, one per entry, each bound to the view with its id name.
 */
package com.torneza.yiyutest.databinding;

import android.widget.TextView;

public class FragmentSettingBinding extends Binding {
    public TextView tvBack, tvUser, tvLogin, tvVip, tvPersonal, tvShare, tvAbout, tvFeedback, tvPrivacy, tvSdk, tvAgreement, tvComplaint, tvLogout, tvDeleteAccount;
}
