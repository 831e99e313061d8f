package unnamed

/**
 * An hour (0-23) and minute of the day, as read from an entry's "HH:mm" start time.
 */
data class TimeOfDay(val hour: Int, val minute: Int)
