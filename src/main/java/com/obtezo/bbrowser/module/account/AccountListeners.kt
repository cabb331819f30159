/*
 * Click and switch listeners for the account screens, all working through AccountManager. A form
 * submit first checks its trimmed fields; on the first failed check it shows a toast and returns.
 * Only then does a coroutine on the main dispatcher await AccountManager.call with the endpoint
 * path and the form map. Only a non-null getOrNull result leads to saving the user, a toast and
 * closing the screen, so a failed request leaves the form as it was. Each listener picks its
 * action from kind and casts its constructor arguments to match, so kind and argument order must
 * agree.
 */
package com.obtezo.bbrowser.module.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.AccountAuthActivityBinding
import com.obtezo.bbrowser.databinding.AccountForgotPassUiBinding
import com.obtezo.bbrowser.databinding.AccountLoginPageBinding
import com.obtezo.bbrowser.databinding.AccountUpdatePassUiBinding
import com.obtezo.bbrowser.databinding.AccountZcPageBinding
import com.obtezo.bbrowser.module.account.ui.ForgotPasswordActivity
import com.obtezo.bbrowser.module.account.ui.UpdatePassActivity
import com.obtezo.bbrowser.module.account.ui.ZcActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.AppendUtil

/**
 * Every message in this file goes through this one helper, together with the app's main handler.
 */
private fun toast(text: String) = AppendUtil.showMessage(text, AppContext.mainHandler)

/**
 * Returns the trimmed field text. A null Editable gives an empty string, so the checks below only
 * need isEmpty.
 */
private fun EditText.value(): String = text?.toString()?.trim() ?: ""

private fun openAgreement(context: Context) {
    val url = context.getString(R.string.user_agreement_url)
    // The agreement address is opened with ACTION_VIEW, but setClass ties the intent to
    // BrowserActivity, so the page loads in this browser and no app chooser appears.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(context, BrowserActivity::class.java))
}

/**
 * The account forms' submit buttons, one listener class for all (kind picks the form; the
 * activity and its binding come in the order each form passes them): 7 sign in (AuthActivity),
 * 8 forgot password, 9 log in, 10 change password, 11 register. Each posts the form to the app server; a reply with
 * an error code shows the server's message (RequestExecutor) and the form stays open.
 */
class ActionClickListener(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Argument order differs by kind: 7 and 10 get the binding first, while 8, 9 and 11
            // get the activity first. A wrong pairing throws ClassCastException on the click.
            7 -> (first as AccountAuthActivityBinding).let { logIn(it.ed1.value(), it.ed2.value()) { (second as Activity).finish() } }
            8 -> forgot(first as Activity, second as AccountForgotPassUiBinding)
            9 -> login(first as Activity, second as AccountLoginPageBinding)
            10 -> updatePass(second as Activity, first as AccountUpdatePassUiBinding)
            11 -> register(first as Activity, second as AccountZcPageBinding)
        }
    }

    /**
     * Shares logIn with kind 7. Only the field names and the screen to finish differ.
     */
    private fun login(activity: Activity, binding: AccountLoginPageBinding) =
        logIn(binding.accountInput.value(), binding.passwordInput.value()) { activity.finish() }

    private fun register(activity: Activity, binding: AccountZcPageBinding) {
        val name = binding.phoneInput.value()
        val pass = binding.passwordInput.value()
        // Checks run in order and stop at the first failure. For example, an empty password with a
        // mismatched confirm field reports only the empty fields.
        if (name.isEmpty() || pass.isEmpty()) return toast("请输入账号和密码")
        // The confirm field is trimmed like the others before comparing, so spaces at either end
        // do not count as a mismatch.
        if (pass != binding.confirmPasswordInput.value()) return toast("两次输入的密码不一致")
        if (!binding.agreementCheckBox.isChecked) return toast("请先阅读并同意用户协议")
        // The phone field is sent as both loginName and phone.
        val params = mapOf(
            "loginName" to name, "phone" to name, "pass" to pass,
            "email" to binding.codeInput.value(), "inviteCode" to binding.inviteCodeInput.value(),
        )
        GlobalScope.launch(Dispatchers.Main) {
            // getOrNull turns a failed call into null. Only a successful reply saves the user,
            // shows the toast and closes the screen.
            val reply = AccountManager.call("/app/user/register", params).getOrNull()
            if (reply != null) {
                AccountManager.getInstance().save(reply)
                toast("注册成功")
                activity.finish()
            }
        }
    }

    private fun forgot(activity: Activity, binding: AccountForgotPassUiBinding) {
        val name = binding.editText5.value()
        val email = binding.editText6.value()
        val pass = binding.editText2.value()
        // All three fields are required. This form has no confirm field, so the new password is
        // sent as typed, trimmed.
        if (name.isEmpty() || email.isEmpty() || pass.isEmpty()) return toast("请填写账号、邮箱和新密码")
        GlobalScope.launch(Dispatchers.Main) {
            val params = mapOf("loginName" to name, "email" to email, "newpass" to pass)
            // Only success is acted on. The reply's content is not read, only whether it is
            // present.
            if (AccountManager.call("/app/user/forgotPass", params).getOrNull() != null) {
                toast("密码已重置，请登录")
                activity.finish()
            }
        }
    }

    private fun updatePass(activity: Activity, binding: AccountUpdatePassUiBinding) {
        val old = binding.oldPasswordInput.value()
        val pass = binding.newPasswordInput.value()
        if (old.isEmpty() || pass.isEmpty()) return toast("请输入原密码和新密码")
        // The new password must match its confirm field before any request is sent.
        if (pass != binding.confirmPasswordInput.value()) return toast("两次输入的密码不一致")
        GlobalScope.launch(Dispatchers.Main) {
            val params = mapOf("pass" to old, "newpass" to pass)
            if (AccountManager.call("/app/user/updatePass", params).getOrNull() != null) {
                toast("密码已修改，请重新登录")
                // After a successful change, logout clears the local session, so the user has to
                // log in again with the new password.
                AccountManager.getInstance().logout()
                activity.finish()
            }
        }
    }
}

