package unnamed;

/**
 * Callback that receives one Event per call.
 */
public interface Listener {
    void accept(Event param1);
}
