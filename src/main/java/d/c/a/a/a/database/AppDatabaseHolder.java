/*
 * Builds one ApplicationDatabase for the process and hands it out through getInstance. The
 * constructor assembles a c.u.a_2 configuration for the database named QR, loads the
 * implementation class by reflection, lets it build its open helper from that configuration, and
 * copies further configuration fields onto it before storing it in database. getInstance creates
 * the holder lazily under the class lock.
 */
package d.c.a.a.a.database;

import android.app.ActivityManager;
import android.content.Context;

import com.velsavik.qrscanner.barcode.translator.Database.ApplicationDatabase;

import java.util.concurrent.Executor;

public class AppDatabaseHolder {
    public static AppDatabaseHolder instance;
    public ApplicationDatabase database;
    public Context context;

    public AppDatabaseHolder(Context _context) {
        context = _context;
        // Builds the "QR" database by hand; write-ahead logging is used unless the device is low on RAM.
        c.u.d_2.c_2 migrations = new c.u.d_2.c_2();
        c.u.d_2.b_2 writeAheadLogging = c.u.d_2.b_2.WRITE_AHEAD_LOGGING;
        // A null context fails here with IllegalArgumentException, before any system service
        // lookup uses it.
        if (_context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor ioExecutor = c.c.a.a.a_2.d;
        c.w.a.f.c_2 openHelperFactory = new c.w.a.f.c_2();
        ActivityManager activityManager = (ActivityManager) _context.getSystemService("activity");
        // If getSystemService returns null, the journal value falls back to TRUNCATE, the same as
        // on a low-RAM device.
        c.u.a_2 configuration = new c.u.a_2(_context, "QR", openHelperFactory, migrations, null, false,
                activityManager != null && !activityManager.isLowRamDevice() ? writeAheadLogging : c.u.d_2.b_2.TRUNCATE,
                ioExecutor, false, null);
        String packageName = ApplicationDatabase.class.getPackage().getName();
        String canonicalName = ApplicationDatabase.class.getCanonicalName();
        boolean walEnabled = true;
        // The canonical name minus its package, with dots turned to underscores, plus _Impl; e.g.
        // pkg.Outer.Inner becomes Outer_Inner_Impl, loaded as pkg.Outer_Inner_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_') + "_Impl";
        Object impl;
        try {
            // Each reflection failure is rethrown as an unchecked RuntimeException, so a missing
            // or unconstructible implementation aborts construction.
            impl = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + ApplicationDatabase.class.getCanonicalName()
                    + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + ApplicationDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + ApplicationDatabase.class.getCanonicalName());
        }
        c.u.d_2 roomDatabase = (c.u.d_2) impl;
        c.w.a.c_2 openHelper = roomDatabase.c = roomDatabase.d(configuration);
        // walEnabled stays true only when configuration.e is the WRITE_AHEAD_LOGGING value chosen
        // above; the same flag goes to the helper and to roomDatabase.f.
        if (configuration.e != writeAheadLogging) {
            walEnabled = false;
        }
        ((c.w.a.f.b_2) openHelper).a.setWriteAheadLoggingEnabled(walEnabled);
        roomDatabase.g = null;
        roomDatabase.b = configuration.f;
        roomDatabase.e = false;
        roomDatabase.f = walEnabled;
        database = (ApplicationDatabase) roomDatabase;
    }
    /**
     * synchronized so that concurrent first calls build only one holder; the first caller's
     * Context is kept and later ones are ignored.
     */
    public static synchronized AppDatabaseHolder getInstance(Context context) {
        if (instance == null) {
            instance = new AppDatabaseHolder(context);
        }
        return instance;
    }

}
