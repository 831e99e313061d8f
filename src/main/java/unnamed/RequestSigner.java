/*
 * Builds authentication headers for an HTTP request. A UTC timestamp and a random nonce are joined
 * with the upper-cased method, the path and the body, then signed with HMAC-SHA256 keyed by the
 * secret. The result is returned with the key as an ordered header map. The timestamp and nonce in
 * the headers are the same values that went into the signed text.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();

    private RequestSigner() {
    }

    /**
     * key, secret and path must be non-null. method is upper-cased without a check, so a null
     * method throws. When idempotent is true, a fresh UUID is added as Idempotency-Key on every
     * call.
     */
    public static LinkedHashMap<String, String> signRequest(String key, String secret, String method, String path, String body, boolean idempotent) {
        try {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(secret, "secret");
            Intrinsics.checkNotNullParameter(path, "path");
            Locale locale = Locale.US;
            // Formats the current time to whole seconds in UTC with a literal Z suffix. Locale.US
            // keeps the digits in ASCII whatever the device locale is.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timestamp = format.format(new Date());
            Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
            // A new random nonce on each call, so two identical requests still produce different
            // signed text.
            String nonce = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(nonce, "toString(...)");
            Intrinsics.checkNotNullExpressionValue(locale, "");
            String methodUpper = method.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(methodUpper, "toUpperCase(...)");
            // The signed text is the five parts joined by newlines in this fixed order. No limit
            // is set, so nothing is truncated, and a null body is joined as the text null.
            String canonical = CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(new String[]{timestamp, nonce, methodUpper, path, body}), "\n", "", "", -1, "...", null);
            // The secret and the signed text are both encoded as UTF-8 before the HMAC is
            // computed.
            Mac hmac = Mac.getInstance("HmacSHA256");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = secret.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            hmac.init(new SecretKeySpec(bytes, "HmacSHA256"));
            byte[] bytes2 = canonical.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            byte[] digest = hmac.doFinal(bytes2);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            int length = digest.length;
            int i = 0;
            while (i < length) {
                byte b = digest[i];
                i++;
                StringBuilder append = sb.append(String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            String signature = sb.toString();
            Intrinsics.checkNotNullExpressionValue(signature, "toString(...)");
            // linkedMapOf keeps insertion order, so the headers come out as listed, followed by
            // the optional idempotency key.
            LinkedHashMap map = MapsKt.linkedMapOf(new Pair[]{new Pair("X-Pressso-Key", key), new Pair("X-Pressso-Timestamp", timestamp), new Pair("X-Pressso-Nonce", nonce), new Pair("X-Pressso-Signature", signature), new Pair("Content-Type", "application/json")});
            if (idempotent) {
                map.put("Idempotency-Key", UUID.randomUUID().toString());
            }
            return map;
        } catch (Throwable thrown) {
            // Any failure, such as HmacSHA256 being unavailable or the key being rejected, is
            // rethrown as the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions of the HMAC setup without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
