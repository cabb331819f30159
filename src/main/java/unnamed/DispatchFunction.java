/*
 * Packs many unrelated two-argument callbacks into one Action2, and classId chooses which branch
 * of invoke runs. Cases 0 and 1 answer yes/no questions about a tab, cases 2 to 7 carry out
 * browser menu actions on the current tab and its BrowserTab2, and case 8 adds one to a counter.
 * From case 9 on, each branch takes a ValueContext and a value and returns a plain result, handing
 * nested values to ValueResolvers. Branches share no state, and each casts its arguments to the
 * types it expects, so pairing a classId with the wrong arguments throws ClassCastException.
 */
package unnamed;
import kotlin.Unit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import module.webpage.BasePageWebView;

public final class DispatchFunction implements Action2 {
    /**
     * Values 0 to 28 each pick their own case; any other value runs the default branch, which
     * unpacks a PackedOffset.
     */
    public final int classId;

    public DispatchFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Result for case 1; that branch only ever clears it, so every path it does not reject
        // answers true.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            // True when the tab's page type is not among the ints in TabManager.instance.extras.
            case 0:
                Tab2 tab = (Tab2) obj;
                String str = (String) obj2;
                TabManager tabManager = TabManager.instance;
                return Boolean.valueOf(!Complex.contains((int[]) tabManager.extras, tab.getPageType()));
            // Allows a URL by tab type: a BrowserPage is refused only when its own url is an
            // Android asset URL and str2 is not in ASSET_PATHS; a SearchTabPage is allowed only
            // when PAGE_URLS contains str2; any other tab is refused. Example: a BrowserPage on an
            // ordinary web URL gives true whatever str2 is.
            case 1:
                Tab2 tab2 = (Tab2) obj;
                String str2 = (String) obj2;
                if (tab2 instanceof BrowserPage) {
                    String prefix = PageUrls.PREFIX;
                    if (VideoHostResolver.isAndroidAssetUrl(((BrowserPage) tab2).url) && !Complex.containsString(AllowLists.ASSET_PATHS, str2)) {
                        z = false;
                    }
                } else if (!(tab2 instanceof SearchTabPage) || !AllowLists.PAGE_URLS.contains(str2)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                Tab2 tab3 = (Tab2) obj;
                BrowserTab2 browserTab2 = (BrowserTab2) obj2;
                // Builds the in-page find bar once per page: it runs only for a BrowserPage whose
                // tabOverlay is still null, and storing the new RequestParams there at the end
                // stops a second bar from being built.
                if ((tab3 instanceof BrowserPage) && ((BrowserPage) tab3).tabOverlay == null) {
                    BrowserPage browserPage = (BrowserPage) tab3;
                    FrameLayout frameLayout = browserPage.getBinding().frame;
                    BrowserMenuHandler browserMenuHandler = new BrowserMenuHandler(browserPage, 4);
                    BrowserMenuHandler browserMenuHandler2 = new BrowserMenuHandler(browserPage, 5);
                    BrowserActionLambda browserActionLambda = new BrowserActionLambda(browserPage, 9);
                    RequestParams requestParams = new RequestParams();
                    requestParams.onClose = browserMenuHandler;
                    requestParams.onPrev = browserMenuHandler2;
                    requestParams.onNext = browserActionLambda;
                    // Inflated with attachToRoot false and then added by hand, so the view is
                    // already in the frame before any child lookup can fail.
                    View viewInflate = LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.web_inpage_search, frameLayout, false);
                    frameLayout.addView(viewInflate);
                    // i is updated before each lookup, so when one returns null the error names
                    // the first missing view, in the order close, down, ed, tip, up.
                    int i = R.id.close;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ActivityConfiguration.findViewByIdRecursive(viewInflate, R.id.close);
                    if (appCompatImageView != null) {
                        i = R.id.down;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ActivityConfiguration.findViewByIdRecursive(viewInflate, R.id.down);
                        if (appCompatImageView2 != null) {
                            i = R.id.ed;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) ActivityConfiguration.findViewByIdRecursive(viewInflate, R.id.ed);
                            if (appCompatEditText != null) {
                                i = R.id.tip;
                                TextView textView = (TextView) ActivityConfiguration.findViewByIdRecursive(viewInflate, R.id.tip);
                                if (textView != null) {
                                    i = R.id.up;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ActivityConfiguration.findViewByIdRecursive(viewInflate, R.id.up);
                                    if (appCompatImageView3 != null) {
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) viewInflate;
                                        SearchBarBinding searchBarBinding = new SearchBarBinding(linearLayoutCompat, appCompatImageView, appCompatImageView2, appCompatEditText, textView, appCompatImageView3);
                                        requestParams.binding = searchBarBinding;
                                        // Animates from 0 to 0.9 through an AlphaAnimatorListener
                                        // bound to these params.
                                        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 0.9f);
                                        valueAnimatorOfFloat.addUpdateListener(new AlphaAnimatorListener(4, requestParams));
                                        valueAnimatorOfFloat.start();
                                        appCompatEditText.addTextChangedListener(new SearchTextWatcher(3, requestParams));
                                        // The three button listeners differ only by index: 0 for
                                        // close, 1 for up, 2 for down.
                                        appCompatImageView.setOnClickListener(new ViewClickListener2(requestParams, 0));
                                        appCompatImageView3.setOnClickListener(new ViewClickListener2(requestParams, 1));
                                        appCompatImageView2.setOnClickListener(new ViewClickListener2(requestParams, 2));
                                        linearLayoutCompat.setOnClickListener(new MenuClickListener(0));
                                        linearLayoutCompat.bringToFront();
                                        appCompatEditText.setOnEditorActionListener(new KeyboardHider(2));
                                        // The find listener is attached only when the page has a
                                        // WebView; without one the bar still appears but no
                                        // WebView reports matches to it.
                                        requestParams.findListener = new FindResultListener(requestParams);
                                        WebView pageWebView = browserPage.webView;
                                        if (pageWebView != null) {
                                            pageWebView.setFindListener((FindResultListener) requestParams.findListener);
                                        }
                                        ((AppCompatEditText) ((SearchBarBinding) requestParams.binding).editText).postDelayed(new MessageRunnable(4, requestParams), 100L);
                                        browserPage.tabOverlay = requestParams;
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any child lookup failed; if missingViewError returns, throw
                    // null raises a NullPointerException, so this path never returns normally.
                    Logger2.missingViewError("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                    throw null;
                }
                return unit;
            // For a BrowserPage whose pageUrl passes HostChecker.isAllowedHost, only a toast
            // saying the site is not supported is shown; otherwise a GestureOverlay is built once
            // and kept in gestureOverlay. The page's context must be a BrowserActivity or the cast
            // throws.
            case 3:
                Tab2 tab4 = (Tab2) obj;
                BrowserTab2 browserTab22 = (BrowserTab2) obj2;
                if (tab4 instanceof BrowserPage) {
                    String str3 = ((BrowserPage) tab4).pageUrl;
                    if (HostChecker.isAllowedHost(str3)) {
                        AppendUtil.showToast("不支持当前网站", AppContext.mainHandler);
                    } else {
                        BrowserPage browserPage2 = (BrowserPage) tab4;
                        if (browserPage2.gestureOverlay == null) {
                            FrameLayout frameLayout2 = browserPage2.getBinding().frame;
                            Context context = browserPage2.getContext();
                            BrowserActionLambda browserActionLambda2 = new BrowserActionLambda(browserPage2, 11);
                            BrowserActionLambda browserActionLambda3 = new BrowserActionLambda(browserPage2, 12);
                            browserPage2.gestureOverlay = new GestureOverlay(frameLayout2, (BrowserActivity) context, browserActionLambda2, browserActionLambda3);
                            return unit;
                        }
                    }
                }
                return unit;
            // A null BrowserTab2 makes this and the later menu actions do nothing, except case 5,
            // which shows a toast.
            case 4:
                Tab2 tab5 = (Tab2) obj;
                BrowserTab2 browserTab23 = (BrowserTab2) obj2;
                if (browserTab23 != null) {
                    browserTab23.hideSearch();
                }
                return unit;
            // A null tab and an empty listener list both count as zero, which shows a toast saying
            // the page has no resources; otherwise the sniff_list destination opens with a
            // HostCallHandler for this tab.
            case 5:
                Tab2 tab6 = (Tab2) obj;
                BrowserTab2 browserTab24 = (BrowserTab2) obj2;
                CopyOnWriteArrayList resourceList = browserTab24 != null ? browserTab24.getListeners() : null;
                int size = resourceList != null ? resourceList.size() : 0;
                if (size == 0) {
                    AppendUtil.showToast("当前页面没有任何资源", AppContext.mainHandler);
                } else {
                    OptionsResolver.resolve(Destination.sniff_list, null, new HostCallHandler(browserTab24, 0), 1);
                }
                return unit;
            // Prints the tab's WebView through the system PrintManager, naming the document after
            // the page title, or "PrintPdf" when the title is null, and the job after the
            // R.string.print text. The print service is looked up on StringUtils' originalContext,
            // which must be set first; a null print manager skips printing.
            case 6:
                Tab2 tab7 = (Tab2) obj;
                BrowserTab2 browserTab25 = (BrowserTab2) obj2;
                if (browserTab25 != null) {
                    BasePageWebView webView = browserTab25.getWebView();
                    if (webView != null) {
                        Context originalContext = StringUtils.getInstance().originalContext;
                        if (originalContext == null) {
                            StringUtils.throwUninitialized("originalContext");
                            throw null;
                        }
                        PrintManager printManager = (PrintManager) originalContext.getSystemService("print");
                        String title = webView.getTitle();
                        if (title == null) {
                            title = "PrintPdf";
                        }
                        PrintDocumentAdapter printDocumentAdapterCreatePrintDocumentAdapter = webView.createPrintDocumentAdapter(title);
                        String string = webView.getContext().getString(R.string.print);
                        if (printManager != null) {
                            printManager.print(string, printDocumentAdapterCreatePrintDocumentAdapter, new PrintAttributes.Builder().build());
                        }
                    }
                }
                return unit;
            // Flips the console preference, then acts on its new value: enabled runs
            // TabActionLambda mode 3 on the page, disabled evaluates script that destroys and
            // deletes window['eruda-bz']. The preference flips only when a tab is present.
            case 7:
                Tab2 tab8 = (Tab2) obj;
                BrowserTab2 browserTab26 = (BrowserTab2) obj2;
                if (browserTab26 != null) {
                    BooleanPreference booleanPreference = SettingsKeys.console;
                    booleanPreference.toggle();
                    if ((Boolean) booleanPreference.isEnabled()) {
                        browserTab26.runOnPage(new TabActionLambda(3, browserTab26));
                    } else {
                        WebView consoleWebView = browserTab26.getWebView();
                        if (consoleWebView != null) {
                            consoleWebView.evaluateJavascript("window['eruda-bz'].destroy(); delete window['eruda-bz'];", null);
                        }
                    }
                }
                return unit;
            // Returns the running Integer plus one, e.g. 4 gives 5.
            case 8:
                int intValue = ((Integer) obj).intValue();
                ContextElement contextElement = (ContextElement) obj2;
                return Integer.valueOf(intValue + 1);
            // Copies each entry of the open hash table into mapState.map: a key whose MapHolder
            // map is empty is removed, any other is put with that map. Returns the updated map, or
            // null when it ends up empty.
            case 9:
                ValueContext valueContext = (ValueContext) obj;
                MapState mapState = (MapState) obj2;
                Map map = mapState.map;
                OpenHashTable openHashTable = mapState.table;
                Object[] objArr = openHashTable.keys;
                Object[] objArr2 = openHashTable.values;
                long[] jArr = openHashTable.control;
                // The control array is read as longs, eight slots per long; length is the index of
                // the last word scanned, so a three-word array scans words 0 and 1.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j = jArr[i2];
                        // Words for which this mask test comes out equal to the mask are skipped
                        // without visiting their slots.
                        if (((~j) << 7 & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Slots to visit in this word: 8 for every word before the last and 7
                            // for the last (i2 == length), after which the loop stops. E.g. with
                            // length 1, word 0 gives 8 and word 1 gives 7.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                // Only slots whose low control byte is below 128 are read; the
                                // word shifts right one byte per slot, and the slot index is i2 *
                                // 8 + i4, e.g. word 1, byte 3 gives index 11.
                                if ((255 & j) < 128) {
                                    int i5 = (i2 << 3) + i4;
                                    Object obj3 = objArr[i5];
                                    Map map2 = ((MapHolder) objArr2[i5]).getMap();
                                    if (map2.isEmpty()) {
                                        map.remove(obj3);
                                    } else {
                                        map.put(obj3, map2);
                                    }
                                }
                                j >>= 8;
                            }
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                if (!map.isEmpty()) {
                    return map;
                }
                return null;
            // Returns the value as it is.
            case 10:
                ValueContext valueContext2 = (ValueContext) obj;
                return obj2;
            // Cases 11, 14, 16, 20, 26 and 27 wrap a mix of plain fields and nested values passed
            // through resolveOrFalse with the matching resolver, using ValueArrays.wrap.
            case 11:
                ValueContext valueContext3 = (ValueContext) obj;
                CodecWrapper codecWrapper = (CodecWrapper) obj2;
                return ValueArrays.wrap(new Object[]{codecWrapper.value, ValueResolvers.resolveOrFalse(codecWrapper.codec, ValueResolvers.DEFAULT_RESOLVER, valueContext3)});
            // Cases 12, 15, 17 and 21 to 25 return the one field of their wrapper unchanged.
            case 12:
                ValueContext valueContext4 = (ValueContext) obj;
                return ((StringOverride) obj2).stringValue;
            case 13:
                ValueContext valueContext5 = (ValueContext) obj;
                FloatPair floatPair = (FloatPair) obj2;
                return ValueArrays.wrap(new Float[]{floatPair.first, floatPair.second});
            // Both halves of the LongPair go through LONG_RESOLVER as separate PackedRefs, first
            // then second.
            case 14:
                ValueContext valueContext6 = (ValueContext) obj;
                LongPair longPair = (LongPair) obj2;
                PackedRef firstRef = new PackedRef(longPair.first);
                Resolver resolver = ValueResolvers.LONG_RESOLVER;
                Object first = ValueResolvers.resolveOrFalse(firstRef, resolver, valueContext6);
                return ValueArrays.wrap(new Object[]{first, ValueResolvers.resolveOrFalse(new PackedRef(longPair.second), resolver, valueContext6)});
            case 15:
                ValueContext valueContext7 = (ValueContext) obj;
                return ((StringWrapper) obj2).value;
            case 16:
                ValueContext valueContext8 = (ValueContext) obj;
                ObjectPair objectPair = (ObjectPair) obj2;
                return ValueArrays.wrap(new Object[]{objectPair.label, ValueResolvers.resolveOrFalse(objectPair.value, ValueResolvers.INT_RESOLVER, valueContext8)});
            case 17:
                ValueContext valueContext9 = (ValueContext) obj;
                return ((IntWrapper) obj2).value;
            // Resolves each codec in order with LIST_RESOLVER into a new list sized to the input;
            // an empty list gives an empty ArrayList.
            case 18:
                ValueContext valueContext10 = (ValueContext) obj;
                List list = (List) obj2;
                ArrayList arrayList = new ArrayList(list.size());
                int listSize = list.size();
                for (int i6 = 0; i6 < listSize; i6++) {
                    arrayList.add(ValueResolvers.resolveOrFalse((Codec) list.get(i6), ValueResolvers.LIST_RESOLVER, valueContext10));
                }
                return arrayList;
            // Splits the long into its high and low 32 bits as two Integers, e.g. (3L << 32) | 5
            // gives [3, 5].
            case 19:
                ValueContext valueContext11 = (ValueContext) obj;
                IntPairWrapper intPairWrapper = (IntPairWrapper) obj2;
                return ValueArrays.wrap(new Integer[]{Integer.valueOf((int) (intPairWrapper.value >> 32)), Integer.valueOf((int) (intPairWrapper.value & 4294967295L))});
            // Colour and offset are resolved; blurRadius goes in as it is.
            case 20:
                ValueContext valueContext12 = (ValueContext) obj;
                ShadowParams shadow = (ShadowParams) obj2;
                Object color = ValueResolvers.resolveOrFalse(new ColorValue(shadow.color), ValueResolvers.COLOR_RESOLVER, valueContext12);
                Object offset = ValueResolvers.resolveOrFalse(new PackedOffset(shadow.offset), ValueResolvers.OFFSET_RESOLVER, valueContext12);
                return ValueArrays.wrap(new Object[]{color, offset, shadow.blurRadius});
            case 21:
                ValueContext valueContext13 = (ValueContext) obj;
                return ((BooleanWrapper) obj2).value;
            case 22:
                ValueContext valueContext14 = (ValueContext) obj;
                return ((FloatWrapper) obj2).value;
            case 23:
                ValueContext valueContext15 = (ValueContext) obj;
                return ((ObjectWrapper) obj2).value;
            case 24:
                ValueContext valueContext16 = (ValueContext) obj;
                return ((ShortWrapper) obj2).value;
            case 25:
                ValueContext valueContext17 = (ValueContext) obj;
                return ((ByteWrapper) obj2).value;
            // A PackedRef whose bits match NULL_BITS answers FALSE; otherwise the raw bits split
            // into a first part and the bits of a PackedRange, which is resolved with
            // RANGE_RESOLVER.
            case 26:
                ValueContext valueContext18 = (ValueContext) obj;
                PackedRef packedRef = (PackedRef) obj2;
                long nullBits = PackedRef.NULL_BITS;
                if (packedRef == null ? false : PackedRef.sameBits(packedRef.rawBits, nullBits)) {
                    return Boolean.FALSE;
                }
                Object firstPart = PackedRef.extractFirst(packedRef.rawBits);
                long secondBits = PackedRef.extractSecond(packedRef.rawBits);
                return ValueArrays.wrap(new Object[]{firstPart, ValueResolvers.resolveOrFalse(new PackedRange(secondBits), ValueResolvers.RANGE_RESOLVER, valueContext18)});
            case 27:
                ValueContext valueContext19 = (ValueContext) obj;
                ValuePair valuePair = (ValuePair) obj2;
                return ValueArrays.wrap(new Object[]{valuePair.label, ValueResolvers.resolveOrFalse(valuePair.value, ValueResolvers.INT_RESOLVER, valueContext19)});
            // Tests the range against two fixed constants in order, returning 0 for the first
            // match, 1 for the second, and FALSE when neither matches.
            case 28:
                ValueContext valueContext20 = (ValueContext) obj;
                long j2 = ((PackedRange) obj2).value;
                if (PackedRange.contains(j2, 8589934592L)) {
                    return 0;
                }
                if (PackedRange.contains(j2, 4294967296L)) {
                    return 1;
                }
                return Boolean.FALSE;
            // One fixed packed value answers FALSE; any other becomes two Floats read from the bit
            // patterns of its high and low 32 bits.
            default:
                ValueContext valueContext21 = (ValueContext) obj;
                PackedOffset packedOffset = (PackedOffset) obj2;
                if (packedOffset == null ? false : PackedOffset.isEqual(packedOffset.packedValue, 9205357640488583168L)) {
                    return Boolean.FALSE;
                }
                return ValueArrays.wrap(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (packedOffset.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (packedOffset.packedValue & 4294967295L)))});
        }
    }
}
