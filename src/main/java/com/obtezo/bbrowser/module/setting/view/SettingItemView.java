/*
 * A settings row that inflates its own layout and shows a title and summary from XML attributes,
 * hiding either one when it is absent. Callers then reveal a toggle, choice text or badge and
 * attach listeners. setOnItemClickListener, setSingleChoiceListener and showCheckAndClick all set
 * the click listener of the binding root. Whichever of them runs last replaces the others.
 */
package com.obtezo.bbrowser.module.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.databinding.SettingItemViewBinding;

import java.util.List;

import com.obtezo.bbrowser.module.setting.constant.BaseSettingEnum;

import choicelistener.SingleChoiceClickListener;
import choicelistener.SingleChoiceListener;

/**
 * 设置通用view
 */
public class SettingItemView extends FrameLayout {
  public final SettingItemViewBinding binding;
  public List items = null;

  public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // The binding is inflated with attachToRoot false, so the addView below is what puts it into
    // this layout.
    binding = SettingItemViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemView);

    // Styleable index 1 holds the title and index 0 the subtitle. A missing attribute gives null,
    // and that text view is set to GONE.
    String title = typedArray.getString(1);
    if (title != null) {
      binding.valueText.setText(title);
      binding.valueText.setVisibility(VISIBLE);
    } else {
      binding.valueText.setVisibility(GONE);
    }

    String subTitle = typedArray.getString(0);
    if (subTitle != null) {
      binding.summaryText.setText(subTitle);
      binding.summaryText.setVisibility(VISIBLE);
    } else {
      binding.summaryText.setVisibility(GONE);
    }
    addView(binding.getRoot());
    // The TypedArray is recycled only after both strings have been read.
    typedArray.recycle();
  }

  /**
   * 展示选项
   */
  public final void showCheckAndClick() {
    //设置选项显示
    binding.toggle.setVisibility(VISIBLE);
    // A click anywhere on the row is forwarded to the toggle, so the listener from
    // setOnCheckedListener fires just as for a direct tap.
    binding.getRoot().setOnClickListener(v -> binding.toggle.performClick());
  }

  /**
   * 显示选项文字
   */
  public final void showChoiceText() {
    binding.titleText.setVisibility(VISIBLE);
  }

  public final void showBadge() {
    binding.iconView.setVisibility(VISIBLE);
  }

  public void setOnItemClickListener(OnClickListener onClickListener) {
    binding.getRoot().setOnClickListener(onClickListener);
  }

  public void setSingleChoiceListener(SingleChoiceListener singleChoiceListener) {
    binding.getRoot().setOnClickListener(new SingleChoiceClickListener(this, singleChoiceListener));
  }

  public final void setOnCheckedListener(CompoundButton.OnCheckedChangeListener onCheckedListener) {
    binding.toggle.setOnCheckedChangeListener(onCheckedListener);
  }

  public final void setChecked(boolean value) {
    binding.toggle.setChecked(value);
  }

  public final void setChoiceText(String text) {
    showChoiceText();
    binding.titleText.setText(text);
  }

  /**
   * Unknown values fall back to BaseSettingEnum.ask, and the first matching entry wins. Unlike
   * setChoiceText, this does not make the text visible.
   */
  public final void setChoiceTextByValue(int value) {
    BaseSettingEnum[] enums = BaseSettingEnum.values();
    BaseSettingEnum choiceType = BaseSettingEnum.ask;
    for (BaseSettingEnum value2 : enums) {
      if (value2.code == value) {
        choiceType = value2;
        break;
      }
    }
    binding.titleText.setText(choiceType.tip);
  }

  public void setDIYChoiceText(String text) {
    binding.titleText.setText(text);
  }


  public final void setSubTitle(String subTitle) {
    // A null or empty subtitle leaves the summary as it was; it does not hide it.
    if (subTitle != null && !subTitle.equals("")) {
      binding.summaryText.setVisibility(VISIBLE);
      binding.summaryText.setText(subTitle);
    }
  }

  public String getSubTitle() {
    return binding.summaryText.getText().toString();
  }

  public String getTitle() {
    return binding.valueText.getText().toString();
  }

}
