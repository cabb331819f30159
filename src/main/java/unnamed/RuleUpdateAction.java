/*
 * Runs a one-argument action whose mode picks the work: mode 0 rewrites the raw text of one custom
 * ad-block rule in SQLite, and any other mode starts an export task for the rule id. Both paths
 * return ci4.a, and any throwable is passed on unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
public final class RuleUpdateAction implements le1 {
   public final int mode;
   public final Object payload;
   public final long ruleId;

   @Override
   public final Object h(Object arg) {
      try {
         switch (mode) {
            case 0: {
               String raw = (String)this.payload;
               long id = this.ruleId;
               SQLiteConnection database = (SQLiteConnection)arg;
               database.getClass();
               // Placeholders are numbered from 1: the first takes the new raw text and the second
               // the row id.
               SQLiteStatement statement = database.prepare("update adblock_custom_rule set raw = ? where id = ?");

               try {
                  statement.bindText(1, raw);
                  statement.bindLong(2, id);
                  statement.step();
               } finally {
                  // Closing in finally releases the statement even when binding or stepping
                  // throws.
                  statement.close();
               }
               break;
            }
            default: {
               // Here the payload is the context, and the Boolean argument is only null-checked;
               // its value is not used.
               BrowserContext context = (BrowserContext)this.payload;
               ((Boolean)arg).getClass();
               ItemFlow flow = new ItemFlow(context.getContext2());
               flow.delegate.initialize();
               StringUtils.launch(new ExportRulesSuspendLambda(this.ruleId, flow, null));
               break;
            }
         }

         return ci4.a;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public RuleUpdateAction(Object payload, long ruleId, int mode) {
      this.mode = mode;
      this.payload = payload;
      this.ruleId = ruleId;
   }
}
