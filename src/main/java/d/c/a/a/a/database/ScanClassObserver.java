package d.c.a.a.a.database;

import java.util.Set;

/**
 * Passes changes on its watched tables to a ScanClassLiveData by running liveData.f directly when
 * archExecutor.b() holds, or else posting it through archExecutor.a.c.
 */
public class ScanClassObserver extends c.u.c_2.c_3 {

    public final ScanClassLiveData liveData;
    public ScanClassObserver(ScanClassLiveData liveData, String tableName, String... otherTables) {
        super(tableName,otherTables);
        this.liveData = liveData;
    }
    @Override
    public void a(Set<String> tables) {
        // Run the invalidation on the main thread
        c.c.a.a.a_2 archExecutor = c.c.a.a.a_2.d();
        // The tables argument is ignored; any notification triggers the same runnable.
        Runnable invalidation = liveData.f;
        if (archExecutor.b()) invalidation.run(); else archExecutor.a.c(invalidation);

    }
}
