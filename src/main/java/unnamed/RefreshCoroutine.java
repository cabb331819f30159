/*
 * A two-argument coroutine step that pushes a prepared list into a download page's adapter, with
 * behaviour chosen by kind. Kind 0 shows the empty state for an empty list, and otherwise shows
 * content and sets the items. Kind 1 sets the adapter data and stops the page's refresh indicator.
 * g builds a fresh copy bound to the given scope through o and runs its body s at once.
 */
package unnamed;

import java.util.ArrayList;

public final class RefreshCoroutine extends q34 implements ze1 {
   public Object scope;
   public final int kind;
   public final ArrayList items;
   public final DownloadPage page;

   /**
    * Argument order picks the kind: items before page gives kind 0.
    */
   public RefreshCoroutine(qj0 continuation, ArrayList items, DownloadPage page) {
      super(2, continuation);
      this.kind = 0;
      this.items = items;
      this.page = page;
   }

   /**
    * Page before items gives kind 1.
    */
   public RefreshCoroutine(qj0 continuation, DownloadPage page, ArrayList items) {
      super(2, continuation);
      this.kind = 1;
      this.page = page;
      this.items = items;
   }

   @Override
   public final qj0 o(qj0 continuation, Object value) {
      switch(this.kind) {
         case 0: {
            RefreshCoroutine created = new RefreshCoroutine(continuation, this.items, this.page);
            created.scope = value;
            return created;
         }
         default: {
            RefreshCoroutine created = new RefreshCoroutine(continuation, this.page, this.items);
            created.scope = value;
            return created;
         }
      }
   }

   @Override
   public final Object g(Object value, Object continuation) {
      switch(this.kind) {
         case 0:
            return ((RefreshCoroutine)this.o((qj0)continuation, (ScopeProvider)value)).s(ci4.a);
         default:
            return ((RefreshCoroutine)this.o((qj0)continuation, (ScopeProvider)value)).s(ci4.a);
      }
   }

   @Override
   public final Object s(Object result) {
      switch(this.kind) {
         case 0:
            ScriptUtils.throwIfFailed(result);
            ArrayList list = this.items;
            if (list.isEmpty()) {
               // An empty list only switches the state view; setItems is not called, so the
               // adapter keeps its previous items.
               this.page.getAdapter().getStateManager().showEmpty();
            } else {
               this.page.getAdapter().getStateManager().showContent();
               this.page.getAdapter().setItems(list);
            }

            return ci4.a;
         default:
            ScriptUtils.throwIfFailed(result);
            this.page.getAdapter().setData(this.items);
            // The refresh indicator is cleared only after the new data is set.
            this.page.getBinding().refreshLayout.setRefreshing(false);
            return ci4.a;
      }
   }
}
