// Stand-in for the Firebase topic-subscribe continuation (obfuscated name d.e.d.v.t): records the topic.
package d.e.d.v;

import com.google.firebase.messaging.FirebaseMessaging;

import d.e.a.b.k.i;
import d.e.a.b.k.j;
import d.e.a.b.k.k0;

/**
 * Records the topic in FirebaseMessaging.topics and returns a task that is already completed.
 */
public class t implements i<Void, Void> {
    private final String topic;

    public t(String topic) {
        this.topic = topic;
    }

    @Override
    public j<Void> a(Void subscriber) {
        FirebaseMessaging.topics.add(topic);
        k0<Void> done = new k0<>();
        done.setResult(null);
        return done;
    }
}
