// Stand-in for an ML Kit internal enum (obfuscated name d.e.a.b.g.f.l0): only its name() is read.
package d.e.a.b.g.f;

public enum l0 {
}
