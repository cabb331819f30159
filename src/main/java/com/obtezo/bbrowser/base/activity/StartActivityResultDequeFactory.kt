/*
 * Each call returns a new, empty blocking deque for queuing callbacks that take an ActivityResult.
 */
package com.obtezo.bbrowser.base.activity

import androidx.activity.result.ActivityResult
import java.util.concurrent.LinkedBlockingDeque

object StartActivityResultDequeFactory : () -> LinkedBlockingDeque<(ActivityResult) -> Unit> {
    override fun invoke() = LinkedBlockingDeque<(ActivityResult) -> Unit>()
}
