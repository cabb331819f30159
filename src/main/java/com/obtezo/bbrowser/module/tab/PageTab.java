/*
 * Runs one browser tab as a linear stack of pages in a ViewPager2, whose current item is the
 * position in the stack. initView must run first: it inflates the binding, installs the adapter,
 * transformer and page-change callback, and calls show unless the tab is hidden; show registers
 * for events and opens the first pages by pageType. The open methods normally drop the pages after
 * the current one, then append a page with adapter.addV1 and call init. goBack and goForward move
 * within a page's own history or across the stack.
 */
package com.obtezo.bbrowser.module.tab;

import download.DownloadSettingPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import bus.EventDispatcher;

import com.obtezo.bbrowser.databinding.TabviewBinding;
import com.obtezo.bbrowser.module.abp.page.AdRuleSettingPage;
import com.obtezo.bbrowser.module.abp.page.AbpRuleListPage;
import com.obtezo.bbrowser.module.bookmark_and_history.BookmarkAndHistoryPageV2;
import com.obtezo.bbrowser.module.bottomnav.page.BottomNavSettingPage;
import com.obtezo.bbrowser.module.home.page.HomeIconListPage;
import com.obtezo.bbrowser.module.menu.page.MenuListPage;
import com.obtezo.bbrowser.module.qrcode.SaomaActivity;
import com.obtezo.bbrowser.module.search_engine.group_engine.SearchGroupEnginePage;
import com.obtezo.bbrowser.module.search_engine.group_engine.HomeEngineEditPage;
import com.obtezo.bbrowser.module.search_engine.page.SearchEngineListPage;
import com.obtezo.bbrowser.module.tab.vp2.Vp2PageAdapter;
import com.obtezo.bbrowser.module.tab.vp2.trans.FugaiVp2PageTransformer;

import events.RefreshPageEvent;

import tabmanager.TabManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pageaction.PageActionData;

import homepage.HomePage;

import pageinfo.BasePage;
import pageinfo.PageInfo;

import searchdetail.SearchDetailPage;

import settings.AppSettings;

public class PageTab {

    public Context context;
    public String url;
    public String title;
    public int pageType;

    /**
     * Built with this tab; it holds the page list that getPages and getNowPage index into.
     */
    public Vp2PageAdapter adapter = new Vp2PageAdapter(this);
    public TabviewBinding binding;
    public ViewGroup parentView;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public FugaiVp2PageTransformer pageTransformer = new FugaiVp2PageTransformer();

    /**
     * When hidden is true initView does not call show, and any later show ends in hide; autoOpen
     * places a home page beneath the first page for pageType 1 and 3.
     */
    public boolean hidden = false;
    public boolean autoOpen = true;

    /**
     * Created lazily by getExtra, so it may stay null until the first lookup.
     */
    public HashMap<String, Object> extras = null;

    public void openNewPage(boolean isHidden) {
        // While the current page reports type 2 the call does nothing, not even trimming forward
        // pages.
        if (getNowPage() != null) {
            if (getNowPage().pageType() == 2) {
                return;
            }
        }
        if (getNowPage() != null) {
            getNowPage().pause();
        }
        // Forward pages are dropped after pausing the current page, so the stack ends at the
        // current page before the new one is added.
        removeForwardPages();
        HomePage child;
        child = new HomePage(context, this, getRootView(), isHidden);
        adapter.addV1(child);
        child.init();
        TabManager.instance.setCurrentPage(child);
    }

