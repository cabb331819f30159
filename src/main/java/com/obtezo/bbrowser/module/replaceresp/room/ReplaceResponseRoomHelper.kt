/*
 * Abstract Room database base class that declares no members here.
 */
package com.obtezo.bbrowser.module.replaceresp.room

import androidx.room.RoomDatabase

abstract class ReplaceResponseRoomHelper : RoomDatabase() {
}
