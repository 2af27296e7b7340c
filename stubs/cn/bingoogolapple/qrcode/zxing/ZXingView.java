// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode.zxing.ZXingView, not served here): the
// ZXing flavour of QRCodeView, placed in layouts; the camera-less behaviour is QRCodeView's.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * No ZXing decoding or barcode-format settings, unlike the library class.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
