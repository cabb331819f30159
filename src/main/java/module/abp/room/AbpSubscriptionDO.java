package module.abp.room;

import androidx.room.RoomDatabase;

/**
 * Declares nothing of its own; all state and behavior come from RoomDatabase.
 */
public abstract class AbpSubscriptionDO extends RoomDatabase {

}
