/*
 * Callable with two modes over a UsageReporter's heartbeat store, both synchronized on the
 * reporter so they never interleave. Kind 0 drains every stored heartbeat and returns it as a
 * compressed, Base64 text payload. Any other kind records one heartbeat for the current user agent
 * at the current time and returns null.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final int kind;
    public final UsageReporter owner;

    public HeartbeatTask(UsageReporter usageReporter, int i) {
        this.kind = i;
        this.owner = usageReporter;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0: {
                UsageReporter usageReporter = this.owner;
                synchronized (usageReporter) {
                    HeartbeatStore store = (HeartbeatStore) usageReporter.storage.get();
                    ArrayList entries = store.collectEntries();
                    // Entries are cleared before the payload is built, so each drain returns only
                    // heartbeats recorded since the previous drain.
                    store.clearEntries();
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < entries.size(); i++) {
                        HeartbeatEntry entry = (HeartbeatEntry) entries.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", entry.agent);
                        jSONObject.put("dates", new JSONArray(entry.dates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    // The resulting JSON is shaped like
                    // {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzip the JSON and encode it as Base64
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                        try (OutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        }
                    }
                    // Both streams are closed by this point, gzip first so its trailer passes
                    // through the Base64 stream before that one flushes its final characters;
                    // reading earlier would give truncated output.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            }
            default: {
                UsageReporter usageReporter = this.owner;
                synchronized (usageReporter) {
                    HeartbeatStore store = (HeartbeatStore) usageReporter.storage.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    store.recordHeartbeat(((UserAgentSource) usageReporter.provider.get()).getUserAgent(), currentTimeMillis);
                }
                return null;
            }
        }
    }
}
