/*
 * Views of the share screen, including the image view for a QR code and the app name.
 */
package com.torneza.yiyutest.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityShareBinding extends Binding {
    public LinearLayout titleBar, adLinearLayout;
    public TextView tvTitle, tvAppName;
    public ImageView ivQrCode;
}
