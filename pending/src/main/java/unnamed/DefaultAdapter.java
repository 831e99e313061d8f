package unnamed;

/**
 * Adds nothing, so all behaviour comes from AdapterBase.
 */
public final class DefaultAdapter extends AdapterBase {
}
