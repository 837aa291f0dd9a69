// Stand-in for GMS OnSuccessListener (obfuscated name d.e.a.b.k.g_2).
package d.e.a.b.k;

public interface g_2<T> {
    void a(T result);
}
