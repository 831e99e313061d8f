/*
 * Wraps ProviderLoader.load for one authority, context and certificate list as a Callable so it
 * can run on an executor; any Throwable becomes a ProviderResult with code -3 instead of
 * propagating.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {

  public final String authority;

  public final Context context;

  public final List certificates;

  public ProviderCallable(String authority, Context context, List certificates) {
    this.authority = authority;
    this.context = context;
    this.certificates = certificates;
  }

  @Override
  public final Object call() {
    try {
      return ProviderLoader.load(authority, context, certificates);
    } catch (Throwable t) {
      return new ProviderResult(-3);
    }
  }
}
