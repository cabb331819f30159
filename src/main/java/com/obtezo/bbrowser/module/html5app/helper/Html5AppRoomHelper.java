/*
 * Abstract Room database for h5 app data, made concrete by Html5AppRoomHelper_Impl.
 */
package com.obtezo.bbrowser.module.html5app.helper;

import androidx.room.RoomDatabase;

public abstract class Html5AppRoomHelper extends RoomDatabase {

}
