/*
 * Ties a composition to an AndroidComposeView and to a lifecycle. setContent defers its work until
 * the view's tree owners are available. onStateChanged reapplies the stored content on ON_CREATE
 * and disposes on ON_DESTROY. Clearing the view tag and removing this observer happen only on the
 * first dispose, guarded by disposed.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewOwner implements ComposeHost, LifecycleEventListener {
   public boolean disposed;
   public LifecycleHandle addedLifecycle;
   public final AndroidComposeView view;
   public final CompositionHandle original;
   public TwoArgFunction content;

   public ComposeViewOwner(AndroidComposeView view, CompositionHandle original) {
      this.view = view;
      this.original = original;
      this.content = ComposableSingletons.EMPTY_CONTENT;
   }

   public final void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         this.view.getView().setTag(com.obtezo.bbrowser.R.id.wrapped_composition_tag, null);
         LifecycleHandle lifecycle = this.addedLifecycle;
         if (lifecycle != null) {
            lifecycle.removeObserver(this);
         }
      }

      // original.release() sits outside the guard, so it runs on every dispose call, repeated ones
      // included.
      this.original.release();
   }

   public final void setContent(TwoArgFunction content) {
      OwnersCallbackLambda callback = new OwnersCallbackLambda(7, this, content);
      this.view.setOnViewTreeOwnersAvailable(callback);
   }

   @Override
   public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_DESTROY) {
         this.dispose();
         return;
      }
      // Content is reapplied only while the owner is not disposed, so a late ON_CREATE cannot
      // revive it.
      if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
         this.setContent(this.content);
      }
   }
}
