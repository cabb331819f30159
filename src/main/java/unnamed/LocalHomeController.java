/*
 * Home page shown as a tab's content. It lazily builds a HomeViewHolder and wires its icon grid
 * for drag and drop. It styles the header, navigation bars and system bars from the stored home
 * setting and the theme, and loads the home items from the room database. initWebView builds the
 * grid, then calls updateStyle and setupNavBars. onThemeChanged, refresh and onDestroy reapply bar
 * style and style later. getHolder is the single access point to the views; most methods check it
 * for null before touching any view.
 */
package unnamed;

import module.home.localhome.room.HomeItemDB;

import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.BrowserActivity;

import module.home.localhome.homebar.HomeView;
import module.navbarv3.NavBar3;

import view.BarStub;

public final class LocalHomeController extends WebContent implements HomeLifecycleCallbacks {
    /**
     * Creates the holder through LocalHomeAction kind 0 on the first getHolder call and reuses it
     * afterwards. Most callers still test the value for null.
     */
    public final Lazy home$delegate;

    public LocalHomeController(TabManager2 owner, ViewState data) {
        super(owner);
        home$delegate = LazyKt.lazy(new LocalHomeAction(this, 0)::get);
    }

    @Override
    public final Object getIcon() {
        return com.obtezo.bbrowser.R.drawable.go_home;
    }

    @Override
    public final int getPageType() {
        return Destination.home.id;
    }

    @Override
    public final String getUrl() {
        return Destination.home.url;
    }

    @Override
    public final void goBack() {
        HomeViewHolder holder = getHolder();
        if (holder != null && holder.homeView.getEdmode()) {
            HomeViewHolder holder2 = getHolder();
            if (holder2 != null) {
                holder2.homeView.exitEditMode();
            }
        }
    }

