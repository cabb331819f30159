/*
 * A single Function1 holds four untyped slots whose meaning depends on callerId, and invoke casts
 * the slots and the argument to match that id. Ids 0 and 2 drive a scroll from animation frames, 1
 * builds a Pipeline, 3 opens a gesture picker dialog and 4 answers a geolocation prompt. Any other
 * id answers a media permission prompt. The four-argument constructor always sets id 0, and the
 * other constructor takes its slots in the order first, third, second, fourth.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import module.utils.Ui;

import view.Column;
import view.Rec;
import view.Scroll;
import view.Tab;
import androidx.compose.runtime.MutableState;

public final class BrowserPromptHandler implements Function1 {
    /**
     * callerId selects the branch of invoke and is fixed at construction.
     */
    public final int callerId;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This is the fling setup: ref holds the last animated value seen, ref2 receives the latest
     * velocity, and the scope does the scrolling.
     */
    public BrowserPromptHandler(Ref.FloatRef ref, ScrollScope animation, Ref.FloatRef ref2, FlingBehavior callback) {
        this.callerId = 0;
        this.first = ref;
        this.second = animation;
        this.third = ref2;
        this.fourth = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unitInstance = Unit.INSTANCE;
        int id = this.callerId;
        Object fourthObj = this.fourth;
        Object thirdObj = this.third;
        Object secondObj = this.second;
        Object firstObj = this.first;

        switch (id) {

            case 0: {
                Ref.FloatRef thisRecord = (Ref.FloatRef) firstObj;
                ScrollScope flingAnimation = (ScrollScope) secondObj;
                Ref.FloatRef arrayList2 = (Ref.FloatRef) thirdObj;
                FlingBehavior callback = (FlingBehavior) fourthObj;
                AnimationScope frameEvent = (AnimationScope) arg;

                // The scroll step is the change in the animated value since the last frame. For
                // example, a value moving from 100 to 130 asks the scope to scroll 30; if only 20
                // is consumed, the gap of 10 is over 0.5 and stops the animation.
                float max = ((Number) frameEvent.value.getValue()).floatValue() - thisRecord.element;
                float transform = flingAnimation.scrollBy(max);
                // The value and the velocity are stored before the stop check, so both hold the
                // figures of the frame that ended the animation.
                thisRecord.element = ((Number) frameEvent.value.getValue()).floatValue();
                arrayList2.element = ((Number) frameEvent.typeConverter.getConvertFromVector().invoke(frameEvent.velocityVector)).floatValue();
                // stop when the delta was not fully consumed
                if (Math.abs(max - transform) > 0.5f) {
                    frameEvent.isRunning.setValue(Boolean.FALSE);
                    frameEvent.onCancel.invoke();
                }

                // callback is only checked for null; a null callback throws here.
                callback.getClass();
                return unitInstance;
            }

            case 1: {
                PipelineHolder visibleCount = (PipelineHolder) firstObj;
                SourceHolder arrayList = (SourceHolder) thirdObj;
                SinkHolder arrayList2 = (SinkHolder) secondObj;
                ProcessorHolder arrayList3 = (ProcessorHolder) fourthObj;

                // The new Pipeline is stored in the holder's c field, and the same holder is
                // passed to the returned DisposeAction.
                visibleCount.c = new Pipeline(arrayList, arrayList2, arrayList3);

                return new DisposeAction(6, visibleCount);
            }

            case 2: {
                Ref.FloatRef thisRecord2 = (Ref.FloatRef) firstObj;
                DecayScroller decayAnimation = (DecayScroller) thirdObj;
                ScrollScope scrollAmount = (ScrollScope) secondObj;
                Function1 clipBounds = (Function1) fourthObj;
                AnimationScope frameEvent2 = (AnimationScope) arg;

                // Unlike case 0, this case tracks position by adding the whole delta to
                // thisRecord2, and it records no velocity.
                MutableState<Object> delta = frameEvent2.value;
                Function0 end = frameEvent2.onCancel;
                MutableState<Object> progress = frameEvent2.isRunning;
                float max2 = ((Number) delta.getValue()).floatValue() - thisRecord2.element;
                // This block is skipped when ScrollDelta.isNegligible accepts the delta. The
                // position then stays, and only the clip check below runs.
                if (!ScrollDelta.isNegligible(max2)) {
                    // If the part left over after decayAnimation.scrollBy also fails
                    // ScrollDelta.isNegligible, the animation ends here and the position is not
                    // advanced.
                    if (!ScrollDelta.isNegligible(max2 - decayAnimation.scrollBy(scrollAmount, max2))) {
                        progress.setValue(Boolean.FALSE);
                        end.invoke();
                        return unitInstance;
                    }
                    thisRecord2.element += max2;
                }
                // clipBounds is asked about the position after every frame, including frames whose
                // delta was negligible; a true answer stops the animation and fires onCancel.
                if ((Boolean) clipBounds.invoke(thisRecord2.element)) {
                    progress.setValue(Boolean.FALSE);
                    end.invoke();
                }
                return unitInstance;
            }

            case 3: {
                // gesture picker dialog with one tab per gesture group
                ActivityHolder activityHolder = (ActivityHolder) firstObj;
                View linearLayout = (View) thirdObj;
                String ttsEngine = (String) secondObj;
                EngineListeners models = (EngineListeners) fourthObj;

                // The holder's context must be a Ui, because every view and the dialog are built
                // with it.
                Ui ui = (Ui) activityHolder.context;
                // The layout, the string and the listeners from the slots are wrapped in the
                // listener that the adapter receives.
                SwipeGestureListener pickCallback = new SwipeGestureListener(linearLayout, ttsEngine, models, 1);
                DialogBuilder dialog = new DialogBuilder(ui, 14);
                Column column = new Column(ui);
                column.setOrientation(1);
                float padding = 10;
                int paddingPx = Dimens.dp(padding);
                column.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                TabLayout tabLayout = new Tab(ui);
                tabLayout.setTabMode(2);
                // The tab strip is full width and 50 dp tall, sits 10 dp below the column padding,
                // and the list below it fills the rest after a 1 dp gap.
                LinearLayout.LayoutParams tabParams = new LinearParams(-1, Dimens.dp(50));
                tabParams.topMargin = Dimens.dp(padding);
                column.addView(tabLayout, tabParams);
                RecyclerView recyclerView = new Rec(ui, null, 0);
                LinearLayout.LayoutParams listParams = new LinearParams(-1, -1);
                listParams.topMargin = Dimens.dp(1);
                column.addView(recyclerView, listParams);

                GestureGroup[] groupArray = new GestureGroup[3];
                ArrayList advanced = CollectionsKt.arrayListOf(new BrowserTab[]{BrowserTab.ua, BrowserTab.gm_menu,
                        BrowserTab.ad_mark, BrowserTab.view_source, BrowserTab.console,
                        BrowserTab.see_cookie});
                ArrayList searchBoxes = CollectionsKt.arrayListOf(new BrowserTab[]{BrowserTab.search_box_1,
                        BrowserTab.search_box_2, BrowserTab.search_box_3});
                // all is every BrowserTab value minus the three search boxes, and general is all
                // minus the six fixed advanced actions, so both keep the order of
                // BrowserTab.values().
                List all = ArraysKt.toMutableList(BrowserTab.values());
                all.removeAll(searchBoxes);
                ArrayList general = new ArrayList<>(all);
                general.removeAll(advanced);
                general.removeAll(searchBoxes);
                BaseQuickAdapter adapter = new GestureAdapter(pickCallback, dialog, ui);
                groupArray[0] = new GestureGroup("\u5168\u90e8", all);
                groupArray[1] = new GestureGroup("\u5e38\u89c4", general);
                groupArray[2] = new GestureGroup("\u9ad8\u7ea7", advanced);
                // The same groups list, in the order full, general, advanced, feeds the tab titles
                // and the tab listener.
                List groups = CollectionsKt.listOf(groupArray);
                for (GestureGroup group : (List<GestureGroup>) groups) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(group.title);
                    tabLayout.addTab(tab);
                }

                FlexboxLayoutManager manager = new FlexboxLayoutManager(ui, 0);
                manager.setAlignItems(com.google.android.flexbox.AlignItems.FLEX_START);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                tabLayout.addOnTabSelectedListener(new TabSelectListener(3, groups, adapter));
                // The first tab is selected and its list is loaded into the adapter before the
                // dialog is shown, so the dialog opens on the full group.
                tabLayout.selectTab(tabLayout.getTabAt(0), true);
                adapter.setList(((GestureGroup) groups.get(0)).actions);
                dialog.setTitle("\u9009\u62e9\u624b\u52bf");
                // The column is placed inside a NestedScrollView so that its content can scroll
                // within the dialog.
                NestedScrollView scrollView = new Scroll(ui, null, 0);
                scrollView.addView(column);
                dialog.setView(scrollView);
                dialog.show();
                return unitInstance;
            }

            case 4: {
                // answer of the geolocation prompt
                WebSiteSetting siteInfo = (WebSiteSetting) firstObj;
                GeolocationPermissions.Callback callback2 = (GeolocationPermissions.Callback) thirdObj;
                String regionId = (String) secondObj;
                BrowserActivity activity2 = (BrowserActivity) fourthObj;
                // The argument is the string resource id of the chosen answer, and it is used
                // directly as the switch key.
                Number index = (Number) arg;

                // Only the "always" answers change and save siteInfo.location, using 2 for deny
                // and 3 for allow. The one-time answers leave stored settings alone, and an id not
                // listed here leaves the callback uncalled.
                switch (index.intValue()) {
                    case com.obtezo.bbrowser.R.string.always_deny:
                        siteInfo.location = 2;
                        SiteSettingsStore.getInstance().saveWebSite(siteInfo);
                        // This denies the origin and does not ask WebView to retain the choice.
                        callback2.invoke(regionId, false, false);
                        break;
                    case com.obtezo.bbrowser.R.string.always_allow:
                        siteInfo.location = 3;
                        SiteSettingsStore.getInstance().saveWebSite(siteInfo);
                        // Allowing goes through requestLocationPermission rather than invoking the
                        // callback here, so the page's answer depends on that call.
                        BrowserChromeClient.requestLocationPermission(activity2, callback2, regionId);
                        break;
                    case com.obtezo.bbrowser.R.string.allow_one:
                        BrowserChromeClient.requestLocationPermission(activity2, callback2, regionId);
                        break;
                    case com.obtezo.bbrowser.R.string.deny_one:
                        callback2.invoke(regionId, false, false);
                        break;
                }
                return unitInstance;
            }

            default: {
                // answer of the media permission prompt
                ArrayList arrayList4 = (ArrayList) firstObj;
                WebSiteSetting orderedString = (WebSiteSetting) thirdObj;
                PermissionRequest layout = (PermissionRequest) secondObj;
                ArrayList asyncIcon = (ArrayList) fourthObj;
                Number number = (Number) arg;

                switch (number.intValue()) {
                    case com.obtezo.bbrowser.R.string.always_deny:
                        // Every entity gets the same code, 2 for always deny and 3 for always
                        // allow, which are the codes the geolocation branch uses. The site in the
                        // third slot is then saved once.
                        Iterator iterator = arrayList4.iterator();
                        while (iterator.hasNext()) {
                            ((Entity) iterator.next()).setting.setPermission(2);
                        }

                        SiteSettingsStore.getInstance().saveWebSite(orderedString);
                        // Both deny answers refuse the whole PermissionRequest.
                        layout.deny();
                        break;
                    case com.obtezo.bbrowser.R.string.always_allow:
                        Iterator iterator2 = arrayList4.iterator();
                        while (iterator2.hasNext()) {
                            ((Entity) iterator2.next()).setting.setPermission(3);
                        }
                        SiteSettingsStore.getInstance().saveWebSite(orderedString);
                        BrowserChromeClient.requestMediaPermissions(asyncIcon, layout);
                        break;
                    case com.obtezo.bbrowser.R.string.allow_one:
                        BrowserChromeClient.requestMediaPermissions(asyncIcon, layout);
                        break;
                    // As in case 4, an unlisted id leaves the request unanswered.
                    case com.obtezo.bbrowser.R.string.deny_one:
                        layout.deny();
                        break;
                }

                return unitInstance;
            }
        }
    }

    /**
     * Parameter order differs from field order: the second argument goes to third and the third
     * argument goes to second.
     */
    public BrowserPromptHandler(Object first, Object third, Object second, Object fourth, int callerId) {
        this.callerId = callerId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
}
