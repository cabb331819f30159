/*
 * Wraps an inflated settings layout whose root is a MyNestedScrollView and exposes its eighteen
 * SettingItemView children as final fields. The one-argument inflate forwards to the
 * three-argument form with no parent. That form inflates the layout, optionally attaches it, looks
 * up each child by ID and passes all of them to the constructor. If any child is absent, it throws
 * a NullPointerException naming that resource, so a binding returned by inflate has every field
 * non-null. getRoot returns the scroll view for code that works through the ViewBinding interface.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.module.setting.view.SettingItemView;
import view.MyNestedScrollView;

import androidx.viewbinding.ViewBindings;

/**
 * Only stores references and adds no behaviour of its own; each field is final and fixed at
 * construction.
 */
public final class WebPageSetPageBinding implements ViewBinding {
    /**
     * The same view the lookups in inflate search under, cast to MyNestedScrollView, so a layout
     * with another root type makes that cast throw ClassCastException.
     */
    public final MyNestedScrollView rootView;
    /**
     * Fields are declared in string order of their names (1, then 10 to 18, then 2 to 9), not
     * numeric order, and the constructor parameters follow the same sequence.
     */
    public final SettingItemView settingItem1;
    public final SettingItemView settingItem10;
    public final SettingItemView settingItem11;
    public final SettingItemView settingItem12;
    public final SettingItemView settingItem13;
    public final SettingItemView settingItem14;
    public final SettingItemView settingItem15;
    public final SettingItemView settingItem16;
    public final SettingItemView settingItem17;
    public final SettingItemView settingItem18;
    public final SettingItemView settingItem2;
    public final SettingItemView settingItem3;
    public final SettingItemView settingItem4;
    public final SettingItemView settingItem5;
    public final SettingItemView settingItem6;
    public final SettingItemView settingItem7;
    public final SettingItemView settingItem8;
    public final SettingItemView settingItem9;

    /**
     * Arguments map onto fields by that string order, not by their suffix. For example, the second
     * argument, settingItemView2, becomes settingItem10, and the eleventh, settingItemView11,
     * becomes settingItem2. All eighteen share one type, so swapped arguments still compile.
     */
    public WebPageSetPageBinding(MyNestedScrollView myNestedScrollView, SettingItemView settingItemView, SettingItemView settingItemView2, SettingItemView settingItemView3, SettingItemView settingItemView4, SettingItemView settingItemView5, SettingItemView settingItemView6, SettingItemView settingItemView7, SettingItemView settingItemView8, SettingItemView settingItemView9, SettingItemView settingItemView10, SettingItemView settingItemView11, SettingItemView settingItemView12, SettingItemView settingItemView13, SettingItemView settingItemView14, SettingItemView settingItemView15, SettingItemView settingItemView16, SettingItemView settingItemView17, SettingItemView settingItemView18) {
        this.rootView = myNestedScrollView;
        this.settingItem1 = settingItemView;
        this.settingItem10 = settingItemView2;
        this.settingItem11 = settingItemView3;
        this.settingItem12 = settingItemView4;
        this.settingItem13 = settingItemView5;
        this.settingItem14 = settingItemView6;
        this.settingItem15 = settingItemView7;
        this.settingItem16 = settingItemView8;
        this.settingItem17 = settingItemView9;
        this.settingItem18 = settingItemView10;
        this.settingItem2 = settingItemView11;
        this.settingItem3 = settingItemView12;
        this.settingItem4 = settingItemView13;
        this.settingItem5 = settingItemView14;
        this.settingItem6 = settingItemView15;
        this.settingItem7 = settingItemView16;
        this.settingItem8 = settingItemView17;
        this.settingItem9 = settingItemView18;
    }

