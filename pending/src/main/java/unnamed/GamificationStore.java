package unnamed;

import android.content.Context;

/**
 * Holds the single "gamification" DataStore delegate. It is created once in static init and shared
 * by all callers.
 */
public abstract class GamificationStore {

    static final PropertyMeta[] $$delegatedProperties;

    private static final PropertyDelegate dataStore$delegate;

    static {
        PropertyRef property = new PropertyRef(GamificationStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);

        ReflectionSupport.factory.getClass();
        $$delegatedProperties = new PropertyMeta[]{property};
        dataStore$delegate = FloatRounding.dataStoreNamed("gamification");
    }

    public static final DataFlow getDataStore(Context $this$dataStore) {
        PropertyDelegate delegate = dataStore$delegate;
        // The delegate is always read through the first PropertyMeta entry, which describes
        // dataStore.
        PropertyMeta property = $$delegatedProperties[0];
        return ((DataStoreDelegate) delegate).getValue($this$dataStore, property);
    }
}
