// Stand-in for CameraX FocusMeteringAction (obfuscated name c.d.b.f2): the metering point it was built with.
package c.d.b;

public class f2 {
    public final z2 point;

    public f2(a_2 builder) {
        point = builder.point;
    }

    // FocusMeteringAction.Builder.
    public static class a_2 {
        public final z2 point;

        public a_2(z2 point) {
            this.point = point;
        }
    }
}
