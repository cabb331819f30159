/*
 * Bottom-sheet dialog that inflates the ViewBinding named by its type argument through reflection.
 * Both constructors run initV1, which finds that class, has reflex inflate it into vb and set
 * vb.root as content, then stretches the sheet to full height.
 */
package com.obtezo.bbrowser.base.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obtezo.bbrowser.R
import java.lang.reflect.ParameterizedType

open class ViewBindingBottomSheetDialog<VB : ViewBinding> : BottomSheetDialog {
    lateinit var vb: VB

    constructor(context: Context) : super(context) {
        initV1(context)
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        initV1(context)
    }

    fun initV1(context: Context) {
        // 使用反射获取类型参数
        val type = this::class.java.genericSuperclass as? ParameterizedType
        type?.let {
            @Suppress("UNCHECKED_CAST")
    val actualType = it.actualTypeArguments[0] as Class<VB>
            reflex(actualType)
        }
        // Looked up after setContentView so that the sheet container already exists.
        findViewById<View>(R.id.design_bottom_sheet)?.run {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    fun reflex(javaClass: Class<VB>) {
        // 获取 inflate 方法
        val inflateMethod = javaClass.getDeclaredMethod("inflate", android.view.LayoutInflater::class.java)
        // 调用 inflate 方法来获取实例
        @Suppress("UNCHECKED_CAST")
    vb = inflateMethod.invoke(null, android.view.LayoutInflater.from(context)) as VB
        setContentView(vb.root)
    }
    companion object {
    }
}
