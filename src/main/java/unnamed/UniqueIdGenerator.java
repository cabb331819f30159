/*
 * Draws random ints from the upper part of the range below a bound, retrying until it gets one not
 * handed out before. Every result is kept in a shared static list, which is why the method is
 * synchronized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public abstract class UniqueIdGenerator {
    public static final ArrayList usedIds = new ArrayList<>();
    public static final Random random = new Random();

    public static synchronized int nextUniqueId(int maxBoundExclusive) {
        int random_value;
        int UNSET = 1025; // 保留值，不会被分配

        while (true) {
            // A bound of 30000 draws from 20000 to 29999, and a bound of 1000 draws from 500 to
            // 999. A bound below 1 makes the range non-positive, and nextInt then throws
            // IllegalArgumentException.
            int minBound = maxBoundExclusive > 20000 ? maxBoundExclusive - 10000 : maxBoundExclusive / 2;
            int range = maxBoundExclusive - minBound;

            random_value = random.nextInt(range) + minBound;

            // 检查是否是不可用值或已使用
            if (random_value != UNSET && !usedIds.contains(random_value)) {
                usedIds.add(random_value);
                return random_value;
            }
        }
    }
}
