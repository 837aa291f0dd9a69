// Stand-in for QRGEncoder (obfuscated name b.a.a.a_2): draws the data as a black-on-white QR code with ZXing.
package b.a.a;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public class a_2 {
    private final String contents;
    private final int dimension;

    /**
     * The bundle is ignored here; QRGEncoder reads it for contact and location types, which fall
     * to the plain default branch here.
     */
    public a_2(String data, Bundle bundle, String type, int dimension) {
        switch (type) {
            case "EMAIL_TYPE":
                contents = "mailto:" + data;
                break;
            case "PHONE_TYPE":
                contents = "tel:" + data;
                break;
            case "SMS_TYPE":
                contents = "sms:" + data;
                break;
            default:
                contents = data;
        }
        this.dimension = dimension;
    }

    /** encodeAsBitmap */
    public Bitmap a() throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension,
                Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
