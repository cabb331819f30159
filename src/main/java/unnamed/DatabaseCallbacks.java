/*
 * A stateless singleton Room factory: the private constructor keeps INSTANCE the only object, and
 * each invoke returns a new UaDB_Impl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import module.ua.UaDB_Impl;

/** The factory handed to RoomDatabase.Builder for UaDB (AppSingletonProvider): builds UaDB_Impl. */
public final class DatabaseCallbacks implements Function0 {
    public static final DatabaseCallbacks INSTANCE = new DatabaseCallbacks();

    private DatabaseCallbacks() {
    }

    @Override
    public final Object invoke() {
        return new UaDB_Impl();
    }
}
