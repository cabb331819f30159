/*
 * Wraps an inflated settings layout rooted in a LinearLayoutCompat, exposing fourteen
 * SettingItemView children and one MyMaterialTextView as final fields. The one-argument inflate
 * forwards to the three-argument form with no parent. That form inflates the layout, optionally
 * attaches it to the given parent, then looks up each child by ID in a fixed order. The first
 * child that cannot be found aborts with a NullPointerException naming its resource, so inflate
 * builds a binding only when all fifteen references are present.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.module.setting.view.SettingItemView;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class WebSitePageSettingBinding implements ViewBinding {
    /**
     * inflate casts the inflated view to LinearLayoutCompat, so a layout with another root type
     * fails with ClassCastException.
     */
    public final LinearLayoutCompat rootView;
    public final SettingItemView settingItem1;
    public final SettingItemView settingItem10;
    public final SettingItemView settingItem11;
    public final SettingItemView settingItem12;
    public final SettingItemView settingItem13;
    public final SettingItemView settingItem14;
    public final SettingItemView settingItem2;
    public final SettingItemView settingItem3;
    public final SettingItemView settingItem4;
    public final SettingItemView settingItem5;
    public final SettingItemView settingItem6;
    public final SettingItemView settingItem7;
    public final SettingItemView settingItem8;
    public final SettingItemView settingItem9;
    /**
     * The only child that is not a SettingItemView; it is looked up between settingItem3 and
     * settingItem4 and passed as the ninth constructor argument.
     */
    public final MyMaterialTextView textItem;

    /**
     * The text view sits ninth, after settingItemView8 and before settingItemView9. The setting
     * items otherwise follow string order of the field names, so settingItemView7 becomes
     * settingItem2 and settingItemView9 becomes settingItem4. Because all setting items share one
     * type, a misordered call still compiles.
     */
    public WebSitePageSettingBinding(LinearLayoutCompat linearLayoutCompat, SettingItemView settingItemView, SettingItemView settingItemView2, SettingItemView settingItemView3, SettingItemView settingItemView4, SettingItemView settingItemView5, SettingItemView settingItemView6, SettingItemView settingItemView7, SettingItemView settingItemView8, MyMaterialTextView myMaterialTextView, SettingItemView settingItemView9, SettingItemView settingItemView10, SettingItemView settingItemView11, SettingItemView settingItemView12, SettingItemView settingItemView13, SettingItemView settingItemView14) {
        this.rootView = linearLayoutCompat;
        this.settingItem1 = settingItemView;
        this.settingItem10 = settingItemView2;
        this.settingItem11 = settingItemView3;
        this.settingItem12 = settingItemView4;
        this.settingItem13 = settingItemView5;
        this.settingItem14 = settingItemView6;
        this.settingItem2 = settingItemView7;
        this.settingItem3 = settingItemView8;
        this.settingItem4 = settingItemView9;
        this.settingItem5 = settingItemView10;
        this.settingItem6 = settingItemView11;
        this.settingItem7 = settingItemView12;
        this.settingItem8 = settingItemView13;
        this.settingItem9 = settingItemView14;
        this.textItem = myMaterialTextView;
    }

    /**
     * Returns the LinearLayoutCompat typed as View, as ViewBinding requires.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent and false mean no parent layout parameters and no attachment.
     */
    public static WebSitePageSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true requires a non-null viewGroup, because addView is called on it.
     */
    public static WebSitePageSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false so the inflater can derive layout
        // parameters from it, while attachment is left to the addView call.
        View inflate = layoutInflater.inflate(2131493213, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Set by whichever branch first sees a null lookup, and used by the throw below.
        int i;
        // Lookup order is settingItem1, 10 to 14, 2, 3, the text view, then 4 to 9. Because the
        // checks are nested, no later view is searched once an earlier one is missing.
        SettingItemView settingItem1 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296358);
        if (settingItem1 != null) {
            SettingItemView settingItem10 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296429);
            if (settingItem10 != null) {
                SettingItemView settingItem11 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296469);
                if (settingItem11 != null) {
                    SettingItemView settingItem12 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296611);
                    if (settingItem12 != null) {
                        SettingItemView settingItem13 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296612);
                        if (settingItem13 != null) {
                            SettingItemView settingItem14 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296613);
                            if (settingItem14 != null) {
                                SettingItemView settingItem2 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296615);
                                if (settingItem2 != null) {
                                    SettingItemView settingItem3 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296617);
                                    if (settingItem3 != null) {
                                        // A view with this ID that is not a MyMaterialTextView
                                        // fails the cast with ClassCastException instead of
                                        // reaching the missing-view message.
                                        MyMaterialTextView myMaterialTextView = (MyMaterialTextView) ViewBindings.findChildViewById(inflate, 2131296696);
                                        if (myMaterialTextView != null) {
                                            SettingItemView settingItem4 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296711);
                                            if (settingItem4 != null) {
                                                SettingItemView settingItem5 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296778);
                                                if (settingItem5 != null) {
                                                    SettingItemView settingItem6 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296930);
                                                    if (settingItem6 != null) {
                                                        SettingItemView settingItem7 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131297111);
                                                        if (settingItem7 != null) {
                                                            SettingItemView settingItem8 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131297222);
                                                            if (settingItem8 != null) {
                                                                SettingItemView settingItem9 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131297232);
                                                                if (settingItem9 != null) {
                                                                    // Reached only when all fifteen lookups succeed.
                                                                    return new WebSitePageSettingBinding((LinearLayoutCompat) inflate, settingItem1, settingItem10, settingItem11, settingItem12, settingItem13, settingItem14, settingItem2, settingItem3, myMaterialTextView, settingItem4, settingItem5, settingItem6, settingItem7, settingItem8, settingItem9);
                                                                }
                                                                i = 2131297232;
                                                            } else {
                                                                i = 2131297222;
                                                            }
                                                        } else {
                                                            i = 2131297111;
                                                        }
                                                    } else {
                                                        i = 2131296930;
                                                    }
                                                } else {
                                                    i = 2131296778;
                                                }
                                            } else {
                                                i = 2131296711;
                                            }
                                        } else {
                                            // For example, if the eight setting items checked
                                            // before it are found but the text view is not, this
                                            // arm runs and the message names the text view's
                                            // resource.
                                            i = 2131296696;
                                        }
                                    } else {
                                        i = 2131296617;
                                    }
                                } else {
                                    i = 2131296615;
                                }
                            } else {
                                i = 2131296613;
                            }
                        } else {
                            i = 2131296612;
                        }
                    } else {
                        i = 2131296611;
                    }
                } else {
                    i = 2131296469;
                }
            } else {
                i = 2131296429;
            }
        } else {
            i = 2131296358;
        }
        // Only the first missing view is named; getResourceName resolves the integer into a
        // package:type/name string using the inflated view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
