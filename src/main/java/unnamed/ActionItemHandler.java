/*
 * Acts as a one-argument Kotlin function whose action is chosen by type. Types 0 and 2 open a
 * numeric input dialog for the toolbar row height or icon size. Type 1 opens a dialog of four
 * sliders for the pl, pr, pt and pb fields. Any other type applies an incoming NavBarItem to the
 * host's toolbar. The same host and settings item are handed to every callback built here, so
 * edits made in the dialogs reach the item this handler holds.
 */
package unnamed;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.obtezo.bbrowser.R;

import module.utils.Ui;

import view.Column;
import view.Slider;

public final class ActionItemHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 expect a MenuItem argument, and every other value
     * expects a NavBarItem.
     */
    public final int type;
    public final MenuHost host;
    /**
     * Seeds the dialogs' starting values and receives maxWeight in the default branch.
     */
    public final NavBarItem settings;

    public ActionItemHandler(int i, NavBarItem navBarItem, MenuHost menuHost) {
        this.type = i;
        this.host = menuHost;
        this.settings = navBarItem;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ((MenuItem) obj).getClass();
                InputDialogBuilder menuController = new InputDialogBuilder((Ui) this.host.activity, 4);
                menuController.setTitleAndHint("\u5de5\u5177\u680f\u6bcf\u884c\u9ad8\u5ea6", "");
                NavBarItem navBarItem = this.settings;
                Integer rowHeight = navBarItem.height;
                // An unset height prefills the field with 50, so a null height shows "50" rather
                // than an empty box.
                InputDialogBuilder.fillInput(menuController, String.valueOf(rowHeight != null ? rowHeight.intValue() : 50), 6);
                menuController.setInputKind(2);
                // The confirm callback is attached before show, so it is in place when the user
                // confirms; kind 1 here pairs with height, while case 2 uses kind 0 for icon size.
                menuController.onConfirm = new MenuItemCallback(1, navBarItem, this.host);
                menuController.show();
                return Unit.INSTANCE;
            }
            case 1: {
                ((MenuItem) obj).getClass();
                Ui activity = (Ui) this.host.activity;
                View view = LayoutInflater.from(activity).inflate(R.layout.nav3_plr, null, false);
                // missingId advances just before each lookup (pb, pl, pr, pt), so the error log
                // names the first slider the layout lacks.
                int missingId = R.id.pb;
                Slider pbSlider = (Slider) ViewBindings.findChildViewById(view, R.id.pb);
                if (pbSlider != null) {
                    missingId = R.id.pl;
                    com.google.android.material.slider.Slider plSlider = (com.google.android.material.slider.Slider) ViewBindings.findChildViewById(view, R.id.pl);
                    if (plSlider != null) {
                        missingId = R.id.pr;
                        Slider prSlider = (Slider) ViewBindings.findChildViewById(view, R.id.pr);
                        if (prSlider != null) {
                            missingId = R.id.pt;
                            Slider ptSlider = (Slider) ViewBindings.findChildViewById(view, R.id.pt);
                            if (ptSlider != null) {
                                Column column = (Column) view;
                                NavBarItem navBarItem = this.settings;
                                // Indexes 0 to 3 passed to SliderListener pair with pl, pr, pt and
                                // pb in that order. Each listener is added before its setValue
                                // call, and an unset field starts the slider at 0.
                                plSlider.addOnChangeListener(new SliderListener(0, this.host, navBarItem));
                                Integer value1 = navBarItem.pl;
                                plSlider.setValue(value1 != null ? value1.intValue() : 0);
                                prSlider.addOnChangeListener(new SliderListener(1, this.host, navBarItem));
                                Integer value2 = navBarItem.pr;
                                prSlider.setValue(value2 != null ? value2.intValue() : 0);
                                ptSlider.addOnChangeListener(new SliderListener(2, this.host, navBarItem));
                                Integer value3 = navBarItem.pt;
                                ptSlider.setValue(value3 != null ? value3.intValue() : 0);
                                pbSlider.addOnChangeListener(new SliderListener(3, this.host, navBarItem));
                                Integer value4 = navBarItem.pb;
                                pbSlider.setValue(value4 != null ? value4.intValue() : 0);
                                DialogBuilder dialogHelper = new DialogBuilder(activity, 6);
                                dialogHelper.setView(column);
                                // Nothing is read back from the sliders when this button is
                                // pressed; in this method the change listeners are the only link
                                // from the sliders to the item.
                                dialogHelper.setNeutralButton(new MultiActionLambda(4), Integer.valueOf(R.string.confirm));
                                dialogHelper.show();
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                // When the layout lacks a slider, this returns null rather than Unit and
                // shows no dialog.
                Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 2: {
                ((MenuItem) obj).getClass();
                InputDialogBuilder menuController = new InputDialogBuilder((Ui) this.host.activity, 4);
                menuController.setTitleAndHint("\u5de5\u5177\u680f\u56fe\u6807\u5927\u5c0f", "");
                NavBarItem navBarItem = this.settings;
                Integer iconSize = navBarItem.iconSize;
                // An unset icon size prefills the field with 24.
                InputDialogBuilder.fillInput(menuController, String.valueOf(iconSize != null ? iconSize.intValue() : 24), 6);
                menuController.setInputKind(2);
                menuController.onConfirm = new MenuItemCallback(0, navBarItem, this.host);
                menuController.show();
                return Unit.INSTANCE;
            }
            default: {
                // In this branch the argument must be a NavBarItem; any other type throws
                // ClassCastException here.
                NavBarItem item = (NavBarItem) obj;
                item.getClass();
                ToolbarHolder toolbarHolder = this.host.toolbarHolder;
                // The item is bound first and its maxWeight applied, then the same weight is
                // copied into settings so the stored value matches what the toolbar shows.
                toolbarHolder.toolbar.bindItem(item);
                toolbarHolder.toolbar.setMaxWeight(item.maxWeight);
                int weight = item.maxWeight;
                this.settings.maxWeight = weight;
                return Unit.INSTANCE;
            }
        }
    }
}
