package module.home.localhome.ui;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Adapter;
import unnamed.CacheHolder;
import unnamed.CaptureUtils;
import unnamed.ClickAction;
import unnamed.HomeViewSettingBinding;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestUtil;
import unnamed.LifecycleHolder;
import unnamed.LocalHomeController;
import unnamed.Logger2;
import unnamed.PostAction;
import unnamed.ProgressChangeListener;
import unnamed.RootViewProvider;
import unnamed.SettingsCallback;
import unnamed.SettingsKeys;
import unnamed.SettingsLifecycleObserver;
import unnamed.SettingsObserver;
import unnamed.StateHolder4;
import unnamed.StringUtils;
import unnamed.TabManager;
import unnamed.TabManager2;
import unnamed.ToolbarStyle;
import unnamed.WebChromeInputDialogBinding;
import unnamed.WebContent;

import view.MyImageViewCompat;

public final class HomeViewSettingActivity extends StateHolder4 {
    public static final int DEFAULT_VALUE = 0;
    public Bitmap backgroundBitmap;
    public ToolbarStyle settings;
    public final SettingsObserver settingsObserver = new SettingsObserver(1, this);

    /**
     * Redraws the search box preview from the settings as a transparent rounded outline, with a QR
     * icon tinted in the same color and the stored height. Changing the layout params alone does
     * not re-measure the view, which is why requestLayout follows.
     */
    public static void applyCardStyle(HomeViewSettingActivity activity) {
        GradientDrawable drawable = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // stored icon color fails here and in initViews.
        int strokeColor = Color.parseColor(activity.getSettings().getIconColor());
        // A fill of 0 is fully transparent, so only the stroke in the icon color shows.
        drawable.setColor(0);
        drawable.setCornerRadius(activity.getSettings().textSize);
        drawable.setStroke(activity.getSettings().borderWidth, strokeColor);
        ((HomeViewSettingBinding) activity.getBinding()).searchBoxPreview.setBackground(drawable);
        ((HomeViewSettingBinding) activity.getBinding()).qrIcon.setImageTintList(ColorStateList.valueOf(strokeColor));
        ((HomeViewSettingBinding) activity.getBinding()).searchBoxPreview.getLayoutParams().height = activity.getSettings().height;
        ((HomeViewSettingBinding) activity.getBinding()).searchBoxPreview.requestLayout();
    }

    // Refreshes every visible local home page so it picks up the changed settings
    public static void releaseBindings() {
        TabManager manager = TabManager.instance;
        manager.getClass();
        // The tab list is a CopyOnWriteArrayList, so the loop walks a snapshot and tabs added or
        // removed meanwhile neither throw nor are visited.
        Iterator iterator = ((CopyOnWriteArrayList) manager.tabList).iterator();
        while (iterator.hasNext()) {
            Iterator tabIterator = ((TabManager2) iterator.next()).getTabs().iterator();
            while (tabIterator.hasNext()) {
                WebContent tab = (WebContent) tabIterator.next();
                // Only visible local home pages are refreshed; hidden ones and other tab types are
                // left as they are.
                if (tab instanceof LocalHomeController && tab.visible) {
                    LocalHomeController controller = (LocalHomeController) tab;
                    // Anything thrown by one page is swallowed, so the remaining pages are still
                    // refreshed.
                    try {
                        controller.setListener(null);
                        controller.refresh();
                        controller.reload();
                    } catch (Throwable t) {
                    }
                }
            }
        }
    }

