/*
 * Gives each Context access to a single preferences DataStore named gamification, created lazily
 * through a property delegate. The delegate runs its IO on a scope of Dispatchers.IO plus a
 * SupervisorJob, and it starts with no migrations.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import android.content.Context;

public abstract class GamificationStore {

    static final KProperty[] $$delegatedProperties;

    private static final ReadOnlyProperty dataStore$delegate;

    static {
        // Property reference for getDataStore. The delegate's getValue receives it as the property
        // argument, so index 0 of $$delegatedProperties must stay this entry.
        PropertyReference1Impl property = new PropertyReference1Impl(GamificationStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);

        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
        // The migrations lambda returns an empty list, and the null argument leaves the corruption
        // handler unset. The SupervisorJob keeps one failed child from cancelling the shared
        // scope.
        dataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore("gamification", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore<Preferences> getDataStore(Context $this$dataStore) {
        ReadOnlyProperty delegate = dataStore$delegate;
        KProperty property = $$delegatedProperties[0];
        // Casts to the singleton delegate type, which keeps one store per name, so repeated calls
        // share the same DataStore.
        return ((PreferenceDataStoreSingletonDelegate) delegate).getValue($this$dataStore, property);
    }
}
