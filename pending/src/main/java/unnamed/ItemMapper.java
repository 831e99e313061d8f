/*
 * Declares a single operation turning a Request2 into a Response2.
 */
package unnamed;

public interface ItemMapper {

    Response2 map(Request2 request);

}
