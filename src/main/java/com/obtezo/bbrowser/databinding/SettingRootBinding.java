/*
 * Inflates the setting_root layout and wraps its scroll-view root together with thirteen
 * SettingItemView children found inside it. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates the layout, optionally attaches it, then
 * looks up fourteen children by id in a fixed order, and builds the binding only if every one is
 * present. Thirteen of those children become public final fields; the fourteenth is only checked
 * for presence. Any absent child ends inflation with a NullPointerException naming that child's
 * resource.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.setting.view.SettingItemView;
import view.MyNestedScrollView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of one inflated setting_root tree, so callers need not
 * search for them again. The public constructor stores whatever it is given, including null, so
 * only instances built by inflate are guaranteed complete.
 */
public final class SettingRootBinding implements ViewBinding {
    public final MyNestedScrollView rootView;
    /**
     * Named by the order in which inflate looks them up; when built through inflate, none of them
     * is null.
     */
    public final SettingItemView firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem, seventhItem, eighthItem, ninthItem, tenthItem, eleventhItem, twelfthItem, thirteenthItem;

    public SettingRootBinding(MyNestedScrollView rootView, SettingItemView firstItem, SettingItemView secondItem, SettingItemView thirdItem, SettingItemView fourthItem, SettingItemView fifthItem, SettingItemView sixthItem, SettingItemView seventhItem, SettingItemView eighthItem, SettingItemView ninthItem, SettingItemView tenthItem, SettingItemView eleventhItem, SettingItemView twelfthItem, SettingItemView thirteenthItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.ninthItem = ninthItem;
        this.tenthItem = tenthItem;
        this.eleventhItem = eleventhItem;
        this.twelfthItem = twelfthItem;
        this.thirteenthItem = thirteenthItem;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached;
     * callers attach it themselves.
     */
    public static SettingRootBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup with attachToRoot false, so the root receives layout params
     * suited to viewGroup, then adds it by hand when attachToParent is true. viewGroup must be
     * non-null in that case, or addView throws.
     */
    public static SettingRootBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.setting_root, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId is set to the id about to be looked up before each lookup. When a lookup
        // returns null, control falls out of the nesting with that id still held; for example, if
        // the first three items exist and the fourth does not, the message names the fourth id.
        int missingId = 2131296284;
        SettingItemView firstItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131296284);
        if (firstItem != null) {
            missingId = 2131296342;
            SettingItemView secondItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131296342);
            if (secondItem != null) {
                missingId = 2131296555;
                SettingItemView thirdItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131296555);
                if (thirdItem != null) {
                    missingId = 2131296740;
                    SettingItemView fourthItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131296740);
                    if (fourthItem != null) {
                        missingId = 2131296816;
                        SettingItemView fifthItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131296816);
                        if (fifthItem != null) {
                            missingId = 2131296863;
                            SettingItemView sixthItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131296863);
                            if (sixthItem != null) {
                                missingId = 2131297027;
                                SettingItemView seventhItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131297027);
                                if (seventhItem != null) {
                                    missingId = 2131297164;
                                    SettingItemView eighthItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131297164);
                                    if (eighthItem != null) {
                                        missingId = 2131297211;
                                        SettingItemView ninthItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131297211);
                                        if (ninthItem != null) {
                                            missingId = 2131297212;
                                            SettingItemView tenthItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131297212);
                                            if (tenthItem != null) {
                                                missingId = 2131297221;
                                                SettingItemView eleventhItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131297221);
                                                if (eleventhItem != null) {
                                                    missingId = 2131297250;
                                                    // required in the layout, but not kept as a field
                                                    if (((SettingItemView) ViewBindings.findChildViewById(root, 2131297250)) != null) {
                                                        missingId = 2131297254;
                                                        SettingItemView twelfthItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131297254);
                                                        if (twelfthItem != null) {
                                                            missingId = 2131297277;
                                                            SettingItemView thirteenthItem = (SettingItemView) ViewBindings.findChildViewById(root, 2131297277);
                                                            if (thirteenthItem != null) {
                                                                // Reached only when all fourteen lookups are
                                                                // non-null; the root cast to MyNestedScrollView
                                                                // happens here, after the children are verified.
                                                                return new SettingRootBinding((MyNestedScrollView) root, firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem, seventhItem, eighthItem, ninthItem, tenthItem, eleventhItem, twelfthItem, thirteenthItem);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nested ifs to this single throw. getResourceName
        // turns the numeric id into its resource name for the message, and itself throws
        // Resources.NotFoundException if the id is unknown.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Satisfies ViewBinding by returning the root stored at construction, the same object callers
     * place in a view hierarchy.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
