package unnamed;

public interface ChangeListener {
    /**
     * Single-method callback, so it can be implemented with a lambda.
     */
    void onChanged(ChangeEvent event);
}
