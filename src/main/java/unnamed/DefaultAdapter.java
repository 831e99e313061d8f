package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Adds nothing, so all behaviour comes from TypeToken.
 */
public final class DefaultAdapter extends TypeToken<java.util.List<Post>> {
}
