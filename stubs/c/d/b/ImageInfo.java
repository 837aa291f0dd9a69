// Stand-in for CameraX ImageInfo (unnamed in the code): d() is the frame's rotation in degrees.
package c.d.b;

public interface ImageInfo {
    int d();
}
