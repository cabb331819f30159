/*
 * A LinearLayoutCompat subclass that adds no behaviour beyond taking its context and attributes.
 */
package com.obtezo.bbrowser.module.supersearch

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

class Vp2GroupXXX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs)
