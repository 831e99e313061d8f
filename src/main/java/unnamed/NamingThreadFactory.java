/*
 * Decorates threads from another ThreadFactory: each new thread can be renamed from a format
 * pattern and a shared counter, and can have its daemon flag set. A null pattern or a null daemon
 * leaves that property as the delegate set it.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamingThreadFactory implements ThreadFactory {

  public final ThreadFactory delegate;
  public final String namePattern;
  public final AtomicLong counter;
  public final Boolean daemon;

  public NamingThreadFactory(
      ThreadFactory delegate, String namePattern, AtomicLong counter, Boolean daemon) {
    this.delegate = delegate;
    this.namePattern = namePattern;
    this.counter = counter;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    // A delegate that returns null causes a NullPointerException here.
    Thread thread = Objects.requireNonNull(delegate.newThread(runnable));
    if (namePattern != null) {
      // Example: the pattern worker-%d with the counter at 3 names the thread worker-3 and leaves
      // the counter at 4. A counter is required whenever a pattern is given.
      thread.setName(String.format(Locale.ROOT, namePattern, Objects.requireNonNull(counter).getAndIncrement()));
    }
    if (daemon != null) {
      thread.setDaemon(daemon);
    }
    return thread;
  }
}
