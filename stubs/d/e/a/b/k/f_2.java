// Stand-in for GMS OnFailureListener (obfuscated name d.e.a.b.k.f_2).
package d.e.a.b.k;

public interface f_2 {
    void b(Exception e);
}
