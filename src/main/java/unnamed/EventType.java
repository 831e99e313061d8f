/*
 * Event kinds with fixed numeric codes 0 to 2, returned by getNumber.
 */
package unnamed;

public enum EventType implements NumberedValue {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    private final int number_;

    private EventType(int i) {
        this.number_ = i;
    }

    @Override
    public int getNumber() {
        return this.number_;
    }
}
