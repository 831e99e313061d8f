/*
 * Lists five states a migration or registration can be in; the enum holds no logic.
 */
package unnamed;

public enum MigrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
