// Stand-in for androidx.room RoomOpenHelper (obfuscated name c.u.e_2): creates the tables through the delegate.
package c.u;

public class e_2 extends c.w.a.c_2.Callback {
    private final a_2 delegate;

    /**
     * Hashes unused; androidx verifies the identity hash on open.
     */
    public e_2(c.u.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(c.w.a.b_2 db) {
        delegate.a(db);
    }

    public abstract static class a_2 {
        private final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(c.w.a.b_2 db);
    }
}
