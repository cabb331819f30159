/*
 * An open LinearLayoutCompat subclass that can be inflated from XML and adds no behavior of its
 * own.
 */
package com.obtezo.bbrowser.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

open class MyLinearLayoutCompat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,

    ) : LinearLayoutCompat(context, attrs)
