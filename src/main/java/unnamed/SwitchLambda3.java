/*
 * Dispatches a three-argument callback on kind and casts the captured object to the type that kind
 * expects. The cases handle error reporting, job release, menu settings, a Compose list item, drag
 * reordering, bookmark editing, task cancellation and the browser bar style. Any kind without its
 * own case, including 1 and 8, falls to the default, which treats the captured object as a
 * BrowserPage.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;

import java.util.Collections;

import view.BrowserViewGroup;

public final class SwitchLambda3 implements Content {
    public final int kind;
    public final Object captured;

    /**
     * This constructor always fixes kind to 2, so invoke takes the JobHolder branch.
     */
    public SwitchLambda3(JobHolder jobHolder, CoroutineDelegate2 coroutineDelegate2) {
        kind = 2;
        captured = jobHolder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int which = kind;
        Unit unit = Unit.INSTANCE;
        Object target = captured;
        switch (which) {

            case 0 /* 0 */:
                RowBinder rowBinder = (RowBinder) target;
                Throwable th = (Throwable) arg0;
                CoroutineContext coroutineContext2 = (CoroutineContext) arg2;
                // Only the throwable is used. The context argument is cast but ignored.
                rowBinder.handleError(th);
                return unit;


            case 2 /* 2 */:
                JobHolder jobHolder = (JobHolder) target;
                Throwable th2 = (Throwable) arg0;
                Unit unit2 = (Unit) arg1;
                CoroutineContext coroutineContext22 = (CoroutineContext) arg2;
                // Clears the holder's owner through the shared OWNER accessor before calling
                // release(null).
                JobHolder.OWNER.set(jobHolder, null);
                jobHolder.release(null);
                return unit;


            case 3 /* 3 */:
                DependencyProvider dependencyProvider = (DependencyProvider)
                        target;
                MenuItem menuItem = (MenuItem) arg0;
                Integer num = (Integer) arg1;
                // The getClass() calls reject null arguments with NullPointerException before
                // anything is stored.
                num.getClass();
                Integer num2 = (Integer) arg2;
                num2.getClass();
                menuItem.getClass();

                // Stores the chosen layout type and then closes the image reader dialog.
                // getInstance() is used for the first close.
                SettingsKeys.pageManageLayoutType.set(num);
                ImageReaderWrapper.dismissDialog(ImageReaderWrapper.getInstance());
                // A second close through the instance field ignores any failure. The field is then
                // nulled either way, so the next use starts fresh.
                try {
                    ImageReaderWrapper imageReaderWrapper = ImageReaderWrapper.instance;
                    if (imageReaderWrapper != null) {

                        ImageReaderWrapper.dismissDialog(imageReaderWrapper);
                    }
                } catch (Throwable th3) {
                    // ignored
                }

                ImageReaderWrapper.instance = null;
                dependencyProvider.get();
                return unit;


            case 4 /* 4 */:
                String text = (String) target;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                itemScope.getClass();
                // The Compose flags decide whether to compose or skip. For example, with intValue
                // 16 the masked value equals 16, so false is passed, and with 17 it is 17, so true
                // is passed.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextComposables.text(text, null, 0L, 0L, null, 0L,
                            0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;


            case 5 /* 5 */:
                TaggedHolder taggedHolder = (TaggedHolder) target;
                MenuItem menuItem2 = (MenuItem) arg0;
                Integer num3 = (Integer) arg1;
                num3.getClass();
                String str = (String) arg2;
                menuItem2.getClass();
                str.getClass();

                // Stores the chosen orientation value, then looks up the matching option and
                // applies its orientation to the current activity.
                SettingsKeys.screenOrientation.set(num3);
                StringUtils.getActivity().setRequestedOrientation(
                        ((OrientationEvent) OrientationOptions.INSTANCE.getOption(num3)).orientation);
                // The follow-up supplier is optional and runs only when the holder has one.
                Supplier2 supplier2 = (Supplier2) taggedHolder.secondary;
                if (supplier2 != null) {

                    supplier2.get();
                }
                return unit;

            case 6 /* 6 */:
                UaPickerDialog uaPickerDialog = (UaPickerDialog) target;
                RecyclerView recyclerView = (RecyclerView) arg0;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) arg1;
                RecyclerView.ViewHolder targetHolder = (RecyclerView.ViewHolder) arg2;
                recyclerView.getClass();
                viewHolder.getClass();
                targetHolder.getClass();

                MultiTypeViewAdapter multiTypeViewAdapter = (MultiTypeViewAdapter)
                        uaPickerDialog.adapter;
                RetryConfig retryConfig = (RetryConfig) multiTypeViewAdapter.items.get(viewHolder.getAbsoluteAdapterPosition());
                RetryConfig retryConfig2 = (RetryConfig) multiTypeViewAdapter.items.get(targetHolder.getAbsoluteAdapterPosition());
                // Swaps the dragged item with the target item in the adapter's list, then reports
                // a move between the two positions. Dragging position 2 onto 4 swaps items 2 and 4
                // and notifies a move from 2 to 4.
                Collections.swap(multiTypeViewAdapter.items, viewHolder.getAbsoluteAdapterPosition(),
                        targetHolder.getAbsoluteAdapterPosition());
                int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                int absoluteAdapterPosition2 = targetHolder.getAbsoluteAdapterPosition();
                multiTypeViewAdapter.notifyItemMoved(absoluteAdapterPosition, absoluteAdapterPosition2);
                return unit;

            case 7 /* 7 */:
                BookmarkEntity bookmarkEntity = (BookmarkEntity) target;
                MenuItem menuItem3 = (MenuItem) arg0;
                int intValue2 = ((Integer) arg1).intValue();
                int intValue3 = ((Integer) arg2).intValue();
                menuItem3.getClass();
                // The third argument is the string resource id of the chosen menu entry, and it
                // picks which bookmark field goes into the search bar. Any other id does nothing.
                switch (intValue3) {
                    case R.string.edit_title:
                        // The search bar is inflated into the current tab stack's container only
                        // the first time it is needed, and then reused through SearchBar.instance.
                        if (SearchBar.instance == null) {
                            TabManager tabManager = TabManager.instance;
                            tabManager.getClass();
                            BrowserViewGroup browserViewGroup = tabManager.getTabStack().container;
                            browserViewGroup.getClass();
                            SearchBar.instance = EntityInserter.inflateSearchView(browserViewGroup);
                        }
                        SearchBar searchBar = SearchBar.instance;
                        searchBar.getClass();

                        searchBar.setText2(bookmarkEntity.title);
                        return unit;
                    case R.string.edit_url:
                        if (SearchBar.instance == null) {
                            TabManager tabManager2 = TabManager.instance;
                            tabManager2.getClass();
                            BrowserViewGroup browserViewGroup2 = tabManager2.getTabStack().container;
                            browserViewGroup2.getClass();
                            SearchBar.instance = EntityInserter.inflateSearchView(browserViewGroup2);
                        }
                        SearchBar searchBar2 = SearchBar.instance;
                        searchBar2.getClass();

                        searchBar2.setText2(bookmarkEntity.url);
                        return unit;
                    case R.string.edit_host:
                        String str2 = bookmarkEntity.url;
                        // The host is extracted only when the bookmark has a URL. Without one, the
                        // search bar is left untouched.
                        if (str2 != null) {
                            if (SearchBar.instance == null) {
                                TabManager tabManager3 = TabManager.instance;
                                tabManager3.getClass();
                                BrowserViewGroup browserViewGroup3 = tabManager3.getTabStack().container;
                                browserViewGroup3.getClass();
                                SearchBar.instance = EntityInserter.inflateSearchView(browserViewGroup3);
                            }
                            SearchBar searchBar3 = SearchBar.instance;
                            searchBar3.getClass();

                            String str3 = BrowserWebViewClient.FILE_URL_PREFIX;
                            searchBar3.setText2(ViewHost.extractHost(str2));
                        }
                        return unit;
                    default:
                        return unit;
                }
            case 9 /* 9 */:
                PendingTask pendingTask = (PendingTask) target;
                Throwable th4 = (Throwable) arg0;
                Unit unit3 = (Unit) arg1;
                CoroutineContext coroutineContext23 = (CoroutineContext) arg2;
                // Only the captured task matters here. The throwable, Unit and context arguments
                // are cast and then ignored.
                pendingTask.cancel();
                return unit;

            default:
                BrowserPage browserPage = (BrowserPage) target;
                boolean booleanValue = ((Boolean) arg0).booleanValue();
                int intValue5 = ((Integer) arg1).intValue();
                int intValue6 = ((Integer) arg2).intValue();
                // Note the order: the second argument sets the icon colour and the third sets the
                // bar colour. Both are stored before applyBarStyle(null) redraws the bar.
                browserPage.darkModeEnabled = booleanValue;
                browserPage.barColor = intValue6;
                browserPage.iconColor = intValue5;
                browserPage.applyBarStyle(null);
                return unit;
        }
    }

    public SwitchLambda3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
