/*
 * A Kotlin Function type with one untyped argument and an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface ValueCallback extends Function {

    Object invoke(Object entity);
}
