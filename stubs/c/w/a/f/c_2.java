// Stand-in for androidx.sqlite FrameworkSQLiteOpenHelperFactory (obfuscated name c.w.a.f.c_2): only its type is used.
package c.w.a.f;

public class c_2 {
}
