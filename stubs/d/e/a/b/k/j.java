// Stand-in for GMS Task (obfuscated name d.e.a.b.k.j): the outcome of an asynchronous call.
package d.e.a.b.k;

public abstract class j<T> {

    /** onSuccessTask: once this task succeeds, runs the continuation on the main thread. */
    public abstract <R> j<R> m(i<T, R> continuation);
}
