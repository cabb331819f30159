/*
 * Holds the data of one home page item, along with a lazily built table of per-field child
 * serializers. The no-argument constructor fills in defaults, while the int constructor leaves
 * every field at its Java default.
 */
package unnamed;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

@TargetClassAnnotation
public final class HomeItem {
   public static final HomeItemCompanion Companion = new HomeItemCompanion();
   public static final kotlin.Lazy[] childSerializers;
   public static final int VERSION;
   public static final int DEFAULT_DISPLAY_MODE;
   public Long rowId;
   public String group;
   public List backgroundColor;
   public String name;
   public Long lastUsed;
   public Integer sortOrder;
   public String url;
   public String title;
   public String textColor;
   public int displayMode;
   public Long createdAt;
   public Long updatedAt;

   /**
    * Text fields start empty instead of null, and both timestamps take the current time in
    * milliseconds.
    */
   public HomeItem() {
      this.url = "";
      this.title = "";
      this.textColor = "";
      this.displayMode = DEFAULT_DISPLAY_MODE;
      this.createdAt = System.currentTimeMillis();
      this.updatedAt = System.currentTimeMillis();
   }

   public HomeItem(int marker) {
   }

   static {
      DependencyProvider provider = new DependencyProvider(21);
      // only the list field needs its own serializer
      childSerializers = new kotlin.Lazy[]{null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider::get), null, null, null, null, null, null, null};
      VERSION = 1;
      DEFAULT_DISPLAY_MODE = 2;
   }
}
