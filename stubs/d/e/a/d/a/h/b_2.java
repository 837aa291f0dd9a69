// Stand-in for Play Core OnSuccessListener (obfuscated name d.e.a.d.a.h.b_2).
package d.e.a.d.a.h;

/**
 * Callback that receives a task's result.
 */
public interface b_2<T> {
    void a(T result);
}
