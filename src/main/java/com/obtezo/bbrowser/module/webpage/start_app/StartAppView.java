package com.obtezo.bbrowser.module.webpage.start_app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obtezo.bbrowser.databinding.StartAppViewBinding;
import com.obtezo.bbrowser.util.ToastUtil;

import listener.CancelClickListener;
import listener.OkClickListener;

public class StartAppView extends FrameLayout {

    public StartAppViewBinding binding;


    public StartAppView(@NonNull Context context) {
        super(context);
        // Runs before inflation, so the view is GONE and visible is false before any content is
        // added.
        hide();
        binding = StartAppViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        binding.ok.setOnClickListener(new OkClickListener(this));

        binding.qx.setOnClickListener(new CancelClickListener(this));

    }

    public static void openUrl(Context context, String url) {
        if (url == null || url.equals("")) return;

        //直接启动app
        if (url.startsWith("intent://")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With the component and selector cleared, only the action, data and categories
                // pick the target activity.
                intent.setComponent(null);
                intent.setSelector(null);
                // When no activity matches, nothing starts and no toast is shown.
                if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    context.startActivity(intent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtil.show("您所打开的第三方App未安装！");
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.getPackageManager().queryIntentActivities(intent, 0);
                // Starts no matter how many activities matched; with none, startActivity throws
                // ActivityNotFoundException and the catch shows the toast.
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtil.show("您所打开的第三方App未安装！");
            }
        }
    }

    public volatile boolean visible;
    public CountDownTimer timer;
    public String url;

    public void hide() {
        visible = false;
        setVisibility(View.GONE);
    }


}
