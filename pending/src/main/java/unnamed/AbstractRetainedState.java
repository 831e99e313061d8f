/*
 * Abstract StateHolder subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractRetainedState extends StateHolder {}
