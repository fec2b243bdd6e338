/*
 * Builds a share screen with the app name and a 140dp square QR code. The code's content comes
 * from the "app_download_url" entry of the cached login config, read with the app name as the
 * second argument. generateCode encodes that text with ZXing into a bit matrix and paints it as
 * black and white pixels into a new ARGB bitmap.
 */
package com.torneza.yiyutest.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.torneza.yiyutest.databinding.ActivityShareBinding;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.util.PublicUtil;
import com.yiyuzheng.laojiukeji.R;

import com.google.zxing.common.BitMatrix;

import density.DensityUtil;

import java.util.HashMap;
import java.util.Map;

import com.google.zxing.qrcode.QRCodeWriter;

import statusbar.StatusBarUtil;

public class ShareActivity extends BaseActivity<ActivityShareBinding> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersiveStatusBar(this, false, true);
        binding.titleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        binding.tvAppName.setText(PublicUtil.getAppName(this));
        ImageView ivQrCode = binding.ivQrCode;
        String content = CacheUtils.getLoginData()
                .getConfig("app_download_url", PublicUtil.getAppName(this));
        // Both sides are converted from dp; at a density of 3 this requests a 420 by 420 pixel
        // code.
        ivQrCode.setImageBitmap(generateCode(content,
                DensityUtil.dp2px(140), DensityUtil.dp2px(140)));
    }

    /**
     * 生成二维码图片
     *
     * @param content  二维码内容
     * @param qrCodeWi 二维码宽度
     * @param qrCodeHi 二维码高度
     * @return 二维码图片，生成失败时为 null
     */
    private Bitmap generateCode(String content, int qrCodeWi, int qrCodeHi) {
        Bitmap bitmap = null;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            // UTF-8 lets non-ASCII text be encoded; level H tolerates the most damage, and a
            // margin of 1 module keeps the white border thinner than ZXing's default.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = null;
            try {
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, qrCodeWi, qrCodeHi, hints);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // If encode threw, matrix stays null, so the all-zero array produces a fully
            // transparent bitmap rather than null; null comes back only when a later step throws.
            int[] pixels = new int[qrCodeWi * qrCodeHi];
            if (matrix != null) {
                for (int y = 0; y < qrCodeHi; y++) {
                    for (int x = 0; x < qrCodeWi; x++) {
                        if (matrix.get(x, y)) {
                            // Row-major indexing: with width 420, the pixel at x 5, y 2 lands at
                            // index 845. Set modules are opaque black, the rest opaque white.
                            pixels[y * qrCodeWi + x] = 0xff000000;
                        } else {
                            pixels[y * qrCodeWi + x] = 0xffffffff;
                        }
                    }
                }
            }

            Bitmap result = Bitmap.createBitmap(qrCodeWi, qrCodeHi, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the pixel rows are packed with no padding.
            result.setPixels(pixels, 0, qrCodeWi, 0, 0, qrCodeWi, qrCodeHi);
            bitmap = result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelper.showBanner(binding.adLinearLayout, this);
    }

}
