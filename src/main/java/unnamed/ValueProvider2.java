/*
 * Produces a value selected by an integer kind fixed at construction. The kinds cover
 * serialization strategies, Room databases for history and home items, a home-icon dialog view
 * binding, preference stores, JSON serializer descriptors and a few constants. Each kind that
 * constructs an object builds a new one on every get call, so a caller that needs a single
 * instance must keep it.
 */
package unnamed;
import kotlinx.serialization.internal.StringSerializer;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;
import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.R;

import module.bookmark_and_history.history.room.HistoryDB;
import module.home.localhome.homebar.HomeView;
import module.home.localhome.room.HomeItemDB;

import view.Column;
import view.M3Button;

public final class ValueProvider2 implements Supplier2 {
    public final int kind;

    public ValueProvider2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 13, 15 and 27, and any value below 0 or above 28, fall through to default.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 4 build identical strategies over strings. Kinds 2 and 3 use the
                // generated serializers of those record types.
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 1:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 2:
                return new CollectionStrategy(SerializedRecord.Companion.serializer(), 0);
            case 3:
                return new CollectionStrategy(ResourceVO.Companion.serializer(), 0);
            case 4:
                return new CollectionStrategy(StringSerializer.INSTANCE, 0);
            case 5:
                Lazy lazy = HistoryDB.dbLazy;
                APP app1 = APP.instance;
                app1.getClass();
                // Opens the file "db_history" with main-thread queries allowed. A missing
                // migration falls back to rebuilding the database, which loses its data.
                RoomDatabase.Builder builder = Room.databaseBuilder(app1, HistoryDB.class, "db_history");
                builder.allowMainThreadQueries();
                builder.fallbackToDestructiveMigration(false);
                return (HistoryDB) builder.build();
            case 6:
                return new HistoryAdapter(null);
            case 7:
                // Inflates the home icon info dialog without a parent and looks up each required
                // child. n always holds the id being sought, so the failure message names the
                // first missing view.
                View root = LayoutInflater.from(StringUtils.getContext()).inflate(R.layout.home_icon_info_dialog, null, false);
                int n = R.id.ba;
                View _ba = CaptureUtils.findViewByIdRecursive(root, R.id.ba);
                if (_ba != null) {
                    DialogButtonsBinding ba = DialogButtonsBinding.bind(_ba);
                    n = R.id.edFontColor;
                    M3Button edFontColor = (M3Button) CaptureUtils.findViewByIdRecursive(root, R.id.edFontColor);
                    if (edFontColor != null) {
                        n = R.id.edLogoUrl;
                        TextInputEditText edLogoUrl = (TextInputEditText) CaptureUtils.findViewByIdRecursive(root, R.id.edLogoUrl);
                        if (edLogoUrl != null) {
                            n = R.id.edLogoUrlLay;
                            TextInputLayout edLogoUrlLay = (TextInputLayout) CaptureUtils.findViewByIdRecursive(root, R.id.edLogoUrlLay);
                            if (edLogoUrlLay != null) {
                                n = R.id.edTitle;
                                TextInputEditText edTitle = (TextInputEditText) CaptureUtils.findViewByIdRecursive(root, R.id.edTitle);
                                if (edTitle != null) {
                                    n = R.id.edUrl;
                                    TextInputEditText edUrl = (TextInputEditText) CaptureUtils.findViewByIdRecursive(root, R.id.edUrl);
                                    if (edUrl != null) {
                                        n = R.id.edbgcolor;
                                        M3Button edBgColor = (M3Button) CaptureUtils.findViewByIdRecursive(root, R.id.edbgcolor);
                                        if (edBgColor != null) {
                                            n = R.id.icon;
                                            View _icon = CaptureUtils.findViewByIdRecursive(root, R.id.icon);
                                            if (_icon != null) {
                                                ItemCardBinding icon = ItemCardBinding.bind(_icon);
                                                n = R.id.iconType;
                                                M3Button iconType = (M3Button) CaptureUtils.findViewByIdRecursive(root, R.id.iconType);
                                                if (iconType != null) {
                                                    n = R.id.selectLogoUrl;
                                                    M3Button selectLogoUrl = (M3Button) CaptureUtils.findViewByIdRecursive(root, R.id.selectLogoUrl);
                                                    if (selectLogoUrl != null) {
                                                        n = R.id.selectLogoUrlStub;
                                                        View selectLogoUrlStub = CaptureUtils.findViewByIdRecursive(root, R.id.selectLogoUrlStub);
                                                        if (selectLogoUrlStub != null) {
                                                            // The root must be a Column, otherwise the cast
                                                            // throws.
                                                            return new HomeIconInfoDialogBinding(
                                                                    (Column) root,
                                                                    ba,
                                                                    edFontColor,
                                                                    edLogoUrl,
                                                                    edLogoUrlLay,
                                                                    edTitle,
                                                                    edUrl,
                                                                    edBgColor,
                                                                    icon,
                                                                    iconType,
                                                                    selectLogoUrl
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. Logger2.fail receives the resource
                // name of the missing id, and null is returned if that call does not throw.
                Logger2.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(n)));
                return null;
            case 8:
                Lazy lazy2 = HomeItemDB.Companion;
                APP app = APP.instance;
                app.getClass();
                // Built with main-thread queries allowed. A BackgroundWorker is then launched with
                // the new database before the database is returned.
                RoomDatabase.Builder builder1 = Room.databaseBuilder(app, HomeItemDB.class, "db_home_v3");
                builder1.allowMainThreadQueries();
                HomeItemDB homeItemDB = (HomeItemDB) builder1.build();
                StringUtils.launch(new BackgroundWorker(homeItemDB, null, 7));
                return homeItemDB;
            case 9:
                Lazy lazy3 = HomeItemDB.Companion;
                // Kinds 9 and 26 each create a new preference store, named "home_item_setting" and
                // "app".
                return new PrefsStore("home_item_setting");
            case 10:
                // Kinds 10 and 11 both return the home destination's title.
                return Destination.home.title;
            case 11:
                return Destination.home.title;
            case 12:
                boolean enabledByDefault = HomeView.enabledByDefault;
                return Unit.INSTANCE;
            case 14:
                // Kind 14 returns the main dispatcher. The default dispatcher is only read.
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return Dispatchers.getMain();
            case 16:
                // Kinds 16 to 20 return fixed values: an empty transform, null, true, 48 dp and
                // Unit. Kind 12 also returns Unit.
                TransformLocal transformLocal = TransformLocals.LOCAL;
                return EmptyTransform.INSTANCE;
            case 17:
                ContextKey2 contextKey = ConstantsHolder2.DEFAULT;
                return null;
            case 18:
                FlagLocal flagLocal = FlagLocals.LOCAL;
                return Boolean.TRUE;
            case 19:
                return new Dp(48);
            case 20:
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 to 25 return descriptors for the JSON element serializers. Kind 23
                // builds a string primitive descriptor named for JsonLiteral.
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 22:
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 23:
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 24:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 25:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 26:
                return new PrefsStore("app");
            case 28:
                // Kind 28 always throws, signalling that no lifecycle owner was provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                ContextKey2 localKey = LocalHolder.INSTANCE;
                return JsBridgeHandler.KIND_22;

        }
    }

    /**
     * The second argument is ignored; only kind is stored.
     */
    public ValueProvider2(int kind, Object ignored) {
        this.kind = kind;
    }
}
