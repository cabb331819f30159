/*
 * Setting row that shows either a checkbox or an arrow and can re-read its values on demand. XML
 * attributes supply the initial title, subtitle and mode. bindCheckBox, bindSubTitle and
 * setRightText store suppliers that refreshViews calls again to update the checkbox, subtitle and
 * right-hand text. Click listeners set on this view go to the binding root, so taps anywhere on
 * the row reach them.
 */
package module.setting.view;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ActionClickListener;

import unnamed.CheckedChangeHandler;
import unnamed.ClickHandler;
import unnamed.SettingItemBinding;
import unnamed.Supplier2;
import kotlin.jvm.functions.Function1;

import view.MyMaterialTextView;

public final class SettingItemViewKT extends FrameLayout {

    /**
     * Type value that selects the checkbox; any other value, including the default 1, shows the
     * arrow.
     */
    private static final int CHECK_MODE = 2;

    public final SettingItemBinding binding;

    public Supplier2 rightTextSupplier;

    public Supplier2 subTitleSupplier;

    public Supplier2 checkSupplier;

    public SettingItemViewKT(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        // Attached straight to this view, so unlike SettingItemView no addView call is needed.
        SettingItemBinding binding = SettingItemBinding.inflate(LayoutInflater.from(getContext()), this, true);

        MyMaterialTextView subTitle = binding.subTitle;
        MyMaterialTextView title = binding.title;

        this.binding = binding;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.obtezo.bbrowser.R.styleable.SettingItemViewKT);

        int typeValue = typedArray.getInteger(com.obtezo.bbrowser.R.styleable.SettingItemViewKT_type, 1);

        String titleText = typedArray.getString(com.obtezo.bbrowser.R.styleable.SettingItemViewKT_title);
        // Title and subtitle are only switched to visible here; when an attribute is absent, the
        // view keeps whatever visibility the layout declares.
        if ((titleText != null)) {
            title.setText(titleText);
            title.setVisibility(View.VISIBLE);
        }

        String subTitleText = typedArray.getString(com.obtezo.bbrowser.R.styleable.SettingItemViewKT_subTitle);
        if ((subTitleText != null)) {
            subTitle.setText(subTitleText);
            subTitle.setVisibility(View.VISIBLE);
        }

        if (CHECK_MODE == typeValue) binding.checkBox.setVisibility(VISIBLE);
        else binding.arrow.setVisibility(VISIBLE);

        typedArray.recycle();
    }

    /**
     * Re-queries each supplier that is set and skips the null ones. Changing the checkbox state
     * here fires the change listener that bindCheckBox installed.
     */
    public final void refreshViews() {
        Supplier2 supplierCheck = checkSupplier;
        if (supplierCheck != null)
            binding.checkBox.setChecked((Boolean) supplierCheck.get());


        Supplier2 supplierSubtitle = subTitleSupplier;
        if (supplierSubtitle != null)
            binding.subTitle.setText((CharSequence) supplierSubtitle.get());

        Supplier2 supplierRight = rightTextSupplier;
        if (supplierRight != null)
            binding.rightText.setText((CharSequence) supplierRight.get());
    }

    /**
     * The checked state is applied before the change listener is attached, so the initial value
     * does not trigger onCheck. The row click goes through the overridden setOnClickListener to
     * the binding root.
     */
    public final void bindCheckBox(Supplier2 getCheck, Function1 onCheck) {

        checkSupplier = getCheck;

        setOnClickListener(new ActionClickListener(12, this));

        binding.checkBox.setChecked((Boolean) getCheck.get());

        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(8, onCheck)
        );
    }

    /**
     * A blank string returns early and leaves the subtitle and the stored supplier untouched. A
     * null or non-blank result is shown, and its supplier is kept for refreshViews. The supplier
     * runs twice, once for the check and once for the text.
     */
    public final void bindSubTitle(Supplier2 getSubTitle) {
        String supplyResult = (String) getSubTitle.get();
        if (supplyResult != null && (StringsKt.isBlank(supplyResult))) return;

        binding.subTitle.setText((CharSequence) getSubTitle.get());
        binding.subTitle.setVisibility(VISIBLE);
        subTitleSupplier = getSubTitle;
    }

    public final Supplier2 getGetCheck() {
        return checkSupplier;
    }

    public final Supplier2 getGetSubTitle() {
        return subTitleSupplier;
    }

    public final Supplier2 getRightText() {
        return rightTextSupplier;
    }

    public final String getTitle() {
        return binding.title.getText().toString();
    }

    public final SettingItemBinding getVb() {
        return binding;
    }

    public final void setGetCheck(Supplier2 supplier) {
        checkSupplier = supplier;
    }

    public final void setGetSubTitle(Supplier2 supplier) {
        subTitleSupplier = supplier;
    }

    /**
     * Replaces any listener already on the root, including the one bindCheckBox installs.
     */
    public final void setOnClickItem(Function1 onClickItem) {
        binding.root.setOnClickListener(new ClickHandler(8, onClickItem, this));
    }

    /**
     * Sends listeners to the binding root instead of this FrameLayout; bindCheckBox's listener
     * ends up there too.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        binding.root.setOnClickListener(onClickListener);
    }

    public final void setRightText(Supplier2 supplier) {
        rightTextSupplier = supplier;
    }
}
