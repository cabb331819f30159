/*
 * Adapts view-built pages to BaseTabPage. createView forwards to onCreateView, getDestination
 * finds the Destination whose id equals code(), and the nav bar type is fixed. onCreate builds the
 * root view, then runs onPageCreate, which calls initView, and then onPageStart, so subclasses
 * find their views already built. On back, selection mode gets the first say, then outHandle.
 * PageContext hands out the activity from StringUtils.getActivity under three names.
 */
package com.obtezo.bbrowser.module.tab.impl

import android.view.View
import android.widget.FrameLayout
import com.obtezo.bbrowser.BrowserActivity
import unnamed.BaseTabPage
import unnamed.Destination
import unnamed.NavBarType
import unnamed.TabManager2
import unnamed.ViewState

/**
 * A page of a tab built from views (AdLocalRuleListPage): onCreateView builds its content,
 * onPageCreate fills it once shown; back asks outHandle first, which handles the key inside the
 * page (leaving a mode) when it returns true. The page shows as the destination whose id is
 * code(), with the settings tool bars.
 */
abstract class BasePage(
    @JvmField val activity: BrowserActivity,
    @JvmField val pageTab: TabManager2,
    @JvmField val pageParams: ViewState?
) : BaseTabPage(pageTab, pageParams) {

    abstract fun onCreateView(parent: FrameLayout): View

    open fun onPageCreate() {
        // A subclass that overrides this must call super, or initView will not run.
        initView()
    }

    /** Fills the page's views once created (the pages built by initView). */
    open fun initView() {
    }

    /** Whether rows are being selected; back leaves that mode (exitSelectionMode) first. */
    open val isSelectionMode: Boolean get() = false

    open fun exitSelectionMode() {
    }

    /**
     * Opens a page of the rule pages after this one in the tab: AdRuleFileDetailPage (its
     * destination abp_rule_file_detail), with the arguments configure puts.
     */
    fun addLocalPage(page: Class<*>, configure: ViewState.() -> Unit) {
        // Only AdRuleFileDetailPage is handled; any other class is ignored without error.
        if (page == com.obtezo.bbrowser.module.abp.page.AdRuleFileDetailPage::class.java) {
            // The cast lets navigate take the builder, which applies configure to the ViewState it
            // receives.
            @Suppress("UNCHECKED_CAST")
            val action = { state: Any? -> (state as ViewState).configure() } as (Any?) -> Any?
            unnamed.OptionsResolver.navigate(Destination.abp_rule_file_detail, null, action, 1)
        }
    }

    /** Called once the page was created: the page starts showing its content. */
    open fun onPageStart() {
    }

    /** Back inside the page: true when the page handled it itself. */
    open fun outHandle(): Boolean = false

    /** The page type: the id of its destination. */
    abstract fun code(): Int

    /**
     * first throws NoSuchElementException when no destination has code()'s id, so each subclass's
     * code must match a Destination.
     */
    override fun getDestination(): Destination =
        Destination.entries.first { (it as Destination).id == code() } as Destination

    override fun getNavBarType(): NavBarType = NavBarType.set

    override fun createView(parent: FrameLayout): View = onCreateView(parent)

    override fun onCreate() {
        // The content is built first when the page is filled before it was ever laid out.
        rootView
        // Runs once per onCreate, always before onPageStart.
        onPageCreate()
        onPageStart()
    }

    override fun canGoBack(): Boolean {
        // In selection mode, back only leaves that mode and reports it handled; outHandle is not
        // asked.
        if (isSelectionMode) {
            exitSelectionMode()
            return true
        }
        // False reports that the page did not handle back.
        return outHandle()
    }
}

/** The context the pages build their views and dialogs with: the browser activity. */
object PageContext {
    /**
     * Each call asks StringUtils.getActivity again; nothing is cached.
     */
    @JvmStatic
    fun context(): BrowserActivity = unnamed.StringUtils.getActivity()

    @JvmStatic
    fun current(): BrowserActivity = context()

    @JvmStatic
    fun getContext(): BrowserActivity = context()
}
