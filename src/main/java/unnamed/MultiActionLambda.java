/*
 * One Kotlin two-argument function type that serves many unrelated callbacks, chosen by the mode
 * fixed at construction. Each case casts its two arguments to the types it expects, so a wrong
 * type throws ClassCastException. The cases cover a layout offset, starting a bookmark import job,
 * composable bodies that show text or screens, folding and combining coroutine contexts, a
 * settings write, a dependency factory, a map conversion and a check on whether a tab is saved.
 * Modes with no case, such as 14, 15, 23 and 26, fall to the default branch and are treated as
 * WebContent and String.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import org.koin.core.scope.Scope;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import android.view.View;

import java.util.Map;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;
import module.bookmark_and_history.bookmark.room.BookmarkDB;

public final class MultiActionLambda implements Function2 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int mode;

    public MultiActionLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int currentMode = this.mode;
        Object mapResult = null;
        Unit unit = Unit.INSTANCE;
        switch (currentMode) {
            case 0: {
                // Returns 0 for left-to-right and the whole first value for any other direction.
                // With first = 101, the factor is 1 + (-1) = 0 in Ltr and 1 + 1 = 2 otherwise,
                // giving round(2 × 50.5) = 101.
                return Integer.valueOf(Math.round((1 + (((androidx.compose.ui.unit.LayoutDirection) second) != androidx.compose.ui.unit.LayoutDirection.Ltr ? -1.0f * -1 : -1.0f)) * (((Integer) first).intValue() / 2.0f)));
            }
            case 1: {
                ((Integer) second).getClass();
                // Only a null check is made on the second argument. The import runs against the
                // global bookmark database.
                LazyValue lazyInstance = BookmarkDB.lazyDao;
                BookmarkDB db = AppGlobals.getBookmarkDatabase();
                ServiceProvider provider = new ServiceProvider(0);
                db.getClass();
                // A BookmarkImportJob over that database and a new ServiceProvider(0) is handed to
                // StringUtils.launch, and Unit is returned at once.
                StringUtils.launch(new BookmarkImportJob(0, null, db, provider));
                return unit;
            }
            case 2: {
                View view = (View) first;
                BookmarkEntity padding = (BookmarkEntity) second;
                String action = BookmarkCutActivity.currentAction;
                view.getClass();
                padding.getClass();
                return unit;
            }
            case 3: {
                View view = (View) first;
                BookmarkEntity padding = (BookmarkEntity) second;
                view.getClass();
                padding.getClass();
                return unit;
            }
            case 4: {
                ((Integer) second).getClass();
                return unit;
            }
            case 5: {
                String str = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                str.getClass();
                element.getClass();
                // Joins context elements into a comma-separated list. An empty accumulator yields
                // only the element's text, so folding A and then B gives "A", then "A, B".
                return str.length() == 0 ? element.toString() : str + ", " + element;
            }
            case 6: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Composable lambda body. When bits 0–1 of the changed flags equal 2 (for example,
                // flags 2 or 6), the first argument is false, so shouldExecute can let the
                // composer skip. When skipped, skipToGroupEnd keeps the composer's group structure
                // aligned. Cases 7 to 13 and case 16 repeat this pattern.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("WebView版本信息", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("提示", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("是否重置当前页面设置项为默认设置？", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("提示", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("是否重置当前页面设置项为默认设置？", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("重启浏览器", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("你更改了语言，这将在下次启动应用时生效，你希望本次立即重启应用生效吗？", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeThemeUtils.SettingsScreen(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CommonUtils.DownloadScreen(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                // Folding step used to combine coroutine contexts. Any element with the same key
                // is first removed from the accumulator, so the added element replaces it instead
                // of sitting beside it.
                CoroutineContext acc = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Element added = element;
                acc.getClass();
                added.getClass();
                CoroutineContext remaining = acc.minusKey(element.getKey());
                CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the added element alone is the whole context.
                if (remaining == empty) {
                    return added;
                }
                // keep the interceptor outermost so it is found first
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                if (interceptor == null) {
                    // With no interceptor present, the element is simply appended to what remains.
                    return new kotlin.coroutines.CombinedContext(remaining, element);
                }
                CoroutineContext rest = remaining.minusKey(interceptorKey);
                // Example: acc = (Job, Interceptor) plus Name gives ((Job, Name), Interceptor). If
                // acc held only the interceptor, the result is (Name, Interceptor).
                return rest == empty ? new kotlin.coroutines.CombinedContext(added, interceptor) : new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(rest, element), interceptor);
            }
            case 18: {
                Boolean flag = (Boolean) first;
                // Unboxing throws NullPointerException for a null flag. Otherwise the same Boolean
                // is returned.
                flag.booleanValue();
                return flag;
            }
            case 19: {
                // The standard CoroutineContext.plus replaces any element with the same key. Case
                // 20 does the same.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            }
            case 20: {
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            }
            case 21: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // DownloadScreen is called again with changed flags derived by
                // updateChangedFlags(1). The incoming Integer gets only a null check.
                CommonUtils.DownloadScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                ((Integer) second).getClass();
                // Opens the fill_pass_list destination through OptionsResolver. The second
                // argument gets only a null check.
                OptionsResolver.navigate(Destination.fill_pass_list, null, null, 3);
                return unit;
            }
            case 24: {
                String path = (String) first;
                String other = (String) second;
                path.getClass();
                other.getClass();
                // Persists the first string through the addBookmarkSavePath setting. The second
                // string is null-checked but not stored.
                SettingsKeys.addBookmarkSavePath.set(path);
                return unit;
            }
            case 25: {
                Scope single = (Scope) first;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) second;
                single.getClass();
                params.getClass();
                // Koin definition body: beyond null checks it ignores the scope and parameters,
                // and it returns a new AccountStore each time it runs.
                return new AccountStore();
            }
            case 27: {
                EventSource source = (EventSource) first;
                Map values = ((MemoizedProvider) second).toMap();
                // An empty map becomes null, so callers see "no values" as absent rather than as
                // an empty map. The EventSource argument is only cast.
                if (!values.isEmpty()) {
                    mapResult = values;
                }
                return (Map) mapResult;
            }
            case 28: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Calls LoadingIndicator again with flags derived by updateChangedFlags(1), in the
                // same way as case 21.
                CommonUtils.LoadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                // Fallback for every unlisted mode. The manager's options must hold an int array,
                // or the cast fails. For example, with options {1, 3} and page type 2, the result
                // is true.
                WebContent webContent = (WebContent) first;
                String text = (String) second;
                webContent.getClass();
                text.getClass();
                TabManager manager = TabManager.instance;
                manager.getClass();
                // True when the page's type is not among the types that are not saved (options).
                return !ArraysKt.contains((int[]) manager.options, webContent.getPageType());
            }
        }
    }

    /**
     * The first int is discarded; only mode is kept.
     */
    public MultiActionLambda(int ignored, int mode) {
        this.mode = mode;
    }
}
