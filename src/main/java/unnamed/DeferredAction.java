package unnamed;

import android.view.View;

import java.util.ArrayList;

import com.blankj.utilcode.util.KeyboardUtils;

import module.tab.PageSearchTool;

/**
 * kind picks the action run for item on owner.
 * The program also posts it with a target instead (DeferredAction(kind, target) /
 * DeferredAction(target, kind)): 18 the page-search field has opened (PageSearchTool: focus it and
 * show the keyboard), 27 the find-in-page bar was removed (BrowserPage: the keyboard it opened is
 * hidden), 1 with an ImageReaderWrapper the page manager re-selects the current tab (as
 * ResultNotifier does).
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final SpecialEffectsController owner;
    public final FragmentOperation item;

    public DeferredAction(SpecialEffectsController owner, FragmentOperation item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    /** What a program action acts on (null for the fragment-effect actions above). */
    public Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.owner = null;
        this.item = null;
        this.target = target;
    }

    public DeferredAction(ImageReaderWrapper presenter, int kind) {
        this(kind, (Object) presenter);
    }

    private void runTargetAction() {
        if (this.target instanceof ImageReaderWrapper) {
            new ResultNotifier((ImageReaderWrapper) this.target, this.kind).run();
        } else if (this.kind == 18) {
            android.widget.EditText edit = PageSearchTool.searchEditOf((PageSearchTool) this.target);
            edit.requestFocus();
            KeyboardUtils.showSoftInput(edit);
        } else {
            KeyboardUtils.hideSoftInput(((BrowserPage) this.target).getBinding().root);
        }
    }

    @Override
    public final void run() {
        if (this.target != null) {
            runTargetAction();
            return;
        }
        switch(this.kind) {
            case 0: {
                FragmentOperation item = this.item;
                this.owner.applyContainerChanges(item);
                return;
            }
            case 1: {
                SpecialEffectsController host = this.owner;
                ArrayList pendingRemoval = host.pendingOperations;
                FragmentOperation item = this.item;
                // The view is only handed to applyState while the item is still pending removal.
                if(pendingRemoval.contains(item)) {
                    int index = item.finalState;
                    View view = item.fragment.view;
                    view.getClass();
                    LibraryHelpers.applyState(index, view, host.container);
                }
                return;
            }
            default: {
                SpecialEffectsController host = this.owner;
                ArrayList pendingRemoval = host.pendingOperations;
                FragmentOperation item = this.item;
                // The item leaves both lists.
                pendingRemoval.remove(item);
                host.runningOperations.remove(item);
                return;
            }
        }
    }
}
