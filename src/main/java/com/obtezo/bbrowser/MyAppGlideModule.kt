package com.obtezo.bbrowser

import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module; adds nothing of its own.
 */
class MyAppGlideModule : AppGlideModule()
