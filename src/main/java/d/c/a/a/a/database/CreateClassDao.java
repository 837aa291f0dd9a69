package d.c.a.a.a.database;

// Type of the create_class DAO; its operations are reached through CreateClassDaoImpl.
public interface CreateClassDao {
}
