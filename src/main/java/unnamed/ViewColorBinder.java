/*
 * Applies a named color or image attribute to an Android view, taking the value as a '#'-prefixed
 * color string or an Integer. The attribute name and view type together choose the setter, and
 * names or types that match no branch are ignored.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ViewColorBinder {
    public final boolean applyAttribute(View view, String attribute, String extra, Object value) {
        // The hashCode comparisons only narrow the candidates, and each branch still confirms the
        // name with equals, so attribute must be non-null.
        int hashCode = attribute.hashCode();
        if (hashCode != -2039515683) {
            if (hashCode != -1332194002) {
                if (hashCode == -1063571914 && attribute.equals("textColor") && (view instanceof TextView)) {
                    // Strings that do not start with '#' are ignored; an Integer is applied
                    // directly as a color int.
                    if (value instanceof String) {
                        String hex = (String) value;
                        if (StringChecks.startsWith(hex, "#", false)) {
                            ((TextView) view).setTextColor(Color.parseColor(hex));
                        }
                    }
                    if (value instanceof Integer) {
                        ((TextView) view).setTextColor(((Number) value).intValue());
                    }
                }
            } else if (attribute.equals("background")) {
                if (value instanceof String) {
                    String hex = (String) value;
                    if (StringChecks.startsWith(hex, "#", false)) {
                        view.setBackgroundColor(Color.parseColor(hex));
                    }
                } else if (value instanceof Integer) {
                    // Unlike the other color branches, an Integer background is used as a drawable
                    // resource id, not as a color int.
                    view.setBackgroundResource(((Number) value).intValue());
                }
            }
        } else if (attribute.equals("textColorHint") && (view instanceof TextView)) {
            if (value instanceof String) {
                String hex = (String) value;
                if (StringChecks.startsWith(hex, "#", false)) {
                    ((TextView) view).setHintTextColor(Color.parseColor(hex));
                }
            }
            if (value instanceof Integer) {
                ((TextView) view).setHintTextColor(((Number) value).intValue());
            }
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (attribute.equals("src")) {
                // For src, an Integer is a resource id and a '#' string becomes a solid
                // ColorDrawable; for tint, an Integer is a color int.
                if (value instanceof Integer) {
                    imageView.setImageResource(((Number) value).intValue());
                }
                if (value instanceof String) {
                    String hex = (String) value;
                    if (StringChecks.startsWith(hex, "#", false)) {
                        imageView.setImageDrawable(new ColorDrawable(Color.parseColor(hex)));
                    }
                }
            }
            if (attribute.equals("tint")) {
                if (value instanceof Integer) {
                    imageView.setImageTintList(ColorStateList.valueOf(((Number) value).intValue()));
                }
                if (value instanceof String) {
                    String hex = (String) value;
                    if (StringChecks.startsWith(hex, "#", false)) {
                        imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(hex)));
                    }
                }
            }
        }
        if (attribute.equals("cardBackgroundColor")) {
            if (view instanceof MaterialCardView) {
                if (value instanceof Integer) {
                    ((MaterialCardView) view).setCardBackgroundColor(ColorStateList.valueOf(((Number) value).intValue()));
                }
                if (value instanceof String) {
                    String hex = (String) value;
                    if (StringChecks.startsWith(hex, "#", false)) {
                        ((MaterialCardView) view).setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(hex)));
                    }
                }
            }
            // cardBackgroundColor returns false whether or not the view is a MaterialCardView;
            // every other attribute, unknown ones included, returns true.
            return false;
        }
        if (view instanceof TabLayout) {
            TabLayout tabLayout = (TabLayout) view;
            if (attribute.equals("setTabTextColors") && value instanceof String) {
                // There is no '#' check here, so the value must be a string that Color.parseColor
                // accepts or it throws IllegalArgumentException; the selected color is a fixed
                // literal.
                tabLayout.setTabTextColors(Color.parseColor((String) value), Color.parseColor("#0686FC"));
            }
        }
        return true;
    }
}
