/*
 * Holds a list of retry configurations and a shared DEFAULT instance containing two RetryConfig
 * entries built with 0 and 1.
 */
package unnamed;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

@TargetClassAnnotation
public final class RetryConfigs {
   public static final RetryConfigsCompanion Companion = new RetryConfigsCompanion();
   public static final Lazy2[] lazies;
   public static final RetryConfigs DEFAULT;
   public List items;

   static {
      DependencyProvider provider = new DependencyProvider(27);
      // PUBLICATION mode lets concurrent first accesses each run the provider, with one result
      // kept for all.
      lazies = new Lazy2[]{BaseRecord.createLazy(LazyThreadSafetyMode.PUBLICATION, provider)};
      RetryConfigs defaults = new RetryConfigs();
      defaults.items = new ArrayList<>();
      defaults.items = CursorUtil.toArrayList(new RetryConfig[]{new RetryConfig(0), new RetryConfig(1)});
      DEFAULT = defaults;
   }
}
