/*
 * Two-argument suspend block that, when run, passes its file to a callback and completes with
 * Unit. invoke builds a fresh copy bound to the given completion via create, which also stores the
 * scope argument in value, then runs that copy's invokeSuspend. kind is carried into every new
 * instance, but all three branches of each switch do the same work.
 */
package unnamed;

import kotlin.Unit;

import java.io.File;

public final class FileSuspendLambda extends SuspendBlock implements BiCallback {

   /**
    * Set by create to the scope argument; invokeSuspend casts it back to TaskScope.
    */
   public Object value;
   public final int kind;
   public final Callback action;
   public final File file;

   public FileSuspendLambda(TaskContinuation completion, Callback action, File file, int kind) {
      super(2, completion);
      this.kind = kind;
      this.action = action;
      this.file = file;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      // Runs a new instance rather than this one, so the captured action and file are shared while
      // value and completion belong to the copy.
      int i = this.kind;
      TaskScope scope = (TaskScope) scopeArg;
      TaskContinuation completion = (TaskContinuation) completionArg;
      switch (i) {
         case 0: {
            FileSuspendLambda lambda = (FileSuspendLambda) this.create(completion, scope);
            Unit result = Unit.INSTANCE;
            lambda.invokeSuspend(result);
            return result;
         }
         case 1: {
            FileSuspendLambda lambda = (FileSuspendLambda) this.create(completion, scope);
            Unit result = Unit.INSTANCE;
            lambda.invokeSuspend(result);
            return result;
         }
         default: {
            FileSuspendLambda lambda = (FileSuspendLambda) this.create(completion, scope);
            Unit result = Unit.INSTANCE;
            lambda.invokeSuspend(result);
            return result;
         }
      }
   }

   @Override
   public final TaskContinuation create(TaskContinuation completion, Object value) {
      switch (this.kind) {
         case 0: {
            File file = this.file;
            FileSuspendLambda lambda = new FileSuspendLambda(completion, this.action, file, 0);
            lambda.value = value;
            return lambda;
         }
         case 1: {
            File file = this.file;
            FileSuspendLambda lambda = new FileSuspendLambda(completion, this.action, file, 1);
            lambda.value = value;
            return lambda;
         }
         default: {
            File file = this.file;
            FileSuspendLambda lambda = new FileSuspendLambda(completion, this.action, file, 2);
            lambda.value = value;
            return lambda;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            TaskScope scope = (TaskScope) this.value;
            // The incoming result is checked before the callback runs, so the action only sees the
            // file when that check returns normally.
            ScriptUtils.checkResult(result);
            this.action.invoke(this.file);
            return Unit.INSTANCE;
         }
         case 1: {
            TaskScope scope = (TaskScope) this.value;
            ScriptUtils.checkResult(result);
            this.action.invoke(this.file);
            return Unit.INSTANCE;
         }
         default: {
            TaskScope scope = (TaskScope) this.value;
            ScriptUtils.checkResult(result);
            this.action.invoke(this.file);
            return Unit.INSTANCE;
         }
      }
   }
}
