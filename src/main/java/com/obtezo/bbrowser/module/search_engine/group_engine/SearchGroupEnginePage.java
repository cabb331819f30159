/*
 * Lets the user create or edit a group search engine: a title, a remark and an ordered list of
 * child engine items shown in a RecyclerView. The constructor picks the mode from the "engine"
 * entry in the init data, and initViews fills the form and list from that engine. Child items
 * arrive through event-bus events, and edits mark the shared modified flag that back handling and
 * save consult. A long press turns on select mode for bulk select, delete and reordering, and save
 * serializes the list to JSON and writes the engine through SearchEngineRoomHelper.
 */
package com.obtezo.bbrowser.module.search_engine.group_engine;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.SearchEngineAddItemBinding;
import com.obtezo.bbrowser.databinding.SearchGroupEnginePageBinding;
import com.obtezo.bbrowser.module.search_engine.room.SearchEngineRoomHelper;
import com.obtezo.bbrowser.module.search_engine.vo.EngineGroupItemVO;
import com.obtezo.bbrowser.module.search_engine.vo.SearchEngineVO;
import com.obtezo.bbrowser.module.tab.PageTab;
import com.obtezo.bbrowser.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import action.PageActionData;
import bus.AppEventBus;
import event.AddChildEngineEvent;
import event.UpdateChildEngineEvent;
import nav.PageNavigator;
import page.BasePage;

/**
 * A page in a tab that edits one group engine; the fields below are shared by the page, its
 * adapter and its listeners.
 */
public class SearchGroupEnginePage extends BasePage {
    /**
     * The engine being edited; in create mode save replaces it with a fresh object before adding
     * it.
     */
    public SearchEngineVO engine;
    /**
     * True while row checkboxes and the delete, up and down controls are shown; Ada reads it on
     * every bind.
     */
    public boolean selectMode = false;
    public SearchGroupEnginePageBinding binding;
    /**
     * Created in initViews, so it is null until then.
     */
    public Ada adapter;
    /**
     * Set by text edits, child events, deletes and moves, and cleared by a successful save or by
     * onBack before it prompts.
     */
    public boolean modified = false;
    public boolean isNewEngine;

    @Override
    public String getTitle() {
        if (isNewEngine) return "添加聚合搜索引擎";
        return "编辑聚合搜索引擎";
    }

    /**
     * A null "engine" entry means create mode, and a new engine of group type is built so
     * initViews can read its title, remark and URL list. Registering here lets the page receive
     * the child-engine events.
     */
    public SearchGroupEnginePage(Context context, PageTab tab, ViewGroup container, PageActionData initData) {
        super(context, tab, container, initData);
        engine = initData.get("engine", null);
        AppEventBus.getDefault().register(this);
        if (engine == null) {
            isNewEngine = true;
            engine = new SearchEngineVO();
            engine.engineType = SearchEngineVO.EngineType_GROUP;
        } else {
            isNewEngine = false;
        }
    }

    /**
     * Appends the item carried by the event to the list and marks the page dirty.
     */
    @Subscribe
    public void xxxx(AddChildEngineEvent event) {
        modified = true;
        adapter.addData(event.item);
    }

    /**
     * Replaces the item at the event's index with its item, so the index must still match the
     * adapter's current order.
     */
    @Subscribe
    public void xxxx(UpdateChildEngineEvent event) {
        modified = true;
        adapter.setData(event.index, event.item);
    }

    @Override
    public boolean hasUnsavedState() {
        if (selectMode) return true;
        if (modified) return true;
        return false;
    }

