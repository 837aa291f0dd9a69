// Stand-in for ML Kit InputImage (obfuscated name d.e.e.b.b.a_2): the picture to scan, as a Bitmap or
// as the luminance plane of a camera frame.
package d.e.e.b.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Keeps either a Bitmap or a copy of the first plane's bytes, and source() turns whichever is set
 * into a ZXing luminance source; the rotation is ignored in both constructors.
 */
public class a_2 {
    private Bitmap bitmap;
    private byte[] luminance;
    private int rowStride;
    private int width;
    private int height;

    public a_2(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
    }

    public a_2(Image image, int width, int height, int rotation) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        luminance = new byte[buffer.remaining()];
        buffer.get(luminance);
        rowStride = plane.getRowStride();
        this.width = width;
        this.height = height;
    }

    /** fromFilePath */
    public static a_2 a(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return new a_2(BitmapFactory.decodeStream(in), 0);
        }
    }

    /** Frame logging; nothing is logged here. */
    public static void c(int format, int source, long time, int height, int width, int size, int rotation) {
    }

    /** The pixels as ZXing reads them. */
    public LuminanceSource source() {
        if (luminance != null) {
            return new PlanarYUVLuminanceSource(luminance, rowStride, height, 0, 0, width, height, false);
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }
}
