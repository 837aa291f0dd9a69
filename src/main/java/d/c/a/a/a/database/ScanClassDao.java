package d.c.a.a.a.database;

// Type of the scan_class DAO; its operations are reached through ScanClassDaoImpl.
public interface ScanClassDao {
}
