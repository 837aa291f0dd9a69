// Stand-in for LottieComposition (obfuscated name d.a.a.g_2): holds the frame range a Keyframe is measured against.
package d.a.a;

public class g_2 {
    public float k;
    public float endFrame;

    // durationFrames
    public float c() {
        return endFrame - k;
    }
}