    /**
     * Returns the stored scroll view typed as View, as the interface requires; use the rootView
     * field when the MyNestedScrollView type is needed.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the three-argument form supplies no parent layout
     * parameters and does not attach.
     */
    public static WebPageSetPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false, because z true calls addView on it.
     */
    public static WebPageSetPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Giving the inflater the parent with attachToRoot false lets it build layout parameters
        // from the parent, while attachment is left to the explicit addView below.
        View inflate = layoutInflater.inflate(2131493212, viewGroup, false);
        // Attachment happens before the child lookups, so a missing child throws after the tree is
        // already inside the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Receives the ID of the first child found missing; every branch that does not return
        // assigns it before the throw at the end.
        int i;
        // Children are checked in the fixed sequence settingItem1, 10 to 18, then 2 to 9, and each
        // lookup searches below the inflated root. A view with a matching ID but a different class
        // fails the cast with ClassCastException rather than being reported as missing.
        SettingItemView settingItem1 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296477);
        if (settingItem1 != null) {
            SettingItemView settingItem10 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296491);
            if (settingItem10 != null) {
                SettingItemView settingItem11 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296612);
                if (settingItem11 != null) {
                    SettingItemView settingItem12 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296614);
                    if (settingItem12 != null) {
                        SettingItemView settingItem13 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296616);
                        if (settingItem13 != null) {
                            SettingItemView settingItem14 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296618);
                            if (settingItem14 != null) {
                                SettingItemView settingItem15 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296617);
                                if (settingItem15 != null) {
                                    SettingItemView settingItem16 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296636);
                                    if (settingItem16 != null) {
                                        SettingItemView settingItem17 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296707);
                                        if (settingItem17 != null) {
                                            SettingItemView settingItem18 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296710);
                                            if (settingItem18 != null) {
                                                SettingItemView settingItem2 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296729);
                                                if (settingItem2 != null) {
                                                    SettingItemView settingItem3 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296867);
                                                    if (settingItem3 != null) {
                                                        SettingItemView settingItem4 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296903);
                                                        if (settingItem4 != null) {
                                                            SettingItemView settingItem5 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296931);
                                                            if (settingItem5 != null) {
                                                                SettingItemView settingItem6 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296953);
                                                                if (settingItem6 != null) {
                                                                    SettingItemView settingItem7 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131297022);
                                                                    if (settingItem7 != null) {
                                                                        SettingItemView settingItem8 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131297251);
                                                                        if (settingItem8 != null) {
                                                                            SettingItemView settingItem9 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131297252);
                                                                            if (settingItem9 != null) {
                                                                                // Reached only when all eighteen lookups are
                                                                                // non-null; the root is cast to MyNestedScrollView
                                                                                // only at this point.
                                                                                return new WebPageSetPageBinding((MyNestedScrollView) inflate, settingItem1, settingItem10, settingItem11, settingItem12, settingItem13, settingItem14, settingItem15, settingItem16, settingItem17, settingItem18, settingItem2, settingItem3, settingItem4, settingItem5, settingItem6, settingItem7, settingItem8, settingItem9);
                                                                            }
                                                                            // Each else arm records which lookup failed. For
                                                                            // example, if every lookup up to settingItem8
                                                                            // succeeds but settingItem9 does not, only this arm
                                                                            // runs and i holds the ID searched for settingItem9.
                                                                            i = 2131297252;
                                                                        } else {
                                                                            i = 2131297251;
                                                                        }
                                                                    } else {
                                                                        i = 2131297022;
                                                                    }
                                                                } else {
                                                                    i = 2131296953;
                                                                }
                                                            } else {
                                                                i = 2131296931;
                                                            }
                                                        } else {
                                                            i = 2131296903;
                                                        }
                                                    } else {
                                                        i = 2131296867;
                                                    }
                                                } else {
                                                    i = 2131296729;
                                                }
                                            } else {
                                                i = 2131296710;
                                            }
                                        } else {
                                            i = 2131296707;
                                        }
                                    } else {
                                        i = 2131296636;
                                    }
                                } else {
                                    i = 2131296617;
                                }
                            } else {
                                i = 2131296618;
                            }
                        } else {
                            i = 2131296616;
                        }
                    } else {
                        i = 2131296614;
                    }
                } else {
                    i = 2131296612;
                }
            } else {
                i = 2131296491;
            }
        } else {
            i = 2131296477;
        }
        // getResourceName turns the integer ID into its package:type/name form for the message;
        // only the first missing view is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