    /**
     * 打开多纬度页面
     *
     * @param pageActionData
     */
    public void openPage(PageActionData pageActionData) {
        //不使用pageInfo生命周期打开activity
        if (pageActionData.type == 14) {
            // Type 14 opens SaomaActivity instead of a page; overridePendingTransition(0, 0)
            // switches off the enter and exit animations, and the stack is left untouched.
            TabManager.instance.activity.startActivity(new Intent(TabManager.instance.activity, SaomaActivity.class));
            TabManager.instance.activity.overridePendingTransition(0, 0);
            return;
        }
        if (getNowPage() != null) {
            // A request for the type already on top reuses that page through onNewAction instead
            // of stacking a duplicate.
            if (getNowPage().pageType() == pageActionData.type) {//单例
                getNowPage().onNewAction(pageActionData);
                return;
            }
            getNowPage().pause();
        }
        removeForwardPages();
        BasePage child = null;
        // Types 6, 7, 25 and 28 all build AbpRuleListPage with the fixed ints 4, 0, 3 and 1, while
        // type 19 passes the action data instead. A type not listed leaves child null, so nothing
        // is added even though the current page was paused and forward pages were dropped.
        if (pageActionData.type == 6) {
            child = new AbpRuleListPage(context, this, getRootView(), 4);
        } else if (pageActionData.type == 7) {
            child = new AbpRuleListPage(context, this, getRootView(), 0);
        } else if (pageActionData.type == 8) {
            child = new AdRuleSettingPage(context, this, getRootView());
        } else if (pageActionData.type == 9) {
            child = new bookmark.HistoryPage(context, this, getRootView());
        } else if (pageActionData.type == 10) {
            child = new bookmark.BookmarkPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 5) {
            child = new settingpage.SettingPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 4) {
            child = new BookmarkAndHistoryPageV2(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 11) {
            child = new searchengine.SearchEnginePage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 12) {
            child = new SearchGroupEnginePage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 13) {
            child = new SearchEngineListPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 14) {
            child = new rubbishrule.RubbishRulePage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 16) {
            child = new HomeEngineEditPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 17) {
            child = new SearchGroupEnginePage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 18) {
            child = new aiengine.AiEnginePage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 19) {
            child = new AbpRuleListPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 20) {
            child = new download.DownloadPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 21) {
            child = new DownloadSettingPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 23) {
            child = new rubbish.RubbishPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 25) {
            child = new AbpRuleListPage(context, this, getRootView(), 3);
        } else if (pageActionData.type == 26) {
            child = new userscript.UserScriptPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 27) {
            child = new HomeIconListPage(context, this, getRootView());
        } else if (pageActionData.type == 24) {
            child = new pageblocker.PageBlockerSettingPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 28) {
            child = new AbpRuleListPage(context, this, getRootView(), 1);
        } else if (pageActionData.type == 29) {
            child = new MenuListPage(context, this, getRootView());
        } else if (pageActionData.type == 30) {
            child = new editpage.MenuItemEditPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 31) {
            child = new editpage.ExternalAppRuleEditPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 32) {
            child = new appsetting.AppSettingPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 33) {
            child = new media.MediaTracesPage(context, this, getRootView(), pageActionData);
        } else if (pageActionData.type == 34) {
            child = new BottomNavSettingPage(context, this, getRootView(), pageActionData);
        }
        if (child != null) {
            adapter.addV1(child);
            child.init();
            TabManager.instance.setCurrentPage(child);
        }
    }

    /**
     * Runs on the main thread and changes the transformer's animation style for later page
     * changes; events arrive only between show and destroy, which register and unregister the tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xxPageSmoothTypeChanageEvent(events.PageSmoothTypeChangeEvent event) {
        pageTransformer.setPageSmoothTypeCode(event.typeCode);
    }

    /**
     * 打开多纬度详情页面
     *
     * @param isHidden
     * @param pageActionData
     */
    public void openDetailPage(boolean isHidden, PageActionData pageActionData) {
        // Unlike the other open methods, this neither pauses the current page nor calls
        // TabManager.setCurrentPage.
        removeForwardPages();
        BasePage pageInfo = new SearchDetailPage(context, getRootView(), this, isHidden, pageActionData);
        adapter.addV1(pageInfo);
        pageInfo.init();
    }

    /**
     * 打开网页页面
     *
     * @param url
     * @param headers
     * @param ua
     * @param icon
     */
    public void openWebPage(String url, Map<String, String> headers, String ua, Bitmap icon, boolean isHidden) {
        removeForwardPages();
        // Forward pages are removed before the same-URL check, so even a refresh drops them.
        // Hidden opens skip the check and leave the current page running.
        if (!isHidden) {
            if (getNowPage() != null) {
                if (url.equals(getNowPage().getUrl())) {//单例
                    // A matching URL refreshes the current page instead of pushing a copy; url
                    // must not be null, as equals is called on it.
                    getNowPage().refresh();
                    return;
                }
                //非单例
                getNowPage().pause();
            }
        }
        com.obtezo.bbrowser.module.webpage.WebPage child = new com.obtezo.bbrowser.module.webpage.WebPage(context, getRootView(), url, headers, ua, null, this, isHidden);
        adapter.addV1(child);
        child.init();
        TabManager.instance.setCurrentPage(child);
        TabManager.instance.onWebPageOpened();
    }


    //删除前进页面
    public void removeForwardPages() {
        // Example: with 5 pages at position 2, pages 3 and 4 are collected and then removed.
        // Collecting first keeps the loop's indices valid while the list shrinks. Nothing happens
        // when the current page is last or there is at most one page.
        int Total = adapter.getData().size();
        int currentPosition = getNowPosition();
        if ((currentPosition != (Total - 1)) && Total > 1) {

            ArrayList<PageInfo> removeForwardList = new ArrayList<>();
            for (int i = currentPosition + 1; i < Total; i++) {
                removeForwardList.add(adapter.getData().get(i));
            }
            for (PageInfo removeForwardPage : removeForwardList) {
                adapter.remove(removeForwardPage);
                binding.vp2.removeView(removeForwardPage.rootView);
                removeForwardPage.destroy();
            }
        }
    }

    public void selectPreviousPage() {
        List<PageInfo> l = getPages();
        // Needs position 1 or more; at position 0 get(-1) throws IndexOutOfBoundsException. The
        // previous page is resumed before the pager switches to it.
        PageInfo lessPageInfo = l.get(getNowPosition() - 1);
        lessPageInfo.resume();
        getNowPage();
        binding.vp2.setCurrentItem(getNowPosition() - 1, true);
    }

    public void destroy(boolean... isRemoveBtn) {
        binding.vp2.unregisterOnPageChangeCallback(pageChangeCallback);
        for (PageInfo item : getPages()) {
            item.destroy();
        }
        EventDispatcher.getDefault().unregister(this);
        getPages().clear();
        context = null;
        // Only the number of arguments counts: destroy() clears the root view's children, while
        // destroy(true) or destroy(false) leave them in place.
        if (isRemoveBtn.length == 0) {
            getRootView().removeAllViews();
        }
    }

    /**
     * 获取当前页面的拓展数据
     *
     * @param key
     * @param defaultBool
     * @param <T>
     * @return
     */
    public <T> T getExtra(String key, T... defaultBool) {
        // Stored values are returned through an unchecked cast to T, so a mismatched type fails
        // later at the caller. Missing keys fall back to the first default; show passes an empty
        // Long array, so a missing engineId yields null.
        if (extras == null) {
            extras = new HashMap<>();
        }
        Object value = extras.get(key);
        if (value != null) {
            return (T) value;
        }
        if (defaultBool.length > 0) {
            return defaultBool[0];
        }
        return null;
    }

    public Object getNowPageData() {
        if (getNowPage() != null) {
            return getNowPage().getData();
        }
        return null;
    }

    public PageInfo getNowPage() {
        // Returns null for an empty stack; otherwise indexes the page list by the pager's current
        // item.
        if (getPages().size() == 0) {
            return null;
        }
        return getPages().get(getNowPosition());
    }

    public int getNowPosition() {
        return binding.vp2.getCurrentItem();
    }

    public List<PageInfo> getPages() {
        return adapter.getData();
    }

    public void goBack() {
        // All goBack and goForward calls, on any tab, share the one class lock.
        synchronized (PageTab.class) {
            // A page's own history is tried first; the stack moves back only when the page cannot
            // go back and is not the first. At least one page must exist, or getNowPage returns
            // null here.
            if (getNowPage().canGoBack()) {
                getNowPage().goBack();

            } else if (getNowPosition() >= 1) {
                getNowPage().pause();
                PageInfo pageInfo = getPages().get(getNowPosition() - 1);
                // The pager moves one page left with animation, and onPageSelected is then called
                // directly with the new position so the resume, swipe-setting and pause steps run
                // for it.
                binding.vp2.setCurrentItem(getNowPosition() - 1, true);
                //调用监听器
                pageChangeCallback.onPageSelected(binding.vp2.getCurrentItem());
                TabManager.instance.setCurrentPage(pageInfo);
            }
        }
        // Runs after either branch, and also when neither applied, so TabManager always ends
        // pointing at the page now shown.
        TabManager.instance.setCurrentPage(getNowPage());
    }

    public void goForward() {
        synchronized (PageTab.class) {
            // The reverse order of goBack: the next stacked page is preferred, and the page's own
            // forward history is used only at the top of the stack.
            if (getNowPosition() < getPages().size() - 1) {
                getNowPage().pause();
                PageInfo pageInfo = getPages().get(getNowPosition() + 1);
                binding.vp2.setCurrentItem(getNowPosition() + 1, true);
                pageChangeCallback.onPageSelected(binding.vp2.getCurrentItem());
                TabManager.instance.setCurrentPage(pageInfo);
            } else if (getNowPage().canGoForward()) {
                getNowPage().goForward();
            }
        }
        TabManager.instance.setCurrentPage(getNowPage());
    }

    public final void show() {
        // A limit of 999 retains up to 999 pages on each side of the current one, so stacked pages
        // keep their views.
        binding.vp2.setOffscreenPageLimit(999);
        getRootView().setVisibility(View.VISIBLE);
        EventDispatcher.getDefault().register(this);
        // pageType 1 opens an optional home page then the web page for url, 2 opens only a home
        // page, 3 an optional home page then a detail page; other values open nothing.
        switch (pageType) {
            case 1:
                if (autoOpen) {
                    openNewPage(true);
                }
                openWebPage(url, null, null, null, hidden);
                break;
            case 2:
                openNewPage(hidden);
                break;
            case 3:
                if (autoOpen) {
                    openNewPage(true);
                }
                // The detail page opens only if engineId was stored, and it must be a Long or the
                // cast throws; key and engineId are copied into a type-1 PageActionData.
                if ((Long) getExtra("engineId", new Long[0]) != null) {
                    PageActionData pageActionData = new PageActionData(1, null);
                    pageActionData.put("key", getExtra("key"));
                    pageActionData.put("engineId", getExtra("engineId"));
                    openDetailPage(hidden, pageActionData);
                }
                break;
        }
        // A hidden tab still builds its pages, then is paused and set GONE.
        if (hidden) {
            hide();
        }
        binding.vp2.setOffscreenPageLimit(999);

    }

    public void initView() {
        // attachToRoot is false, so the tab's root is not added to parentView here; context and
        // parentView must be set before this call.
        binding = TabviewBinding.inflate(LayoutInflater.from(context), parentView, false);
        // ViewPager2's first child is its internal RecyclerView; disabling overscroll there
        // removes the edge glow at either end of the stack.
        binding.vp2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        binding.vp2.setAdapter(adapter);
        binding.vp2.setPageTransformer(pageTransformer);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            // Index of the previously selected page; null until the first selection, so nothing is
            // paused then.
            Integer oldPos = null;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                PageInfo pageInfo = adapter.getData().get(position);
                // The cover view fades in with the swipe: halfway through, positionOffset 0.5 sets
                // alpha to 0.5.
                if (pageInfo.coverView != null) {
                    pageInfo.coverView.bringToFront();
                    pageInfo.coverView.setAlpha(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                //清除分屏元素
                PageInfo pageInfo = adapter.getData().get(position);
                if (pageInfo.coverView != null) {
                    pageInfo.coverView.setAlpha(0);
                }

                TabManager.instance.setCurrentPage(pageInfo);
                //暂停其他渲染
                if (oldPos != null && oldPos != position && oldPos <= adapter.getData().size() - 1) {
                    // The size check skips pausing when oldPos points past the list, as after
                    // forward pages were removed.
                    adapter.getData().get(oldPos).pause();
                }
                //设置可滚动性
                try {

                    if (AppSettings.getInstance().isSwipeEnabled()) {
                        // Swiping between pages is allowed only when the setting is on and the
                        // selected page's type is 1, 2, 3, 6, 23 or 25.
                        if (pageInfo.pageType() == 1
                                || pageInfo.pageType() == 3
                                || pageInfo.pageType() == 2
                                || pageInfo.pageType() == 6
                                || pageInfo.pageType() == 23
                                || pageInfo.pageType() == 25) {
                            binding.vp2.setUserInputEnabled(true);
                        } else {
                            binding.vp2.setUserInputEnabled(false);
                        }
                    } else {
                        binding.vp2.setUserInputEnabled(false);
                    }

                    //恢复渲染
                    ((PageInfo) pageInfo).resume();
                } catch (Exception ignore) {

                }
                // Updated even if the block above threw, since the exception is swallowed.
                oldPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.vp2.registerOnPageChangeCallback(pageChangeCallback);
        getRootView().setVisibility(View.GONE);

        if (!hidden) {
            show();
        }
    }

    public void hide() {
        // Hiding pauses the current page but keeps the event subscription, unlike destroy.
        if (getNowPage() != null) {
            getNowPage().pause();
        }
        getRootView().setVisibility(View.GONE);
    }

    public ViewGroup getRootView() {
        // Valid only after initView has created the binding.
        return binding.getRoot();
    }

    @Subscribe
    public void refreshNowPage(RefreshPageEvent event) {//刷新
        // Uses the default thread mode; with no pages getNowPage returns null and this call throws
        // NullPointerException.
        getNowPage().refresh();
    }

}
