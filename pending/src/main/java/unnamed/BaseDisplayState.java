package unnamed;

public abstract class BaseDisplayState extends BaseViewModel implements ScopedState {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passes null to BaseViewModel, so subclasses supply no constructor argument.
     */
    protected BaseDisplayState() {
        super(null);
    }
}
