package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContentGroup {
    public final ObserverList content = new ObserverList();

    /**
     * Bit 8 in minSdk drops shape2, so null is passed on. Each call appends one entry, which
     * render invokes in order.
     */
    public static void addContent(ContentGroup activeMutable, Function2 shape, BrushMapper shape2, Supplier2 descripter, int minSdk) {
        shape2 = (minSdk & 8) != 0 ? null : shape2;
        ObserverList set = activeMutable.content;
        ContentGroupItem shape3 = new ContentGroupItem(shape, activeMutable, shape2, descripter);
        set.add(new BrushMapper(-1789283891, true, shape3));
    }

    /**
     * Appends a menu row (ContextMenuScope.item): label gives its text, icon (may be null) its
     * leading icon, onClick what a tap does. mask holds the default-argument bits of the left-out
     * modifier and enabled (always their defaults here).
     */
    public static void addItem(ContentGroup group, kotlin.jvm.functions.Function0 label, Effect icon, kotlin.jvm.functions.Function0 onClick, int mask) {
        group.content.add(new TextMenuRow(label, icon, onClick));
    }

    /** The rows, in order (dividers are added here directly). */
    public final java.util.List getEntries() {
        return (java.util.List) this.content;
    }

    public final void render(ContextMenuColors input, Composer composer, int pressGroup) {
        composer = composer.startRestartGroup(-798501095);
        int i = (composer.changed(input) ? 4 : 2) | pressGroup | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            ObserverList list = this.content;
            int it = list.size();
            // The size is read once, so entries added during this loop are not invoked in this
            // pass.
            for (int j = 0; j < it; j++) {
                ((Content) list.get(j)).invoke(input, composer, i & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's pressGroup, not the merged flags in i.
            scope.updateScope(new RestartLambda(this, input, pressGroup, 7));
        }
    }
}
