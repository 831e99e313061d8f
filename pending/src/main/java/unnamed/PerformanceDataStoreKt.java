package unnamed;

import android.content.Context;

public abstract class PerformanceDataStoreKt {

    /**
     * Holds one property reference, which is read back at index 0 below.
     */
    static final PropertyRef[] delegatedProperties;
    private static final PropertyDelegate performanceDataStoreDelegate;

    static {
        DelegatedPropertyReference property = new DelegatedPropertyReference(PerformanceDataStoreKt.class, "performanceDataStore", "getPerformanceDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflections.FACTORY.getClass();
        delegatedProperties = new PropertyRef[]{property};
        // One delegate for the whole process, named "performance", so every caller shares one
        // store.
        performanceDataStoreDelegate = FloatRounding.createDataStoreDelegate("performance");
    }

    public static final SuspendAction getPerformanceDataStore(Context context) {
        // The context must be non-null.
        Helpers.checkParameterNotNull(context, "<this>");
        PropertyDelegate delegate = performanceDataStoreDelegate;
        PropertyRef property = delegatedProperties[0];
        return ((DataStoreDelegate) delegate).getValue(context, property);
    }
}
