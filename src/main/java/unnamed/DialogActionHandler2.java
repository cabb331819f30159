/*
 * A two-argument function whose kind picks one of three roles. The first is a dialog button
 * callback that cancels an ad-marking script, removes one element from the page and starts a
 * storage task. The second is a composable body that emits a column layout node holding the
 * content lambda, and the third is a dialog button callback that launches a collector on the
 * shared tab manager. Each role returns Unit, and the three slots are cast according to kind.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DialogActionHandler2 implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public DialogActionHandler2(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch (this.kind) {
         case 0: {
            DialogInterface dialog = (DialogInterface)var1;
            ((Number)var2).intValue();
            PageController controller = (PageController) ((Adapter)this.first).host;
            WebView webView = controller.page.webView;
            if (webView != null) {
               webView.evaluateJavascript("window.markAd.cancel()", null);
            }

            // The web view is read and null-checked again rather than reused, so each script runs
            // only when a view is present at that moment.
            WebView pageView = controller.page.webView;
            if (pageView != null) {
               // The selector is passed as a quoted JS string literal.
               pageView.evaluateJavascript("document.querySelector(" + JSONObject.quote((String)this.second) + ").remove()", null);
            }

            // The task built from the third slot starts whether or not either script ran, even
            // when the page has no web view.
            StringUtils.launchDetached(new Storage((String)this.third, null, 0));
            return Unit.INSTANCE;
         }
         case 1: {
            Composer $composer = (Composer)var1;
            int $changed = ((Number)var2).intValue();
            // Low bits equal to 2 let the composer skip the body. For example, $changed of 2 gives
            // 2 & 3 = 2 and skips when allowed, while 0 or 1 always run it.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               // The caller's modifier gets padding of itemSpacing, then full width, then the
               // scroll state, in that order.
               Modifier columnModifier = AppContainer.applyTracker(
                  TypefaceCallback.fillMaxWidth(TypefaceCallback.paddingWithDefaults((Modifier) this.first, 0.0F, Spacings.itemSpacing, 1)),
                  (ScrollState) this.second
               );
               Effect content = (Effect) this.third;
               // The measure policy stacks children from the top, aligns them to the start edge,
               // and is remembered across recompositions.
               ColumnMeasurePolicy policy = CachedStateFactory.remember(Arrangements.top, Alignments.start, $composer, 0);
               int keyHash = $composer.getCompoundKeyHash();
               CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutHelper.materialize($composer, columnModifier);
               Function0 factory = UiNodeOps.factory;
               $composer.startReusableNode();
               // A fresh node is created only on first insertion; later passes reuse the existing
               // node in its slot.
               if ($composer.getInserting()) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               // The policy, locals, key hash and modifier are written to the node after it is
               // started and before the content is invoked.
               SnapshotUtils.set($composer, UiNodeOps.setMeasurePolicy, policy);
               SnapshotUtils.set($composer, UiNodeOps.setLocals, locals);
               SnapshotUtils.setKeyHash($composer, keyHash, UiNodeOps.setCompositeKeyHash);

               SnapshotUtils.set($composer, UiNodeOps.setModifier, materialized);
               Integer contentChanged = 6;
               // The content receives the column scope and a fixed changed value of 6, and
               // everything it emits becomes a child of this node until endNode.
               content.invoke(ColumnScopeInstance.INSTANCE, $composer, contentChanged);
               $composer.endNode();
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            DialogInterface dialog = (DialogInterface)var1;
            ((Number)var2).intValue();
            TabManager manager = TabManager.instance;
            // The collector gets the account, key and page from the three slots and runs in the
            // scope of the shared tab manager instance.
            StringUtils.launchIn(manager, new LockedFlowCollector((Account)this.first, (String)this.second, (BrowserPage)this.third, null));
            return Unit.INSTANCE;
         }
      }
   }

}
