/*
 * A stateless single-instance function that returns a new AdblockDB_Impl on every call.
 */
package unnamed;

import bz.data.abp.AdblockDB_Impl;

import kotlin.jvm.functions.Function0;

/** The factory RoomDatabase.Builder gets for the ad-block database (AppProvider kind 8): builds AdblockDB_Impl. */
public enum AdblockDbFactory implements Function0 {
    INSTANCE;

    @Override
    public final Object invoke() {
        return new AdblockDB_Impl();
    }
}
