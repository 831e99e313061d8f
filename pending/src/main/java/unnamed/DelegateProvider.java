package unnamed;

/**
 * Implementations hand out their Dn0 delegate through getDelegate.
 */
public interface DelegateProvider {
    Dn0 getDelegate();
}
