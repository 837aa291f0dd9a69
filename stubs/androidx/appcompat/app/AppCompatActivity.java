// Stand-in for androidx AppCompatActivity under its real name: the same host as c.b.c.j.
package androidx.appcompat.app;

public class AppCompatActivity extends c.b.c.j {
}
