/*
 * When invoked, returns whatever the given activity's initViewBinding produces.
 */
package com.obtezo.bbrowser.base.activity

class ViewBindingInitializer(private val activity: BaseBiewBindingActivity<*>) : () -> Any? {
    override fun invoke(): Any? = activity.initViewBinding()
}
