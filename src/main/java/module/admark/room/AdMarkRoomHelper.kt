package module.admark.room

import unnamed.RoomDatabaseBase

/**
 * This type declares no DAO accessors of its own.
 */
abstract class AdMarkRoomHelper: RoomDatabaseBase()
