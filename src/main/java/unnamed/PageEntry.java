/*
 * A ChartFragment that is also a ValueMapper; map ignores its input and returns the entry itself.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

public final class PageEntry extends ChartFragment implements ValueMapper {
   public BiasAlignment pageState;

   @Override
   public final Object map(Object value) {
      return this;
   }
}
