package unnamed

/**
 * Holder of the alarm's study-session recording: AlarmActionHandler launches its DatabaseSeeder
 * block on an IO scope when the alarm is dismissed.
 */
object DatabaseSeeding
