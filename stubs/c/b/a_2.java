// Stand-in for CameraX Camera2Config (obfuscated name c.b.a_2): h() is defaultConfig.
package c.b;

import c.d.b.b2;

public class a_2 {
    public static b2 h() {
        return new b2();
    }
}
