/*
 * Calls a binding class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection, with
 * attachToParent false, and returns the ViewBinding; the Type overload only casts to Class first.
 */
package com.obtezo.bbrowser.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Type

fun Class<*>.toVB(inflater: LayoutInflater, group: ViewGroup): ViewBinding {
    val method = getDeclaredMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because inflate is static.
    return method.invoke(null, inflater, group, false) as ViewBinding
}

fun Type.toVB(inflater: LayoutInflater, group: ViewGroup) = (this as Class<*>).toVB(inflater, group)
