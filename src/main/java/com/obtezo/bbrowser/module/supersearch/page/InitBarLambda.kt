/*
 * Applies bar styling to the Window passed in. It builds a controller with t2_2 on Android R and
 * later, or with r2_2 and the decor view before that, and calls k with the status bar and
 * navigation bar types. It then shows the page's status bar and header views, colors the status
 * bar view and clears the navigation bar color. Last, it passes page.isLightBar to j and i on a
 * second controller built the same way.
 */
package com.obtezo.bbrowser.module.supersearch.page

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.r2_2
import androidx.core.view.t2_2

private class InitBarLambda(private val page: SuperSearchPageV5) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
          // p1 must be a Window, because any other value fails the cast.
          with(p1 as Window) {
              //.WindowInsetsControllerCompat
              val windowInsetsController: a.a_2 = when {
                  Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                      t2_2(this)
                  }
                  else -> r2_2(this, decorView)
              }
              windowInsetsController.k(WindowInsetsCompat.Type.statusBars())
              windowInsetsController.k(WindowInsetsCompat.Type.navigationBars())
              page.vb.statusBarView.visibility = View.VISIBLE
              page.vb.headerView.visibility = View.VISIBLE
              //操作状态栏
              page.vb.statusBarView.setBackgroundColor(page.statusBarColor)
              //底部
              navigationBarColor = Color.TRANSPARENT
              val barController: a.a_2 = when {
                  Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                      t2_2(this)
                  }

                  else -> r2_2(this, decorView)
              }
              barController.j(page.isLightBar)
              barController.i(page.isLightBar)
          }
          return Unit
    }
}
