/*
 * A menu action chosen by kind. invoke ignores both of its arguments and takes the activity from
 * the shared tab manager. It then navigates to a destination, starts the login screen, or launches
 * a version check whose no-update callback posts a message on the main handler. It always returns
 * Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.obtezo.bbrowser.module.account.AccountManager;
import com.obtezo.bbrowser.module.account.ui.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main menu's account entries (MenuEntry action): kind 0 "account" opens the user center when
 * a user is signed in, else the login form; kind 1 the cloud center (Destination.cloud); kind 2
 * checks for an update as the user asks for it (the start-up check of BrowserActivity, with a
 * stored "don't remind" overridden and "already the latest version" shown when none is offered).
 */
public final class AccountMenuAction implements Function2 {
    public final int kind;

    public AccountMenuAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page, Object webTab) {
        // Read on every call, so the tab manager and its activity must exist whenever the menu is
        // used.
        Activity activity = (Activity) TabManager.instance.activity;
        switch (this.kind) {
            case 0:
                if (AccountManager.getInstance().isLogin()) {
                    OptionsResolver.navigate(Destination.user_center, null, null, 3);
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case 1:
                OptionsResolver.navigate(Destination.cloud, null, null, 3);
                break;
            // Any kind other than 0 or 1 falls through to the update check.
            default:
                Supplier2 noUpdate = () -> {
                    AppendUtil.showMessage("已是最新版本", AppContext.mainHandler);
                    return Unit.INSTANCE;
                };
                // The activity and the callback travel with the continuation, and the coroutine is
                // launched without waiting for it.
                StringUtils.launchCoroutine(new VersionCheckContinuation(activity, true, noUpdate, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
