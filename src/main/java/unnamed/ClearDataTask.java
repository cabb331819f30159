/*
 * A coroutine lambda that empties every table of one Room database chosen by kind: 3 picks the
 * history database from its lazy holder, any other kind the search database from Koin.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import module.bookmark_and_history.history.room.HistoryDB;
import module.search._SearchHisDB;

import org.koin.core.context.GlobalContext;

/**
 * Clears a browsing-data database off the main thread: kind 3 the browsing history, kind 4 the
 * search history.
 */
public final class ClearDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;

   public ClearDataTask(Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a fresh instance carrying the same kind, since a suspend lambda's state
      // belongs to one invocation.
      return new ClearDataTask(completion, this.kind);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClearDataTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before any work starts.
      ResultKt.throwOnFailure(result);
      RoomDatabase db;
      if (this.kind == 3) {
         db = (RoomDatabase) HistoryDB.dbLazy.getValue();
      } else {
         db = (RoomDatabase) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(_SearchHisDB.class), null, null);
      }
      // Room's clearAllTables refuses to run on the main thread, so this must run on a background
      // dispatcher.
      db.clearAllTables();
      return Unit.INSTANCE;
   }
}
