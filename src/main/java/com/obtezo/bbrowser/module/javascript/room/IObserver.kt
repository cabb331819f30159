package com.obtezo.bbrowser.module.javascript.room

/** Watches the user scripts of JavaScriptRoomHelper (held weakly in its observers). */
interface IObserver
