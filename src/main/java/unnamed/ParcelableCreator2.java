/*
 * One Parcelable creator serves eleven saved-state types, picked by kind, for both forms of
 * createFromParcel and for newArray. Kinds 2 to 9 and the default hand the parcel to the matching
 * saved-state constructor. Kind 0 restores a Compose state value together with its mutation
 * policy. Kind 1 returns a shared empty instance. The one-argument form passes a null loader,
 * which readFromParcel replaces with this class's own loader.
 */
package unnamed;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator2 implements Parcelable.ClassLoaderCreator {
    /**
     * The same kind drives createFromParcel and newArray, so arrays hold the type the creator
     * builds; any value outside 0 to 9 selects NestedSavedState.
     */
    public final int kind;

    public ParcelableCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        StateParcel emptyState;
        switch (this.kind) {
            case 0:
                return readFromParcel(parcel, null);
            case 1:
                // Kind 1 accepts only a parcel whose stored superState is null and then returns
                // the shared instance; a non-null value is reported through Logger2.fail, and null
                // is returned if fail returns.
                if (parcel.readParcelable(null) == null) {
                    emptyState = androidx.customview.view.a.R;
                } else {
                    Logger2.fail("superState must be null");
                    emptyState = null;
                }

                return emptyState;

            case 2:
                return new ToggleSavedState(parcel, null);

            case 3:
                return new DrawerSavedState(parcel, null);

            case 4:
                return new ExpansionSavedState(parcel, null);
            case 5:
                return new BundleSavedState(parcel, null);
            case 6:
                return new PanelSavedState(parcel, null);
            case 7:
                return new SavedState(parcel, null);
            case 8:
                return new SheetSavedState(parcel, null);
            case 9:
                return new InputSavedState(parcel, null);
            default:
                // After the NestedSavedState constructor reads its own part, viewId, selectedIndex
                // and childState are read in that order, which has to match the order they were
                // written.
                NestedSavedState state = new NestedSavedState(parcel, null);
                state.viewId = parcel.readInt();
                state.selectedIndex = parcel.readInt();
                state.childState = parcel.readParcelable(null);
                return state;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new StateDelegate[size];
            case 1:
                return new androidx.customview.view.a[size];

            case 2:
                return new ToggleSavedState[size];

            case 3:
                return new DrawerSavedState[size];
            case 4:
                return new ExpansionSavedState[size];
            case 5:
                return new BundleSavedState[size];
            case 6:
                return new PanelSavedState[size];
            case 7:
                return new SavedState[size];
            case 8:
                return new SheetSavedState[size];
            case 9:
                return new InputSavedState[size];
            default:
                return new NestedSavedState[size];
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 0:
                return readFromParcel(parcel, loader);
            case 1:
                StateParcel emptyState;

                if (parcel.readParcelable(loader) == null) {
                    emptyState = androidx.customview.view.a.R;
                } else {
                    Logger2.fail("superState must be null");
                    emptyState = null;
                }
                return emptyState;
            case 2:
                return new ToggleSavedState(parcel, loader);
            case 3:
                return new DrawerSavedState(parcel, loader);
            case 4:
                return new ExpansionSavedState(parcel, loader);
            case 5:
                return new BundleSavedState(parcel, loader);
            case 6:
                return new PanelSavedState(parcel, loader);
            case 7:
                return new SavedState(parcel, loader);
            case 8:
                return new SheetSavedState(parcel, loader);
            case 9:
                return new InputSavedState(parcel, loader);
            default:
                NestedSavedState state = new NestedSavedState(parcel, loader);
                state.viewId = parcel.readInt();
                state.selectedIndex = parcel.readInt();
                state.childState = parcel.readParcelable(loader);
                return state;
        }


    }

    public static StateDelegate readFromParcel(Parcel parcel, ClassLoader loader) {
        // A null loader falls back to this class's loader so readValue can still resolve app
        // classes.
        Object value = parcel.readValue(loader == null ? ParcelableCreator2.class.getClassLoader() : loader);
        // The int after the value picks the policy: 0 never-equal, 1 structural, 2 referential;
        // any other code is reported through Logger2.fail and yields null.
        int policyCode = parcel.readInt();
        SnapshotMutationPolicy policy;
        switch (policyCode) {
            case 0:
                policy = SnapshotStateKt.neverEqualPolicy();
                break;
            case 1:
                policy = SnapshotStateKt.structuralEqualityPolicy();
                break;
            case 2:
                policy = SnapshotStateKt.referentialEqualityPolicy();
                break;
            default:
                Logger2.fail(AppendUtil.concat(policyCode, "Unsupported MutableState policy ", " was restored"));
                return null;
        }

        return new StateDelegate(value, policy);
    }

}
