// Stand-in for androidx.sqlite SupportSQLiteOpenHelper (obfuscated name c.w.a.c_2) and its Callback.
package c.w.a;

public interface c_2 {
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(b_2 db);
    }
}
