/*
 * Captures how long an operation ran and sorts its exception into a category, looking one level
 * inside a wrapping exception to find the real cause.
 */
package unnamed;

import android.os.SystemClock;

public final class FailureInfo {
   public final long elapsedMillis;
   // 2 for terminal failures, 1 for invalid arguments, 0 otherwise.
   public final int category;
   public final Throwable cause;

   public FailureInfo(long startTime, Exception exception) {
      Throwable unwrapped = exception;
      // startTime must come from the same elapsedRealtime clock. For example, a start of 1000 read
      // at 1500 gives 500 ms.
      this.elapsedMillis = SystemClock.elapsedRealtime() - startTime;
      if (exception instanceof TerminalException) {
         this.category = 2;
         this.cause = exception;
         return;
      }

      // Only one level is unwrapped. A wrapper with no cause keeps itself as the cause and is then
      // classified by its own type.
      if (exception instanceof WrappedException) {
         Throwable inner = exception.getCause();
         if (inner != null) {
            unwrapped = inner;
         }

         this.cause = unwrapped;
         if (unwrapped instanceof TerminalCauseException) {
            this.category = 2;
            return;
         }

         // Subclasses of IllegalArgumentException count too, but only when found inside a wrapper;
         // a bare one reaches the final branch with category 0.
         if (unwrapped instanceof IllegalArgumentException) {
            this.category = 1;
            return;
         }

         this.category = 0;
         return;
      }

      this.category = 0;
      this.cause = exception;
   }
}
