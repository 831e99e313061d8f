/*
 * Lists database lifecycle events in declared order: configure, create, upgrade, downgrade, open.
 */
package unnamed;

public enum DbLifecycleEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
