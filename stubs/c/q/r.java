// Stand-in for androidx.lifecycle.Observer (obfuscated name c.q.r): receives each value a LiveData delivers.
package c.q;

public interface r<T> {
    void a(T t);
}