    @Override
    public final void applyBarStyle(StatusBarParams params) {
        HomeViewHolder holder = getHolder();
        if (holder != null) {
            BarStub topStub = holder.topBar;
            topStub.setXheight(TabManager.instance.getTopInset());
            BarStub bottomStub = holder.bottomBar;
            bottomStub.setXheight(TabManager.instance.getBottomInset());
            // uiMode & 0x30 isolates the platform night-mode bits, and 32 means night is on. A
            // setting that is neither DARK nor LIGHT therefore follows the device.
            int nightMode = ((Number) SettingsKeys.nightMode.get()).intValue();
            // light theme: either forced, or following a system that is not in night mode
            if (nightMode != ThemeOptions.DARK.number
                    && (nightMode == ThemeOptions.LIGHT.number
                            || (APP.instance.getResources().getConfiguration().uiMode & 0x30) != 32)) {
                if (getStyle().iconName != null) {
                    // Only the exact string "#000000" gives true. "#FF000000" or "#000" describe
                    // the same black but give false.
                    boolean lightStatusBars = "#000000".equals(getStyle().getIconColor());
                    Window window = ((BrowserActivity) TabManager.instance.activity).getWindow();
                    View decorView = window.getDecorView();
                    TaggedWrapper keyboard = new TaggedWrapper(decorView);
                    // Picks the system-bar controller by API level: 35 and above, 30 to 34, or the
                    // window-based fallback below 30. The same choice is repeated for the
                    // navigation bar.
                    int sdk = Build.VERSION.SDK_INT;
                    (sdk >= 35 ? new InsetsControllerV35(window, keyboard) : sdk >= 30 ? new InsetsControllerV30(window, keyboard) : new WindowSystemBars(window, keyboard)).setEdgeToEdgeStatusBar(lightStatusBars);
                    boolean lightNavigationBars = "#000000".equals(getStyle().getIconColor());
                    Window window1 = ((BrowserActivity) TabManager.instance.activity).getWindow();
                    View decorView1 = window1.getDecorView();
                    TaggedWrapper keyboard1 = new TaggedWrapper(decorView1);
                    int sdk1 = Build.VERSION.SDK_INT;
                    (sdk1 >= 35 ? new InsetsControllerV35(window1, keyboard1) : sdk1 >= 30 ? new InsetsControllerV30(window1, keyboard1) : new WindowSystemBars(window1, keyboard1)).setEdgeToEdgeNavigationBar(lightNavigationBars);
                    // Returning here keeps the image-based choice from being overwritten by the
                    // branches below.
                    return;
                }
                // Light theme without a background image: both bars are set to true.
                Window window = ((BrowserActivity) TabManager.instance.activity).getWindow();
                View decorView = window.getDecorView();
                TaggedWrapper keyboard = new TaggedWrapper(decorView);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerV35(window, keyboard) : sdk >= 30 ? new InsetsControllerV30(window, keyboard) : new WindowSystemBars(window, keyboard)).setEdgeToEdgeStatusBar(true);
                Window window1 = ((BrowserActivity) TabManager.instance.activity).getWindow();
                View decorView1 = window1.getDecorView();
                TaggedWrapper keyboard1 = new TaggedWrapper(decorView1);
                int sdk1 = Build.VERSION.SDK_INT;
                (sdk1 >= 35 ? new InsetsControllerV35(window1, keyboard1) : sdk1 >= 30 ? new InsetsControllerV30(window1, keyboard1) : new WindowSystemBars(window1, keyboard1)).setEdgeToEdgeNavigationBar(true);
                return;
            }
            // Dark theme, whether forced by the setting or taken from the device: both bars are
            // set to false.
            Window window = ((BrowserActivity) TabManager.instance.activity).getWindow();
            View decorView = window.getDecorView();
            TaggedWrapper keyboard = new TaggedWrapper(decorView);
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new InsetsControllerV35(window, keyboard) : sdk >= 30 ? new InsetsControllerV30(window, keyboard) : new WindowSystemBars(window, keyboard)).setEdgeToEdgeStatusBar(false);
            Window window1 = ((BrowserActivity) TabManager.instance.activity).getWindow();
            View decorView1 = window1.getDecorView();
            TaggedWrapper keyboard1 = new TaggedWrapper(decorView1);
            int sdk1 = Build.VERSION.SDK_INT;
            (sdk1 >= 35 ? new InsetsControllerV35(window1, keyboard1) : sdk1 >= 30 ? new InsetsControllerV30(window1, keyboard1) : new WindowSystemBars(window1, keyboard1)).setEdgeToEdgeNavigationBar(false);
        }
    }

    @Override
    public final void setupNavBars() {
        // Needs a holder; unlike most methods, there is no null check here, and initWebView calls
        // this only after testing getHolder.
        HomeViewHolder holder = getHolder();
        NavBar3 topNavBar = holder.topNavBar;
        NavBarType type = NavBarType.home;
        // Both bars use the home configuration. The copy for location 0 is the top bar and the
        // copy for location 1 is the bottom bar.
        NavBarItem topConfig = NavBarItems.forType(type, 0);
        topConfig.location = 0;
        // ValueProvider2 kind 10 for the top bar and kind 11 for the bottom bar carry this page
        // into the bar callbacks.
        NavBar3.bind(topNavBar, topConfig, new ValueProvider2(10, this), null, null, null, 28);
        NavBar3 bottomNavBar = holder.bottomNavBar;
        NavBarItem bottomConfig = NavBarItems.forType(type, 1);
        bottomConfig.location = 1;
        NavBar3.bind(bottomNavBar, bottomConfig, new ValueProvider2(11, this), null, null, null, 28);
    }

    @Override
    public final void initWebView() {
        // Without a holder, the grid setup is skipped, but updateStyle still runs because it does
        // its own null check.
        HomeViewHolder holder = getHolder();
        if (holder != null) {
            HomeView home = holder.homeView;
            // The adapter is kept on the HomeView as well, so onThemeChanged can refresh it later.
            home.adapter = new HomeBarAdapter(home);
            home.getVb().recyclerView.setAdapter(home.adapter);
            RecyclerView recyclerView = home.getVb().recyclerView;
            // The grid has five columns.
            recyclerView.setLayoutManager(new GridLayoutManager(home.getContext(), 5));
            DragCallback dragCallback = new DragCallback(home, 1);
            DragCallback dropCallback = new DragCallback(home, 2);
            ValueProvider2 endCallback = new ValueProvider2(12, home);
            // The touch callback gets two DragCallbacks, kind 1 and kind 2, plus an end callback,
            // ValueProvider2 kind 12. All of them operate on the same HomeView.
            HomeItemTouchCallback touchCallback = new HomeItemTouchCallback(home, dragCallback, dropCallback, endCallback);
            home.setItemTouchHelper(new ItemTouchHelper(touchCallback));
            // The helper is stored first and then read back, so the one attached to the list is
            // the one the view keeps.
            home.getItemTouchHelper().attachToRecyclerView(home.getVb().recyclerView);
            // refreshData fills the grid before the fade-in starts.
            home.refreshData();
            // While enabledByDefault is set, one page skips the fade and clears the flag. Every
            // page created after that fades from alpha 0 to 1 over 800 ms.
            if (HomeView.enabledByDefault) {
                HomeView.enabledByDefault = false;
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(home.getVb().root, "alpha", 0.0f, 1.0f);
                animator.setDuration(800L);
                animator.start();
            }
            // The HomeView can ask this page to act as the home page through LocalHomeAction kind
            // 1.
            home.setRequestHomePage$app_release(new LocalHomeAction(this, 1));
            loadItems();
        }
        // Style runs after the grid, and the nav bars are bound last, only when views exist.
        updateStyle();
        if (getHolder() != null) {
            setupNavBars();
        }
    }

    /**
     * Focus does not change bar visibility on this page.
     */
    @Override
    public final void setBarsVisible(boolean isFocused) {
    }

    @Override
    public final View getRootView() {
        // Requires the holder to exist; there is no null check.
        RelativeLayout root = getHolder().root;
        return root;
    }

    @Override
    public final void onDestroy() {
        // After the base teardown, the system bars are reset to the plain theme look and both nav
        // bars are refreshed.
        super.onDestroy();
        applyBarStyle(null);
        HomeViewHolder holder = getHolder();
        if (holder != null) {
            holder.topNavBar.refresh();
        }
        HomeViewHolder holder2 = getHolder();
        if (holder2 != null) {
            holder2.bottomNavBar.refresh();
        }
    }

    /**
     * Reads the stored home setting. iconName is the background image source and getIconColor is a
     * color string for Color.parseColor.
     */
    public final ToolbarStyle getStyle() {
        return (ToolbarStyle) SettingsKeys.localHomeSetting.get();
    }

    public final HomeViewHolder getHolder() {
        return (HomeViewHolder) home$delegate.getValue();
    }

    public final void loadItems() {
        // The DAO comes from the lazily created HomeItemDB. The query runs in a coroutine started
        // by StringUtils.launch, with ActionDispatcher4 kind 22 bound to this page as the
        // callback.
        HomeItemRepository dao = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
        ActionDispatcher4 callback = new ActionDispatcher4(22, this);
        StringUtils.launch(new SuspendLambdaTask(15, null, dao, callback));
    }

    /**
     * Applies the home setting to the header. The spacer is shown when showIcon is set. Style 0
     * shows the logo; any other style shows the title text in the icon color. It then styles the
     * outlined search bar, the background image and the nav bar icon colors.
     */
    public final void updateStyle() {
        HomeViewHolder holder = getHolder();
        if (holder != null) {
            HomeView home = holder.homeView;
            // 0 and 8 are View.VISIBLE and View.GONE.
            home.getVb().spacer.setVisibility(home.getSetting().showIcon ? 0 : 8);
            if (home.getSetting().style == 0) {
                home.getVb().logo.setVisibility(0);
                home.getVb().titleText.setVisibility(8);
            } else {
                home.getVb().logo.setVisibility(8);
                home.getVb().titleText.setVisibility(0);
                home.getVb().titleText.setText(home.getSetting().defaultTitle);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                // This applies to every color read from the setting.
                home.getVb().titleText.setTextColor(Color.parseColor(home.getSetting().getIconColor()));
            }
            // Transparent fill with a border of borderWidth pixels in the icon color. The corner
            // radius reuses the textSize value.
            GradientDrawable gradientDrawable = new GradientDrawable();
            int iParseColor = Color.parseColor(home.getSetting().getIconColor());
            gradientDrawable.setColor(0);
            gradientDrawable.setCornerRadius(home.getSetting().textSize);
            gradientDrawable.setStroke(home.getSetting().borderWidth, iParseColor);
            home.getVb().searchBar.setVisibility(home.getSetting().showHeader ? 0 : 8);
            home.getVb().searchBar.setBackground(gradientDrawable);
            // The height is written directly into the existing layout params.
            home.getVb().searchBar.getLayoutParams().height = home.getSetting().height;
            home.getVb().searchIcon.setImageTintList(ColorStateList.valueOf(iParseColor));
            // Taps on the bar go to NoopClickListener kind 3. A long press and the search icon go
            // to HomeView-bound listeners.
            home.getVb().searchBar.setOnClickListener(new NoopClickListener(3));
            home.getVb().searchBar.setOnLongClickListener(new HomeLongClickListener(home, 0));
            home.getVb().searchIcon.setOnClickListener(new HomeClickListener(home, 0));
            HomeViewHolder holder2 = getHolder();
            if (holder2 != null) {
                ImageView imageView = holder2.iconView;
                int nightMode = ((Number) SettingsKeys.nightMode.get()).intValue();
                // background image only in the light theme, plain layout color otherwise
                if (nightMode != ThemeOptions.DARK.number
                        && (nightMode == ThemeOptions.LIGHT.number
                                || (APP.instance.getResources().getConfiguration().uiMode & 0x30) != 32)) {
                    // The image is loaded only in the light theme and only when the style names
                    // one.
                    String str = getStyle().iconName;
                    if (str != null) {
                        ImageLoader singleton = CacheHolder.getInstance(imageView.getContext());
                        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageView.getContext());
                        requestBuilder.data = str;
                        // The request targets the icon view, adds transformation kind 0 under
                        // transformationKey, and is queued on the shared loader for this context.
                        ImageTargets.into(requestBuilder, imageView);
                        ImageTransformation transformation = new ImageTransformation(0);
                        ExtrasBuilder extras = requestBuilder.extras();
                        ExtrasKey key = ImageRequestUtil.transformationKey;
                        extras.map.put(key, transformation);
                        singleton.enqueue(requestBuilder.build());
                    } else {
                        // Without an image, the plain layout_bg color from the current theme fills
                        // the view.
                        imageView.setImageDrawable(new ColorDrawable(ChainBase.colorOf("layout_bg")));
                    }
                } else {
                    imageView.setImageDrawable(new ColorDrawable(ChainBase.colorOf("layout_bg")));
                }
            }
            // Both nav bars take the style's icon color.
            holder.topNavBar.setIconColor(Color.parseColor(getStyle().getIconColor()));
            holder.bottomNavBar.setIconColor(Color.parseColor(getStyle().getIconColor()));
        }
    }

    @Override
    public final void onThemeChanged() {
        // Order matters: the system bars first, then header views, then the grid adapter, so icons
        // pick up the new theme last.
        applyBarStyle(null);
        updateStyle();
        HomeViewHolder holder = getHolder();
        if (holder != null) {
            HomeBarAdapter adapter = holder.homeView.adapter;
            if (adapter != null) {
                adapter.refresh();
            }
        }
    }

    @Override
    public final String getTitle() {
        return Destination.home.title;
    }

    @Override
    public final boolean canGoBack() {
        // True only while the grid is in edit mode, which is exactly when goBack has something to
        // do.
        HomeViewHolder holder = getHolder();
        return holder != null && holder.homeView.getEdmode();
    }

    /**
     * The pager has settled on the home page again: icons added or removed while another page was
     * shown (HomeItemRepository refreshes only the home pages on screen) are loaded again.
     */
    @Override
    public final void onShow() {
        super.onShow();
        if (this.created) {
            loadItems();
        }
    }

    /** Applies changed home settings to the page: bars, style and the icon grid. */
    @Override
    public final Object refresh() {
        onThemeChanged();
        return kotlin.Unit.INSTANCE;
    }
}
