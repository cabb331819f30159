/*
 * Settings screen for the look of the local home page. onCreate loads the stored ToolbarStyle and
 * binds it to a preview (title, background image, search box card) and to three seek bars; finish
 * copies in the edited title, saves the style and refreshes the visible local home tabs. initViews
 * redraws the whole preview from the settings and runs again whenever a new background is picked,
 * while applyCardStyle redraws only the search box. settings must be loaded before any other
 * method runs, or getSettings throws.
 */
package module.home.localhome.ui;

import android.net.Uri;
import android.graphics.BitmapFactory;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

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

import unnamed.CacheHolder;
import unnamed.CachedPreference;
import unnamed.ClickAction;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.databinding.HomeViewSettingActivityBinding;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTargets;
import unnamed.LocalHomeController;
import unnamed.PostAction;
import unnamed.ProgressChangeListener;
import unnamed.SettingsKeys;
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
    /**
     * Last decoded background; it is set on the main thread together with iconName.
     */
    public Bitmap backgroundBitmap;
    /**
     * Null until onCreate loads it from the localHomeSetting preference; other code reads it
     * through getSettings.
     */
    public ToolbarStyle settings;
    /**
     * Registered in onCreate as the back-press callback, tied to this activity's lifecycle.
     */
    public final SettingsObserver settingsObserver = new SettingsObserver(1, this);
    /** Picks the background image; the picked image goes to onImagePicked. */
    public final ActivityResultLauncher<String> imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

    /**
     * Shows the picked image as the preview background and keeps it, saved as a PNG file in the
     * app's files, as the home background (iconName). The decoding runs off the main thread.
     */
    public final void onImagePicked(Uri uri) {
        // GetContent delivers null when the user cancels, so the settings stay as they were.
        if (uri == null) {
            return;
        }
        // Reading, decoding and writing the file happen on a new thread; the results come back to
        // the main thread through runOnUiThread.
        new Thread(() -> {
            Bitmap bitmap = null;
            String path = null;
            try (InputStream stream = getContentResolver().openInputStream(uri)) {
                // openInputStream can return null, and decodeStream returns null for data that is
                // not an image; in both cases no file is written.
                bitmap = stream == null ? null : BitmapFactory.decodeStream(stream);
                if (bitmap != null) {
                    // A random UUID name gives each pick its own file under home_bg instead of
                    // overwriting an earlier one.
                    File file = new File(getFilesDir(), "home_bg/" + UUID.randomUUID() + ".png");
                    // Creates home_bg on first use and does nothing if it already exists.
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    // The path is set only after the file has been written and closed, so any
                    // failure before that point leaves it null.
                    path = file.getAbsolutePath();
                }
            } catch (Exception e) {
                // Any failure in opening, decoding or writing drops the bitmap, and the path stays
                // null.
                bitmap = null;
            }
            // Copied into effectively final locals so that the UI lambda can capture them.
            Bitmap picked = bitmap;
            String picture = path;
            runOnUiThread(() -> {
                // Without a saved file, neither the preview nor the settings change, so a failed
                // pick is silently ignored.
                if (picture == null) {
                    return;
                }
                this.backgroundBitmap = picked;
                getSettings().iconName = picture;
                // Redraws the preview with the new iconName and rebinds the seek bars.
                initViews();
            });
        }).start();
    }

    /**
     * Styles the preview search box from the settings: a transparent fill, a corner radius taken
     * from textSize, a stroke of borderWidth pixels in the icon colour, and a height taken from
     * height. For example, textSize 20, borderWidth 3 and height 120 give a 20 px radius, a 3 px
     * border and a 120 px tall box.
     */
    public static void applyCardStyle(HomeViewSettingActivity activity) {
        GradientDrawable drawable = new GradientDrawable();
        // parseColor throws IllegalArgumentException if the stored colour string cannot be parsed.
        int strokeColor = Color.parseColor(activity.getSettings().getIconColor());
        // A colour of 0 is fully transparent, so only the stroke is drawn.
        drawable.setColor(0);
        drawable.setCornerRadius(activity.getSettings().textSize);
        drawable.setStroke(activity.getSettings().borderWidth, strokeColor);
        ((HomeViewSettingActivityBinding) activity.getBinding()).searchBox.setBackground(drawable);
        ((HomeViewSettingActivityBinding) activity.getBinding()).qricon.setImageTintList(ColorStateList.valueOf(strokeColor));
        ((HomeViewSettingActivityBinding) activity.getBinding()).searchBox.getLayoutParams().height = activity.getSettings().height;
        ((HomeViewSettingActivityBinding) activity.getBinding()).searchBox.requestLayout();
    }

    // Refreshes every visible local home page so it picks up the changed settings
    public static void releaseBindings() {
        TabManager manager = TabManager.instance;
        manager.getClass();
        // A CopyOnWriteArrayList iterator walks a snapshot, so tabs added or removed during the
        // loop cause no ConcurrentModificationException.
        Iterator iterator = ((CopyOnWriteArrayList) manager.tabList).iterator();
        while (iterator.hasNext()) {
            Iterator tabIterator = ((TabManager2) iterator.next()).getTabs().iterator();
            while (tabIterator.hasNext()) {
                WebContent tab = (WebContent) tabIterator.next();
                // Only visible LocalHomeController tabs are refreshed; hidden ones are skipped
                // here.
                if (tab instanceof LocalHomeController && tab.visible) {
                    LocalHomeController controller = (LocalHomeController) tab;
                    // Any Throwable is swallowed, so one failing tab neither stops the others nor
                    // blocks finish.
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

    public final void initViews() {
        // The same colour is used for the title text and, in applyCardStyle, for the search box
        // stroke and the QR icon tint.
        int textColor = Color.parseColor(getSettings().getIconColor());
        ((EditText) ((HomeViewSettingActivityBinding) getBinding()).logoLay.titleView).setTextColor(textColor);
        // INVISIBLE keeps the title's space, so the preview layout does not shift when it is
        // toggled.
        if (getSettings().showText) {
            ((EditText) ((HomeViewSettingActivityBinding) getBinding()).logoLay.titleView).setVisibility(View.VISIBLE);
        } else {
            ((EditText) ((HomeViewSettingActivityBinding) getBinding()).logoLay.titleView).setVisibility(View.INVISIBLE);
        }
        Object icon = getSettings().iconName;
        com.obtezo.bbrowser.view.MyImageViewCompat imageView = ((HomeViewSettingActivityBinding) getBinding()).bgimg;
        // With no picked image, the white colour resource is used as the image data.
        Object obj = icon != null ? icon : Integer.valueOf(R.color.white);
        ImageLoader imageLoader = CacheHolder.getInstance(imageView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
        builder.data = obj;
        ImageTargets.into(builder, imageView);
        // The request is enqueued and loads asynchronously into bgimg.
        imageLoader.enqueue(builder.build());
        ((EditText) ((HomeViewSettingActivityBinding) getBinding()).logoLay.titleView).setText(getSettings().defaultTitle);
        applyCardStyle(this);
        // The corner-radius bar runs from 0 to 100 and starts at textSize truncated to int; each
        // bar gets its own ProgressChangeListener case (0, 1 or 2).
        AppCompatSeekBar seekBar = ((HomeViewSettingActivityBinding) getBinding()).sbyhd;
        ((HomeViewSettingActivityBinding) getBinding()).sbyhd.setMax(100);
        ((HomeViewSettingActivityBinding) getBinding()).sbyhd.setProgress((int) getSettings().textSize);
        ((HomeViewSettingActivityBinding) getBinding()).sbyhd.setOnSeekBarChangeListener(new ProgressChangeListener(0, this));
        // The border-width bar runs from 0 to 50.
        AppCompatSeekBar borderSeekBar = ((HomeViewSettingActivityBinding) getBinding()).sbcx;
        borderSeekBar.setMax(50);
        borderSeekBar.setProgress(getSettings().borderWidth);
        borderSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(1, this));
        // The height bar runs from 0 to 200; a stored height above 200 shows as 200, but the
        // setting keeps its value until the bar is moved.
        AppCompatSeekBar heightSeekBar = ((HomeViewSettingActivityBinding) getBinding()).sbsskgd;
        heightSeekBar.setMax(200);
        heightSeekBar.setProgress(getSettings().height);
        heightSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(2, this));
    }

    @Override
    public final void finish() {
        // The title is read from the EditText only here, so typed text reaches the settings only
        // when the screen finishes.
        ToolbarStyle toolbarStyle = getSettings();
        String string = ((EditText) ((HomeViewSettingActivityBinding) getBinding()).logoLay.titleView).getText().toString();
        string.getClass();
        toolbarStyle.defaultTitle = string;
        CachedPreference settingsKey = SettingsKeys.localHomeSetting;
        // Saves the whole style, including any seek bar and background changes made while the
        // screen was open.
        settingsKey.set(getSettings());
        // Runs after the save, so the pages it reloads can pick up the stored values.
        releaseBindings();
        super.finish();
    }

            @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CachedPreference settingsKey = SettingsKeys.localHomeSetting;
        Object obj = settingsKey.get();
        // Throws NullPointerException if the preference has no value.
        obj.getClass();
        // Must be assigned before initViews and the listeners run, since they all read
        // getSettings.
        this.settings = (ToolbarStyle) obj;
        ((HomeViewSettingActivityBinding) getBinding()).cardFrlay.post(new PostAction(this, 0));
        ((HomeViewSettingActivityBinding) getBinding()).cardPhone.post(new PostAction(this, 1));
        initViews();
        ((HomeViewSettingActivityBinding) getBinding()).goback.setOnClickListener(new ClickAction(this, 0));
        ((HomeViewSettingActivityBinding) getBinding()).iconcolor.setOnClickListener(new ClickAction(this, 1));
        ((HomeViewSettingActivityBinding) getBinding()).img.setOnClickListener(new ClickAction(this, 2));
        ((HomeViewSettingActivityBinding) getBinding()).reset.setOnClickListener(new ClickAction(this, 3));
        ((HomeViewSettingActivityBinding) getBinding()).searchBox.setOnClickListener(new ClickAction(this, 4));
        ((HomeViewSettingActivityBinding) getBinding()).showLogo.setOnClickListener(new ClickAction(this, 5));
        // The back callback is registered against this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, this.settingsObserver);
    }

            @Override
    public final ViewBinding createBinding() {
        return HomeViewSettingActivityBinding.inflate(getLayoutInflater());
    }

    public final ToolbarStyle getSettings() {
        ToolbarStyle toolbarStyle = this.settings;
        if (toolbarStyle != null) {
            return toolbarStyle;
        }
        // throwUninitializedProperty always throws; the throw null below is unreachable and only
        // satisfies the compiler's return check.
        StringUtils.throwUninitializedProperty("setting");
        throw null;
    }
}
