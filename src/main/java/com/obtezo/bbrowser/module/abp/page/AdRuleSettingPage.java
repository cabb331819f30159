/*
 * Shows the ad-block filter subscriptions held by AdblockManager as a list and lets the user open,
 * add or delete them. Tapping a row opens its URL in a tab. A long press on any row toggles edit
 * mode, which reveals delete buttons, and a back press then leaves edit mode instead of closing
 * the page. Adding and deleting both rebuild the complete list of subscription URLs, hand it to
 * the engine and store it as a JSON array under the "subscription" preference key. onCreateView
 * must run before onViewCreated, because it creates the binding that onViewCreated uses.
 */
package com.obtezo.bbrowser.module.abp.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog;
import com.obtezo.bbrowser.databinding.SettingPageAdRuleAddDialogBinding;
import com.obtezo.bbrowser.databinding.SettingPageAdRuleBinding;
import com.obtezo.bbrowser.databinding.SettingPageAdRuleItemBinding;
import unnamed.TabManager2;
import com.obtezo.bbrowser.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.adblockplus.libadblockplus.android.AdblockEngine;
import org.adblockplus.libadblockplus.android.Subscription;

import adblock.AdblockManager;
import ui.BasePage;

public class AdRuleSettingPage extends BasePage {

    public SettingPageAdRuleBinding binding;
    /**
     * The same flag is read by the adapter to show delete buttons, flipped by a long press,
     * cleared by the back handler and reset by the add dialog.
     */
    public boolean editMode = false;
    public Ada adapter;
    public AddDialog addDialog;

    public AdRuleSettingPage(Context context, TabManager2 tab, ViewGroup root) {
        super(context, tab, root);
    }

    @Override
    public boolean interceptBack() {
        // While edit mode is on, the back press is claimed so that onBackIntercepted can leave
        // edit mode and the page stays open.
        if (editMode) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackIntercepted() {
        editMode = false;
        // Every row is rebound so that the delete buttons hide again.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDialog = new AddDialog(context);
                addDialog.show();
            }
        });
        adapter = new Ada();
        binding.rec.setAdapter(adapter);
        // The list starts from whatever subscriptions the manager reports when the view is
        // created.
        adapter.setNewInstance(AdblockManager.getInstance().getSubscriptions());
    }

    @Override
    public View onCreateView(ViewGroup root) {
        binding = SettingPageAdRuleBinding.inflate(LayoutInflater.from(root.getContext()), root, false);
        return binding.getRoot();
    }

    @Override
    public int pageType() {
        return 8;
    }

    @Override
    public String title() {
        return "设置-规则订阅";
    }

    @Override
    public String helpText() {
        return "";
    }

    public class Ada extends BaseBindingAdapter<SettingPageAdRuleItemBinding, Subscription> {
        @Override
        public void convert(@NonNull VBViewHolder<SettingPageAdRuleItemBinding> holder, Subscription item) {
            SettingPageAdRuleItemBinding vb = holder.getVb();
            if (editMode) {
                vb.del.setVisibility(View.VISIBLE);
            } else {
                vb.del.setVisibility(View.GONE);
            }
            // Concatenating with an empty string turns a null title into the text "null".
            vb.title.setText(item.title + "");
            vb.url.setText(item.url);
            vb.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TabManager2.openTab(tab, item.url, null, null, null, null, true, 0);
                }
            });
            vb.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdblockManager instance = AdblockManager.getInstance();
                    String url = item.url;
                    AdblockEngine engine = instance.getEngine();
                    // Without an engine, neither the engine nor the preferences change, but the
                    // row is still removed from the list below.
                    if (engine != null) {
                        List<Subscription> subscriptions = instance.getSubscriptions();
                        ArrayList<String> subStringList = new ArrayList<>();
                        // Drop the matching subscription and keep the urls of the rest
                        for (int i = 0; i < subscriptions.size(); i++) {
                            Subscription subscription = subscriptions.get(i);
                            if (subscription.url.equals(url)) {
                                // Stepping i back re-checks the element that shifted into this
                                // slot, so adjacent duplicates are all removed; for [a, a, b],
                                // deleting a leaves [b].
                                subscriptions.remove(i);
                                i--;
                            } else {
                                subStringList.add(subscription.url);
                            }
                        }
                        engine.setSubscriptions(subStringList);
                        // The remaining URLs are stored as a JSON string array, for example
                        // ["u1","u2"], in the same form the add dialog writes.
                        instance.prefs.putString("subscription", JSON.toJSONString(subStringList));
                    } else {
                        ToastUtil.show("初始化中，请稍后");
                    }
                    // Removes the row from the adapter whether or not the engine step ran.
                    remove(item);
                }
            });
            vb.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Each long press flips the mode for the whole list, not just for the pressed
                    // row.
                    editMode = !editMode;
                    notifyDataSetChanged();
                    return true;
                }
            });
        }
    }

    public class AddDialog extends FixedNoDraggableBottomDialog {

        public AddDialog(@NonNull Context context) {
            super(context);
        }

        public SettingPageAdRuleAddDialogBinding diaLogVB;

        @Override
        public boolean fullHeight() {
            return false;
        }

        @Override
        public void dismiss() {
            // The keyboard is hidden before the dialog closes, so it does not stay up over the
            // page.
            KeyboardUtils.hideSoftInput(diaLogVB.ed.getEditText());
            super.dismiss();
        }

        @Override
        public View initViewBinding() {
            diaLogVB = SettingPageAdRuleAddDialogBinding.inflate(LayoutInflater.from(getContext()));
            return diaLogVB.getRoot();
        }

        @Override
        public int softInputMode() {
            // The window is resized when the keyboard shows, so the input and button stay visible.
            return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            diaLogVB.ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String s = diaLogVB.ed.getText();

                    // Only an exactly empty string is rejected; text made only of spaces goes
                    // through.
                    if (s.equals("")) {
                        ToastUtil.show("请输入完整");
                        return;
                    }

                    AdblockManager instance = AdblockManager.getInstance();
                    AdblockEngine engine = instance.getEngine();
                    if (engine == null) {
                        ToastUtil.show("初始化中，请稍后");
                        return;
                    }
                    List<Subscription> subscriptions = instance.getSubscriptions();

                    ArrayList<String> subStringList = new ArrayList<>();

                    // The new URL is placed first, followed by every existing URL in the manager's
                    // order, with no check for repeats.
                    subStringList.add(s);
                    for (Subscription subscription : subscriptions) {
                        subStringList.add(subscription.url);
                    }
                    engine.setSubscriptions(subStringList);


                    instance.prefs.putString("subscription", JSON.toJSONString(subStringList));

                    editMode = false;
                    // The list is refreshed now and again 3000 ms later, so it shows whatever the
                    // manager reports at that point; the delayed call ignores any exception it
                    // throws.
                    adapter.setNewInstance(AdblockManager.getInstance().getSubscriptions());
                    binding.rec.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                adapter.setNewInstance(AdblockManager.getInstance().getSubscriptions());
                            } catch (Exception e) {

                            }
                        }
                    }, 3000);

                    ToastUtil.show("添加订阅成功");
                    AddDialog.this.dismiss();
                }
            });

            // Posting delays the keyboard request until the input view is attached and can take
            // focus.
            diaLogVB.ed.post(() -> KeyboardUtils.showSoftInput(diaLogVB.ed.getEditText()));
        }
    }
}
