/*
 * Holds a token together with the app version and timestamp saved with it. parse rebuilds one from
 * a stored string that is either JSON or the bare token.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存的 token, 以及 app 版本和时间戳. 以 JSON 存储, 也兼容纯 {@link String} token.
 */
public final class CachedToken {

  /**
   * Seven days in milliseconds, 604800000.
   */
  public static final long CACHE_TTL_MILLIS = TimeUnit.DAYS.toMillis(7);
  public static final int VERSION = 0;
  public final String token;
  public final String appVersion;
  public final long timestamp;

  public CachedToken(String token, String appVersion, long timestamp) {
    this.token = token;
    this.appVersion = appVersion;
    this.timestamp = timestamp;
  }

  /**
   * 解析给出的存储值.
   *
   * <p>如果缓存值不是 JSON 格式, 那么我们假设格式为 "token".
   */
  public static CachedToken parse(String serialized) {
    // Null or empty input yields null rather than an empty token.
    if (TextUtils.isEmpty(serialized)) {
      return null;
    }
    // Any value not starting with "{" is taken whole as the token, with a null appVersion and a
    // timestamp of 0.
    if (!serialized.startsWith("{")) {
      return new CachedToken(serialized, null, 0);
    }
    // Malformed JSON, or JSON missing token, appVersion or timestamp, throws JSONException, and
    // parse then returns null.
    try {
      JSONObject tokenData = new JSONObject(serialized);
      return new CachedToken(
        tokenData.getString("token"),
        tokenData.getString("appVersion"),
        tokenData.getLong("timestamp"));
    } catch (JSONException e) {
      e.toString();
    }
    return null;
  }

}
