/*
 * Material card that reports cardBackgroundColor as its one themable attribute through
 * AttrApplier. Its color changes only when a caller invokes applyAttribute.
 */
package view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import unnamed.AttrApplier;
import unnamed.AttrValue;
import unnamed.CardSwitchMap;

public final class Card extends MaterialCardView implements AttrApplier {
    public Card(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    /**
     * Only cardBackgroundColor is handled, and only for the type the switch map marks 1. The color
     * resolves through the supplied context.
     */
    @Override
    public void applyAttribute(final String attrName, final AttrValue attrValue, final Context context) {
        if (attrName.equals("cardBackgroundColor") && CardSwitchMap.$SwitchMap$unnamed$uc3[attrValue.type.ordinal()] == 1) {
            this.setCardBackgroundColor(context.getColor(attrValue.resId));
        }
    }
    
    @Override
    public void applyResources(final Context context) {
    }
    
    @Override
    public List<String> getAttrNameList() {
        return CollectionsKt.listOf("cardBackgroundColor");
    }
}
