/*
 * A settings row that inflates its own layout into itself, applies title, summary and style from
 * XML attributes, and can show a toggle. bind and setOnClickItem both put click listeners on the
 * inflated root view, so whichever runs last wins. refresh re-reads the getCheck and getSubTitle
 * suppliers to bring the toggle and summary back in step.
 */
package com.obtezo.bbrowser.module.setting.view

import actions.ClickAction
import handlers.CheckedChangeHandler
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.SettingItemViewBinding

class SettingItemViewKT constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: SettingItemViewBinding
    var getCheck: (() -> Boolean)? = null
    var getSubTitle: (() -> CharSequence)? = null

    fun getVb(): SettingItemViewBinding {
        return binding
    }

    fun getTitle(): String {
        return binding.valueText.text.toString()
    }

    fun refresh() {
        if (getCheck != null) {
            binding.toggle.setChecked(getCheck!!.invoke())
        }
        if (getSubTitle != null) {
            binding.summaryText.text = getSubTitle!!.invoke()
        }
    }

    /**
     * The toggle shows the supplier's value before the change listener is attached, so this first
     * sync is not reported through the handler set up here; after that, a tap on the row flips the
     * toggle.
     */
    fun bind(checkSource: () -> Boolean, onItemClicked: ((Boolean) -> Unit)?) {
        this.getCheck = checkSource
        setOnClickListener { view: View? -> binding.toggle.setChecked(!binding.toggle.isChecked) }
        binding.toggle.setChecked(checkSource.invoke())
        binding.toggle.setOnCheckedChangeListener(CheckedChangeHandler(
                6, onItemClicked)
        )
    }

    fun setOnClickItem(fc: (SettingItemViewKT) -> Unit) {
        binding.rootView.setOnClickListener(ClickAction(
                27, fc, this)
        )
    }

    /**
     * Sends listeners to the inflated root view instead of to this frame.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.rootView.setOnClickListener(onClickListener)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    init {
        binding = SettingItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SettingItemViewKT)
        val title = array.getString(2)
        if (title != null) {
            binding.valueText.text = title
            binding.valueText.visibility = VISIBLE
        }
        val summary = array.getString(1)
        if (summary != null) {
            binding.summaryText.text = summary
            binding.summaryText.visibility = VISIBLE
        }
        // Attribute index 0 is the style and defaults to 1; only 2 shows the toggle, and other
        // values leave its visibility as the layout set it.
        val style = array.getInteger(0, 1)
        if (style == 2) {
            // 显示开关按钮
            binding.toggle.setVisibility(VISIBLE)
        }
        array.recycle()
    }
}
