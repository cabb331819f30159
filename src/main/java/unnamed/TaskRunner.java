/*
 * Packs fifteen unrelated coroutine bodies into one SuspendLambda class, chosen by stateIndex: 0
 * to 13 each have a case, and every other value takes the default branch, which create builds as
 * 14. A caller holds an instance whose arg, and in some cases payload, carry the inputs. invoke
 * calls create to build a fresh instance with the same branch, copying arg and either the old
 * payload or the new value, and then runs that instance's invokeSuspend with Unit. invokeSuspend
 * switches on stateIndex again and finishes its work in one pass without suspending. The work
 * ranges from parsing filter lines into AdRuleManager's shared collections to saving a bitmap to
 * the media store, writing a file, building or destroying a WebView, and smaller UI and event
 * steps.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.ResultKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.text.StringsKt;

import kotlin.Result;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;
import module.mt.MtFuck$MtWebView;

public final class TaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; a copy made by create keeps this
     * value for 0 to 14, while any other value comes back as 14.
     */
    public final int stateIndex;
    /**
     * Per-run input. For cases 1, 2 and 6 it is set at construction and carried into the copy by
     * create. For every other case create overwrites it with the value passed to invoke, which is
     * a CoroutineScope, or a String for cases 12 and 14.
     */
    public Object payload;

    /**
     * The fixed input of the branch, such as a Context, a Bitmap, a block to run or a callback;
     * create passes it on to each copy.
     */
    public final Object arg;

    /**
     * Used for branch 11, where arg is the block that invokeSuspend later hands to runBlocking;
     * payload stays null until create sets it.
     */
    public TaskRunner(Function2 block, Continuation completion) {
        super(2, completion);
        stateIndex = 11;
        this.arg = (SuspendLambda) block;
    }

    /**
     * The only constructor that takes a payload; create uses it for cases 1, 2 and 6, whose
     * payload comes from the creating instance rather than from invoke.
     */
    public TaskRunner(int state, Continuation completion, Object payload, Object arg) {
        super(2, completion);
        stateIndex = state;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Same as the next constructor apart from parameter order; create picks one or the other per
     * case and sets payload afterwards.
     */
    public TaskRunner(Object arg, Continuation completion, int state) {
        super(2, completion);
        stateIndex = state;
        this.arg = arg;
    }

    public TaskRunner(Continuation completion, Object arg, int state) {
        super(2, completion);
        stateIndex = state;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Cases 0, 8, 9 and 11 return what invokeSuspend produced: a permission result, a WebView,
        // a boxed Result or the block's value. All other cases discard it and return Unit.
        switch (stateIndex) {
            case 0:
                return ((TaskRunner) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((TaskRunner) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((TaskRunner) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
            case 10: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 11:
                return ((TaskRunner) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
            // Cases 12 and 14 take a String instead of a CoroutineScope, and create stores it as
            // the payload: a file path for 12 and the text for 14.
            case 12: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (String) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                TaskRunner task = (TaskRunner) create((Continuation) completion, (String) value);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

        }
    }

    /**
     * Builds the instance that actually runs. In most cases it casts arg to the type the branch
     * expects, so a wrong arg type fails here with ClassCastException. It stores value as the
     * payload, except in cases 1, 2 and 6, which ignore value and reuse this instance's payload.
     */
    public final Continuation create(Continuation completion, Object value) {
        switch (stateIndex) {
            case 0: {
                TaskRunner task = new TaskRunner(completion, (Context) this.arg, 0);
                task.payload = value;
                return task;
            }
            case 1:
                return new TaskRunner(1, completion, (List) this.payload, (Counter) this.arg);
            case 2:
                return new TaskRunner(2, completion, (AppToolFragment) this.payload, (String) this.arg);
            case 3: {
                TaskRunner task = new TaskRunner(completion, (AppToolFragment) this.arg, 3);
                task.payload = value;
                return task;
            }
            case 4: {
                TaskRunner task = new TaskRunner(completion, (BookmarkCutActivity) this.arg, 4);
                task.payload = value;
                return task;
            }
            case 5: {
                TaskRunner task = new TaskRunner(completion, this.arg, 5);
                task.payload = value;
                return task;
            }
            case 6:
                return new TaskRunner(6, completion, (HomeItemRepository) this.payload, (CachedPage) this.arg);
            case 7: {
                TaskRunner task = new TaskRunner((LifecycleBoundScope) this.arg, completion, 7);
                task.payload = value;
                return task;
            }
            case 8: {
                TaskRunner task = new TaskRunner(completion, (WebViewProvider) this.arg, 8);
                task.payload = value;
                return task;
            }
            case 9: {
                TaskRunner task = new TaskRunner(completion, (MtFuck$MtWebView) this.arg, 9);
                task.payload = value;
                return task;
            }
            case 10: {
                TaskRunner task = new TaskRunner(completion, (BackgroundTask) this.arg, 10);
                task.payload = value;
                return task;
            }
            case 11: {
                TaskRunner task = new TaskRunner((Function2) (SuspendLambda) this.arg, completion);
                task.payload = value;
                return task;
            }
            case 12: {
                TaskRunner task = new TaskRunner((String) this.arg, completion, 12);
                task.payload = value;
                return task;
            }
            case 13: {
                TaskRunner task = new TaskRunner(completion, (Bitmap) this.arg, 13);
                task.payload = value;
                return task;
            }
            default: {
                TaskRunner task = new TaskRunner((SaveCallback) this.arg, completion, 14);
                task.payload = value;
                return task;
            }

        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            // Each branch calls throwOnFailure, which rethrows if the incoming object is a failed
            // Result; with the Unit passed by invoke it does nothing.
            Object ensureSuccess = o;
            switch (this.stateIndex) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    // Checks only WRITE_EXTERNAL_STORAGE for the Context held in arg and returns
                    // the helper's answer, which invoke passes back to its caller.
                    return PermissionHelper.isGranted((Context) this.arg, CoroutineScopeUtil.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}));
                }
                case 1: {
                    ResultKt.throwOnFailure(ensureSuccess);
                    List list = (List) this.payload;
                    Counter counter = (Counter) this.arg;

                    // Each line is handled at most once and is never kept itself. Matching rules
                    // are added to the shared AdRuleManager collections, and counter.count grows
                    // by one per line taken.
                    for (Object obj : list) {
                        String filterLine = (String) obj;
                        AdRuleManager filterRegistry = AdRuleManager.INSTANCE;

                        // getClass() is only a null check, so a null entry in the list throws
                        // NullPointerException instead of being skipped.
                        filterLine.getClass();
                        if (StringUtils.isBlank(filterLine)) {
                            continue;
                        }

                        String line = StringUtils.trim(filterLine).toString();

                        line.getClass();
                        if (line.length() == 0) {
                            throw new java.util.NoSuchElementException("Char sequence is empty.");
                        }

                        char firstChar = line.charAt(0);
                        char lastChar = StringUtils.last(line);

                        // A line passes this test unless it starts with '!' or '[', is a '/.../'
                        // form longer than two characters, starts with a single '#' (but not
                        // "##"), or contains "$$", "#%#" or "#@%#". Lines that fail are dropped
                        // without touching counter. For example "! note" and "/ads[0-9]/" are
                        // dropped, while "##.ad" goes on.
                        if (firstChar != '!' && firstChar != '[' && (line.length() <= 2 || firstChar != '/' || lastChar != '/') && (!StringsKt.startsWith(line, "#", false) || StringsKt.startsWith(line, "##", false)) && !StringUtils.contains(line, "$$", false) && !StringUtils.contains(line, "#%#", false) && !StringUtils.contains(line, "#@%#", false)) {
                            // Cosmetic rules: any line containing "##" is handled in this block
                            // and never reaches the network-rule parsing below.
                            if (StringUtils.contains(line, "##", false)) {
                                // ":has" selectors are skipped when the version is known and below 105
                                if (((Number) AdRuleManager.webViewVersion.getValue()).intValue() != 0 &&
                                    ((Number) AdRuleManager.webViewVersion.getValue()).intValue() < 105 &&
                                    StringUtils.contains(line, ":has", false)) {
                                    continue;
                                }

                                CosmeticRule rule = null;
                                // A line starting with "@@" builds no rule here, yet it still
                                // reaches the counter increment below, and so does a line whose
                                // selector is blank.
                                if (!StringsKt.startsWith(line, "@@", false)) {
                                    // Part 0 is the domain list before "##" and part 1 is the
                                    // selector after it. For
                                    // "example.com,~ads.example.com##.banner" the domains are
                                    // "example.com" and "~ads.example.com", and the selector is
                                    // ".banner".
                                    List selectorParts = StringUtils.split(line, new String[]{"##"}, 2);
                                    String domainPart = (String) ListUtils.getOrNull(0, selectorParts);
                                    if (domainPart != null) {
                                        String rawSelector = (String) ListUtils.getOrNull(1, selectorParts);
                                        if (rawSelector != null && !StringUtils.isBlank(rawSelector)) {
                                            ArrayList include = new ArrayList();
                                            ArrayList exclude = new ArrayList();
                                            // An empty domain part, as in "##.ad", leaves both
                                            // lists empty, and each is then replaced by
                                            // EmptyValue.INSTANCE.
                                            if (domainPart.length() > 0) {
                                                Iterable domainTokens = StringUtils.split(domainPart, new String[]{","}, 6);
                                                ArrayList trimmedDomains = new ArrayList(CollectionsKt.collectionSizeOrDefault(domainTokens, 10));
                                                for (Object token : domainTokens) {
                                                    trimmedDomains.add(StringUtils.trim((String) token).toString());
                                                }
                                                for (Object trimmed : trimmedDomains) {
                                                    String domain = (String) trimmed;
                                                    // A leading "~" marks an excluded domain and is
                                                    // removed; the example above gives include
                                                    // [example.com] and exclude [ads.example.com].
                                                    if (StringsKt.startsWith(domain, "~", false)) {
                                                        exclude.add(StringUtils.removePrefix(domain, "~"));
                                                    } else {
                                                        include.add(domain);
                                                    }
                                                }
                                            }
                                            List include2 = ListUtils.toList(include);
                                            if (include2.isEmpty()) {
                                                include2 = EmptyValue.INSTANCE;
                                            }
                                            List exclude2 = ListUtils.toList(exclude);
                                            if (exclude2.isEmpty()) {
                                                exclude2 = EmptyValue.INSTANCE;
                                            }
                                            rule = new CosmeticRule(line, include2, exclude2, rawSelector);
                                        }
                                    }
                                }

                                if (rule != null) {
                                    // Rules with no included domains go to globalRules. Otherwise
                                    // the rule is appended once per included domain, and the
                                    // per-domain list is created on first use.
                                    if (rule.domains.isEmpty()) {
                                        AdRuleManager.globalRules.add(rule);
                                    } else {
                                        for (String domain : (List<String>) rule.domains) {
                                            LinkedHashMap pendingRules = AdRuleManager.pendingRules;
                                            Object domainRules = pendingRules.get(domain);
                                            if (domainRules == null) {
                                                domainRules = new ArrayList();
                                                pendingRules.put(domain, domainRules);
                                            }
                                            ((List) domainRules).add(rule);
                                        }
                                    }
                                }
                                counter.count = counter.count + 1;
                                continue;
                            }

                            // Cosmetic exception lines containing "#@#" are dropped and not
                            // counted.
                            if (StringUtils.contains(line, "#@#", false)) {
                                continue;
                            }

                            // Network rules: an "@@" prefix marks an exception and is removed
                            // before the text is split at "$". For example
                            // "@@||cdn.example.com^$script" gives the pattern "||cdn.example.com^"
                            // and the options "script".
                            boolean isException = StringsKt.startsWith(line, "@@", false);
                            String body = isException ? StringUtils.removePrefix(line, "@@") : line;
                            List parts = StringUtils.split(body, new String[]{"$"}, 2);
                            String patternPart = (String) parts.get(0);
                            String optionPart = (String) ListUtils.getOrNull(1, parts);

                            Pair ruleOption;
                            if (StringsKt.startsWith(patternPart, "||", false)) {
                                ruleOption = new Pair(0, StringUtils.removePrefix(patternPart, "||"));
                            } else if (StringsKt.startsWith(patternPart, "|", false)) {
                                ruleOption = new Pair(1, StringUtils.removePrefix(patternPart, "|"));
                            } else if (StringsKt.endsWith(patternPart, "|", false)) {
                                ruleOption = new Pair(2, StringUtils.removeSuffix(patternPart, "|"));
                            } else {
                                ruleOption = new Pair(3, patternPart);
                            }

                            int pos = ((Number) ruleOption.getFirst()).intValue();
                            String pattern = (String) ruleOption.getSecond();
                            LinkedHashMap opts = new LinkedHashMap();

                            // Options are separated by commas, and each is either a key or
                            // key=values with the values separated by "|". Keys and values are
                            // trimmed, empty keys are skipped, and a repeated key replaces the
                            // earlier entry. For "script,domain=a.com|~b.com" the map is script to
                            // [] and domain to [a.com, ~b.com].
                            if (optionPart != null) {
                                Iterator optionIterator = StringUtils.split(optionPart, new String[]{","}, 6).iterator();
                                while (optionIterator.hasNext()) {
                                    List keyValue = StringUtils.split((String) optionIterator.next(), new String[]{"="}, 2);
                                    String key = StringUtils.trim((String) keyValue.get(0)).toString();
                                    if (key.length() != 0) {
                                        String optionValue = (String) ListUtils.getOrNull(1, keyValue);
                                        List<String> valuesList;
                                        if (optionValue != null) {
                                            Iterable pipeList = StringUtils.split(optionValue, new String[]{"|"}, 6);
                                            ArrayList toStrip = new ArrayList(CollectionsKt.collectionSizeOrDefault(pipeList, 10));
                                            Iterator pipeIterator = pipeList.iterator();
                                            while (pipeIterator.hasNext()) {
                                                toStrip.add(StringUtils.trim((String) pipeIterator.next()).toString());
                                            }
                                            valuesList = toStrip;
                                        } else {
                                            valuesList = CollectionsKt.emptyList();
                                        }
                                        opts.put(key, valuesList);
                                    }
                                }
                            }

                            NetworkRule networkRule = null;
                            // A line using any of these five options builds no rule, and since
                            // counter only grows for a built rule, such a line is not counted.
                            if (!opts.containsKey("app") && !opts.containsKey("cookie") && !opts.containsKey("removeparam") && !opts.containsKey("websocket") && !opts.containsKey("ping")) {
                                ArrayList include = new ArrayList();
                                ArrayList exclude = new ArrayList();
                                List<String> domainOpts = (List<String>) opts.get("domain");
                                if (domainOpts != null) {
                                    for (String domain : domainOpts) {
                                        if (StringsKt.startsWith(domain, "~", false)) {
                                            exclude.add(StringUtils.removePrefix(domain, "~"));
                                        } else {
                                            include.add(domain);
                                        }
                                    }
                                }
                                // Type codes 1, 3, 5, 7 and 9 are added in fixed order for script,
                                // stylesheet, image, font and media; only the presence of the key
                                // matters, not its values.
                                ArrayList types = new ArrayList(5);
                                if (opts.containsKey("script")) types.add(1);
                                if (opts.containsKey("stylesheet")) types.add(3);
                                if (opts.containsKey("image")) types.add(5);
                                if (opts.containsKey("font")) types.add(7);
                                if (opts.containsKey("media")) types.add(9);
                                opts.containsKey("important");
                                String host = null;
                                // A host is set only for a plain "||" rule with no options and no
                                // '/', '*', '?' or '|' in the pattern. "||ads.example.com^" gives
                                // the host "ads.example.com", while "||ads.example.com^$image" or
                                // "||ads.example.com/x" give none.
                                if (pos == 0 && pattern.length() > 0 && !StringUtils.contains(pattern, "/", false) && !StringUtils.contains(pattern, "*", false) && !StringUtils.contains(pattern, "?", false) && !StringUtils.contains(pattern, "|", false) && (optionPart == null || StringUtils.isBlank(optionPart))) {
                                    host = StringUtils.removeSuffix(pattern, "^");
                                }
                                // The pattern is also cut at '*' and '^' into literal pieces, and
                                // blank pieces are dropped; "ads*banner^" yields [ads, banner].
                                Iterable splitWildcard = StringUtils.split(pattern, new String[]{"*", "^"}, 6);
                                ArrayList filtered = new ArrayList();
                                Iterator wildcardIterator = splitWildcard.iterator();
                                while (wildcardIterator.hasNext()) {
                                    Object item = wildcardIterator.next();
                                    if (!StringUtils.isBlank((String) item)) {
                                        filtered.add(item);
                                    }
                                }
                                // Null, not an empty list, stands for a rule with no type options.
                                ArrayList typesCopy = types.isEmpty() ? null : types;
                                networkRule = new NetworkRule(line, isException, pos, pattern, filtered, include, exclude, host, typesCopy);
                            }

                            if (networkRule != null) {
                                // Host rules go into hostRules keyed by host, and a later line
                                // with the same host replaces the earlier value. Exception
                                // rules are not stored but are still counted.
                                String hostName = networkRule.host;
                                if (!networkRule.isException && hostName != null && !StringUtils.isBlank(hostName)) {
                                    AdRuleManager.hostRules.put(hostName, networkRule.pattern);
                                } else if (!networkRule.isException) {
                                    AdRuleManager.ruleStrings.add(networkRule);
                                }
                                counter.count = counter.count + 1;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(ensureSuccess);
                    AppToolFragment fragment = (AppToolFragment) this.payload;
                    // Keeps the apps whose name contains the query, in list order, and passes
                    // update a new ArrayList copy of the matches rather than the working list.
                    ArrayList apps = fragment.apps;
                    String query = (String) this.arg;
                    ArrayList matches = new ArrayList();

                    for (Object item : apps) {
                        AppInfoItem app = (AppInfoItem) item;
                        if (StringUtils.contains(app.getName(), query, false)) {
                            matches.add(app);
                        }
                    }

                    fragment.stateLiveData.update(new ArrayList(matches));
                    return Unit.INSTANCE;
                }
                // Sets the fragment's loading view to visibility 8, which is View.GONE, hiding it
                // without keeping layout space.
                case 3: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    ((AppToolFragment) this.arg).getBinding().loadingView.setVisibility(8);
                    return Unit.INSTANCE;
                }
                // Finishes the activity held in arg, then posts a new BookmarkCutEvent to
                // AppEventBus.
                case 4: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    ((BookmarkCutActivity) this.arg).finish();
                    BookmarkCutEvent event = new BookmarkCutEvent();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    AppEventBus.getInstance().post(event);
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    ChainBase.getInstance().post(new RefreshEvent());
                    return Unit.INSTANCE;
                }
                // The repository comes from payload and the page from arg, both fixed when the
                // creating instance was constructed.
                case 6:
                    ResultKt.throwOnFailure(ensureSuccess);
                    ((HomeItemRepository) this.payload).updateItem((CachedPage) this.arg);
                    return Unit.INSTANCE;
                case 7: {
                    ResultKt.throwOnFailure(ensureSuccess);
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    LifecycleBoundScope scope = (LifecycleBoundScope) this.arg;
                    androidx.lifecycle.Lifecycle lifecycle = scope.lifecycle;
                    // In androidx Lifecycle.State only DESTROYED ranks below INITIALIZED. The
                    // scope is therefore registered as an observer unless the lifecycle is already
                    // destroyed, and in that case the coroutine's own context is cancelled
                    // instead.
                    if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(scope);
                    } else {
                        Dispatcher.cancel(coroutineScope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    // requireNonNull makes a provider without a context fail with
                    // NullPointerException before any WebView is built; the configured view is
                    // returned, and invoke passes it on.
                    WebView webView = new MtFuck$MtWebView(Objects.requireNonNull(((WebViewProvider) this.arg).context));
                    webView.setWebViewClient(new BrowserWebViewClient(0));
                    webView.setWebChromeClient(new BrowserWebChromeClient());
                    return webView;
                }
                case 9: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    // outcome stays Unit when destroy succeeds.
                    Object outcome = Unit.INSTANCE;
                    // A failing destroy is returned inside the boxed Result as a failure instead
                    // of being thrown.
                    try {
                        ((MtFuck$MtWebView) this.arg).destroy();
                    } catch (Throwable th) {
                        outcome = new Result.Failure(th);
                    }
                    return ResultBoxes.boxResult(outcome);
                }
                case 10: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    ((BackgroundTask) this.arg).execute();
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultKt.throwOnFailure(ensureSuccess);
                    // The dispatcher is read from the payload scope's context. A context without a
                    // ContinuationInterceptor fails the getClass() null check, and an interceptor
                    // that is not a CoroutineDispatcher fails the cast.
                    CoroutineContext.Element element = ((CoroutineScope) this.payload).getCoroutineContext().get(ContinuationInterceptor.Key);
                    element.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    Object value = dispatcher;
                    // Runs the block on the dispatcher and blocks this thread until it completes
                    // (kotlinx runBlocking), returning its value.
                    value = kotlinx.coroutines.BuildersKt.runBlocking(dispatcher, (Function2) (SuspendLambda) this.arg);
                    return value;
                }
                case 12: {
                    String path = (String) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    // Writes arg as UTF-8 text to the path held in payload, replacing any existing
                    // content of that file.
                    FilesKt.writeText(new File(path), (String) this.arg, Charsets.UTF_8);
                    return Unit.INSTANCE;
                }
                case 13: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    // The display name wraps the absolute hash code of a random UUID with the
                    // "bz-img-" prefix and the ".jpeg" suffix.
                    String fileName = UiHelper.wrapNumber(Math.abs(UUID.randomUUID().toString().hashCode()), "bz-img-", ".jpeg");
                    ContentValues contentValues = new ContentValues();
                    // The row is inserted under Pictures with these three columns; the image bytes
                    // are written afterwards through the returned Uri.
                    contentValues.put("_display_name", fileName);
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                    ContentResolver contentResolver = CoroutineScopeUtil.getAppContext().getContentResolver();
                    Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // If the insert or the stream yields null, nothing is written, but the toast
                    // below is still shown.
                    if (imageUri != null) {
                        OutputStream outputStream = contentResolver.openOutputStream(imageUri);
                        if (outputStream != null) {
                            try {
                                Bitmap bitmap = (Bitmap) this.arg;
                                // JPEG at quality 100; a null bitmap writes nothing to the stream.
                                if (bitmap != null) {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                }
                            } catch (Throwable k) {
                                try {
                                    throw k;
                                } finally {
                                    StdUtils.closeFinally(outputStream, k);
                                }
                            }
                            outputStream.close();
                        }
                    }
                    // The toast text is a fixed message followed by the file name, posted through
                    // AppContext.mainHandler.
                    UiHelper.showToast("\u56fe\u7247\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c ".concat(fileName), AppContext.mainHandler);
                    return Unit.INSTANCE;
                }
                // Always stores the text in BrowserMenuHelper.defaultText, but persists it under
                // the "eruda" key and calls onSaved only when it is longer than 200 characters; a
                // text of exactly 200 characters is kept in memory only.
                default: {
                    String text = (String) this.payload;
                    ResultKt.throwOnFailure(ensureSuccess);
                    text.getClass();
                    BrowserMenuHelper.defaultText = text;
                    if (text.length() > 200) {
                        PreferenceProvider.getInstance().putString("eruda", BrowserMenuHelper.defaultText);
                        ((SaveCallback) this.arg).onSaved();
                    }
                    return Unit.INSTANCE;
                }

            }
        } catch (Throwable th2) {
            // Any Throwable, checked ones included, leaves unchanged through rethrow, which throws
            // it under an unchecked generic type so that this method needs no throws clause.
            throw rethrow(th2);
        }
    }

    /**
     * Never returns normally; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th2) throws T {
        throw (T) th2;
    }

    /**
     * Overrides the base create(value, completion) and forwards to the switch-based create with
     * the arguments swapped.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
