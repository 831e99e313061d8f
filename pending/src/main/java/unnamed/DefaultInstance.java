/*
 * Provides one shared DefaultInstance, created when the class loads, for code that needs a
 * SingletonBase value.
 */
package unnamed;

public final class DefaultInstance extends SingletonBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
