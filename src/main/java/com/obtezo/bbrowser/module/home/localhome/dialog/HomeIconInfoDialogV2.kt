/*
 * A dialog for editing one home-screen shortcut: its title, its address, and whether it shows an
 * image logo or a coloured text tile. Opening the dialog fills the fields and the preview from vo
 * and wires the buttons. The type button flips vo.iconType in place and redraws the preview, and
 * the two colour buttons change only the preview. Pressing OK reads the fields and the preview
 * colours back into the same vo, saves it through the room dao, closes the dialog and passes vo to
 * onUpdateCallBack.
 */
package com.obtezo.bbrowser.module.home.localhome.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import c4.g_2
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.databinding.HomeIconInfoDialogBinding
import com.obtezo.bbrowser.module.home.localhome.room.HomeIconTypeEnum
import com.obtezo.bbrowser.module.home.localhome.room.HomeItemRoomHelper
import com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVO
import q5.C_2

class HomeIconInfoDialogV2(
    var vo: HomeIconVO,
    private var onUpdateCallBack: (HomeIconVO) -> Unit = { }
) {

    val context: Context = C_2.D()

    // 视图绑定  
    val vb by lazy { HomeIconInfoDialogBinding.inflate(LayoutInflater.from(C_2.D())) }
    var dialog: S1.c_2 = object :  S1.c_2(){
        override fun buildView(): View {
            val vb = vb
            vb.icon.title.visibility  = View.GONE
            // Clears the card's left constraint and writes the integer 0 into rightToRight, the
            // value ConstraintLayout uses for the parent; reassigning layoutParams is what makes
            // the change take effect.
            val param = vb.icon.card.layoutParams as ConstraintLayout.LayoutParams
            param.apply {
                leftToLeft = View.NO_ID
                rightToRight = View.LAYOUT_DIRECTION_LTR
                vb.icon.card.layoutParams  = this
            }

            // Every iconType other than m_text is previewed as an image, so only the text type
            // shows the colour buttons.
            if(vo.iconType != HomeIconTypeEnum.m_text.code){
                showLogo()
            }else{
                showText()
            }
            vb.edTitle.setText(vo.title)
            vb.edUrl.setText(vo.url)
            vb.edbgcolor.setOnClickListener {
                // The card's current colour is the picker's starting colour; the choice lands only
                // on the preview card, and reaches vo.bgColor only when OK is pressed.
                selectColor(vb.icon.card.cardBackgroundColor.defaultColor){
                    vb.icon.card.setCardBackgroundColor(it)
                }
            }
            vb.edFontColor.setOnClickListener {
                selectColor(vb.icon.logotv.textColors.defaultColor){
                    vb.icon.logotv.setTextColor(it)
                }
            }
            vb.qx.setOnClickListener {
                dismiss()
            }
            vb.ok.setOnClickListener {
                onClickUpdate()
            }
            // Toggles between exactly two states: any non-text type becomes m_text, and m_text
            // becomes m_logo. The preview is then redrawn to match.
            vb.iconType.setOnClickListener {
                if(vo.iconType != HomeIconTypeEnum.m_text.code){
                    vo.iconType = HomeIconTypeEnum.m_text.code
                    g_2.b("切换为文字图标")
                }else{
                    vo.iconType = HomeIconTypeEnum.m_logo.code
                    g_2.b("切换为图片图标")
                }
                if(vo.iconType != HomeIconTypeEnum.m_text.code){
                    showLogo()
                }else{
                    showText()
                }
            }
            return vb.root
        }
    }

    // 更新按钮点击处理  
    fun onClickUpdate() {
        // Inputs are trimmed, so a field holding only spaces counts as empty in the checks below.
        val title = vb.edTitle.text.toString().trim()
        val url = vb.edUrl.text.toString().trim()
        val logoUrl = vb.edLogoUrl.text.toString().trim()

        // 验证输入  
        if (title.isEmpty()) {
            g_2.b("标题不能为空")
            return
        }
        if (url.isEmpty()) {
            g_2.b("网址不能为空")
            return
        }
        // The image address is required only for m_logo; a text icon may leave it blank.
        if (logoUrl.isEmpty() && vo.iconType == HomeIconTypeEnum.m_logo.code) {
            g_2.b("图片地址不能为空")
            return
        }

        // 获取数据库访问对象  
        val dao = HomeItemRoomHelper.getInstance().dao()

        // 更新 vo 实体  
        vo.apply {
            this.url = url
            this.title = title
            // logoUrl is copied from the field even for a text icon, so switching back to the
            // image type later still has it.
            this.logoUrl = logoUrl

            // 更新背景颜色（6 位十六进制，不足补 0）  
            this.bgColor = "#" + Integer.toHexString(vb.icon.card.cardBackgroundColor.defaultColor and 0xFFFFFF).padStart(6, '0')
            // 更新字体颜色（6 位十六进制，不足补 0）  
            this.fontColor = "#" + Integer.toHexString(vb.icon.logotv.textColors.defaultColor and 0xFFFFFF).padStart(6, '0')
        }

        // 更新数据库  
        dao.update(vo, true)

        // 关闭对话框  
        dialog.dismiss()

        // 触发回调  
        onUpdateCallBack(vo)
    }

    fun selectColor(currentBackgroundColor: Int,changeBackgroundColor: (Int) -> Unit){
        val context: Context = this.context
        val pickerBuilder = l2.a_2(2)
        val initialColors = arrayOf<Int?>(null, null, null, null, null)
        val horizontalPadding = (context.resources.getDimension(2131165298) + 0.5f).toInt()
        val topPadding = (context.resources.getDimension(2131165291) + 0.5f).toInt()
        val dialogBuilder = g.j_2(context, 0)

        // 对话框内的垂直布局  
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        layout.setPadding(horizontalPadding, topPadding, horizontalPadding, 0)
        val pickerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        pickerParams.weight = 1.0f

        // 创建主色彩选择器  
        val mainPicker = H1.c_2(context)
        mainPicker.C = 8
        mainPicker.G = 1.0f
        mainPicker.H = 1.0f
        mainPicker.I = arrayOf<Int?>(null, null, null, null, null)
        mainPicker.J = 0
        val transparentPaint = C_2.B().s as Paint
        transparentPaint.color = Color.TRANSPARENT
        mainPicker.M = transparentPaint
        val secondTransparentPaint = C_2.B().s as Paint
        secondTransparentPaint.color = Color.TRANSPARENT
        mainPicker.N = secondTransparentPaint
        mainPicker.O = C_2.B().s as Paint
        mainPicker.Q = ArrayList()
        mainPicker.R = ArrayList()
        val colorChangedListeners = mainPicker.R
        mainPicker.V = H1.b_2(0, mainPicker)

        // 读取默认属性并应用  
        val attrs = context.obtainStyledAttributes(null, H1.d_2.b)
        mainPicker.C = attrs.getInt(3, 10)
        mainPicker.K = attrs.getInt(4, -1)
        mainPicker.L = attrs.getInt(10, -1)
        val rendererType = attrs.getInt(12, 0)
        val renderer = n4.a_2.N(if (rendererType == 1) 2 else 1)
        mainPicker.a0 = attrs.getResourceId(1, 0)
        mainPicker.b0 = attrs.getResourceId(6, 0)
        mainPicker.setRenderer(renderer)
        mainPicker.setDensity(mainPicker.C)
        mainPicker.c(mainPicker.K, true)
        attrs.recycle()

        pickerBuilder.s = mainPicker
        layout.addView(mainPicker, pickerParams)
        dialogBuilder.setView(layout)
        dialogBuilder.setTitle("选择颜色")
        initialColors[0] = currentBackgroundColor
        mainPicker.setRenderer(n4.a_2.N(1))
        mainPicker.setDensity(12)
        // Runs on each colour change and reports the full ARGB value in uppercase, for example
        // 0xFF2196F3 as "#FF2196F3".
        colorChangedListeners.add { selectedColor ->
            val hex = Integer.toHexString(selectedColor).uppercase()
            g_2.b("#$hex")
        }
        // Only the positive button hands the chosen colour to the caller. The negative button
        // below does nothing, which leaves the preview as it was.
        dialogBuilder.setPositiveButton("确定", I1.a_2(pickerBuilder) { _, selectedColor, _ ->
            changeBackgroundColor(selectedColor)
        })
        dialogBuilder.setNegativeButton("取消") { _, _ -> }
        val dialogContext = dialogBuilder.context

        // 选中颜色的索引为已填颜色数量的一半  
        var selectedIndex = 0
        var filledCount = 0
        // With only slot 0 filled, the loop runs once: filledCount becomes 1, the index becomes 1
        // / 2 = 0, and it stops at the null in slot 1. The picker therefore starts on the current
        // colour.
        while (filledCount < 5 && initialColors[filledCount] != null) {
            filledCount++
            selectedIndex = filledCount / 2
        }
        mainPicker.I = initialColors
        mainPicker.J = selectedIndex
        mainPicker.c(initialColors[selectedIndex] ?: -1, true)
        mainPicker.setShowBorder(true)

        // 创建亮度滑块  
        val lightnessParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (dialogContext.resources.getDimension(2131165297) + 0.5f).toInt()
        )
        // The lightness slider is built with the dialog builder's context, added below the picker,
        // and linked to it. That link is what lets the slider change the picker's colour.
        val lightnessSlider = K1.c_2(dialogContext)
        lightnessSlider.L = C_2.B().s as Paint
        lightnessSlider.M = C_2.B().s as Paint
        val clearPaintHolder = C_2.B()
        val clearPaint = clearPaintHolder.s as Paint
        clearPaint.color = Color.WHITE
        (clearPaintHolder.s as Paint).xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        lightnessSlider.N = clearPaint
        pickerBuilder.w = lightnessSlider
        lightnessSlider.layoutParams = lightnessParams
        layout.addView(pickerBuilder.w as K1.c_2)
        mainPicker.setLightnessSlider(pickerBuilder.w as K1.c_2)
        val lightnessView = pickerBuilder.w as K1.c_2
        var lightnessIndex = 0
        var lightnessCount = 0
        while (lightnessCount < 5 && initialColors[lightnessCount] != null) {
            lightnessCount++
            lightnessIndex = lightnessCount / 2
        }
        lightnessView.setColor(initialColors[lightnessIndex]!!)
        (pickerBuilder.w as K1.c_2).setShowBorder(true)

        // 创建透明度滑块  
        val alphaParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (dialogContext.resources.getDimension(2131165297) + 0.5f).toInt()
        )
        // The alpha slider is set up like the lightness slider and added last, so it sits at the
        // bottom of the vertical layout.
        val alphaSlider = K1.b_2(dialogContext)
        alphaSlider.L = C_2.B().s as Paint
        alphaSlider.M = C_2.B().s as Paint
        alphaSlider.N = C_2.B().s as Paint
        val alphaClearPaintHolder = C_2.B()
        val alphaClearPaint = alphaClearPaintHolder.s as Paint
        alphaClearPaint.color = Color.WHITE
        (alphaClearPaintHolder.s as Paint).xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        alphaSlider.O = alphaClearPaint
        alphaSlider.P = C_2.B().s as Paint
        pickerBuilder.A_3 = alphaSlider
        alphaSlider.layoutParams = alphaParams
        layout.addView(pickerBuilder.A_3 as K1.b_2)
        mainPicker.setAlphaSlider(pickerBuilder.A_3 as K1.b_2)
        val alphaSliderView = pickerBuilder.A_3 as K1.b_2
        var alphaIndex = 0
        var alphaCount = 0
        // Again resolves to slot 0, the starting colour.
        while (alphaCount < 5 && initialColors[alphaCount] != null) {
            alphaCount++
            alphaIndex = alphaCount / 2
        }
        alphaSliderView.setColor(initialColors[alphaIndex]!!)
        (pickerBuilder.A_3 as K1.b_2).setShowBorder(true)

        // Nothing is added to the layout after this point; the picker dialog is built and shown in
        // one step.
        dialogBuilder.create().show()
    }

    fun show(){
         dialog.show()
    }

    //显示Logo
    fun showLogo(){
        vb.icon.logotv.visibility = View.GONE
        vb.icon.img.visibility = View.VISIBLE

        //显示底部编辑菜单
        vb.edLogoUrlLay.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the colour buttons keep their space while hidden in image
        // mode.
        vb.edbgcolor.visibility = View.INVISIBLE
        vb.edFontColor.visibility = View.INVISIBLE
        vb.edLogoUrl.setText(vo.logoUrl?:"")
        // The card is made fully transparent so that only the loaded image shows.
        vb.icon.card.setCardBackgroundColor(0x00000000)
        Glide.with(context).load(vo.logoUrl).into(vb.icon.img)
        //监听图片输入
        vb.edLogoUrl.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            //url输入变化时，自动更新图标
            override fun afterTextChanged(s: Editable?) {
                // Reloads the preview on every edit. A null Editable turns into the string "null"
                // here.
                Glide.with(context).load(s.toString()).into(vb.icon.img)
            }
        })

    }

    //显示logoText
    fun showText(){
        vb.icon.logotv.visibility = View.VISIBLE
        vb.icon.img.visibility = View.GONE
        //显示底部编辑菜单
        vb.edLogoUrlLay.visibility = View.GONE
        vb.edbgcolor.visibility = View.VISIBLE
        vb.edFontColor.visibility = View.VISIBLE
        // If bgColor is null or not a valid colour, runCatching swallows the error and the card
        // keeps its current colour.
        runCatching { vo.bgColor!!.toColorInt() }.onSuccess { vb.icon.card.setCardBackgroundColor(it) }

        vb.icon.logotv.text = vo.title ?: ""

        // A missing font colour falls back to white. A bad colour string leaves the text colour
        // unchanged.
        runCatching { (vo.fontColor ?: "#FFFFFF").toColorInt() }.onSuccess { vb.icon.logotv.setTextColor(it) }

        runCatching { (vo.bgColor ?: "#2196F3").toColorInt() }.onSuccess { vb.icon.card.setCardBackgroundColor(it) }
    }
}
