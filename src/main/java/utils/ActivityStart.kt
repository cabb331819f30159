/*
 * Starts an activity from any Context. A context that is not an Activity has no task of its own,
 * so the intent gets FLAG_ACTIVITY_NEW_TASK, as Android requires there.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.reflect.KClass

/** Starts the activity cls from this context, with extras when given. */
fun Context.start(cls: KClass<out Activity>, extras: Bundle?) {
    val intent = Intent(this, cls.java)
    extras?.let { intent.putExtras(it) }
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
