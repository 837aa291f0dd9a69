// Stand-in for androidx.room InvalidationTracker (obfuscated name c.u.c_2): tells its observers when a write transaction ends.
package c.u;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 {
    private final List<c_3> observers = new CopyOnWriteArrayList<>();

    public c_2(d_2 database, String... tables) {
    }

    public void a(c_3 observer) {
        observers.add(observer);
    }

    void notifyObservers() {
        for (c_3 observer : observers) {
            // Each observer gets all its tables after every transaction; androidx reports only
            // tables written.
            observer.a(observer.tables);
        }
    }

    public abstract static class c_3 {
        private final Set<String> tables = new HashSet<>();

        public c_3(String first, String... rest) {
            tables.add(first);
            tables.addAll(Arrays.asList(rest));
        }

        public abstract void a(Set<String> tables);
    }
}
