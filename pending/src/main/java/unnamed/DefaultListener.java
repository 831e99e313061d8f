/*
 * Implements Listener with an empty body, so it adds no behavior of its own.
 */
package unnamed;

public final class DefaultListener implements Listener {}
