/*
 * Hosts the download screen: initViewBinding inflates its DownloadActivityBinding for the base
 * activity, and onCreate adds nothing beyond the base behavior.
 */
package com.obtezo.bbrowser.module.download.ui;

import android.os.Bundle;

import com.obtezo.bbrowser.base.activity.BaseBiewBindingActivity;
import com.obtezo.bbrowser.databinding.DownloadActivityBinding;

public class DownloadActivity extends BaseBiewBindingActivity<DownloadActivityBinding> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public DownloadActivityBinding initViewBinding() {
        return DownloadActivityBinding.inflate(getLayoutInflater());
    }

}
