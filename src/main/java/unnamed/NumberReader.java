/*
 * Strategy for reading one number from a Gson JsonReader.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

public interface NumberReader {
    Number readNumber(JsonReader reader);
}
