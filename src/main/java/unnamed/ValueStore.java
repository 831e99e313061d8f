/*
 * Contract with one method that stores any object and one that fetches an object.
 */
package unnamed;

public interface ValueStore {
    void store(Object obj);
    Object fetch();
}
