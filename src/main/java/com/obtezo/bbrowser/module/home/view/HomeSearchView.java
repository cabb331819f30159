/*
 * Builds a rounded, outlined search bar that inflates its layout into itself and forwards taps to
 * one `OnSearchClickListener`. Every constructor runs `initView`, which creates the
 * `GradientDrawable` background that `setStrokeColor` later recolours. Taps on the bar call
 * `onViewClick`, and taps on the QR icon call `onQrClick`.
 */
package com.obtezo.bbrowser.module.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.obtezo.bbrowser.databinding.HomeSearchViewBinding;

public class HomeSearchView extends FrameLayout {

    public HomeSearchViewBinding binding;

    @NonNull
    public HomeSearchView setStrokeColor(int color){
        GradientDrawable roundCornerDrawable = getXBackground();
        roundCornerDrawable.setStroke(SizeUtils.dp2px(1.8f), color);
        setBackground(roundCornerDrawable);
        binding.qricon.setImageTintList(ColorStateList.valueOf(color));
        return this;
    }
    public GradientDrawable getXBackground(){

        // The cast succeeds only while the background is still the `GradientDrawable` from
        // `initView`; after `setBackground` with another drawable type it throws
        // `ClassCastException`.
        return (GradientDrawable)getBackground();
    }
    public HomeSearchView(@NonNull Context context) {
        super(context);
        initView();
    }

    public HomeSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HomeSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void initView() {
        // With attachToRoot false the layout is not attached yet, so the explicit `addView` adds
        // it exactly once as this view's child.
        binding = HomeSearchViewBinding.inflate(LayoutInflater.from(this.getContext()), this, false);
        addView(binding.getRoot());
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(android.graphics.Color.TRANSPARENT);
        // The fill is transparent, so only the 20dp-rounded outline shows; its 1.8dp width matches
        // the width `setStrokeColor` uses.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(20));
        gradientDrawable.setStroke(SizeUtils.dp2px(1.8f), Color.BLACK);

        setBackground(gradientDrawable);
        binding.qricon.setImageTintList(ColorStateList.valueOf(Color.BLACK));
        // Taps are ignored while no listener is set, so `setOnClickBack` may be called at any time
        // after construction.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onViewClick();
                }
            }
        });

        // A clickable icon consumes its own taps, so a QR tap does not also trigger `onViewClick`.
        binding.qricon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onQrClick();
                }
            }
        });
    }

    public OnSearchClickListener clickListener;

    public void setOnClickBack(OnSearchClickListener mListener) {
        this.clickListener = mListener;
    }

    /**
     * 搜索栏按钮点击接口
     */
    public interface OnSearchClickListener {
        /**
         * 点击了搜索栏
         */
        void onViewClick();

        /**
         * 扫描二维码按钮被点击
         */
        void onQrClick();
    }

}
