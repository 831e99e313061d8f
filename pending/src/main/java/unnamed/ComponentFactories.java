/*
 * Creates four static factory caches once, when the class is first initialized. Each cache wraps
 * the shared INSTANCE of its own factory type. The abstract class only holds these fields.
 */
package unnamed;

public abstract class ComponentFactories {
    public static final FactoryCache firstFactory;
    public static final IndexedFactoryCache fourthFactory;
    public static final FactoryCache secondFactory;
    public static final IndexedFactoryCache thirdFactory;

    static {
        FirstCacheFactory firstCacheFactory = FirstCacheFactory.INSTANCE;
        boolean initialSupport = CacheSupport.enabled;
        wO.q(firstCacheFactory, "factory");
        // When CacheSupport.enabled is true, the primary cache wraps the factory; otherwise the
        // fallback cache does. The second cache is chosen by the same rule.
        firstFactory = CacheSupport.enabled ? new PrimaryFactoryCache(firstCacheFactory) : new FallbackFactoryCache(firstCacheFactory);
        SecondCacheFactory secondCacheFactory = SecondCacheFactory.INSTANCE;
        wO.q(secondCacheFactory, "factory");
        secondFactory = CacheSupport.enabled ? new PrimaryFactoryCache(secondCacheFactory) : new FallbackFactoryCache(secondCacheFactory);
        ThirdCacheFactory thirdCacheFactory = ThirdCacheFactory.INSTANCE;
        wO.q(thirdCacheFactory, "factory");
        // Both indexed caches use one class in either case and differ only in the int argument: 3
        // when support is enabled, 4 when it is not.
        thirdFactory = CacheSupport.enabled ? new IndexedFactoryCache(thirdCacheFactory, 3) : new IndexedFactoryCache(thirdCacheFactory, 4);
        FourthCacheFactory fourthCacheFactory = FourthCacheFactory.INSTANCE;
        wO.q(fourthCacheFactory, "factory");
        fourthFactory = CacheSupport.enabled ? new IndexedFactoryCache(fourthCacheFactory, 3) : new IndexedFactoryCache(fourthCacheFactory, 4);
    }
}
