/*
 * A coroutine body, written as a state machine, that loads one panel section. invokeSuspend does
 * the blocking work on whatever dispatcher it runs on. It then hands the rows to a main-thread
 * step through withContext, or, for kind 1, to searchHistoryInto; label records that this hand-off
 * began. If the hand-off suspends, the body returns the suspension marker and is resumed with
 * label 1, where it only rethrows a failure. create copies section, views and kind into a fresh
 * instance, so each launch starts at label 0.
 */
package unnamed;

import androidx.room.util.DBUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import module.search.SearchRec;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the rows of one search panel section off the main thread and hands them to the section
 * on the main thread. Kind 0: the network suggestions for the keyword (fetchSuggestions, then
 * SwitchLambda kind 13 through SaveTask kind 3); kind 1: the bookmarks and history holding the
 * keyword (SearchTaskCoroutineKt.searchHistoryInto, which calls the section back); kind 2: the 15
 * newest searches of the search history (ResultMapper3 kind 10, then SaveTask kind 2).
 */
public final class SearchSectionLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchItemState section;
    public final SearchRecViews views;
    public final int kind;
    /**
     * Coroutine state: 0 before the first step, 1 once the hand-off has been made.
     */
    public int label;

    public SearchSectionLoadTask(SearchItemState section, SearchRecViews views, Continuation completion, int kind) {
        // Arity 2: invoke takes the scope and the completion.
        super(2, completion);
        this.section = section;
        this.views = views;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchSectionLoadTask(this.section, this.views, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchSectionLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resumed after the hand-off suspended: its work is done, so only a failure is passed on.
        if (this.label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        SearchRec rec = this.section.searchRec;
        Object outcome;
        switch (this.kind) {
            case 0: {
                // Kept for comparison after the fetch, since searchKeyword can change while the
                // request runs.
                String keyword = rec.searchKeyword;
                // Blocks on the network, so this must run on a background dispatcher.
                List list = fetchSuggestions(keyword);
                // A newer keyword has been typed meanwhile: its own load shows its suggestions.
                if (!keyword.equals(rec.searchKeyword)) {
                    return Unit.INSTANCE;
                }
                // Set before the suspending call, so that a resume lands in the label 1 branch
                // instead of running the load again.
                this.label = 1;
                SwitchLambda show = new SwitchLambda(this.section, this.views, rec, 13);
                // The rows go to the show lambda on the main thread, and this body waits there
                // until that step finishes.
                outcome = BuildersKt.withContext(Dispatchers.getMain(), new SaveTask(3, null, show, list), this);
                break;
            }
            case 1: {
                SearchHistorySection history = (SearchHistorySection) this.section;
                this.label = 1;
                outcome = SearchTaskCoroutineKt.searchHistoryInto(rec, history, history, history.itemList, this);
                break;
            }
            default: {
                // The query runs synchronously on this thread against the search history database.
                Object list = DBUtil.performBlocking(SearchDbProvider.getSearchHisDb(), true, false, new ResultMapper3(10));
                this.label = 1;
                outcome = BuildersKt.withContext(Dispatchers.getMain(), new SaveTask(2, null, this.section, list), this);
                break;
            }
        }
        // COROUTINE_SUSPENDED means the resumption comes later through this continuation;
        // otherwise the hand-off has already finished and the body ends now.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    /**
     * The completions of keyword from the suggestion engine chosen in the settings
     * (SettingsKeys.searchSugEngine: 0 Bing, 1 Sogou, 2 360, 3 the address in SettingsKeys.searchSugUrl); an empty list when the request or
     * its answer fails. Blocks: call it off the main thread.
     */
    public static List fetchSuggestions(String keyword) {
        ArrayList list = new ArrayList();
        try {
            // The keyword is form-encoded: "a b&c" becomes "a+b%26c".
            String q = URLEncoder.encode(keyword, "UTF-8");
            String url;
            // Any stored value other than 1, 2 or 3 uses the default address.
            switch (((Number) SettingsKeys.searchSugEngine.get()).intValue()) {
                case 1:
                    url = "https://www.sogou.com/suggnew/ajajjson?type=web&key=" + q;
                    break;
                case 2:
                    url = "https://sug.so.360.cn/suggest?encodein=utf-8&encodeout=utf-8&format=json&word=" + q;
                    break;
                case 3:
                    // A custom suggestion address (search settings): it answers in one of the forms below.
                    url = SettingsKeys.searchSugUrl.get() + q;
                    break;
                default:
                    url = "https://api.bing.com/osjson.aspx?query=" + q;
                    break;
            }
            // A malformed custom address makes the builder throw; the catch below turns that into
            // an empty list.
            Request request = new Request.Builder().url(url).build();
            String text;
            // The response is closed when this block ends, whatever the outcome.
            try (Response response = HttpClientHolder.client.newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body gives the empty list.
                if (!response.isSuccessful() || body == null) {
                    return list;
                }
                text = body.string();
            }
            int arrayStart = text.indexOf('[');
            int objectStart = text.indexOf('{');
            // The form is picked by whichever bracket comes first. For cb(["ab",["abc","abd"]]),
            // the '[' at index 3 comes first (there is no '{'), the slice is ["ab",["abc","abd"]],
            // and element 1 yields abc and abd.
            if (arrayStart >= 0 && (objectStart < 0 || arrayStart < objectStart)) {
                // ["keyword", ["completion", ...], ...], possibly wrapped in a callback call.
                JSONArray answer = new JSONArray(text.substring(arrayStart, text.lastIndexOf(']') + 1));
                // A missing or non-array element 1 gives null, and so an empty list.
                JSONArray words = answer.optJSONArray(1);
                for (int i = 0; words != null && i < words.length(); i++) {
                    list.add(words.optString(i));
                }
            } else if (objectStart >= 0) {
                // {"result": [{"word": "completion"}, ...]}
                JSONObject answer = new JSONObject(text.substring(objectStart, text.lastIndexOf('}') + 1));
                JSONArray words = answer.optJSONArray("result");
                for (int i = 0; words != null && i < words.length(); i++) {
                    JSONObject word = words.optJSONObject(i);
                    // Entries that are not objects, or that have no word, are skipped.
                    if (word != null && word.has("word")) {
                        list.add(word.optString("word"));
                    }
                }
            }
        } catch (Exception e) {
            // No suggestions this time (offline, or an answer of another form).
        }
        return list;
    }
}
