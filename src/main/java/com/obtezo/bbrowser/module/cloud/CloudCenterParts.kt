/*
 * Ties the cloud center screen's rows and buttons to the stored sync choices. CloudChoices maps a
 * row view's id to a key and reads or writes the matching boolean through PrefsHolder. A choice
 * can be stored in two ways: a CloudCenterCheckListener on the check box climbs from the box to
 * its row, and setChecked writes directly when code sets a row. CloudCenterClickListener checks
 * sign-in before it shows any sync dialog. Its reset path needs the activity to be a StateHolder4
 * that holds a CloudCenterPageBinding.
 */
package com.obtezo.bbrowser.module.cloud

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.CloudCenterPageBinding
import com.obtezo.bbrowser.module.account.AccountManager
import com.obtezo.bbrowser.module.account.UserUtilCheckLoginCancel
import com.obtezo.bbrowser.module.account.UserUtilCheckLoginConfirm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import module.setting.view.SettingItemViewKT
import unnamed.PrefsHolder
import unnamed.StateHolder4

/*
 * The cloud center's parts. Its three rows (bookmarks, home icons, settings) are what a sync
 * takes: each row's check box is kept in the preferences under "cloud_sync_<row>" (CloudChoices),
 * so the shown state and what the sync reads are the same. Sync asks for a sign-in when nobody is
 * signed in, else confirms and runs CloudSyncConfirm; "reset all" checks all three again.
 */

/** The screen base (BaseBindingActivity) is the program's StateHolder4. */
typealias BaseBindingActivity = StateHolder4

/** Runs a sync block on the main thread (the sync functions move their database work off it). */
object AppLauncher {
    /**
     * Runs on GlobalScope with the main dispatcher, so the block may touch views; the returned Job
     * is the caller's only handle for cancelling it.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(Dispatchers.Main, block = block)
}

/** Which data a cloud sync takes, by row: "bookmark", "homeicon", "setting". */
object CloudChoices {
    @JvmStatic
    fun key(view: View): String = when (view.id) {
        R.id.settingItem -> "bookmark"
        R.id.settingItem15 -> "homeicon"
        else -> "setting"
    }

    @JvmStatic
    fun isChosen(key: String): Boolean = PrefsHolder.get().preferences.getBoolean("cloud_sync_$key", true)

    @JvmStatic
    fun choose(key: String, value: Boolean) = PrefsHolder.get().putBoolean("cloud_sync_$key", value)
}

/**
 * Returns the row itself, so setChecked can pass it to key.
 */
private fun SettingItemViewKT.row(): SettingItemViewKT = this

/** Shows the row's check box; a tap on the row toggles it. */
fun SettingItemViewKT.showCheckAndClick() {
    binding.checkBox.visibility = View.VISIBLE
    binding.arrow.visibility = View.GONE
    // A tap anywhere on the row flips the box, which then fires whatever change listener the box
    // has.
    setOnClickListener { binding.checkBox.toggle() }
}

fun SettingItemViewKT.setChecked(value: Boolean) {
    // The preference is also written here, because the box raises no change event when value
    // already equals its state.
    binding.checkBox.isChecked = value
    CloudChoices.choose(CloudChoices.key(row()), value)
}

fun SettingItemViewKT.setOnCheckedListener(listener: CompoundButton.OnCheckedChangeListener) {
    binding.checkBox.setOnCheckedChangeListener(listener)
}

/** A row's check box (kind 0): keeps the choice of that row. */
class CloudCenterCheckListener(private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        var view: View? = buttonView
        // The box sits inside its row, so the loop climbs parents until it reaches a
        // SettingItemViewKT; if none is found, the change is not stored.
        while (view != null && view !is SettingItemViewKT) view = view.parent as? View
        if (view != null) CloudChoices.choose(CloudChoices.key(view), isChecked)
    }
}

/** The cloud center's buttons: 0 back, 1 sync, 2 reset all (every row chosen again). */
class CloudCenterClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            // Without sign-in, the user is offered the login flow instead, so from this button
            // CloudSyncConfirm runs only for a signed-in user.
            1 -> if (!AccountManager.getInstance().isLogin()) {
                AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("云同步需要先登录账号，是否前往登录？")
                    .setPositiveButton("去登录") { d, w -> UserUtilCheckLoginConfirm(activity).invoke(d, w) }
                    .setNegativeButton("取消") { d, w -> UserUtilCheckLoginCancel.invoke(d, w) }
                    .show()
            } else {
                AlertDialog.Builder(activity)
                    .setTitle("云同步")
                    .setMessage("将本地与云端的所选数据合并同步，是否继续？")
                    .setPositiveButton("同步") { d, w -> CloudSyncConfirm(activity).invoke(d, w) }
                    .setNegativeButton("取消") { d, w -> CloudSyncDismiss.invoke(d, w) }
                    .show()
            }
            2 -> {
                // Both casts throw ClassCastException when the activity or its binding has another
                // type.
                val binding = (activity as StateHolder4).getBinding() as CloudCenterPageBinding
                // Each setChecked call both ticks the box and writes the key that CloudChoices.key
                // gives for that row.
                listOf(binding.settingItem, binding.settingItem1, binding.settingItem2).forEach { it.setChecked(true) }
            }
        }
    }
}
