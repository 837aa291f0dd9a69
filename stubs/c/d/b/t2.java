// Stand-in for CameraX ImageProxy (obfuscated name c.d.b.t2): one analysis frame.
package c.d.b;

import android.media.Image;

public interface t2 {
    Image u();

    ImageInfo m();

    void close();
}
