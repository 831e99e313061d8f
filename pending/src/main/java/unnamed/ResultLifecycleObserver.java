/*
 * Tracks lifecycle events for one result key in a ComponentResultRegistry. On start it marks the
 * callback and contract as active and delivers results that arrived earlier; on stop it
 * deactivates the key; on destroy it unregisters it. Pending results come from two places, the
 * registry's in-memory pendingResults map and its saved-state bundle. Each result is removed
 * before delivery, so it is delivered only once.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultLifecycleObserver implements StateObserver {
    public final ComponentResultRegistry owner$context;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract parser;

    public ResultLifecycleObserver(ComponentResultRegistry registry, String key, ResultCallback callback, ResultContract parser) {
        this.owner$context = registry;
        this.key = key;
        this.callback = callback;
        this.parser = parser;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        ResultRegistry registry = this.owner$context;
        CommonHelpers.checkParameterNotNull(registry, "this$0");
        String str = this.key;
        ResultCallback resultCallback = this.callback;
        ResultContract contract = this.parser;
        LifecycleEvent stopEvent = LifecycleEvent.ON_STOP;
        Map activeEntries = registry.activeEntries;
        // On stop only the active entry is removed, and the key stays registered.
        if (stopEvent == event) {
            activeEntries.remove(str);
            return;
        }
        if (LifecycleEvent.ON_DESTROY == event) {
            registry.unregister(str);
            return;
        }
        // Every other event is ignored.
        if (LifecycleEvent.ON_START != event) {
            return;
        }
        activeEntries.put(str, new CallbackEntry(resultCallback, contract));
        LinkedHashMap pendingResults = registry.pendingResults;
        // An in-memory pending value goes to the callback as stored, without parsing.
        if (pendingResults.containsKey(str)) {
            Object obj = pendingResults.get(str);
            pendingResults.remove(str);
            resultCallback.deliver(obj);
        }
        Bundle bundle = registry.savedState;
        // A saved result is parsed through the contract from its data and code before delivery;
        // both sources can deliver during the same ON_START.
        PendingResult pendingResult = (PendingResult) BundleReader.getSavedResult(str, bundle);
        if (pendingResult != null) {
            bundle.remove(str);
            resultCallback.deliver(contract.parse(pendingResult.data, pendingResult.code));
        }
    }
}
