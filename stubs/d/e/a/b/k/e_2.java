// Stand-in for GMS OnCompleteListener (obfuscated name d.e.a.b.k.e_2).
package d.e.a.b.k;

public interface e_2<T> {
    void a(j<T> task);
}
