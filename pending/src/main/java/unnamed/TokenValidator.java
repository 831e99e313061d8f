/*
 * Decides whether an auth token must be refreshed, using a one-hour safety margin.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {

   public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);

   /**
    * Matches a whole string made of "A" followed by exactly 38 word characters or hyphens.
    */
   public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

   public static TokenValidator instance;

   public final PolicyConfig store;

   public TokenValidator(PolicyConfig store) {
      this.store = store;
   }

   public final boolean needsRefresh(AuthToken tokenModel) {
      if (!TextUtils.isEmpty(tokenModel.token)) {
         long expirationTimeSecs = tokenModel.issuedAt + tokenModel.expiresIn;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // The token is fresh only if it expires at least an hour from now. For example, issuedAt
         // 1000 and expiresIn 3600 give an expiry of 4600, which stays fresh while now is at most
         // 1000 s.
         if (expirationTimeSecs >= unit.toSeconds(System.currentTimeMillis()) + ONE_HOUR_SECONDS) {
            return false;
         }
      }

      return true;
   }
}
