// Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated name): a marker for fragments, their view owners and activities.
package c.q;

/**
 * No getLifecycle here, unlike the androidx interface.
 */
public interface k {
}
