/*
 * Common base for the app's activities: before the parent onCreate it applies the screen
 * orientation chosen in settings, and afterwards it stores itself as context and styles the status
 * and navigation bars for night or day. Subclasses turn these steps off by overriding
 * enableInitScreenOrientation or enableInitBar. startLuckImageSelect opens a single-image picker,
 * loads the chosen file as a Bitmap through Glide and passes it to selectLuckImageCallBack, which
 * subclasses override to receive it.
 */
package com.obtezo.bbrowser.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.obtezo.bbrowser.APP;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import engine.PictureImageEngine;

import java.util.ArrayList;

import unnamed.DataPartsKt;
import unnamed.OrientationEvent;
import unnamed.OrientationOptions;
import unnamed.SettingsKeys;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate assigns this activity to it; the Glide load of a picked image uses it as
     * its context.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. The option looked up from the stored setting must be an
        // OrientationEvent or the cast throws.
        if (enableInitScreenOrientation()) {
            initScreenOrientation((OrientationEvent) OrientationOptions.INSTANCE.getOption(SettingsKeys.screenOrientation.get()));
        }
        super.onCreate(savedInstanceState);
        context = this;
        if (enableInitBar()) {
            initBar();
        }
    }

    public void initBar() {
        //设置状态栏状态
        int mode = DataPartsKt.getPrefs(APP.instance).getValue().preferences.getInt("MODE_NIGHT", -1);
        // Night styling when MODE_NIGHT is 2, or when it is -1 (also the value getInt returns when
        // the key is absent) and the system configuration reports night mode. For example, a
        // stored 1 gives day styling even while the system is in night mode, and an absent key
        // follows the system.
        boolean b =
                (mode == 2) || (mode==-1&&(APP.instance.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        // Both branches make the same ImmersionBar calls. They differ only in the colour ("#000000" or
        // "#FFFFFF") and in the boolean passed to the two dark-icon calls (false for dark, true for light).
        if (b) {
            ImmersionBar d = ImmersionBar.with(this);

            d.transparentStatusBar();
            d.statusBarColor("#000000");
            d.statusBarDarkFont(
                    false, 0.2f);

            d.navigationBarColor("#000000");

            d.navigationBarDarkIcon(false, 0.2f);
            d.fitsSystemWindows(true);
            d.keyboardEnable(
                    false);
            d.init();


        } else {
            ImmersionBar d = ImmersionBar.with(this);
            d.transparentStatusBar();

            d.statusBarColor("#FFFFFF");
            d.statusBarDarkFont(
                    true, 0.2f);
            d.navigationBarColor("#FFFFFF");

            d.navigationBarDarkIcon(true, 0.2f);
            d.fitsSystemWindows(true);
            d.keyboardEnable(
                    false);

            d.init();
        }
    }

    /**
     * Passes the option's orientation field straight to setRequestedOrientation; a subclass can
     * override this to choose differently.
     */
    public void initScreenOrientation(OrientationEvent m) {
        setRequestedOrientation(m.orientation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Opens the picker in SINGLE mode with at most one item and a file-size filter of 3072L; the
     * picked result arrives later through the listener, not as a return value.
     */
    public void startLuckImageSelect() {
        PictureSelector selector = PictureSelector.create(this);
        PictureSelectionModel model = new PictureSelectionModel(selector, 1);
        model.setSelectionMode(SelectModeConfig.SINGLE);
        model.setFilterMaxFileSize(3072L);
        model.setImageEngine(PictureImageEngine.create());
        model.setMaxSelectNum(1);

        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            // Cancelling the picker does nothing, so selectLuckImageCallBack is not called in that
            // case.
            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(ArrayList<LocalMedia> localMedia) {
                // Only the first entry is used; a null or empty list ends the flow without any
                // callback.
                if (localMedia != null && localMedia.size() > 0) {
                    LocalMedia m = localMedia.get(0);
                    RequestBuilder<Bitmap> requestBuilder = Glide.
                            with(context).
                            asBitmap()
                            .load(m.getPath());
                    // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the bitmap is
                    // decoded at the image's own dimensions instead of being scaled to a view.
                    requestBuilder.into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                      @Nullable Transition<? super Bitmap> transition) {

                            final Bitmap[] bitmap = {(Bitmap) resource};
                            // Any exception thrown by the subclass callback is caught and dropped
                            // here.
                            try {
                                selectLuckImageCallBack(bitmap[0]);
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                }
            }
        });
    }

    /**
     * Hook that receives the picked image; the default ignores it.
     */
    public void selectLuckImageCallBack(Bitmap bitmap) {
    }

    /**
     * Return false to skip initBar in onCreate.
     */
    public boolean enableInitBar() {
        return true;
    }

    /**
     * Return false to skip applying the stored orientation in onCreate.
     */
    public boolean enableInitScreenOrientation() {
        return true;
    }

    public boolean enableSwipe() {
        return false;
    }
}
