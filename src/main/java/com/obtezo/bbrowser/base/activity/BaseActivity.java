package com.obtezo.bbrowser.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.b;
import com.bumptech.glide.h_2;
import com.obtezo.bbrowser.APP;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.m_2;
import com.luck.picture.lib.n_2;

import engine.PictureImageEngine;

import h0.c_2;

import java.util.List;

import k0.d_2;

import orientation.ScreenOrientation;

import settings.AppSettings;

import x0.f_2;

/**
 * Base for app activities. Subclasses opt out of the orientation and bar setup through the enable
 * hooks.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate. Only the bar setup waits until after
        // it.
        if (enableInitScreenOrientation()) {
            initScreenOrientation(AppSettings.getInstance().getScreenOrientation());
        }
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate, so it is still null for anything that runs inside
        // super.onCreate.
        context = this;
        if (enableInitBar()) {
            initBar();
        }
    }

    public void initBar() {
        //设置状态栏状态
        int mode = APP.instance.prefs.getInt("MODE_NIGHT", -1);
        // With mode 2 the dark branch is taken. With -1, which is also the default when the key is
        // absent, the system night flag decides. Any other value gives the light branch.
        boolean b =
                (mode == 2) || (mode==-1&&(APP.instance.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        // Both branches make the same f_2 calls. They differ only in the colour ("#000000" or
        // "#FFFFFF") and in the boolean passed to r and l (false for dark, true for light).
        if (b) {
            f_2 d = f_2.u(this);

            d.n();
            d.q("#000000");
            d.r(
                    false, 0.2f);

            d.k("#000000");

            d.l(false, 0.2f);
            d.d(true);
            d.j(
                    false);
            d.h();


        } else {
            f_2 d = f_2.u(this);
            d.n();

            d.q("#FFFFFF");
            d.r(
                    true, 0.2f);
            d.k("#FFFFFF");

            d.l(true, 0.2f);
            d.d(true);
            d.j(
                    false);

            d.h();
        }
    }

    public void initScreenOrientation(ScreenOrientation m) {
        setRequestedOrientation(m.requestOrientation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Result arrives asynchronously. Cancelling does nothing.
     */
    public void startLuckImageSelect() {
        n_2 selector = new n_2(this);
        m_2 model = new m_2(selector, 1);
        model.a.t = 1;
        model.a(3072L);
        model.c(PictureImageEngine.create());
        model.a.p0 = 1;

        model.b(new i5.f_2<LocalMedia>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void a(List<LocalMedia> localMedia) {
                // A null or empty result does nothing. Only the first selected item is used and
                // the rest are ignored.
                if (localMedia != null && localMedia.size() > 0) {
                    LocalMedia m = localMedia.get(0);
                    h_2 requestBuilder = b.
                            e(context).
                            l()
                            .A(m.b);
                    requestBuilder.x(new c_2(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                        @Override
                        public void e(@NonNull Object resource,
                                      @Nullable i0.b transition) {

                            // The cast sits outside the try, so only exceptions thrown by the
                            // callback are swallowed.
                            final Bitmap[] bitmap = {(Bitmap) resource};
                            try {
                                selectLuckImageCallBack(bitmap[0]);
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void g(@Nullable Drawable placeholder) {
                        }
                    }, null, requestBuilder, d_2.a);
                }
            }
        });
    }

    /**
     * Default is a no-op. Override it to receive the bitmap loaded for the first selected item.
     */
    public void selectLuckImageCallBack(Bitmap bitmap) {
    }

    public boolean enableInitBar() {
        return true;
    }

    public boolean enableInitScreenOrientation() {
        return true;
    }

    /**
     * Defaults to false. Subclasses return true to opt in.
     */
    public boolean enableSwipe() {
        return false;
    }
}
