package unnamed;

/**
 * Single-method callback. DocumentWebViewClient passes it a URL String or a Boolean and ignores
 * the return value.
 */
public interface ValueCallback extends SnapshotObserver {

    Object invoke(Object entity);
}
