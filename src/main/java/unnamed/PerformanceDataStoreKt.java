/*
 * Gives every Context access to the Preferences DataStore named "performance" through a Kotlin
 * property delegate. The delegate and the property reference that it needs are both set up in the
 * static initializer.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import android.content.Context;

public abstract class PerformanceDataStoreKt {

    static final KProperty[] delegatedProperties;
    private static final ReadOnlyProperty performanceDataStoreDelegate;

    static {
        // Describes getPerformanceDataStore as an extension property on Context; the delegate's
        // getValue receives this reference.
        PropertyReference1Impl property = new PropertyReference1Impl(PerformanceDataStoreKt.class, "performanceDataStore", "getPerformanceDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
        // Passes no corruption handler (null) and no migrations, since the lambda returns an empty
        // list. The store's work runs on the IO dispatcher under a SupervisorJob, so one failing
        // child job does not cancel the whole scope.
        performanceDataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("performance", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore<Preferences> getPerformanceDataStore(Context context) {
        // The receiver is named "<this>" because context acts as the extension receiver.
        Intrinsics.checkNotNullParameter(context, "<this>");
        ReadOnlyProperty delegate = performanceDataStoreDelegate;
        KProperty property = delegatedProperties[0];
        // The singleton delegate creates the store on first access and returns that same instance
        // on later calls.
        return ((PreferenceDataStoreSingletonDelegate) delegate).getValue(context, property);
    }
}
