/*
 * Lists the stored search engines read through SearchEngineRoomHelper and marks the one in use
 * with a per-row switch. It also supports a selection mode for bulk delete, select-all and
 * sharing. The page, its toolbar listeners and the inner adapter share three fields: adapter,
 * selectMode and nowUseEngine. onResume and onBackPressed dereference adapter, so they depend on
 * onViewCreated having created it. A long press on a row enters selection mode (showing
 * allselect/delall and hiding add), and a back press leaves it. Engines are exported as a JSON
 * array shown in a dialog with a copy button.
 */
package com.obtezo.bbrowser.module.search_engine.page;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.SearchEngineListPageBinding;
import com.obtezo.bbrowser.databinding.SearchEngineSettingItemBinding;
import com.obtezo.bbrowser.module.search_engine.room.SearchEngineRoomHelper;
import com.obtezo.bbrowser.module.search_engine.vo.EngineGroupItemVO;
import com.obtezo.bbrowser.module.search_engine.vo.SearchEngineVO;
import com.obtezo.bbrowser.module.tab.PageTab;
import com.obtezo.bbrowser.util.ToastUtil;
import logger.EventLogger;
import pagedata.PageActionData;
import pages.BasePage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchEngineListPage extends BasePage {


    public SearchEngineListPageBinding binding;

    /**
     * The engine currently in use, matched against rows by id. Every row bind and every delete
     * dereferences it, so it must be non-null. It is re-read after any call that can change the
     * in-use engine.
     */
    public SearchEngineVO nowUseEngine;

    public SearchEngineListPage(Context context, PageTab webTabController, ViewGroup content, PageActionData intentData) {
        super(context, webTabController, content, intentData);
    }

    public Ada adapter;

    public boolean selectMode = false;

    @Override
    public boolean interceptBack() {
        // Reports true only while selecting. onBackPressed is what takes the page out of that
        // mode.
        if (selectMode) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Restores the normal toolbar and clears every row's flag. The full redraw makes each row
        // swap its checkbox and delete icon back for the in-use switch.
        selectMode = false;
        binding.allselect.setVisibility(View.GONE);
        binding.delall.setVisibility(View.GONE);
        binding.add.setVisibility(View.VISIBLE);
        for (SearchEngineVO vo : adapter.getData()) {
            vo.isSelect = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the adapter's data with a fresh read of the whole engine list each time the
        // page resumes.
        adapter.setNewInstance(SearchEngineRoomHelper.get().getSearEngineList());
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        binding.title.setText("搜索引擎列表");

        binding.delall.setVisibility(View.GONE);
        binding.allselect.setVisibility(View.GONE);

        //当前使用的搜索引擎
        nowUseEngine = SearchEngineRoomHelper.get().getNowUseSearchEngine();

        // nowUseEngine is read before the list is loaded because convert compares every row's id
        // against it. The adapter is attached to the RecyclerView before it receives data.
        Ada temp = new Ada();
        adapter = temp;
        binding.rec.setAdapter(temp);
        adapter.setNewInstance(SearchEngineRoomHelper.get().getSearEngineList());


        binding.allselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // check stays true only if every row is already selected; the loop then sets every
                // row to !check. For example, with 3 rows and 2 selected, check is false, so all 3
                // become selected; a second click finds all selected and clears them. On an empty
                // list check stays true and nothing changes.
                boolean check = true;
                for (SearchEngineVO vo : adapter.getData()) {
                    if (!vo.isSelect) {
                        check = false;
                        break;
                    }
                }
                for (int p = 0; p < adapter.getData().size(); p++) {
                    adapter.getData().get(p).isSelect = !check;
                    adapter.notifyItemChanged(p);
                }


            }
        });


        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupMenu popup = new PopupMenu(context, view);
                // Inflate the menu from xml
                popup.getMenuInflater().inflate(R.menu.search_engine_add_engine_type, popup.getMenu());
                // Setup menu item selection
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // This test stands apart from the if/else chain below, which handles only
                        // the group, web and JSON items.
                        if (item.getItemId() == R.id.online) {
                            tab.openUrl("https://search-config.example/bz/searchEngine.html", null, "https://search-config.example/bz/searchEngine.html", null, false);
                        }

                        if (item.getItemId() == R.id.group_engine) {
                            // 17 and 18 are the same page types a row click opens for group and
                            // web engines, here opened without an engine.
                            EventLogger.openPage(17, tab);
                        } else if (item.getItemId() == R.id.web_engine) {
                            EventLogger.openPage(18, tab);
                        } else if (item.getItemId() == R.id.handleJson) {
                            // Clipboard text is handed to the helper's import. On success the list
                            // is reloaded so new engines appear; on failure only a toast is shown.
                            String msg = ClipboardUtils.getText().toString();
                            if (SearchEngineRoomHelper.get().importFromClipboard(msg)) {
                                ToastUtil.show("导入成功");
                                adapter.setNewInstance(SearchEngineRoomHelper.get().getSearEngineList());
                            } else {
                                ToastUtil.show("解析失败，请检查配置");
                            }

                        }
                        return false;
                    }
                });

                popup.show();
            }
        });


        binding.delall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works only in selection mode. It gathers the flagged rows first, and with none
                // selected it shows a toast and stops before any dialog.
                if (selectMode) {
                    List<SearchEngineVO> selectList = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        SearchEngineVO vo = adapter.getData().get(i);
                        if (vo.isSelect) {
                            selectList.add(vo);
                        }
                    }

                    if (selectList.size() == 0) {
                        ToastUtil.show("请至少选择一个！");
                        return;
                    }

                    // The dialog message includes the count of selected engines. The positive
                    // listener captures selectList, so it deletes exactly the rows gathered at
                    // click time.
                    new MaterialAlertDialogBuilder(context)
                            .setTitle("确定删除所选搜索引擎吗？")
                            .setMessage("此操作不可逆转，即将删除" + selectList.size() + "个搜索引擎。")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    for (int i = 0; i < selectList.size(); i++) {
                                        SearchEngineVO vo = selectList.get(i);
                                        // The engine in use is kept, as in the single-row delete.
                                        if (nowUseEngine.id.equals(vo.id)) {
                                            continue;
                                        }
                                        // A row leaves the adapter only when the helper reports
                                        // its delete succeeded, so a failed delete keeps the row
                                        // visible.
                                        if (SearchEngineRoomHelper.get().del(vo)) {
                                            adapter.remove(vo);
                                        }
                                    }
                                    ToastUtil.show("删除成功！");
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();

                }
            }
        });


        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupMenu popup = new PopupMenu(context, view);
                popup.getMenu();

                // Inflate the menu from xml
                popup.getMenuInflater().inflate(R.menu.search_engine_list_more, popup.getMenu());
                // Setup menu item selection

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        if (item.getItemId() == R.id.reset) {
                            // After reset or add_default the in-use engine is re-read before the
                            // list is reloaded. Rows check their switch against nowUseEngine, so a
                            // stale value would mark the wrong row.
                            SearchEngineRoomHelper.get().reset();
                            nowUseEngine = SearchEngineRoomHelper.get().getNowUseSearchEngine();
                            adapter.setNewInstance(SearchEngineRoomHelper.get().getSearEngineList());
                        } else if (item.getItemId() == R.id.add_default) {
                            SearchEngineRoomHelper.get().addDefaultEngine();
                            nowUseEngine = SearchEngineRoomHelper.get().getNowUseSearchEngine();
                            adapter.setNewInstance(SearchEngineRoomHelper.get().getSearEngineList());
                        } else if (item.getItemId() == R.id.share) {
                            // Only rows flagged isSelect are shared, and the flags persist even
                            // after selection mode ends.
                            List<SearchEngineVO> shareList = new ArrayList<>();
                            for (SearchEngineVO vo : adapter.getData()) {
                                if (vo.isSelect) {
                                    shareList.add(vo);
                                }
                            }
                            //没有选择，分享所有
                            if (shareList.size() == 0) {
                                shareList = adapter.getData();
                            }
                            shareEngines(SearchEngineListPage.this, shareList);
                        }
                        return false;
                    }
                });

                popup.show();

            }
        });

    }

    /**
     * Builds the export. A null list means every adapter row. Each engine becomes a map with
     * title, remark, engineType and url. When urlListStr is set, its parsed child items are
     * reduced to title, remark and url and stored under "urlListStr" as a JSON string, so that
     * field is JSON nested inside JSON. The outer list is serialised and shown in a dialog whose
     * copy button gets the same text.
     */
    public static void shareEngines(SearchEngineListPage pager, List<SearchEngineVO> shareList) {
        //没有传入列表，分享所有
        if (shareList == null) {
            shareList = pager.adapter.getData();
        }

        List<HashMap<String, Object>> pushList = new ArrayList<>();
        Gson gson = new Gson();
        for (SearchEngineVO vo : shareList) {
            HashMap<String, Object> map = new HashMap<>(5);
            map.put("title", vo.title);
            map.put("remark", vo.remark);
            map.put("engineType", vo.engineType);
            map.put("url", vo.url);
            //子项
            try {
                // Any exception while reading the child items is swallowed. That engine is then
                // exported without a urlListStr entry, and the rest of the export continues.
                if (vo.urlListStr != null) {
                    List<HashMap<String, Object>> temp = new ArrayList<>();
                    List<EngineGroupItemVO> list = vo.getUrlList();
                    for (EngineGroupItemVO v : list) {
                        HashMap<String, Object> map2 = new HashMap<>(3);
                        map2.put("title", v.title);
                        map2.put("remark", v.remark);
                        map2.put("url", v.url);
                        temp.add(map2);
                    }

                    map.put("urlListStr", gson.toJson(temp));
                }
            } catch (Exception ignored) {
            }
            pushList.add(map);
        }

        String json = new Gson().toJson(pushList);
        new MaterialAlertDialogBuilder(pager.context)
                .setTitle("分享配置")
                .setMessage(json)
                .setPositiveButton("复制到剪切板", new CopyShareListener(pager, json))
                .show();
    }

    @Override
    public int getPageType() {
        return 13;
    }

    @Override
    public String getTitle() {
        return "搜索引擎列表";
    }

    @Override
    public String getPageUrl() {
        return "b:supersearch_setting";
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        binding = SearchEngineListPageBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return binding.getRoot();
    }


    /**
     * Binds one SearchEngineVO per row. It reads the page's selectMode, nowUseEngine and binding,
     * and it updates nowUseEngine when a switch is toggled.
     */
    public class Ada extends BaseBindingAdapter<SearchEngineSettingItemBinding, SearchEngineVO> {

        @Override
        public void convert(@NonNull VBViewHolder<SearchEngineSettingItemBinding> holder, SearchEngineVO engine) {

            SearchEngineSettingItemBinding vb = holder.getVb();

            String engineTitle = engine.title;
            if (engineTitle != null) {
                vb.title.setText(engineTitle);
            }

            // Only EngineType_GROUP is labelled as a group engine; every other type value is
            // labelled as a web engine.
            if (engine.engineType == SearchEngineVO.EngineType_GROUP) {
                vb.remark.setText("聚合引擎");
                vb.remark.setTextColor(getContext().getResources().getColor(R.color.blue));
            } else {
                vb.remark.setText("网页引擎");
                vb.remark.setTextColor(getContext().getResources().getColor(R.color.color999999));
            }

            // In selection mode the checkbox and delete icon replace the in-use switch; outside it
            // the reverse.
            if (selectMode) {
                vb.cb.setVisibility(View.VISIBLE);
                vb.delIcon.setVisibility(View.VISIBLE);
                vb.sw.setVisibility(View.GONE);
            } else {
                vb.cb.setVisibility(View.GONE);
                vb.delIcon.setVisibility(View.GONE);
                vb.sw.setVisibility(View.VISIBLE);
            }

            // The old listener is detached before setChecked. Otherwise the programmatic check
            // would fire it, and it calls useEngine, changing the stored in-use engine on every
            // bind.
            vb.sw.setOnCheckedChangeListener(null);

            if (nowUseEngine.id.equals(engine.id)) {
                vb.sw.setChecked(true);
            } else {
                vb.sw.setChecked(false);
            }

            vb.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The row of the old in-use engine is found before switching; it defaults to
                    // index 0 if no id matches. The new state b is ignored: toggling always makes
                    // this row's engine the one in use. Example: if row 2 is in use and row 5 is
                    // toggled, rows 2 and 5 are redrawn, leaving only row 5 checked. Turning off
                    // the row already in use just re-checks it.
                    int nowUseIndex = 0;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        SearchEngineVO v = adapter.getData().get(i);
                        if (nowUseEngine.id.equals(v.id)) {
                            nowUseIndex = i;
                            break;
                        }
                    }

                    SearchEngineRoomHelper.get().useEngine(engine.id);
                    nowUseEngine = SearchEngineRoomHelper.get().getNowUseSearchEngine();

                    adapter.notifyItemChanged(nowUseIndex);
                    adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());

                }
            });

            // Same detach-then-set pattern, so binding a recycled row does not copy the previous
            // engine's checkbox state into this one.
            vb.cb.setOnCheckedChangeListener(null);
            vb.cb.setChecked(engine.isSelect);
            vb.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    engine.isSelect = b;
                }
            });

            vb.delIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The in-use engine cannot be deleted from its row. Other rows are removed
                    // from the adapter only after the helper's delete returns true.
                    if (nowUseEngine.id.equals(engine.id)) {
                        ToastUtil.show("当前正在使用，无法删除！");
                        return;
                    }

                    if (SearchEngineRoomHelper.get().del(engine)) {
                        adapter.remove(engine);
                    }
                }
            });


            vb.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // In selection mode a click only flips this row's flag. Otherwise it opens
                    // page 17 for group engines or 18 for any other type, passing the engine under
                    // the key "engine".
                    SearchEngineListPage pager = getOuterPage();
                    if (pager.selectMode) {
                        engine.isSelect = !engine.isSelect;
                        adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                        return;
                    }

                    if (engine.engineType == SearchEngineVO.EngineType_GROUP) {
                        PageActionData data = new PageActionData(17);
                        data.put("engine", engine);
                        pager.tab.openPage(data);
                    } else {
                        PageActionData data = new PageActionData(18);
                        data.put("engine", engine);
                        pager.tab.openPage(data);
                    }


                }
            });


//长按选择
            vb.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press while already selecting is consumed and does nothing.
                    if (selectMode) {
                        return true;
                    }

                    //进入选择模式
                    selectMode = true;

                    binding.allselect.setVisibility(View.VISIBLE);
                    binding.delall.setVisibility(View.VISIBLE);
                    binding.add.setVisibility(View.GONE);

                    // Every row's flag is cleared and each row redrawn before only the pressed row
                    // is marked, so selection starts with exactly one engine.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).isSelect = false;
                        adapter.notifyItemChanged(i);
                    }
                    engine.isSelect = true;
                    adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());

                    return true;
                }
            });


            // Shares only this row's engine. The button is hidden on every row right after this
            // listener is set.
            vb.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchEngineListPage pager = getOuterPage();
                    List<SearchEngineVO> shareList = new ArrayList<>();
                    shareList.add(engine);
                    shareEngines(pager, shareList);
                }
            });

            vb.share.setVisibility(View.GONE);

        }

        /**
         * Gives the row listeners the enclosing page, which they use to reach its tab and to pass
         * it to shareEngines.
         */
        final SearchEngineListPage getOuterPage() {
            return SearchEngineListPage.this;
        }
    }
}
