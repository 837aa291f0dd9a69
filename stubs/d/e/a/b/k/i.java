// Stand-in for GMS SuccessContinuation: turns a task's result into the next task.
package d.e.a.b.k;

public interface i<T, R> {
    j<R> a(T result);
}
