/*
 * Holds one payload, fixed at construction, with no behavior.
 */
package unnamed;

public final class ResultHolder {
    public final Payload payload;

    public ResultHolder(Payload payload) {
        this.payload = payload;
    }
}
