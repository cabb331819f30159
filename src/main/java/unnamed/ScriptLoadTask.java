/*
 * Coroutine body that runs the user-script check for one page as a two-step state machine kept in
 * label. On its first run it checks that the page has a web view client, marks itself as waiting
 * and calls launchGmCheck with the page's address read at that moment, passing itself as the
 * continuation. If that call suspends, the later resume only rethrows a failure and finishes.
 * create makes a fresh copy for each launch, so every run starts at label 0.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: looks up the user scripts that match a web page's address and injects them
 * (SearchTaskCoroutineKt.launchGmCheck), once the page has started loading.
 */
public final class ScriptLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BrowserPage page;
   public final int kind;
   public int label;

   public ScriptLoadTask(BrowserPage page, Continuation completion, int kind) {
      super(2, completion);
      this.page = page;
      this.kind = kind;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ScriptLoadTask(this.page, completion, this.kind);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ScriptLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultKt.throwOnFailure(result);
         BrowserPage page = this.page;
         BrowserWebViewClient client = page.webViewClient;
         // Without a client there is nothing to inject scripts into, so the task ends at once
         // without checking.
         if (client == null) {
            return Unit.INSTANCE;
         }
         // Set before the call, so that when launchGmCheck suspends and later resumes this object,
         // invokeSuspend takes the second branch.
         this.label = 1;
         Object outcome = SearchTaskCoroutineKt.launchGmCheck(page, page.url, client, this);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }
         return Unit.INSTANCE;
      }
      if (this.label == 1) {
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      }
      throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
   }
}
