/*
 * Callback type that receives a Firebase Event through its single accept method.
 */
package unnamed;

import com.google.firebase.events.Event;

public interface Listener {
    void accept(Event param1);
}
