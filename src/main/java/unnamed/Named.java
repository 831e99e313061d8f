/*
 * Marker interface that extends Collector and declares nothing further.
 */
package unnamed;

public interface Named extends Collector {
}
