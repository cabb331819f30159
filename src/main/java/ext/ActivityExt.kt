/*
 * Starts an activity from any context.
 */
package ext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.reflect.KClass

/** Starts the activity, with the extras when given (a new task when context is no activity). */
fun startActivity(context: Context, activity: KClass<*>, extras: Bundle?) {
    val intent = Intent(context, activity.java)
    if (extras != null) intent.putExtras(extras)
    // Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
    // otherwise Android throws.
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
