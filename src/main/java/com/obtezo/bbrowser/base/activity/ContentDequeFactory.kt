/*
 * Each call returns a new, empty LinkedBlockingDeque for queuing Intents.
 */
package com.obtezo.bbrowser.base.activity

import android.content.Intent
import java.util.concurrent.LinkedBlockingDeque

object ContentDequeFactory : () -> LinkedBlockingDeque<Intent> {
    override fun invoke() = LinkedBlockingDeque<Intent>()
}