/** The login form's links: 0 back, 1 register, 2 forgot password, 3 third-party login, 4 the user agreement. */
class LoginClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            // Starts the register form on top of the login form without finishing it. Returning
            // from registration comes back here.
            1 -> activity.startActivity(Intent(activity, ZcActivity::class.java))
            2 -> activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
            // No third-party sign-in service: the stand-in server offers none.
            3 -> toast("暂不支持第三方登录")
            4 -> openAgreement(activity)
        }
    }
}

/** The register form's links: 0 back, 1 the user agreement, 2 back to the login form. */
class ZcClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Both back and the link to the login form just finish. That returns to whatever
            // screen opened this one, such as the login form, which LoginClickListener kind 1
            // leaves in place.
            0, 2 -> activity.finish()
            1 -> openAgreement(activity)
        }
    }
}

/** A toolbar's back arrow: closes the screen. */
class NavigationListener(private val kind: Int, private val activity: Activity) : View.OnClickListener {
    /**
     * kind is stored but not read. Every instance finishes its activity.
     */
    override fun onClick(v: View?) = activity.finish()
}

/** The "remember password" switch of the login (4) and register (5) forms. */
class SwitchListener(private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Both forms write the same setting, since kind is not read. The value stored is the
        // switch's new state.
        AccountManager.getInstance().setRememberPassword(isChecked)
    }
}

/** The user center: 0 back, 1 refresh the user from the server, 2 log out, 3 switch account (log out, then the login form). */
class UserCenterListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            // The block is the completion handed to AccountSync. It recreates the activity so its
            // views are rebuilt from the refreshed account.
            1 -> AccountManager.getInstance().AccountSync(activity) {
                toast("已刷新账号信息")
                activity.recreate()
            }
            2 -> {
                AccountManager.getInstance().logout()
                toast("已退出登录")
                activity.finish()
            }
            3 -> {
                // Logs out before LoginActivity starts, then finishes, so the user center is not
                // left under the login form.
                AccountManager.getInstance().logout()
                activity.startActivity(Intent(activity, com.obtezo.bbrowser.module.account.ui.LoginActivity::class.java))
                activity.finish()
            }
        }
    }
}

/** The user center's "change password": opens the change-password form. */
class ChangePasswordMenuListener(private val activity: Activity) : MenuItem.OnMenuItemClickListener, View.OnClickListener {
    /**
     * Returning true marks the menu click as handled. The same form also opens from a plain view
     * click below.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        activity.startActivity(Intent(activity, UpdatePassActivity::class.java))
        return true
    }

    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, UpdatePassActivity::class.java))
    }
}

/** The user center's toolbar menu: 0 refresh the user, 1 log out. */
class MenuClickListener(private val kind: Int) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            // A failed request shows nothing, because only a non-null info reply is saved and
            // announced.
            0 -> GlobalScope.launch(Dispatchers.Main) {
                AccountManager.call("/app/user/info", emptyMap()).getOrNull()?.let {
                    AccountManager.getInstance().save(it)
                    toast("已刷新账号信息")
                }
            }
            1 -> {
                // Unlike UserCenterListener kind 2, this leaves the screen open after logging out.
                AccountManager.getInstance().logout()
                toast("已退出登录")
            }
        }
        // Returns true for every kind, so the menu click counts as handled even when kind matches
        // no branch.
        return true
    }
}

/** Logs in with the account and password; done runs once the server accepted them. */
internal fun logIn(name: String, pass: String, done: () -> Unit) {
    // An empty account or password stops here before any request, so done never runs in that case.
    if (name.isEmpty() || pass.isEmpty()) return toast("请输入账号和密码")
    GlobalScope.launch(Dispatchers.Main) {
        val reply = AccountManager.call("/app/user/login", mapOf("loginName" to name, "pass" to pass)).getOrNull()
        if (reply != null) {
            AccountManager.getInstance().save(reply)
            toast("登录成功")
            // done runs on the main dispatcher after the reply is saved and the toast is shown.
            // Callers pass the finish of their own screen.
            done()
        }
    }
}

/**
 * Gives the same trimmed, never-null text as value(), made callable from the rest of the module.
 */
internal fun EditText.inputText(): String = value()