    @Override
    public void onBack() {
        if (selectMode) {
            selectMode = false;
            binding.allselect.setVisibility(View.GONE);
            binding.delall.setVisibility(View.GONE);
            for (EngineGroupItemVO item : adapter.getData()) {
                item.isSelect = false;
            }
            adapter.notifyDataSetChanged();
            return;
        }

        if (modified) {
            // The flag is cleared before the dialog shows.
            modified = false;
            new MaterialAlertDialogBuilder(context)
                    .setTitle("是否保存更改？")
                    .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            save(SearchGroupEnginePage.this);
                        }
                    }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            tab.selectPreviousPage();
                        }
                    }).show();
        }
    }

    /**
     * Static and given the page, so the dialog and button listeners can call it. Both modes
     * require a title that is not blank after trimming, for example "  " trims to "" and only
     * shows a toast. Create mode needs at least two children and adds a new row, while edit mode
     * needs at least one and updates the existing engine. The tab goes back only when validation
     * passed.
     */
    public static void save(SearchGroupEnginePage that) {
        String title;
        String remark;
        boolean close = true;
        if (that.isNewEngine) {
            title = that.binding.edTitle.getText().toString();
            remark = that.binding.remark.getText().toString();
            if (title.trim().equals("")) {
                close = false;
                ToastUtil.show("请输入完整参数");
            } else {
                if (that.adapter.getData().size() < 2) {
                    close = false;
                    ToastUtil.show("至少需要保留2个子引擎");
                } else {
                    that.engine = new SearchEngineVO();
                    that.engine.engineType = SearchEngineVO.EngineType_GROUP;
                    that.engine.title = title;
                    that.engine.remark = remark;
                    // The whole adapter list, in its on-screen order, is stored as a JSON string
                    // in urlListStr.
                    that.engine.urlListStr = JSON.toJSONString(that.adapter.getData());
                    SearchEngineRoomHelper.get().add(that.engine);
                    that.modified = false;
                }
            }
            if (close) {
                that.tab.selectPreviousPage();
            }
        } else {
            title = that.binding.edTitle.getText().toString();
            remark = that.binding.remark.getText().toString();
            if (title.trim().equals("")) {
                close = false;
                ToastUtil.show("请输入完整参数");
            } else {
                if (that.adapter.getData().size() == 0) {
                    close = false;
                    ToastUtil.show("至少需要保留1个子引擎");
                } else {
                    that.engine.title = title;
                    that.engine.remark = remark;
                    that.engine.urlListStr = JSON.toJSONString(that.adapter.getData());
                    SearchEngineRoomHelper.get().update(that.engine);
                    that.modified = false;
                }
            }
            if (close) {
                that.tab.selectPreviousPage();
            }
        }
    }

    /**
     * The adapter must exist before setNewInstance loads the engine's URL list into it.
     */
    @Override
    public void initViews() {
        super.initViews();
        binding.allselect.setVisibility(View.GONE);
        binding.delall.setVisibility(View.GONE);
        adapter = new Ada();
        binding.rec.setAdapter(adapter);
        adapter.setNewInstance(engine.getUrlList());
        binding.title.setText(getTitle());
        // Text is filled before the watchers are attached, so loading the existing title and
        // remark does not mark the page dirty.
        binding.edTitle.setText(engine.title);
        binding.remark.setText(engine.remark);
        binding.edTitle.addTextChangedListener(new DirtyTextWatcher());
        binding.remark.addTextChangedListener(new DirtyTextWatcher());
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save(SearchGroupEnginePage.this);

            }
        });
        binding.addChildBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes type 16 and the current tab to PageNavigator.
                PageNavigator.open(16, tab);
            }
        });
        // Toggles all rows: if every item is selected, all are cleared, otherwise all are
        // selected. With three items and two selected, isall becomes false and all three end up
        // selected. On an empty list isall stays true and nothing changes.
        binding.allselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isall = true;
                for (EngineGroupItemVO item : adapter.getData()) {
                    if (!item.isSelect) {
                        isall = false;
                        break;
                    }
                }
                for (EngineGroupItemVO item : adapter.getData()) {
                    item.isSelect = !isall;
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.delall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected items are gathered first only to check that at least one exists before
                // asking to confirm.
                List<EngineGroupItemVO> l = new ArrayList<>();
                for (EngineGroupItemVO item : adapter.getData()) {
                    if (item.isSelect) {
                        l.add(item);
                    }
                }
                if (l.size() == 0) {
                    ToastUtil.show("请选择删除的选项");
                    return;
                }
                new MaterialAlertDialogBuilder(context)
                        .setTitle("确定删除所选项吗？")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Removing at j shifts the next item into j, so j is decremented
                                // to check that slot again. With A and B selected before C: j=0
                                // removes A, B moves to 0, j goes to -1 and then 0, and B is
                                // removed next.
                                for (int j = 0; j < adapter.getData().size(); j++) {
                                    if (adapter.getData().get(j).isSelect) {
                                        modified = true;
                                        adapter.remove(adapter.getData().get(j));
                                        j--;
                                    }
                                }
                            }
                        }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).show();
            }
        });
    }

    @Override
    public View createView(ViewGroup container) {
        // Inflated without attaching to the container; the returned root is what the page shows,
        // and binding is kept for initViews and the listeners.
        binding = SearchGroupEnginePageBinding.inflate(LayoutInflater.from(context), container, false);
        return binding.getRoot();
    }

    @Override
    public int getPageType() {
        // Fixed page type number reported to the page framework.
        return 17;
    }

    @Override
    public String getKey() {
        return "b:search.group.engine";
    }

    /**
     * Binds child engine items to rows, and each bind wires the row's listeners to the page's
     * shared state.
     */
    public class Ada extends BaseBindingAdapter<SearchEngineAddItemBinding, EngineGroupItemVO> {

        @Override
        public void convert(@NonNull VBViewHolder<SearchEngineAddItemBinding> holder, EngineGroupItemVO item) {
            SearchEngineAddItemBinding binding = holder.getVb();
            binding.title.setText(item.title);
            binding.remark.setText(item.remark);
            binding.url.setText(item.url);
            binding.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // Row controls follow the page-wide selectMode, which is why mode changes call
            // notifyDataSetChanged.
            if (selectMode) {
                binding.cb.setVisibility(View.VISIBLE);
                binding.del.setVisibility(View.VISIBLE);
                binding.up.setVisibility(View.VISIBLE);
                binding.down.setVisibility(View.VISIBLE);
            } else {
                binding.cb.setVisibility(View.GONE);
                binding.del.setVisibility(View.GONE);
                binding.up.setVisibility(View.GONE);
                binding.down.setVisibility(View.GONE);
            }
            // The old listener is removed before setChecked, since a recycled row's listener would
            // otherwise write this check state into the item it was last bound to.
            binding.cb.setOnCheckedChangeListener(null);
            if (item.isSelect) {
                binding.cb.setChecked(true);
            } else {
                binding.cb.setChecked(false);
            }
            binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    item.isSelect = b;
                }
            });

            //长按复选框出现
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    selectMode = true;
                    SearchGroupEnginePage.this.binding.allselect.setVisibility(View.VISIBLE);
                    SearchGroupEnginePage.this.binding.delall.setVisibility(View.VISIBLE);
                    item.isSelect = true;
                    adapter.notifyDataSetChanged();
                    return true;
                }
            });
            //单个复选框
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectMode) {
                        item.isSelect = !item.isSelect;
                        adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                    } else {
                        PageActionData data = new PageActionData(16);
                        data.put("val", item);
                        data.put("index", holder.getAbsoluteAdapterPosition());
                        tab.openPage(data);
                    }
                }
            });
            //删除
            binding.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modified = true;
                    adapter.remove(item);
                }
            });
            //上移
            binding.up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAbsoluteAdapterPosition() > 0) {
                        modified = true;
                        EngineGroupItemVO temp = adapter.getData().get(holder.getAbsoluteAdapterPosition() - 1);
                        adapter.setData(holder.getAbsoluteAdapterPosition() - 1, item);
                        adapter.setData(holder.getAbsoluteAdapterPosition(), temp);
                    } else {
                        ToastUtil.show("不允许再上移了");
                    }
                }
            });
            //下移
            binding.down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapter.getData().size() - 1 != holder.getAbsoluteAdapterPosition()) {
                        modified = true;
                        EngineGroupItemVO temp = adapter.getData().get(holder.getAbsoluteAdapterPosition() + 1);
                        adapter.setData(holder.getAbsoluteAdapterPosition() + 1, item);
                        adapter.setData(holder.getAbsoluteAdapterPosition(), temp);
                    } else {
                        ToastUtil.show("不允许再下移了");
                    }
                }
            });
        }
    }

    /**
     * Marks the page dirty after any change to the title or remark field; the other two callbacks
     * do nothing.
     */
    public class DirtyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            modified = true;
        }
    }

}
