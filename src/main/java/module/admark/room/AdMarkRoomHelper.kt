/*
 * Declares an abstract Room database with no DAOs of its own.
 */
package module.admark.room

import androidx.room.RoomDatabase

abstract class AdMarkRoomHelper: RoomDatabase()
