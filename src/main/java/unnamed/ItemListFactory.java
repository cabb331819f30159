/*
 * Holds one static factory that applies a default mask to its arguments and wraps the result as
 * the only entry of a fresh ItemList3.
 */
package unnamed;

import android.os.Message;
import android.webkit.WebResourceRequest;

/**
 * Builds the pending state of a new tab (TabManager2.pendingState): one saved entry that the tab
 * opens when it is first activated.
 */
public final class ItemListFactory {
   private ItemListFactory() {
   }

   /**
    * A set bit of mask takes the default of an argument: 1 title, 2 url, 4 type (1, a web page), 8
    * request, 16 msg. The entry opens url when it and the type are set, else the window of msg,
    * else request.
    */
   public static ItemList3 create(String title, String url, Integer type, WebResourceRequest request, Message msg, int mask) {
      if ((mask & 1) != 0) {
         title = null;
      }
      if ((mask & 2) != 0) {
         url = null;
      }
      if ((mask & 4) != 0) {
         type = 1;
      }
      if ((mask & 8) != 0) {
         request = null;
      }
      ItemList3 list = new ItemList3();
      // WebRequestInfo takes url before title and msg before request, which differs from the
      // parameter order of create. For example, mask 5 clears title, sets type to 1, and keeps url
      // and request as they were given.
      list.items.add(new WebRequestInfo(url, title, type, msg, request, null));
      list.count = 0;
      return list;
   }
}
