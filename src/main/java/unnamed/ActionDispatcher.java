/*
 * Runs a stored database write against the Database passed to h. Kind 0 inserts argument through
 * target's insert handler and returns that result, while every other kind updates it through the
 * update handler and returns ci4.a.
 */
package unnamed;

public final class ActionDispatcher implements le1 {

    public final UpsertHelper target;
    public final EntityRow argument;
    public final int kind;

    public ActionDispatcher(UpsertHelper target, EntityRow argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object h(Object p0) {
        int kind = this.kind;
        Database database = (Database) p0;
        // kind 0 returns the insert result, any other kind updates
        switch (kind) {
            case 0:
                return target.insertHandler.insert(database, argument);
            default:
                target.updateHandler.update(database, argument);
                return ci4.a;
        }
    }
}
