// Stand-in for androidx.sqlite SupportSQLiteDatabase (obfuscated name c.w.a.b_2): the database type the open callback receives.
package c.w.a;

public interface b_2 {
}
