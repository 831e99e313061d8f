/*
 * Declares one operation that turns an object and a MappingContext into a MappedResult.
 */
package unnamed;

public interface Mapper {
    MappedResult create(Object obj, MappingContext context);
}
