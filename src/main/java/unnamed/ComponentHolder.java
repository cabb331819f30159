package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The backup_log table's DAO (Room's generated BackupLogDao_Impl): db is its database.
 */
public final class ComponentHolder {
    public final AppDatabase db;
    public final EntityInsertAdapter lifecycleCallbacks;
    public final EntityInserter reflectiveCallbacks;
    /** Events of the fingerprint dialog's controller role (DualDispatchStep mode 0 and 1). */
    public final MutableSharedFlow<Unit> firstEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<Unit> secondEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * The fingerprint dialog's controller role: only firstEvents and secondEvents are used; it has
     * no database.
     */
    public ComponentHolder() {
        this.db = null;
        this.lifecycleCallbacks = null;
        this.reflectiveCallbacks = null;
    }

    /**
     * Both helpers are created with argument 0 and belong to the given database.
     */
    public ComponentHolder(AppDatabase appDatabase) {
        this.db = appDatabase;
        this.lifecycleCallbacks = new EntityInsertAdapter(0);
        this.reflectiveCallbacks = new EntityInserter(0);
    }

    /**
     * Inserts one backup record in a write transaction.
     */
    public final void insert(BackupLog entity) {
        DBUtil.performBlocking(db, false, true, connection -> {
            lifecycleCallbacks.insert((SQLiteConnection) connection, entity);
            return Unit.INSTANCE;
        });
    }
}
