/*
 * Abstract base that adds no members of its own to EnumSupport.
 */
package unnamed;

public abstract class BaseResult extends EnumSupport {
}
