// Stand-in for FirebaseMessaging: topic subscriptions are kept in a list instead of sent to the cloud.
package com.google.firebase.messaging;

import d.e.a.b.k.j;
import d.e.a.b.k.k0;
import d.e.d.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseMessaging {
    /** The topics subscribed so far. */
    public static final List<String> topics = Collections.synchronizedList(new ArrayList<>());
    private static FirebaseMessaging instance;

    /** The topics subscriber task, already done. */
    public final j<Void> h;

    private FirebaseMessaging() {
        k0<Void> ready = new k0<>();
        ready.setResult(null);
        h = ready;
    }

    public static synchronized FirebaseMessaging getInstance(g_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
