/*
 * Shared function object that returns a random Integer of at least 65536; if nextInt(n) yields 0
 * to n-1, the largest possible value is 2147483647.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class RandomIdGenerator extends LambdaBase implements Function0 {
    public static final RandomIdGenerator INSTANCE = new RandomIdGenerator();

    public RandomIdGenerator() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        PlatformRandom random = RandomHolder.RANDOM;
        return Integer.valueOf(RandomHolder.RANDOM.getImpl().nextInt(2147418112) + 65536);
    }
}
