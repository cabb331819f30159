/*
 * Runs the account flows end to end under Robolectric against an in-process AppServer. Each test
 * wipes the preferences, starts the server and publishes its URL through the app.server.url system
 * property before any screen exists. It then reaches the account screens only through the
 * browser's bottom-bar menu. Every hop between screens is checked by reading the next started
 * Intent from the previous activity's shadow, asserting its class name and building that activity
 * with Robolectric. Server replies arrive on other threads, so outcomes are awaited with waitFor,
 * which pumps the main looper between polls. Teardown undoes the property, the server and Koin, so
 * each test begins from a fresh context.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appserver.AppServer;

import com.obtezo.bbrowser.databinding.AccountUserCenterActivityBinding;
import com.obtezo.bbrowser.module.account.AccountManager;
import com.obtezo.bbrowser.module.account.ui.ForgotPasswordActivity;
import com.obtezo.bbrowser.module.account.ui.LoginActivity;
import com.obtezo.bbrowser.module.account.ui.UpdatePassActivity;
import com.obtezo.bbrowser.module.account.ui.UserCenterActivity;
import com.obtezo.bbrowser.module.account.ui.ZcActivity;

import java.util.function.BooleanSupplier;

import module.navbarv3.NavBar3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.NavItem;
import unnamed.PrefsHolder;
import unnamed.TabManager;

/**
 * The account, against the stand-in app server (stubs/appserver): register, log in,
 * log out, forgot and change password, the user center, each reached from the browser's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private AppServer server;
    /**
     * Read when the test instance is created, before startServer overwrites the property, so
     * stop() can restore the earlier value afterwards.
     */
    private final String serverSetting = System.getProperty("app.server.url", "");
    private BrowserActivity browser;

    @Before
    public void startServer() throws Exception {
        // The clear runs before any activity is built, so no stored login or setting carries over
        // from an earlier test; commit writes synchronously, so the values are in place before the
        // next line.
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true)
                .putInt("menu_h", 10).commit();
        // The server must be running before the property is set, because url() includes the port
        // it was given.
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
    }

    @After
    public void stop() {
        // browser stays null until menuStarts first runs; an activity that is already finishing is
        // not finished a second time.
        if (browser != null && !browser.isFinishing()) {
            browser.finish();
        }
        System.setProperty("app.server.url", serverSetting);
        server.stop();
        // Stopping Koin lets the next test's application start its own Koin context again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Menu "Account" while signed out: the login form; its "注册账号" link opens the register form, which signs the new user in. */
    @Test
    public void registerFromTheMenu() {
        LoginActivity login = openLoginFromMenu();
        // follow clicks the link, idles the looper and builds whatever screen the click started,
        // failing unless it is ZcActivity.
        ZcActivity zc = follow(login, login.findViewById(R.id.textView1), ZcActivity.class);
        type(zc, R.id.phoneInput, "alice");
        type(zc, R.id.codeInput, "alice@example.org");
        type(zc, R.id.confirmPasswordInput, "secret1");
        type(zc, R.id.confirmPasswordInput2, "secret1");
        // The agreement box is ticked before submitting, as a user of the form would do.
        zc.<android.widget.CheckBox>findViewById(R.id.agreementCheckBox).setChecked(true);
        zc.findViewById(R.id.submitButton2).performClick();
        // The register screen finishing is taken as the server's acceptance; the toast, the
        // server's user map and the signed-in account are checked only after that.
        waitFor(zc::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.users.containsKey("alice"));
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("alice", AccountManager.getInstance().getUserInfo().loginName);
    }

    /** A wrong password shows the server's message and leaves the form open; the right one signs in. */
    @Test
    public void loginShowsTheServersErrorThenSignsIn() {
        // The account exists on the server before the form is opened, so only the typed password
        // decides the outcome.
        server.addUser("bob", "right", "bob@example.org");
        LoginActivity login = openLoginFromMenu();
        type(login, R.id.editText1, "bob");
        type(login, R.id.editText2, "wrong");
        login.findViewById(R.id.button1).performClick();
        // A failed login leaves the form open, so the wait is on the toast text rather than on the
        // activity finishing; String.valueOf keeps the comparison from failing on a null toast.
        waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());

        // Only the password is retyped; the login name from the first attempt is still in its
        // field.
        type(login, R.id.editText2, "right");
        login.findViewById(R.id.button1).performClick();
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AccountManager.getInstance().isLogin());
    }

    /** Menu "Account" while signed in: the user center, showing the user the server has. */
    @Test
    public void userCenterShowsTheUser() {
        signIn("carol", "pw", "carol@example.org");
        UserCenterActivity center = openUserCenterFromMenu();
        // getBinding returns a general type, so it is cast to reach the user center's item views.
        AccountUserCenterActivityBinding binding = (AccountUserCenterActivityBinding) center.getBinding();
        assertEquals("carol", binding.accountItem.binding.subTitle.getText().toString());
        assertEquals("carol@example.org", binding.emailItem.binding.subTitle.getText().toString());
        // The creation time is compared as the exact string the server stored, so the screen must
        // show it unformatted.
        assertEquals(server.users.get("carol").createTime, binding.createTimeItem.binding.subTitle.getText().toString());
    }

    /** The user center's "退出登录" signs out: the stored user is gone and the server drops the token. */
    @Test
    public void logoutFromTheUserCenter() {
        // An empty e-mail is passed because these tests never read it.
        signIn("dave", "pw", "");
        UserCenterActivity center = openUserCenterFromMenu();
        center.findViewById(R.id.logoutButton).performClick();
        // Finishing and the local sign-out are asserted right after the click without waiting;
        // only the server's token removal is awaited, since it arrives over the network.
        assertTrue(center.isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());
        waitFor(() -> server.tokens.isEmpty());
    }

    /** The login form's "忘记密码": account, registered e-mail and a new password reset it on the server. */
    @Test
    public void forgotPasswordResetsIt() {
        server.addUser("erin", "old", "erin@example.org");
        LoginActivity login = openLoginFromMenu();
        ForgotPasswordActivity forgot = follow(login, login.findViewById(R.id.textView2), ForgotPasswordActivity.class);
        type(forgot, R.id.editText5, "erin");
        type(forgot, R.id.editText6, "erin@example.org");
        type(forgot, R.id.editText2, "new");
        forgot.findViewById(R.id.button1).performClick();
        waitFor(forgot::isFinishing);
        assertEquals("密码已重置，请登录", ShadowToast.getTextOfLatestToast());
        assertEquals("new", server.users.get("erin").pass);
    }

    /** The user center's "修改密码": the old password and the new one twice change it; the user signs in again. */
    @Test
    public void updatePasswordFromTheUserCenter() {
        signIn("frank", "old", "");
        UserCenterActivity center = openUserCenterFromMenu();
        AccountUserCenterActivityBinding binding = (AccountUserCenterActivityBinding) center.getBinding();
        // The password row's root view is the tap target; follow fails unless that tap starts
        // UpdatePassActivity.
        UpdatePassActivity update = follow(center, binding.passwordItem.binding.getRoot(), UpdatePassActivity.class);
        // The update form shows the signed-in login name in its tip view.
        assertEquals("frank", ((TextView) update.findViewById(R.id.tipView)).getText().toString());
        type(update, R.id.oldPasswordInput, "old");
        type(update, R.id.newPasswordInput, "new");
        type(update, R.id.confirmPasswordInput, "new");
        update.findViewById(R.id.submitButton2).performClick();
        waitFor(update::isFinishing);
        assertEquals("new", server.users.get("frank").pass);
        // After a successful change the stored login is gone, so the user has to sign in again.
        assertFalse(AccountManager.getInstance().isLogin());
    }

    /** A login the server no longer knows: changing the password shows the server's refusal and the form stays open. */
    @Test
    public void aDroppedLoginShowsTheServersRefusal() {
        signIn("gail", "old", "");
        // Emptying the server's tokens leaves the app's stored login untouched, so the next
        // request carries a token that the server no longer accepts.
        server.tokens.clear();
        // The form is built directly, not through the user center, since only its handling of the
        // refusal is under test.
        UpdatePassActivity update = Robolectric.buildActivity(UpdatePassActivity.class).setup().get();
        type(update, R.id.oldPasswordInput, "old");
        type(update, R.id.newPasswordInput, "new");
        type(update, R.id.confirmPasswordInput, "new");
        update.findViewById(R.id.submitButton2).performClick();
        waitFor(() -> "请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(update.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private void signIn(String name, String pass, String email) {
        // signIn registers the account on the server first, then logs in through the menu's login
        // form and waits for that form to finish.
        server.addUser(name, pass, email);
        LoginActivity login = openLoginFromMenu();
        type(login, R.id.editText1, name);
        type(login, R.id.editText2, pass);
        login.findViewById(R.id.button1).performClick();
        waitFor(login::isFinishing);
    }

    /**
     * One menu entry opens either the login form or the user center depending on whether someone
     * is signed in; this helper asserts the signed-out case.
     */
    private LoginActivity openLoginFromMenu() {
        Intent next = menuStarts("Account");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * The signed-in counterpart of openLoginFromMenu: the same entry must now start
     * UserCenterActivity.
     */
    private UserCenterActivity openUserCenterFromMenu() {
        Intent next = menuStarts("Account");
        assertEquals(UserCenterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UserCenterActivity.class, next).setup().get();
    }

    /** Taps the menu entry on the browser screen; the activity it starts. */
    private Intent menuStarts(String entry) {
        // The browser is started on the first menu tap only and reused after that, so signIn
        // followed by openUserCenterFromMenu works on the same screen.
        if (browser == null) {
            browser = start("https://example.org/");
        }
        // The current tab's content is cast to BrowserPage, because the menu is read from that
        // page's bottom bar.
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        tapMenuEntry(openMenu(page), entry);
        // getNextStartedActivity removes the Intent it returns, so each call sees only the screens
        // started since the previous call.
        Intent next = shadowOf(browser).getNextStartedActivity();
        assertNotNull("the menu entry " + entry + " starts a screen", next);
        return next;
    }

    /** A tap on view starts the screen of class type; that screen, created. */
    static <T extends Activity> T follow(Activity from, View view, Class<T> type) {
        view.performClick();
        // The looper is idled so that work the click posted has run before the started Intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the main thread run until the condition holds (the server answers on OkHttp's threads). */
    static void waitFor(BooleanSupplier condition) {
        // Polls at most 200 times with 25 ms sleeps, about five seconds plus the time spent
        // idling, and pumps the looper each round so callbacks posted from OkHttp's threads get
        // delivered.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs any callbacks posted after the final check; the assertion then fails
        // the test if the condition still does not hold.
        ShadowLooper.idleMainLooper();
        assertTrue("waited for the server's answer", condition.getAsBoolean());
    }

    static BrowserActivity start(String url) {
        // An ACTION_VIEW Intent carrying the URL, addressed explicitly to BrowserActivity, starts
        // the browser on that page; the idle that follows lets the posted start-up work run.
        BrowserActivity started = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }

    /** Taps the menu button of the page's bottom bar; the menu sheet it opens. */
    static Dialog openMenu(BrowserPage page) {
        NavBar3 bottom = page.getBinding().bottomNav;
        // position ends at the last item whose type matches the menu id; it stays -1 when the bar
        // has no menu button, and the assertion below then fails.
        int position = -1;
        for (int i = 0; i < bottom.data.size(); i++) {
            if (((NavItem) bottom.data.get(i)).type == BrowserTab.menu.id) {
                position = i;
            }
        }
        assertTrue("the bottom bar has a menu button", position >= 0);
        // The button's view holder is found by its adapter position, and its item view is clicked
        // as a user's tap would be.
        RecyclerView.ViewHolder holder = bottom.rec.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The menu sheet is taken to be the dialog shown most recently after the click.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    static void tapMenuEntry(Dialog menu, String title) {
        View view = findText(menu.getWindow().getDecorView(), title);
        assertNotNull("menu entry " + title, view);
        // The matched TextView may carry no listener of its own, so the walk climbs to the nearest
        // ancestor that has one and clicks that view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View findText(View view, String text) {
        // Matching is exact and is done depth-first in child order, so the first view whose whole
        // text equals text wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
