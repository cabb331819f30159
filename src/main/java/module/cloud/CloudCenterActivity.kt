/*
 * Builds a screen from the cloud_center_page layout with a toolbar, three setting rows with
 * switches and two buttons. inflateBinding finds each required child view by id in a fixed order
 * and wraps them in a CloudCenterBinding. onCreate first sets up the bar styling chain. It then
 * fetches the binding, gives each switch an initial checked state and listener, and attaches click
 * listeners. The listeners share one class and differ by the number passed in.
 */
package module.cloud

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.a
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.view.MyLinearLayoutCompat
import com.obtezo.bbrowser.view.MyMaterialButton
import module.setting.view.SettingItemView
import unnamed.ActivityBinding
import unnamed.BaseActivity
import unnamed.CheckChangeListener
import unnamed.CloudCenterBinding
import unnamed.CloudClickListener
import unnamed.ViewLookup

class CloudCenterActivity : BaseActivity() {
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun inflateBinding(): ActivityBinding {
        val view: View = layoutInflater.inflate(R.layout.cloud_center_page, null, false)
        // id always holds the view being looked up, so when the nested checks fall through, the
        // exception names the first missing view. For example, if ok is absent, id is still
        // R.id.ok.
        var id = R.id.bookmark
        val bookmark = ViewLookup.findChildViewById(view, R.id.bookmark) as SettingItemView?
        if (bookmark != null) {
            id = R.id.homeicon
            val homeIcon = ViewLookup.findChildViewById(view, R.id.homeicon) as SettingItemView?
            if (homeIcon != null) {
                id = R.id.ok
                val ok = ViewLookup.findChildViewById(view, R.id.ok) as MyMaterialButton?
                if (ok != null) {
                    id = R.id.seecloud
                    val seeCloud = ViewLookup.findChildViewById(view, R.id.seecloud) as MyMaterialButton?
                    if (seeCloud != null) {
                        id = R.id.set
                        val set = ViewLookup.findChildViewById(view, R.id.set) as SettingItemView?
                        if (set != null) {
                            id = R.id.toolbar
                            val toolbar = ViewLookup.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                // The layout's root view must be a MyLinearLayoutCompat, or this
                                // cast throws.
                                return CloudCenterBinding(
                                    view as MyLinearLayoutCompat, bookmark, homeIcon, ok, seeCloud, set,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 状态栏
        a.j(this).apply {
            K.statusBarColor = D.getColor(R.color.blue)
            K.navigationBarColor = Color.parseColor("#FFFFFF")
            K.navigationBarDarkIcon = true
            OSUtils.isMIUI6Later()
            K.fitsWindows = true
            // O is replaced only when it is 0, so any non-zero value already set is kept.
            if (O == 0) {
                O = 4
            }
            K.navigationBarAlpha = K.navigationBarAlpha
            d()
        }

        // The cast relies on inflateBinding in this class returning a CloudCenterBinding.
        val binding = obtainBinding() as CloudCenterBinding
        // The navigation icon, seeCloud and ok each get a CloudClickListener, with codes 0, 1 and
        // 2 in that order.
        binding.toolbar.setNavigationOnClickListener(CloudClickListener(this, 0))

        // Each of the three rows shows its switch and starts checked, and all of them share the
        // listener code 2. The switch is checked before its listener is attached, so setting the
        // initial state does not trigger the listener.
        binding.bookmark.apply {
            showSwitch()
            itemBinding.switchView.setChecked(true)
            itemBinding.switchView.setOnCheckedChangeListener(CheckChangeListener(2))
        }
        binding.homeIcon.apply {
            showSwitch()
            itemBinding.switchView.setChecked(true)
            itemBinding.switchView.setOnCheckedChangeListener(CheckChangeListener(2))
        }
        binding.set.apply {
            showSwitch()
            itemBinding.switchView.setChecked(true)
            itemBinding.switchView.setOnCheckedChangeListener(CheckChangeListener(2))
        }
        binding.seeCloud.setOnClickListener(CloudClickListener(this, 1))
        binding.ok.setOnClickListener(CloudClickListener(this, 2))
    }

}
