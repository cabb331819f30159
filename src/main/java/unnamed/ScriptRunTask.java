/*
 * Coroutine body that hands one script to a page's web view. It never suspends: it reads the web
 * view once, posts a job to the view's thread and returns at once, so the caller does not wait for
 * the script to run. The posted job compares the page's current address with the one captured when
 * the script was requested, and evaluates content only when the two match.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import module.webpage.BrowserPageWebView;

/**
 * Kind 1: runs a script (content, named file) in a web page, on the page's thread, provided the
 * page still shows the address it had when the script was requested.
 */
public final class ScriptRunTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BrowserPage page;
   public final String url;
   public final String file;
   public final String content;
   public final int kind;

   public ScriptRunTask(BrowserPage page, String url, String file, String content, Continuation completion, int kind) {
      super(2, completion);
      this.page = page;
      this.url = url;
      this.file = file;
      this.content = content;
      this.kind = kind;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ScriptRunTask(this.page, this.url, this.file, this.content, completion, this.kind);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ScriptRunTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      BrowserPageWebView webView = this.page.webView;
      // A page whose web view is gone gets nothing, and no job is posted.
      if (webView != null) {
         webView.post(() -> {
            // The address is checked when the job runs, not when it is posted, so a navigation in
            // between drops the script.
            if (StringUtils.areEqual(this.page.pageUrl, this.url)) {
               // With a null callback, the script's result is discarded.
               webView.evaluateJavascript(this.content, null);
            }
         });
      }
      return Unit.INSTANCE;
   }
}
