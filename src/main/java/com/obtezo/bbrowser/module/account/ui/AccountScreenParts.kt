/*
 * Short-name aliases that let the account screens reach StateHolder4's binding and ImmersionBar's
 * system-bar settings. Each alias forwards to one library call and returns the same builder, so
 * the calls chain.
 */
package com.obtezo.bbrowser.module.account.ui

import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.StateHolder4

/*
 * What the account screens call under the other version's short names.
 * - The screen base (BaseBindingActivity) is the program's StateHolder4 (createBinding() builds the
 *   binding once); viewBinding is its binding.
 * - The system-bar calls m/n/h/i/c/g/e are ImmersionBar's (library 3.2.2): transparent status bar,
 *   status bar font, navigation bar colour, navigation bar icons, fits system windows, keyboard
 *   handling, init.
 */
val StateHolder4.viewBinding: ViewBinding
    get() = getBinding()

fun ImmersionBar.m(): ImmersionBar = transparentStatusBar()

fun ImmersionBar.n(dark: Boolean): ImmersionBar = statusBarDarkFont(dark)

fun ImmersionBar.h(color: String): ImmersionBar = navigationBarColor(color)

fun ImmersionBar.i(dark: Boolean): ImmersionBar = navigationBarDarkIcon(dark)

fun ImmersionBar.c(): ImmersionBar = fitsSystemWindows(true)

fun ImmersionBar.g(): ImmersionBar = keyboardEnable(true)

/**
 * The settings chained before this call take effect only when init runs here, so a chain that
 * stops earlier changes nothing.
 */
fun ImmersionBar.e() = init()
