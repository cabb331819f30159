/*
 * One object serves as both a settings row's click handler (get) and its choice handler (invoke),
 * branching on kind. get() opens the row's chooser or navigates: LANGUAGE builds a popup whose
 * items call back into invoke, ORIENTATION and DAY_NIGHT hand off to their menu helpers, and
 * NAVBAR opens the toolbar layout page. invoke() receives a chosen value: a new language is stored
 * and a restart is offered, and a full-screen switch state is applied to the current page. target
 * is the row's View for the menu kinds, null for FULL_SCREEN and the NavBarType for NAVBAR.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obtezo.bbrowser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a row of the settings pages (SettingsPages) does, by kind: LANGUAGE (the row's popup menu
 * of languages; a chosen one is stored in "language", which the activity's context takes at its
 * start, ArrayUtils2.wrapContext, and a change offers to restart the browser), ORIENTATION (the
 * program's screen orientation menu at the row), DAY_NIGHT (the day/night menu at the row,
 * DispatchHolder kind 4, whose items store the night mode and apply it), FULL_SCREEN (the
 * switch's new state applied to the screen as the menu's full screen does), NAVBAR (the toolbar
 * layout page, Destination.navbar_layout, for a kind of page and a bar: "navBarType" and
 * "location" 0 top / 1 bottom, the values that page reads).
 */
public final class SettingsAction implements Supplier2, Function1 {
    public static final int LANGUAGE = 0;
    public static final int DAY_NIGHT = 1;
    public static final int FULL_SCREEN = 2;
    public static final int NAVBAR = 3;
    public static final int ORIENTATION = 4;

    public final int kind;
    public final Object target;
    public final int location;

    public SettingsAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // location only matters for NAVBAR, so the other kinds fix it at 0.
        this.location = 0;
    }

    public SettingsAction(NavBarType type, int location) {
        this.kind = NAVBAR;
        this.target = type;
        this.location = location;
    }

    @Override
    public Object get() {
        if (this.kind == LANGUAGE) {
            // The language choices in a popup menu at the row, as the settings' other choices.
            MenuController menu = new MenuController((View) this.target, null, 6);
            for (Object option : SettingsPages.LANGUAGES) {
                String name = ((View) this.target).getContext().getString(((ResultValue) option).textRes);
                // Each item closes over its own option and calls this same instance's invoke, so
                // the LANGUAGE branch there receives a ResultValue.
                menu.addMenuItem(name, item -> invoke(option));
            }
            menu.showOrDismissPopup();
        } else if (this.kind == ORIENTATION) {
            // The program's screen orientation menu (TaggedHolder tag 13: stores and applies the choice).
            new TaggedHolder((View) this.target, null).attachToView();
        } else if (this.kind == DAY_NIGHT) {
            new DispatchHolder(4, null, this.target).setupMenu();
        } else if (this.kind == NAVBAR) {
            NavBarType type = (NavBarType) this.target;
            // Both request values are strings: location 1 becomes "1" for the bottom bar, and the
            // type is passed by its name().
            String location = String.valueOf(this.location);
            OptionsResolver.navigate(Destination.navbar_layout, null, request -> {
                ((ViewState) request).put(type.name(), "navBarType");
                ((ViewState) request).put(location, "location");
                return Unit.INSTANCE;
            }, 1);
        }
        // Both methods return Unit, so the instance fits the Kotlin function types that the
        // settings rows take.
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == LANGUAGE) {
            Object chosen = ((ResultValue) value).value;
            // Choosing the current language again does nothing, with no store and no prompt. A
            // different choice is stored before the dialog appears, so it persists even if the
            // restart is cancelled.
            if (!chosen.equals(SettingsKeys.language.get())) {
                SettingsKeys.language.set(chosen);
                Context context = ((View) this.target).getContext();
                new AlertDialog.Builder(context)
                        .setTitle(R.string.language)
                        .setMessage(R.string.language_restart_tip)
                        .setPositiveButton(R.string.restart_app, (dialog, which) -> new BrowserActionTask(context, 0).get())
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        } else if (this.kind == FULL_SCREEN) {
            // value arrives as the switch's new Boolean and is applied straight to the current
            // tab's web content.
            PageToolAction.applyFullScreen(TabManager.instance.getCurrentWebContent(), ((Boolean) value).booleanValue());
        }
        return Unit.INSTANCE;
    }
}
