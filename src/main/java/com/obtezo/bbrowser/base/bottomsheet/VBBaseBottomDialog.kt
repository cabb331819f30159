/*
 * Creates the dialog's ViewBinding by reflection from the subclass's generic argument, and does so
 * in both constructors, so the binding exists before onCreate. The binding is not set as the
 * dialog's content here.
 */
package com.obtezo.bbrowser.base.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class VBBaseBottomDialog<VB : ViewBinding> : BaseBottomSheetDialog {
    lateinit var vb: VB

    /** The dialog's view binding (vb). */
    fun binding(): VB = vb

    constructor(context: Context) : super(context) {
        initV1(context)
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        initV1(context)
    }

    /**
     * The direct superclass of the runtime class must name the binding type, as in
     * VBBaseBottomDialog<XBinding>; otherwise the ParameterizedType cast fails. The binding
     * class's static inflate(LayoutInflater) is then called with a null receiver.
     */
    fun initV1(context: Context) {
        val t = javaClass.genericSuperclass
        this.vb = ((t as ParameterizedType).actualTypeArguments[0] as Class<VB>)
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(context)) as VB
    }
}