    /**
     * Pushes the current settings into every preview view and seek bar; getSettings throws if
     * settings is not loaded yet.
     */
    public final void initViews() {
        int textColor = Color.parseColor(getSettings().getIconColor());
        ((EditText) ((HomeViewSettingBinding) getBinding()).logoLayBinding.content).setTextColor(textColor);
        // INVISIBLE rather than GONE keeps the title's space, so hiding it does not shift the
        // preview layout.
        if (getSettings().showText) {
            ((EditText) ((HomeViewSettingBinding) getBinding()).logoLayBinding.content).setVisibility(View.VISIBLE);
        } else {
            ((EditText) ((HomeViewSettingBinding) getBinding()).logoLayBinding.content).setVisibility(View.INVISIBLE);
        }
        Object icon = getSettings().iconName;
        MyImageViewCompat imageView = ((HomeViewSettingBinding) getBinding()).bgImage;
        // With no iconName the background falls back to the plain white color resource.
        Object obj = icon != null ? icon : Integer.valueOf(R.color.white);
        ImageLoader imageLoader = CacheHolder.getInstance(imageView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
        builder.data = obj;
        ImageRequestUtil.into(builder, imageView);
        imageLoader.load(builder.build());
        ((EditText) ((HomeViewSettingBinding) getBinding()).logoLayBinding.content).setText(getSettings().defaultTitle);
        applyCardStyle(this);
        // Progress is the truncated integer part of textSize, so 12.7 shows as 12. ProgressBar
        // clamps to the max set here (100), so a stored 150 shows as 100.
        AppCompatSeekBar seekBar = ((HomeViewSettingBinding) getBinding()).textSizeBar;
        ((HomeViewSettingBinding) getBinding()).textSizeBar.setMax(100);
        ((HomeViewSettingBinding) getBinding()).textSizeBar.setProgress((int) getSettings().textSize);
        ((HomeViewSettingBinding) getBinding()).textSizeBar.setOnSeekBarChangeListener(new ProgressChangeListener(0, this));
        // Border width uses a 0 to 50 scale; a stored width above 50 displays as 50 without
        // changing the setting.
        AppCompatSeekBar borderSeekBar = ((HomeViewSettingBinding) getBinding()).borderWidthBar;
        borderSeekBar.setMax(50);
        borderSeekBar.setProgress(getSettings().borderWidth);
        // Each listener is attached after its setProgress, so on the first call the initial value
        // fires no change callback.
        borderSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(1, this));
        AppCompatSeekBar heightSeekBar = ((HomeViewSettingBinding) getBinding()).heightBar;
        heightSeekBar.setMax(200);
        heightSeekBar.setProgress(getSettings().height);
        heightSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(2, this));
    }

    @Override
    public final void finish() {
        // Any path that calls finish saves the settings. The edited title is copied in first, then
        // everything is stored, then open home pages are refreshed, so a refresh reading the
        // stored setting sees the new values.
        ToolbarStyle toolbarStyle = getSettings();
        String string = ((EditText) ((HomeViewSettingBinding) getBinding()).logoLayBinding.content).getText().toString();
        // getClass throws NullPointerException if the text is null, so a null title is never
        // stored.
        string.getClass();
        toolbarStyle.defaultTitle = string;
        SettingsKeys settingsKey = SettingsKeys.localHomeSetting;
        settingsKey.save(getSettings());
        releaseBindings();
        super.finish();
    }

            @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Settings must be loaded before initViews or any click handler runs, since getSettings
        // throws while settings is unset.
        SettingsKeys settingsKey = SettingsKeys.localHomeSetting;
        Object obj = settingsKey.load();
        // A null result from load throws NullPointerException here rather than failing later in
        // getSettings.
        obj.getClass();
        this.settings = (ToolbarStyle) obj;
        ((HomeViewSettingBinding) getBinding()).contentLayout.post(new PostAction(this, 0));
        ((HomeViewSettingBinding) getBinding()).cardPhone.post(new PostAction(this, 1));
        // The two posted actions run later on the UI thread, after this synchronous initViews
        // call.
        initViews();
        ((HomeViewSettingBinding) getBinding()).goBack.setOnClickListener(new ClickAction(this, 0));
        ((HomeViewSettingBinding) getBinding()).iconColor.setOnClickListener(new ClickAction(this, 1));
        ((HomeViewSettingBinding) getBinding()).img.setOnClickListener(new ClickAction(this, 2));
        ((HomeViewSettingBinding) getBinding()).reset.setOnClickListener(new ClickAction(this, 3));
        ((HomeViewSettingBinding) getBinding()).searchBox.setOnClickListener(new ClickAction(this, 4));
        ((HomeViewSettingBinding) getBinding()).showLogo.setOnClickListener(new ClickAction(this, 5));
        // The settings observer is added to its own list and registered against this activity's
        // lifecycle.
        LifecycleHolder holder = getLifecycleHolder();
        holder.getClass();
        SettingsObserver observer = this.settingsObserver;
        observer.getClass();
        SettingsCallback callback = new SettingsCallback(observer, null);
        SettingsLifecycleObserver settingsLifecycleObserver = new SettingsLifecycleObserver(observer, callback);
        observer.observers.add(settingsLifecycleObserver);
        Adapter.register(holder.lifecycle, settingsLifecycleObserver);
    }

            @Override
    public final RootViewProvider inflateBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.home_view_setting_activity, null, false);
        int id = R.id.bgimg;
        // Each required view is looked up in turn and id always holds the one just searched, so
        // the shared error at the end names the first missing view; the method then returns null
        // instead of a binding.
        MyImageViewCompat imageView = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
        if (imageView != null) {
            id = R.id.cardFrlay;
            FrameLayout frameLayout = (FrameLayout) CaptureUtils.findViewByIdRecursive(rootView, id);
            if (frameLayout != null) {
                id = R.id.cardPhone;
                MaterialCardView materialCardView = (MaterialCardView) CaptureUtils.findViewByIdRecursive(rootView, id);
                if (materialCardView != null) {
                    id = R.id.gj;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                    if (linearLayoutCompat != null) {
                        id = R.id.goback;
                        MyImageViewCompat imageView2 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                        if (imageView2 != null) {
                            id = R.id.iconcolor;
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                            if (linearLayoutCompat2 != null) {
                                id = R.id.img;
                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                if (linearLayoutCompat3 != null) {
                                    id = R.id.logo1;
                                    MyImageViewCompat imageView3 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                    if (imageView3 != null) {
                                        id = R.id.logo2;
                                        MyImageViewCompat imageView4 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                        if (imageView4 != null) {
                                            id = R.id.logo3;
                                            MyImageViewCompat imageView5 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                            if (imageView5 != null) {
                                                id = R.id.logo4;
                                                MyImageViewCompat imageView6 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                if (imageView6 != null) {
                                                    id = R.id.logo5;
                                                    MyImageViewCompat imageView7 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                    if (imageView7 != null) {
                                                        id = R.id.logoLay;
                                                        View logoLay = CaptureUtils.findViewByIdRecursive(rootView, id);
                                                        if (logoLay != null) {
                                                            FrameLayout frameLayout2 = (FrameLayout) logoLay;
                                                            int id2 = R.id.titleView;
                                                            // titleView is searched inside logoLay, not the
                                                            // root, and is reported with logoLay's resources
                                                            // before returning null early.
                                                            EditText editText = (EditText) CaptureUtils.findViewByIdRecursive(logoLay, id2);
                                                            if (editText == null) {
                                                                Logger2.error("Missing required view with ID: ".concat(logoLay.getResources().getResourceName(id2)));
                                                                return null;
                                                            }
                                                            WebChromeInputDialogBinding webChromeInputDialogBinding = new WebChromeInputDialogBinding(frameLayout2, editText, 3);
                                                            id = R.id.more;
                                                            MyImageViewCompat imageView8 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                            if (imageView8 != null) {
                                                                id = R.id.morelay;
                                                                FrameLayout frameLayout3 = (FrameLayout) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                                if (frameLayout3 != null) {
                                                                    id = R.id.qricon;
                                                                    MyImageViewCompat imageView9 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                                    if (imageView9 != null) {
                                                                        id = R.id.reset;
                                                                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                                        if (linearLayoutCompat4 != null) {
                                                                            id = R.id.sbcx;
                                                                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                                            if (appCompatSeekBar != null) {
                                                                                id = R.id.sbsskgd;
                                                                                AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                                                if (appCompatSeekBar2 != null) {
                                                                                    id = R.id.sbyhd;
                                                                                    AppCompatSeekBar appCompatSeekBar3 = (AppCompatSeekBar) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                                                    if (appCompatSeekBar3 != null) {
                                                                                        id = R.id.searchBox;
                                                                                        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                                                        if (linearLayoutCompat5 != null) {
                                                                                            id = R.id.showLogo;
                                                                                            LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(rootView, id);
                                                                                            if (linearLayoutCompat6 != null) {
                                                                                                // The root view is cast to DrawerLayout, so the
                                                                                                // layout's root element must be one or this cast
                                                                                                // throws ClassCastException.
                                                                                                return new HomeViewSettingBinding((DrawerLayout) rootView, imageView, frameLayout, materialCardView, linearLayoutCompat, imageView2, linearLayoutCompat2, linearLayoutCompat3, webChromeInputDialogBinding, imageView9, linearLayoutCompat4, appCompatSeekBar, appCompatSeekBar2, appCompatSeekBar3, linearLayoutCompat5, linearLayoutCompat6);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Fails with an exception naming setting whenever settings is still null. The throw null after
     * the helper ensures the method never returns null even if the helper returns.
     */
    public final ToolbarStyle getSettings() {
        ToolbarStyle toolbarStyle = this.settings;
        if (toolbarStyle != null) {
            return toolbarStyle;
        }
        StringUtils.throwUninitializedProperty("setting");
        throw null;
    }
}
