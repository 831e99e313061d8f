/*
 * Converts org.json values into plain collections and decodes token claims. toMap and toList call
 * each other, so at every depth nested objects become JsonMap and nested arrays become ArrayList.
 * parseJsonObject turns a string into that form. decodeIdTokenClaims feeds it the decoded second
 * part of a token and falls back to an empty map.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzx;
import com.google.android.gms.internal.firebase_auth_api.zzzh;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParser {
    public static final TaggedLogger LOGGER = new TaggedLogger("JSONParser");

    /**
     * Keys follow the iteration order of object.keys(). Values that are neither JSONArray nor
     * JSONObject, including JSONObject.NULL, are stored unchanged.
     */
    public static JsonMap toMap(JSONObject object) throws JSONException {
        JsonMap jsonMap = new JsonMap(0);
        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            String next = it.next();
            Object value = object.get(next);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            jsonMap.put(next, value);
        }
        return jsonMap;
    }

    public static ArrayList toList(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            arrayList.add(value);
        }
        return arrayList;
    }

    public static Map decodeIdTokenClaims(String str) {
        ArgumentChecks.checkNotEmpty(str);
        // Only the element at index 1 is used; with fewer than two elements, decoding is skipped
        // and an empty map is returned.
        List<String> parts = zzx.zza('.').zza((CharSequence) str);
        if (parts.size() >= 2) {
            String payload = parts.get(1);
            try {
                // An empty decoded payload makes parseJsonObject return null, which is replaced
                // here by an empty map. A zzzh from a parse failure is not caught and reaches the
                // caller.
                Map claims = parseJsonObject(new String(CoroutineRunner.decode(payload), "UTF-8"));
                return claims == null ? new HashMap<>() : claims;
            } catch (UnsupportedEncodingException e) {
                LOGGER.log("Unable to decode token");
                return new HashMap();
            }
        }
        TaggedLogger logger = LOGGER;
        logger.log("Invalid idToken");
        return new HashMap();
    }

    public static JsonMap parseJsonObject(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject != JSONObject.NULL) {
                return toMap(jsonObject);
            }
            return null;
        } catch (Exception e) {
            // Any failure during parsing, including JSONException, is rethrown wrapped in zzzh.
            throw new zzzh(e);
        }
    }
}
