/*
 * Setting row that inflates SettingItemBinding, fills its title and subtitle from XML attributes
 * and hides each one that is not given. The click listener and the getters act on the inflated
 * root and its text views.
 */
package module.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import unnamed.SettingItemBinding;

public class SettingItemView extends FrameLayout {
    /**
     * Inflated unattached during field initialization, which runs after super(...) has set the
     * context; the constructor adds the root to this view later.
     */
    public final SettingItemBinding binding = SettingItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.obtezo.bbrowser.R.styleable.SettingItemView);


        // Read by raw index, 0 as the subtitle and 1 as the title, so the indices must match the
        // styleable's attribute order.
        String subTitle = typedArray.getString(0);
        String title = typedArray.getString(1);


        if (title != null) {
            binding.title.setText(title);
            binding.title.setVisibility(VISIBLE);
        }
        else binding.title.setVisibility(GONE);

        if (subTitle != null) {
            binding.subTitle.setText(subTitle);
            binding.subTitle.setVisibility(VISIBLE);
        }
        else binding.subTitle.setVisibility(GONE);

        // The root was inflated unattached, so without this call it would never enter the view
        // tree.
        addView(binding.root); // 这行是关键


        // Releases the attribute array once both strings have been copied out.
        typedArray.recycle();
    }

    public void setOnItemClickListener(OnClickListener onClickListener){
        binding.root.setOnClickListener(onClickListener);
    }
    public String getTitle(){
        return binding.title.getText().toString();
    }

    public String getSubTitle(){
        return binding.subTitle.getText().toString();
    }

}
