/*
 * Pairs an activity with an optional array of permission names.
 */
package com.obtezo.bbrowser.util

import androidx.fragment.app.FragmentActivity

class PermissionsWarp {
    class PermissionsHolder(var activity: FragmentActivity, var permissions: Array<String>? = null)
}
