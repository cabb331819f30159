/*
 * Gathers unrelated static helpers for an Android browser app. The helpers build the wrapper
 * script that puts a GM_* userscript API in front of a script's code, and they open, install and
 * inspect downloaded files and APKs. They also pack and blend Compose colors into 64-bit values
 * and render a few Compose screens and layouts. Most methods take what they need as arguments or
 * from AppContext.getApplication() and can be called in any order. The color methods share one
 * layout: sRGB as 8-bit ARGB in the upper 32 bits, other spaces as three half-float channels, a
 * 10-bit alpha and a 6-bit space id. getCachedColorStateList keeps its cache in
 * FloatTaskExecutor's map under that class's lock.
 */
package unnamed;
import kotlin.text.Charsets;
import kotlin.time.DurationUnit;
import kotlin.io.FilesKt;
import kotlin.ResultKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.text.StringsKt;

import kotlin.Result;
import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.flow.Flow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import okio.BufferedSource;
import okio.Okio;

public abstract class CommonUtils {
    /** All elements of the arrays, in order, in one list (kotlin ArraysKt.flatten). */
    public static java.util.List flatten(Object[][] arrays) {
        return kotlin.collections.ArraysKt.flatten(arrays);
    }

    public static Method cachedMethod;
    public static boolean methodLookedUp;
    public static final SharedState SHARED_STATE = new SharedState();
    /**
     * Preset slots built once at class load: NO_INDEX_SLOT carries -1 and the three others carry
     * null, all with a false flag. Each is a separate instance even where the contents match.
     */
    public static final ValueSlot NO_INDEX_SLOT = new ValueSlot(Integer.valueOf(-1), false);
    public static final ValueSlot EMPTY_SLOT = new ValueSlot(null, false);
    public static final ValueSlot SECOND_EMPTY_SLOT = new ValueSlot(null, false);
    public static final ValueSlot THIRD_EMPTY_SLOT = new ValueSlot(null, false);
    public static final Object LOCK = new Object();
    public static final Token TOKEN = new Token(1);
    public static final Object SECOND_LOCK = new Object();

    /**
     * Looks up a nested Bundle. Unlike requireBundle at the end of the class, a missing or wrongly
     * typed entry does not throw here: the message goes to Logger2.error, and null is returned if
     * that call comes back.
     */
    public static final Bundle getSavedStateBundle(Bundle bundle, String key) {
        Bundle saved = bundle.getBundle(key);
        if (saved != null) {
            return saved;
        }
        Logger2.error(AppendUtil.concat("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Builds the wrapper script for a user script: the GM API (unless only "none" is granted),
     * the required files and the script body, and stores it on the holder. Resource files
     * without inline content are read from disk afterwards.
     */
    public static final void buildScript(GmScript exWebview2DataV2) {
        // script stays empty unless the grant checks below pick the API text. injectScriptContent
        // stays empty if collecting required files fails before the builder is read out.
        String script = "";
        String injectScriptContent = "";
        // The outer try covers failures outside the per-file try, such as an element that is not a
        // SerializedRecord. Because injectScriptContent is assigned only after both loops, such a
        // failure drops every required file, not just the bad one.
        try {
            StringBuilder builder = new StringBuilder();
            Iterable allFiles = exWebview2DataV2.require;
            if (allFiles != null) {
                // Only required entries whose content is null are read from disk here. Entries
                // that already carry content add nothing to this string, so inline content is not
                // injected by this method.
                ArrayList injectFiles = new ArrayList<>();
                for (Object element : allFiles) {
                    if (((SerializedRecord) element).content == null) {
                        injectFiles.add(element);
                    }
                }
                for (Object element : injectFiles) {
                    SerializedRecord it = (SerializedRecord) element;
                    // A failure reading one file is swallowed and that file is skipped, so the
                    // remaining files are still appended in list order. An entry with a null path
                    // is skipped silently.
                    try {
                        String path = it.path;
                        if (path != null) {
                            String fileContent = FilesKt.readText(new File(path), Charsets.UTF_8);
                            // The newline goes before each file so two files never share a line.
                            // For example, a file ending in a line comment cannot swallow the
                            // first statement of the next one.
                            builder.append("\n");
                            builder.append(fileContent);
                        }
                    } catch (Throwable th2) {
                    }
                }
            }
            injectScriptContent = builder.toString();
        } catch (Throwable th) {
        }
        Object result;
        try {
            String scriptPath = exWebview2DataV2.codePath;
            if (scriptPath != null) {
                // The body is decoded with CharsetHolder.DEFAULT, while required files and
                // resources are read as UTF-8. A missing codePath gives an empty body rather than
                // a failure.
                String content = new String(FilesKt.readBytes(new File(scriptPath)), CharsetHolder.DEFAULT);
                result = content;
                String metadataBlock = exWebview2DataV2.metaStr;
                // The script's metadata block, when known, is passed to StringHelpers.replace with
                // an empty replacement, so the header text is not repeated inside the injected try
                // block.
                if (metadataBlock != null) {
                    result = StringHelpers.replace(content, metadataBlock, "");
                }
            } else {
                result = "";
            }
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // Any failure reading the body, such as a missing file, turns into an empty body. The
        // wrapper is still built and stored, holding only the API and the required files.
        String scriptContent = (String) (result instanceof Result.Failure ? "" : result);
        // sno is spliced verbatim between single quotes as the wrapper's const sno. The API text
        // reads it for the per-script bridge name, for every host call and for the menu registry
        // key.
        String scriptContent2 = exWebview2DataV2.sno;
        List list = exWebview2DataV2.grant;
        // Grant rules as coded: a null list emits no API; exactly ["none"] emits no API; exactly
        // one other grant, such as ["GM_setValue"], emits the API; an empty list or two or more
        // entries, such as ["none","GM_log"], emit the API through the else branch.
        if (list != null) {
            if (list.size() == 1) {
                List grants = exWebview2DataV2.grant;
                if (grants == null || !grants.contains("none")) {
                    // API text run inside the wrapper. Values cross to the host as JSON tagged
                    // with __type (stringifyX and parseX), and each callBz call adds sno and a
                    // numeric _f choosing the host operation. Value-change listeners live in the
                    // bridge object under vcl1/vcl2/vcl3 keys. GM_xmlhttpRequest registers the
                    // request with the host, then sends a real XMLHttpRequest to a same-origin
                    // path built from the returned id. The GM object wraps several functions in
                    // Promises.
                    script = "function stringifyX(e){const t=typeof e,n=JSON.stringify;return\"undefined\"===t||\"function\"===t||\"symbol\"===t||\"bigint\"===t?n({__type:\"Undefined\"}):e instanceof RegExp||e instanceof Map||e instanceof Set||e instanceof Number?n({__type:\"{}\",value:{}}):\"number\"===t?Number.isNaN(e)?n({__type:\"NaN\"}):n(e===1/0?{__type:\"Infinity\"}:e===-1/0?{__type:\"-Infinity\"}:{__type:\"Number\",value:e}):\"string\"===t?n({__type:\"String\",value:e}):\"boolean\"===t?n({__type:\"Boolean\",value:e}):null===e?n({__type:\"Null\"}):e instanceof Date?n({__type:\"Date\",value:e.toISOString()}):n({__type:\"Object\",value:e})}function parseX(e){const t=JSON.parse(e);return{__type:t.__type,v:(()=>{switch(t?.__type){case\"Undefined\":case\"Function\":case\"Symbol\":return;case\"{}\":return{};case\"NaN\":return NaN;case\"Infinity\":return 1/0;case\"-Infinity\":return-1/0;case\"BigInt\":return BigInt(t.value);case\"Number\":case\"String\":case\"Boolean\":case\"Object\":default:return t.value;case\"Null\":return null;case\"Date\":return new Date(t.value)}})()}}const bridge={};window[\"bridge-\"+sno]=bridge;const buildBridgeCallBackKey=e=>{const t=Date.now();return bridge[t]=(...t)=>{e(...t)},t},callBz=(e,t)=>(e.sno=sno,window.bzbase.callbz(\"gm2\",e,t));function GM_addStyle(e,t){const n=document.createElement(\"style\");return t&&(t(),n.onload=t.bind(this,!0),n.onerror=t.bind(this,!1)),n.innerText=e,(document.head||document.body||document.documentElement).appendChild(n),n}function GM_addElement(...e){const t=e=>\"function\"==typeof e;let n,o,r,a=document.head;switch(e.length){case 4:[a,n,o,r]=e;break;case 3:s=e[0],s?.nodeType===Node.ELEMENT_NODE?[a,n,o]=e:[n,o,r]=e;break;case 2:[n,o]=e;break;default:throw new Error(\"\u65e0\u6548\u53c2\u6570\")}var s;const i=document.createElement(n);if(o)for(const[e,n]of Object.entries(o))e.startsWith(\"on\")&&t(n)?i.addEventListener(e.slice(2),n):\"style\"===e&&\"object\"==typeof n?Object.assign(i.style,n):\"textContent\"===e?i.textContent=n:\"class\"===e?i.className=n:\"for\"===e?i.htmlFor=n:e in i?i[e]=n:i.setAttribute(e,n);return a.appendChild(i),t(r)&&r(i),i}function GM_deleteValue(e){const t=GM_getValue(e);callBz({_f:1,name:e},!1);const n=bridge[\"vcl2:\"+e];bridge[\"vcl1:\"+n]?.(e,t,void 0,!1)}function GM_listValues(){return callBz({_f:2},!0)??[]}function GM_setValue(e,t){const n=parseX(callBz({_f:3,name:e,value:stringifyX(t)},!1));if(n.v!==t){const o=bridge[\"vcl2:\"+e];bridge[\"vcl1:\"+o]?.(e,n&&n.__type?n.v:void 0,t,!1)}}function GM_getValue(e,t){const n=parseX(callBz({_f:4,name:e},!1));return n&&n.__type?n.v:t}function GM_addValueChangeListener(e,t){const n=Date.now();return bridge[\"vcl1:\"+n]=function(...e){t(...e)},bridge[\"vcl2:\"+e]=n,bridge[\"vcl3:\"+n]=e,n}function GM_removeValueChangeListener(e){const t=bridge[\"vcl3:\"+e];delete bridge[\"vcl1:\"+e],delete bridge[\"vcl2:\"+t],delete bridge[\"vcl3:\"+e]}function GM_xmlhttpRequest(e){let t=null;e.headers||(e.headers={}),e.data instanceof FormData||e.data instanceof URLSearchParams?(t={},e.data.forEach(((e,n)=>{t[n]=e})),e.headers[\"content-type\"]=\"application/x-www-form-urlencoded\"):t=e.data;const n=callBz({_f:9,bhost:window.location.host,url:e.url,method:e.method??\"GET\",headers:e.headers,cookie:e.cookie,data:t,responseType:e.responseType},!0),o=new XMLHttpRequest;o.open(e.method,window.location.protocol+\"//\"+window.location.host+\"/\"+n.id+\"/xhr-bzbrowser\",!0);for(const t in e.headers)o.setRequestHeader(t,e.headers[t]);o.timeout=e.timeout,o.responseType=e.responseType??void 0,o.onload=function(...t){try{const t=callBz({_f:10,id:n.id},!0);this.finalUrl=t?.finalUrl,this.responseHeaders=t?.responseHeaders??\"\",t&&t.error?e.onerror({status:0,readyState:4,error:t?.error??\"unknown error\"}):e.onload(this)}catch(e){console.log(e)}};return[\"loadstart\",\"progress\",\"abort\",\"error\",\"timeout\",\"loadend\",\"readystatechange\"].forEach((t=>{o.addEventListener(t,(n=>{e[\"on\"+t]?.(n)}))})),o.send(e.data),{abort:()=>{o.abort()}}}function GM_log(e){console.log(\"GM_log:\"+e)}function GM_getResourceText(e){const t=callBz({_f:7,name:e},!1);return void 0===t?null:t}function GM_getResourceURL(e){const t=callBz({_f:8,name:e},!1);return void 0===t?null:t}[\"UNSENT\",\"OPENED\",\"HEADERS_RECEIVED\",\"LOADING\",\"DONE\"].forEach(((e,t)=>{GM_xmlhttpRequest[e]=t})),[\"arraybuffer\",\"blob\",\"document\",\"json\",\"stream\",\"text\"].forEach(((e,t)=>{GM_xmlhttpRequest[\"RESPONSE_TYPE_\"+e.toUpperCase()]=e}));const registerMenu=[];let id=0;function GM_registerMenuCommand(e,t,n=\"\"){const o=\"object\"==typeof n&&n.id||registerMenu.find((t=>t.name===e))?.id,r={name:e,fn:t,accessKey:n,id:o||++id},a=o?registerMenu.findIndex((e=>e.id===o)):-1;return-1!==a?registerMenu[a]=r:registerMenu.push(r),window[\"bz.gm.menu\"][sno]=registerMenu,r.id}function GM_unregisterMenuCommand(e){const t=registerMenu.findIndex((t=>t.id===e));-1!==t&&registerMenu.splice(t,1)}function GM_openInTab(e,t){return callBz({_f:12,url:e,d:t}),{close:()=>{},onclose:null}}function GM_download(...e){return 2===e.length?callBz({_f:13,url:e[0],name:e[1]}):callBz({_f:13,details:e[0]}),{abort(){}}}function GM_setClipboard(e,t=\"text\"){callBz({_f:18,data:e})}const GM_info=callBz({_f:19},!0);function GM_getTab(e){}function GM_saveTab(e){}function GM_getTabs(e){}function GM_notification(...e){}const GM_cookie={list(e,t){},set(e,t){},delete(e,t){}};function wrapAsPromise(e){return(...t)=>Promise.resolve(e(...t))}const GM={setValue:wrapAsPromise(GM_setValue),getValue:wrapAsPromise(GM_getValue),deleteValue:wrapAsPromise(GM_deleteValue),listValues:wrapAsPromise(GM_listValues),openInTab:wrapAsPromise(GM_openInTab),registerMenuCommand:wrapAsPromise(GM_registerMenuCommand),GM_cookie:{list:wrapAsPromise(GM_cookie.list),set:wrapAsPromise(GM_cookie.set),delete:wrapAsPromise(GM_cookie.delete)}},unsafeWindow=window;";
                }
            } else {
                // The same API text as the single-grant case, used when the grant list is empty or
                // has two or more entries.
                script = "function stringifyX(e){const t=typeof e,n=JSON.stringify;return\"undefined\"===t||\"function\"===t||\"symbol\"===t||\"bigint\"===t?n({__type:\"Undefined\"}):e instanceof RegExp||e instanceof Map||e instanceof Set||e instanceof Number?n({__type:\"{}\",value:{}}):\"number\"===t?Number.isNaN(e)?n({__type:\"NaN\"}):n(e===1/0?{__type:\"Infinity\"}:e===-1/0?{__type:\"-Infinity\"}:{__type:\"Number\",value:e}):\"string\"===t?n({__type:\"String\",value:e}):\"boolean\"===t?n({__type:\"Boolean\",value:e}):null===e?n({__type:\"Null\"}):e instanceof Date?n({__type:\"Date\",value:e.toISOString()}):n({__type:\"Object\",value:e})}function parseX(e){const t=JSON.parse(e);return{__type:t.__type,v:(()=>{switch(t?.__type){case\"Undefined\":case\"Function\":case\"Symbol\":return;case\"{}\":return{};case\"NaN\":return NaN;case\"Infinity\":return 1/0;case\"-Infinity\":return-1/0;case\"BigInt\":return BigInt(t.value);case\"Number\":case\"String\":case\"Boolean\":case\"Object\":default:return t.value;case\"Null\":return null;case\"Date\":return new Date(t.value)}})()}}const bridge={};window[\"bridge-\"+sno]=bridge;const buildBridgeCallBackKey=e=>{const t=Date.now();return bridge[t]=(...t)=>{e(...t)},t},callBz=(e,t)=>(e.sno=sno,window.bzbase.callbz(\"gm2\",e,t));function GM_addStyle(e,t){const n=document.createElement(\"style\");return t&&(t(),n.onload=t.bind(this,!0),n.onerror=t.bind(this,!1)),n.innerText=e,(document.head||document.body||document.documentElement).appendChild(n),n}function GM_addElement(...e){const t=e=>\"function\"==typeof e;let n,o,r,a=document.head;switch(e.length){case 4:[a,n,o,r]=e;break;case 3:s=e[0],s?.nodeType===Node.ELEMENT_NODE?[a,n,o]=e:[n,o,r]=e;break;case 2:[n,o]=e;break;default:throw new Error(\"\u65e0\u6548\u53c2\u6570\")}var s;const i=document.createElement(n);if(o)for(const[e,n]of Object.entries(o))e.startsWith(\"on\")&&t(n)?i.addEventListener(e.slice(2),n):\"style\"===e&&\"object\"==typeof n?Object.assign(i.style,n):\"textContent\"===e?i.textContent=n:\"class\"===e?i.className=n:\"for\"===e?i.htmlFor=n:e in i?i[e]=n:i.setAttribute(e,n);return a.appendChild(i),t(r)&&r(i),i}function GM_deleteValue(e){const t=GM_getValue(e);callBz({_f:1,name:e},!1);const n=bridge[\"vcl2:\"+e];bridge[\"vcl1:\"+n]?.(e,t,void 0,!1)}function GM_listValues(){return callBz({_f:2},!0)??[]}function GM_setValue(e,t){const n=parseX(callBz({_f:3,name:e,value:stringifyX(t)},!1));if(n.v!==t){const o=bridge[\"vcl2:\"+e];bridge[\"vcl1:\"+o]?.(e,n&&n.__type?n.v:void 0,t,!1)}}function GM_getValue(e,t){const n=parseX(callBz({_f:4,name:e},!1));return n&&n.__type?n.v:t}function GM_addValueChangeListener(e,t){const n=Date.now();return bridge[\"vcl1:\"+n]=function(...e){t(...e)},bridge[\"vcl2:\"+e]=n,bridge[\"vcl3:\"+n]=e,n}function GM_removeValueChangeListener(e){const t=bridge[\"vcl3:\"+e];delete bridge[\"vcl1:\"+e],delete bridge[\"vcl2:\"+t],delete bridge[\"vcl3:\"+e]}function GM_xmlhttpRequest(e){let t=null;e.headers||(e.headers={}),e.data instanceof FormData||e.data instanceof URLSearchParams?(t={},e.data.forEach(((e,n)=>{t[n]=e})),e.headers[\"content-type\"]=\"application/x-www-form-urlencoded\"):t=e.data;const n=callBz({_f:9,bhost:window.location.host,url:e.url,method:e.method??\"GET\",headers:e.headers,cookie:e.cookie,data:t,responseType:e.responseType},!0),o=new XMLHttpRequest;o.open(e.method,window.location.protocol+\"//\"+window.location.host+\"/\"+n.id+\"/xhr-bzbrowser\",!0);for(const t in e.headers)o.setRequestHeader(t,e.headers[t]);o.timeout=e.timeout,o.responseType=e.responseType??void 0,o.onload=function(...t){try{const t=callBz({_f:10,id:n.id},!0);this.finalUrl=t?.finalUrl,this.responseHeaders=t?.responseHeaders??\"\",t&&t.error?e.onerror({status:0,readyState:4,error:t?.error??\"unknown error\"}):e.onload(this)}catch(e){console.log(e)}};return[\"loadstart\",\"progress\",\"abort\",\"error\",\"timeout\",\"loadend\",\"readystatechange\"].forEach((t=>{o.addEventListener(t,(n=>{e[\"on\"+t]?.(n)}))})),o.send(e.data),{abort:()=>{o.abort()}}}function GM_log(e){console.log(\"GM_log:\"+e)}function GM_getResourceText(e){const t=callBz({_f:7,name:e},!1);return void 0===t?null:t}function GM_getResourceURL(e){const t=callBz({_f:8,name:e},!1);return void 0===t?null:t}[\"UNSENT\",\"OPENED\",\"HEADERS_RECEIVED\",\"LOADING\",\"DONE\"].forEach(((e,t)=>{GM_xmlhttpRequest[e]=t})),[\"arraybuffer\",\"blob\",\"document\",\"json\",\"stream\",\"text\"].forEach(((e,t)=>{GM_xmlhttpRequest[\"RESPONSE_TYPE_\"+e.toUpperCase()]=e}));const registerMenu=[];let id=0;function GM_registerMenuCommand(e,t,n=\"\"){const o=\"object\"==typeof n&&n.id||registerMenu.find((t=>t.name===e))?.id,r={name:e,fn:t,accessKey:n,id:o||++id},a=o?registerMenu.findIndex((e=>e.id===o)):-1;return-1!==a?registerMenu[a]=r:registerMenu.push(r),window[\"bz.gm.menu\"][sno]=registerMenu,r.id}function GM_unregisterMenuCommand(e){const t=registerMenu.findIndex((t=>t.id===e));-1!==t&&registerMenu.splice(t,1)}function GM_openInTab(e,t){return callBz({_f:12,url:e,d:t}),{close:()=>{},onclose:null}}function GM_download(...e){return 2===e.length?callBz({_f:13,url:e[0],name:e[1]}):callBz({_f:13,details:e[0]}),{abort(){}}}function GM_setClipboard(e,t=\"text\"){callBz({_f:18,data:e})}const GM_info=callBz({_f:19},!0);function GM_getTab(e){}function GM_saveTab(e){}function GM_getTabs(e){}function GM_notification(...e){}const GM_cookie={list(e,t){},set(e,t){},delete(e,t){}};function wrapAsPromise(e){return(...t)=>Promise.resolve(e(...t))}const GM={setValue:wrapAsPromise(GM_setValue),getValue:wrapAsPromise(GM_getValue),deleteValue:wrapAsPromise(GM_deleteValue),listValues:wrapAsPromise(GM_listValues),openInTab:wrapAsPromise(GM_openInTab),registerMenuCommand:wrapAsPromise(GM_registerMenuCommand),GM_cookie:{list:wrapAsPromise(GM_cookie.list),set:wrapAsPromise(GM_cookie.set),delete:wrapAsPromise(GM_cookie.delete)}},unsafeWindow=window;";
            }
        }
        // The wrapper is an IIFE: const sno, then the API text, then the required files and the
        // body inside one try whose catch is empty. A throw in any required file therefore also
        // skips the body. trimIndent removes the common indentation and the blank first and last
        // lines of the template.
        String scriptContent22 = StringsKt.trimIndent("\n;(() => {\n  const sno = '" + scriptContent2 + "';\n  " + script + "\n    try{\n        " + injectScriptContent + "\n        " + scriptContent + "\n    }catch(e){\n       //window.bz.toast(e)\n    }\n})()\n");
        // webviewConfig must be non-null: the assignment dereferences it. The string stored here
        // is the whole result of the method, since the resource step below does not touch it.
        ThreadElementsMarker info = exWebview2DataV2.webviewConfig;
        info.userScript = scriptContent22;
        // Resource loading runs after userScript is set, so data read here is never part of the
        // script text. It only fills in the ResourceVO entries themselves. Errors here are
        // swallowed like those in the required-file step.
        try {
            Iterable subExt6 = exWebview2DataV2.resource;
            if (subExt6 != null) {
                ArrayList subExts = new ArrayList<>();
                for (Object element : subExt6) {
                    // Resources that already carry data are left alone. Only entries with null
                    // data are candidates for reading from filePath.
                    if (((ResourceVO) element).data == null) {
                        subExts.add(element);
                    }
                }
                for (Object element : subExts) {
                    ResourceVO it = (ResourceVO) element;
                    try {
                        String str4 = it.filePath;
                        if (str4 != null) {
                            // A blank filePath, such as "  ", counts as no path. The entry keeps
                            // null data instead of attempting to open a file named by whitespace.
                            if (StringsKt.isBlank(str4)) {
                                str4 = null;
                            }
                            if (str4 != null) {
                                it.data = FilesKt.readText(new File(str4), Charsets.UTF_8);
                            }
                        }
                    } catch (Throwable th2) {
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Starts the system package installer for an APK on disk. The file is shared through a
     * FileProvider whose authority is the package name plus ".provider". If the file does not
     * exist, nothing happens.
     */
    public static void installApk(String str) {
        File file = new File(str);
        String authority = AppContext.getApplication().getPackageName() + ".provider";
        Intent intent;
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(AppContext.getApplication(), authority, file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK is needed because the activity is started from the application context
            // rather than an Activity. The read grant lets the installer open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = null;
        }
        if (intent == null) {
            return;
        }
        AppContext.getApplication().startActivity(intent);
    }

    /** Wraps the source in a decompressing source when it is flagged as compressed and starts with a known header. */
    public static final DataSource decompressIfNeeded(DataSource source, boolean compressed) throws java.io.IOException {
        // When the caller does not flag the source as compressed, it is returned unchanged and its
        // buffer is never inspected.
        if (compressed) {
            BufferedSource buffer = source.getBuffer();
            // rangeEquals compares the first bytes of the buffer with each header without
            // consuming them. A source flagged compressed but matching neither header is returned
            // as is, with its bytes still unread.
            if (!buffer.rangeEquals(0L, MagicHeaders.second) && !buffer.rangeEquals(0L, MagicHeaders.first)) {
                return source;
            }
            // The decompressing stream reads from the same buffer that was just peeked. The new
            // source keeps the original file system, so callers get the same kind of DataSource
            // back.
            DecompressingSource decompressing = new DecompressingSource(source.getBuffer());
            source = BaseRecord.createSource(Okio.buffer(decompressing), source.getFileSystem());
        }
        return source;
    }

    /**
     * Each call creates a fresh anti-aliased Paint inside a new holder. createCheckerboardShader
     * relies on this to recolor its paint freely without touching shared state.
     */
    public static ObjectHolder createPaintHolder() {
        ObjectHolder holder = new ObjectHolder('\0', 19);
        holder.value = new Paint(Paint.ANTI_ALIAS_FLAG);
        return holder;
    }

    /**
     * Modifier.then places the CallbackElement after everything already in the chain, so it wraps
     * inside the modifiers given by the caller.
     */
    public static final Modifier appendModifier(final Modifier modifier, final Callback block) {
        return modifier.then(new CallbackElement(block));
    }

    /**
     * Opens a local file in another app through the system chooser. The URI comes from the
     * package-name-based FileProvider authority, and the read grant lets the chosen app open it.
     */
    public static void openFileChooser(Context cxt, File inputFile, String mimeType) {
        final Uri uri = FileProvider.getUriForFile(cxt,
                cxt.getPackageName() + ".provider", inputFile);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser wraps the view intent, so the user is always asked to pick an app even if
        // a default is set.
        final Intent intentActual = Intent.createChooser(intent, "请选择对应的软件打开");
        // Two of this app's own activities are excluded, so the chooser offers only other apps to
        // open the file.
        intentActual.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, new ComponentName[]{
                new ComponentName(cxt.getPackageName(), "com.obtezo.bbrowser.BrowserActivity"),
                new ComponentName(cxt.getPackageName(), "com.obtezo.bbrowser.FileHandleActivity")
        });
        cxt.startActivity(intentActual);
    }

    /**
     * Opens a downloaded file by type. If the file is gone, a toast is posted on the main handler
     * and nothing else happens. z set to true always goes straight to the chooser.
     */
    public static void openDownloadedFile(Context context, String str, boolean z) {
        File file = new File(str);
        if (!file.exists()) {
            AppendUtil.toast("源文件已被删除", AppContext.mainHandler);
            return;
        }

        // The suffix is the text after the last dot. "a.tar.gz" gives "gz", and a name with no dot
        // gives "". Only a blank suffix falls back to MimeTypeMap's URL-based extension,
        // lowercased.
        String stringSuffix = StringsKt.substringAfterLast(str, ".", "");
        if (StringsKt.isBlank(stringSuffix)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
            stringSuffix = (extension != null ? extension.toLowerCase(Locale.ROOT) : null);
            if (stringSuffix == null) {
                stringSuffix = "";
            }
        }
        // An unknown extension gives an empty MIME type, which matches none of the prefix checks
        // below, so the file goes to the chooser.
        String mType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(stringSuffix);
        if (mType == null) {
            mType = "";
        }

        // Order of checks: the chooser flag wins, then APK by suffix or MIME type, then image and
        // video. For example, "/x/clip.mp4" maps to "video/mp4" and opens in a browser tab.
        if (z) {
            openFileChooser(context, file, mType);
        } else if (stringSuffix.equals("apk") ||
                mType.equals("application/vnd.android.package-archive")) {
            installApk(str);
        } else if (StringHelpers.startsWith(mType, "image/", false)) {
            // Images and videos open in a new tab through a content URI. That URI uses a fixed
            // provider authority instead of the package-name-based one used by installApk and
            // openFileChooser.
            TabManager tabManager = TabManager.instance;
            Uri mUri = FileProvider.getUriForFile(context, "com.obtezo.bbrowser.provider", new File(str));
            TabManager.navigate(tabManager, mUri.toString(), 0, 30);
        } else if (StringHelpers.startsWith(mType, "video/", false)) {
            TabManager tabManager = TabManager.instance;
            Uri mUri = FileProvider.getUriForFile(context, "com.obtezo.bbrowser.provider", new File(str));
            TabManager.navigate(tabManager, mUri.toString(), 0, 30);
        } else if (StringHelpers.startsWith(mType, "audio/", false)) {
            openFileChooser(context, file, mType);
        } else if (StringHelpers.startsWith(mType, "text/", false)) {
            openFileChooser(context, file, mType);
        } else {
            openFileChooser(context, file, mType);
        }
    }

    /** Binary search for {@code index + 1} in the offsets; returns the match or the insertion point. */
    public static final int binarySearchIndex(final SegmentTable table, final int index) {
        // Searches the offsets for key = index + 1 and returns the position of the first offset
        // that is at least key. With offsets [3, 7, 10]: index 6 gives key 7, an exact match at 1.
        // Index 4 gives key 5, which misses and returns the insertion point 1.
        int[] offsets = table.offsets;
        int key = index + 1;

        int low = 0;
        // The upper bound comes from segments.length, not offsets.length, so the search covers
        // only as many offsets as there are segments.
        int high = table.segments.length - 1;
        int foundIndex = 0;
        while (true) {
            if (low <= high) {
                int mid = (low + high) >>> 1;
                int midVal = offsets[mid];
                if (midVal >= key) {
                    if (midVal <= key) {
                        foundIndex = mid;
                        break;
                    } else {
                        high = mid - 1;
                    }
                } else {
                    low = mid + 1;
                }

            } else {
                // The miss is encoded as -(low + 1) and decoded below with ~, which gives back
                // low. The result is therefore never negative: an index past every offset returns
                // segments.length.
                foundIndex = -(low + 1);
                break;
            }
        }
        if (foundIndex >= 0) {
            return foundIndex;
        } else {
            return ~foundIndex;
        }
    }

    /**
     * Copies CardView's padding flags and the given padding value into its background drawable,
     * then sets the card's shadow padding from them.
     */
    public static void updateCardBackground(float f, CameraManagerImpl satelliteData) {
        ButtonStyleHolder shapeDrawable = (ButtonStyleHolder) satelliteData.drawable;
        CardView cameraView = (CardView) satelliteData.view;
        boolean useCompatPadding = cameraView.getUseCompatPadding();
        boolean preventCornerOverlap = cameraView.getPreventCornerOverlap();

        // The drawable is changed and invalidated only when a value actually differs, so repeated
        // calls with the same settings cause no redraw.
        if (f != shapeDrawable.padding || shapeDrawable.useCompatPadding != useCompatPadding ||
                shapeDrawable.preventCornerOverlap != preventCornerOverlap) {
            shapeDrawable.padding = f;
            shapeDrawable.useCompatPadding = useCompatPadding;
            shapeDrawable.preventCornerOverlap = preventCornerOverlap;
            shapeDrawable.updateBounds(null);
            shapeDrawable.invalidateSelf();
        }
        // Without compat padding the shadow takes no space, so all four paddings are zero and the
        // calculation below is skipped.
        if (!cameraView.getUseCompatPadding()) {
            satelliteData.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float f1 = ((ButtonStyleHolder) satelliteData.drawable).padding;
        float f2 = ((ButtonStyleHolder) satelliteData.drawable).radius;
        // Horizontal and vertical insets are computed from the drawable's stored padding and
        // radius, then rounded up to whole pixels. The same horizontal value goes on left and
        // right, and the vertical value on top and bottom.
        int ceil = (int) Math.ceil(CardPaddingCalculator.horizontal(f1, f2, cameraView.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(CardPaddingCalculator.vertical(f1, f2, cameraView.getPreventCornerOverlap()));
        satelliteData.setShadowPadding(ceil, ceil2, ceil, ceil2);
    }

    /**
     * Builds a chained future from each item's getSession(). Every session is first passed through
     * Dispatcher.nonCancellable.
     */
    public static Preconditions2Result buildFlow(
            final List loadFutures, Object request,
            final FutureMerger merger) {
        ArrayList wrapped = new ArrayList<>();
        Iterator iterator = loadFutures.iterator();
        while (iterator.hasNext()) {
            wrapped.add(Dispatcher.nonCancellable(((CameraSurface) iterator.next()).getSession()));
        }

        // The combined future takes a copy of the wrapped list, so later changes to wrapped do not
        // reach it.
        CombinedFuture combined = new CombinedFuture(new ArrayList<>(wrapped), false, BaseRecord.defaultContext());

        // TimedMerge pairs the combined future with the merger and the value 5000. ItemBinder then
        // adds the request and the original list with the value 5, and the outer chain is
        // returned.
        Preconditions2Result deferred = FutureChains.chain(
                new TimedMerge(combined, merger, 5000L));

        return FutureChains.chain(
                new ItemBinder(deferred, request, loadFutures, 5));
    }

    /**
     * Converts the color to ColorSpaceTable.target and returns its upper 32 bits. For a color
     * packed the sRGB way in this class, those bits are the ARGB int.
     */
    public static final int unpackX(final long argb) {
        final float[] values = ColorSpaceTable.values;

        return (int) (ColorHelper.convert(argb, ColorSpaceTable.target) >>> 32);
    }

    /**
     * Formats the raw value as "PointerId(value=...)". For example, 7 gives "PointerId(value=7)".
     */
    public static String ColorSpaceVersion2String(long value) {
        return "PointerId(value=" + value + ')';
    }

    /**
     * Picks uniformly from 26 list entries. "#FF9800" appears twice, so it comes up with
     * probability 2/26 and each other color with 1/26.
     */
    public static final String randomColorHex() {
        String[] array = {"#2196F3", "#018786", "#BB86FC", "#FF6300", "#302F2F", "#6200EE", "#C2185B", "#E91E63", "#F57C00", "#FF9800", "#FF5252", "#009688", "#FF9800", "#388E3C", "#4CAF50", "#AFB42B", "#607D8B", "#455A64", "#757575", "#795548", "#BDBDBD", "#512DA8", "#303F9F", "#3F51B5", "#03A9F4", "#536DFE"};
        List colorList = CollectionsKt.listOf(array);
        return (String) colorList.get(new Random().nextInt(colorList.size()));
    }

    /** Stores the value clamped to [0, 1], or NaN when it was out of range; returns 1 when a number was stored. */
    public static final int storeUnitComponent(float value, float[] out, int index) {
        float clamped = 0.0F;
        // A NaN input fails every comparison, so it is stored as NaN and the method returns 0.
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        out[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Packs a color: sRGB colors as 8-bit ARGB in the high 32 bits, other color spaces as three
     * half-float components, a 10-bit alpha and the 6-bit color space id.
     */
    public static final long packColor(
            float r, float g,
            float b, float a,
            final ColorSpaceModel nativeCS) {
        // sRGB branch: each channel is clamped to [0, 1], scaled to 0..255 and rounded by adding
        // 0.5. For example, r=1, g=0.5, b=0, a=1 gives ARGB 0xFFFF8000, which is moved into bits
        // 32..63.
        if (nativeCS.isSrgb()) {
            if (a < 0.0F) {
                a = 0.0F;
            }
            int argb = (int) ((a > 1.0F ? 1.0F : a) * 255.0F + 0.5F) << 24;
            if (r < 0.0F) {
                r = 0.0F;
            }
            argb = argb | (int) ((r > 1.0F ? 1.0F : r) * 255.0F + 0.5F) << 16;
            if (g < 0.0F) {
                g = 0.0F;
            }
            argb = argb | (int) ((g > 1.0F ? 1.0F : g) * 255.0F + 0.5F) << 8;
            float clampedB = b < 0.0F ? 0.0F : b;
            // The ARGB int is widened to long before the shift. Its sign extension is pushed out
            // by the 32-bit shift, so the result holds just the 32 color bits.
            long color = (long) (argb | (int) ((clampedB > 1.0F ? 1.0F : clampedB) * 255.0F + 0.5F)) << 32;
            int colorInit = ColorHelper.initMarker;
            return color;
        }
        long model = nativeCS.model;
        int rgbModel = ColorModelTable.rgb;
        // The top half of the model value holds its component count. Only three-component spaces
        // fit the three half-float slots, and any other count goes to Requirements.fail.
        if ((int) (model >> 32) != 3) {
            Requirements.fail("Color only works with ColorSpaces with 3 components");
        }
        int id = nativeCS.id;
        if (id == -1) {
            Requirements.fail("Unknown color space, please use a color space in ColorSpaces");
        }

        // red as half float
        float minR = nativeCS.getMinValue(0);
        float maxR = nativeCS.getMaxValue(0);
        float clampedR = r < minR ? minR : r;
        // Red is clamped to the space's own range for component 0, not to [0, 1]. Its raw float
        // bits are then converted by hand into a 16-bit half float.
        int redBits = Float.floatToRawIntBits(clampedR > maxR ? maxR : clampedR);
        int redSign = redBits >>> 31;
        // A float has a sign bit, an 8-bit exponent biased by 127 and a 23-bit mantissa. A half
        // float keeps a sign bit, a 5-bit exponent biased by 15 and the top 10 mantissa bits.
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        // Exponent 255 means infinity or NaN. Infinity keeps a zero mantissa, and any NaN becomes
        // a half NaN with mantissa 512.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            // Subtracting 112 changes the bias from 127 to 15. For example, 1.0f has exponent 127,
            // which becomes 15 with mantissa 0, giving half 0x3C00. 0.5f gives 0x3800.
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    // Example: 2^-20 has float exponent 107, rebiased to -5. 0x800000 >> 6 gives
                    // 0x20000, and >> 13 gives mantissa 16, which is 16 × 2^-24 = 2^-20. Bit
                    // 0x1000 adds 8192 first, which rounds to nearest.
                    int shifted = (redMantissa | 0x800000) >> (1 - redExponent);
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                // Normal range: the top 10 mantissa bits are kept. If bit 12, the highest bit
                // dropped, is set, 1 is added to exponent and mantissa together, so a full
                // mantissa carries into the exponent.
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        // Only the low 16 bits are kept. The & 0xffff at packing time stops the short's sign
        // extension from spilling into the other fields.
        short redShort = (short) redHalf;

        // green as half float
        float minG = nativeCS.getMinValue(1);
        float maxG = nativeCS.getMaxValue(1);
        float clampedG = g < minG ? minG : g;
        // Green uses the same clamp and half-float steps as red, with the range of component 1.
        int greenBits = Float.floatToRawIntBits(clampedG > maxG ? maxG : clampedG);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> (1 - greenExponent);
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;

        // blue as half float
        float minB = nativeCS.getMinValue(2);
        float maxB = nativeCS.getMaxValue(2);
        float clampedBlue = b < minB ? minB : b;
        // Blue uses the same clamp and half-float steps as red, with the range of component 2.
        int blueBits = Float.floatToRawIntBits(clampedBlue > maxB ? maxB : clampedBlue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> (1 - blueExponent);
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    blueExponent = 0;
                } else {
                    blueHalfMantissa = 0;
                    blueExponent = 0;
                }
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueShort = (short) blueHalf;

        // Alpha is clamped to [0, 1] and scaled to 10 bits. For example, 0.5 gives (int)(511.5 +
        // 0.5) = 512, and 1 gives 1023.
        float clampedA = a < 0.0F ? 0.0F : a;
        // Bit layout: red in bits 48..63, green in 32..47, blue in 16..31, alpha in 6..15 and the
        // space id in 0..5. The low 6 bits are never 0 for a known non-sRGB space only if its id
        // is nonzero.
        long color = id & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
                | ((int) ((clampedA > 1.0F ? 1.0F : clampedA) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int colorInit = ColorHelper.initMarker;
        return color;
    }

    /**
     * Places a 32-bit ARGB int in the upper half, the sRGB layout used by packColor. The int's
     * sign extension is shifted out of the long.
     */
    public static final long makeColor(final int value) {
        int colorInit = ColorHelper.initMarker;
        return (long) value << 32;
    }

    /**
     * The same shift as makeColor, for a value already held in a long. Bits 32..63 of the input
     * are lost.
     */
    public static final long toHighBits(final long value) {
        int colorInit = ColorHelper.initMarker;
        return value << 32;
    }

    /**
     * Builds an opaque color: alpha is fixed at 0xff and each channel is masked to 8 bits. For
     * example, (255, 128, 0) gives 0xFFFF8000 in the upper 32 bits, and 300 for red is masked to
     * 44.
     */
    public static long rgbToColor(int r, int g, int b) {
        return makeColor((r & 0xff) << 16 | 0xff000000 | (g & 0xff) << 8 | b & 0xff);
    }

    /**
     * Download settings screen: a scrolling column with a downloader picker, then settings that
     * depend on whether the built-in downloader is chosen, then a reset entry with a confirmation
     * dialog.
     */
    public static final void DownloadScreen(Composer composer, int changed) {
        composer.startRestartGroup(1531106101);
        // The screen has no parameters, so any nonzero changed value, such as a forced recompose,
        // counts as changed. Otherwise the composer may skip to the group end.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The column's modifier fills the available space and scrolls with a remembered scroll
            // state. Children are stacked from the top and aligned to the start.
            Modifier scrollModifier = ModifierHelpers.applyScroll(FillModifiers.fill, ModifierHelpers.rememberScroll(composer));
            MeasurePolicy measureRule = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize(composer, scrollModifier);
            Function0 factory = UiNodeSetters.constructor;
            // The layout node is created on first insertion and reused afterwards. Its measure
            // policy, locals, key hash and modifier are applied between startReusableNode and
            // endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SnapshotUtils.set(composer, UiNodeSetters.setMeasurePolicy, measureRule);
            SnapshotUtils.set(composer, UiNodeSetters.setLocalMap, localMap);
            SnapshotUtils.setKeyHash(composer, hashCode, UiNodeSetters.setCompositeKeyHash);
            SnapshotUtils.set(composer, UiNodeSetters.setModifier, materialized);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered slots are matched by call order. Each rememberedValue returns the EMPTY
            // marker the first time, and the object created then is stored. Reordering these
            // calls, or making one conditional without its own group, would hand back the wrong
            // object.
            Object o = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            if (o == empty) {
                o = ViewExtKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(o);
            }
            MutableState taskPickerVisible = (MutableState) o;
            ComposeUtils.TextItem("下载器", composer, 6);
            // The selected downloader is collected from the settings flow, with the built-in
            // downloader as the value before the flow emits. Its label resource is what the picker
            // row shows.
            Flow downloaderFlow = SettingsKeys.downloader.getFlow();
            ForwardingFlow downloaderMapped = new ForwardingFlow(downloaderFlow, 1);
            FlowCollectorAdapter downloaderAdapter = new FlowCollectorAdapter(downloaderMapped, 0);
            DownloaderRegistry registry = DownloaderRegistry.INSTANCE;
            NamedRecord builtin = DownloaderRegistry.BUILTIN;
            State selected = ViewExtKt.collectAsState(downloaderAdapter, builtin, null, composer, 0, 2);
            // The row shows the chosen downloader by its label (a string resource).
            Object downloaderId = ((NamedRecord) selected.getValue()).textRes;
            List options = registry.values();
            // The change handler for the picker is created once and then reused, since it depends
            // on no composed value.
            Object o1 = composer.rememberedValue();
            if (o1 == empty) {
                o1 = new DatabaseTask(6);
                composer.updateRememberedValue(o1);
            }
            ComposeUtils.TextPairRow("下载器", null, downloaderId, null, options, (kotlin.jvm.functions.Function1) o1, composer, 1572870, 26);
            // Only the built-in downloader has a save location, thread count and task limit. Any
            // other choice shows nothing in this section.
            if (CompareUtils.areEqual((NamedRecord) selected.getValue(), builtin)) {
                // Each branch uses its own replace-group key, and the else branch opens an empty
                // group. This keeps the slot structure apart when the selected downloader
                // switches.
                composer.startReplaceGroup(-1694598779);
                PrefsKey saveDirectory = SettingsKeys.downloadPath;
                Flow saveFlow = saveDirectory.getFlow();
                State saveUriState = ViewExtKt.collectAsState(new ForwardingFlow(saveFlow, 1), saveDirectory.defaultValue, null, composer, 0, 2);
                String saveUri = (String) saveUriState.getValue();
                // The click action captures the context and the save-path state. It is rebuilt
                // when either instance changes, so it never keeps a stale state object.
                boolean inputsChanged = composer.changedInstance(context) | composer.changed(saveUriState);
                Object o2 = composer.rememberedValue();
                if (inputsChanged || o2 == empty) {
                    o2 = new FileChooserOrExitAction(context, saveUriState, 0);
                    composer.updateRememberedValue(o2);
                }
                ComposeUtils.SupportingTextLayout("文件保存位置", saveUri, null, (Supplier2) o2, composer, 6, 12);
                // Thread count and task limit are shown as strings. Each default is the
                // preference's integer default turned into text, used until the flow emits.
                IntPreference threadCount = SettingsKeys.downloadNumberOfThreads;
                Flow threadFlow = threadCount.getFlow();
                ForwardingFlow threadMapped = new ForwardingFlow(threadFlow, 1);
                State threadState = ViewExtKt.collectAsState(new FlowCollectorAdapter(threadMapped, 1),
                        String.valueOf(((Number) threadCount.defaultValue).intValue()), null, composer, 0, 2);
                ComposeUtils.SupportingTextLayout(AppendUtil.concat("下载线程数 (", (String) threadState.getValue(), ")"), null,
                        ContextKey2.rememberLambda(1914496881, new FlagContent(threadState, 2), composer), null, composer, 384, 26);
                IntPreference maxTasks = SettingsKeys.dlIngJobNum;
                Flow taskFlow = maxTasks.getFlow();
                ForwardingFlow taskMapped = new ForwardingFlow(taskFlow, 1);
                State taskCount = ViewExtKt.collectAsState(new FlowCollectorAdapter(taskMapped, 2),
                        String.valueOf(((Number) maxTasks.defaultValue).intValue()), null, composer, 0, 2);
                // The task-limit row also receives taskPickerVisible, the remembered flag created
                // near the top of this function.
                ComposeUtils.SupportingTextLayout(AppendUtil.concat("同时下载最大任务数 (", (String) taskCount.getValue(), ")"), null,
                        ContextKey2.rememberLambda(-1906951472, new DispatchLambda(13, taskCount, taskPickerVisible), composer), null, composer, 384, 26);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1692202045);
                composer.endReplaceGroup();
            }
            ComposeUtils.TextItem("偏好设置", composer, 6);
            // In the preferences section, the built-in downloader shows five switches, and any
            // other downloader shows a single switch.
            if (CompareUtils.areEqual((NamedRecord) selected.getValue(), builtin)) {
                composer.startReplaceGroup(-1692094537);
                ComposeUtils.ComposeSwitchRow("开始下载后自动跳转下载管理界面", null, SettingsKeys.clickDownload2Manage, false, null, composer, 6, 26);
                ComposeUtils.ComposeSwitchRow("显示系统通知进度条", null, SettingsKeys.downloadNotify, false, null, composer, 6, 26);
                ComposeUtils.ComposeSwitchRow("当下载安装包完成后自动安装", null, SettingsKeys.downloadApkAutoInstall, false,
                        null, composer, 6, 26);
                ComposeUtils.ComposeSwitchRow("同步媒体文件到系统相册", "开启后，会把下载完成的媒体资源同步到系统相册显示",
                        SettingsKeys.downloadMediaNotifyAlbum, false, null, composer, 54, 24);
                ComposeUtils.ComposeSwitchRow("当删除下载记录时，默认勾选删除源文件", null, SettingsKeys.downloadDelItemSelectDelFile, false,
                        null, composer, 6, 26);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1691239619);
                ComposeUtils.ComposeSwitchRow("当使用第三方下载器时直接跳转", "开启后，浏览器不会弹窗确认下载窗口，直接唤醒第三方下载器",
                        SettingsKeys.directGoto3Download, false, null, composer, 54, 24);
                composer.endReplaceGroup();
            }
            // The flag that controls the reset dialog starts false and persists across
            // recompositions through its remembered slot.
            Object o3 = composer.rememberedValue();
            if (o3 == empty) {
                o3 = ViewExtKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(o3);
            }
            MutableState resetDialogVisible = (MutableState) o3;
            ComposeUtils.TextItem("重置", composer, 6);
            Object o4 = composer.rememberedValue();
            if (o4 == empty) {
                o4 = new FlagAction(resetDialogVisible, 7);
                composer.updateRememberedValue(o4);
            }
            ComposeUtils.SupportingTextLayout("重置回默认", "重置本页所有设置项为默认设置", null,
                    (Supplier2) o4, composer, 24630, 12);
            // The dialog group is composed only while the flag is true. The else branch keeps an
            // empty group with a different key, so both states have a matching structure.
            if ((Boolean) resetDialogVisible.getValue()) {
                composer.startReplaceGroup(-1689936534);
                Object o5 = composer.rememberedValue();
                if (o5 == empty) {
                    o5 = new FlagAction(resetDialogVisible, 8);
                    composer.updateRememberedValue(o5);
                }
                AlertDialogs.show((Supplier2) o5,
                        ContextKey2.rememberLambda(1276476244, new FlagContent(resetDialogVisible, 3), composer), null,
                        ContextKey2.rememberLambda(1703030742, new FlagContent(resetDialogVisible, 4), composer),
                        ModifierHelpers.dialogTitle, ModifierHelpers.dialogText, null,
                        0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1689205213);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state. Otherwise,
        // the scope is told to call this screen again with the same changed value on recompose.
        ScopeUpdateScope h = composer.endRestartGroup();
        if (h != null) {
            h.updateScope(new MultiActionLambda(changed, 21));
        }
    }

    /**
     * Reads the theme configuration from ThemeLocals.current, keeps a saveable view model and a
     * saveable state derived from it, and provides that state as the new value of the same local
     * around the content.
     */
    public static final void ThemedContent(
            final Effect theme, Composer composer,
            final int changed) {
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CompositionKey local = ThemeLocals.current;
            ThemeConfig config = (ThemeConfig) composer.consume(local);
            composer.startReplaceGroup(1967007413);
            Object[] noKeys = new Object[0];
            Object o = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            if (o == empty) {
                o = new ViewModelInitializer(18);
                composer.updateRememberedValue(o);
            }
            Supplier2 initializer = (Supplier2) o;
            // No keys are given, so the view model is created once by the remembered initializer.
            // After that it is restored through ThemeViewModel.SAVER rather than recreated.
            ThemeViewModel themeVm = (ThemeViewModel) ArrayUtils2.rememberSaveable(noKeys, ThemeViewModel.SAVER, initializer, composer, 384);
            themeVm.config = (ThemeConfig) composer.consume(local);
            composer.endReplaceGroup();
            // The second saveable value is keyed by config, so a new config discards the old state
            // and runs the initializer again. The saver's restore side captures config and the
            // view model.
            Object[] keys = {config};
            MultiActionLambda save = new MultiActionLambda(27);
            DispatchLambda2 restore = new DispatchLambda2(25, config, themeVm);
            TaggedHolder saver = new TaggedHolder(12, save, restore);
            // The initializer is rebuilt when the config or the view model instance changes, so it
            // never refers to a previous pair.
            boolean inputsChanged = composer.changedInstance(config) | composer.changedInstance(themeVm);
            Object o1 = composer.rememberedValue();
            if (inputsChanged || o1 == empty) {
                o1 = new MultiTaskRunnable(23, config, themeVm);
                composer.updateRememberedValue(o1);
            }
            MemoizedProvider state = (MemoizedProvider) ArrayUtils2.rememberSaveable(keys, saver, (Supplier2) o1, composer, 0);
            // The content lambda receives the theme and the new state. Code below it sees the new
            // state through the same local key, hiding the outer value.
            BaseRecord.provideLocal(local.provides(state),
                    ContextKey2.rememberLambda(-412824043, new DispatchLambda(20, theme, state), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope h = composer.endRestartGroup();
        if (h != null) {
            h.updateScope(new ContentRestartAction(theme, changed, 4));
        }
    }

    /**
     * Shows UrlHelper.ShowContent with a ServiceProvider that is remembered once and kept across
     * recompositions.
     */
    public static final void LoadingIndicator(Composer composer, int changed) {
        composer.startRestartGroup(1233353096);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Object o = composer.rememberedValue();
            if (o == RememberMarkers.EMPTY) {
                o = new ServiceProvider(0);
                composer.updateRememberedValue(o);
            }
            UrlHelper.ShowContent((Supplier2) o, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope h = composer.endRestartGroup();
        if (h != null) {
            h.updateScope(new MultiActionLambda(changed, 28));
        }
    }

    /**
     * Emits a layout node driven by a SubcomposeLayoutState. The state receives the node, the
     * composition context and the content as its measure policy, and the modifier and locals are
     * set as for any layout node.
     */
    public static final void ScaffoldLayout(
            final SubcomposeLayoutState state, final Modifier modifier, final Function2 content,
            Composer composer, final int changed) {
        composer.startRestartGroup(-511989831);
        // Each parameter gets two bits in dirty: 4/2 for state, 32/16 for the modifier and 256/128
        // for the content, meaning changed or unchanged. The caller's changed bits are merged in
        // as well.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        // 0x93 keeps the force bit and the low unchanged bit of each pair. A result of 146 (2 + 16
        // + 128) means every parameter is unchanged and nothing is forced, so the body can be
        // skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int hashCode = composer.getCompoundKeyHash();
            CompositionContext compositionContext = ComposablesKt.rememberCompositionContext(composer, 0);
            Modifier materialized = LayoutHelper.materialize(composer, modifier);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = LayoutNode.Companion.getConstructor$ui_release();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The root must be set first: the state's later setters work on the node it now owns.
            SnapshotUtils.update(composer, state.getSetRoot$ui_release(), state);
            SnapshotUtils.update(composer, state.getSetCompositionContext$ui_release(), compositionContext);
            SnapshotUtils.update(composer, (Function2) state.getSetMeasurePolicy$ui_release(), content);
            SnapshotUtils.update(composer, UiNodeSetters.setLocalMap, localMap);
            SnapshotUtils.update(composer, UiNodeSetters.setModifier, materialized);
            SnapshotUtils.updateInt(composer, hashCode, UiNodeSetters.setCompositeKeyHash);
            composer.endNode();
            // When the composer is not skipping, a side effect runs the remembered action after
            // the composition is applied. The action is rebuilt when the state instance changes.
            if (!composer.getSkipping()) {
                composer.startReplaceGroup(-1259244916);
                boolean stateChanged = composer.changedInstance(state);
                Object o = composer.rememberedValue();
                if (stateChanged || o == RememberMarkers.EMPTY) {
                    o = new MutableFlag2(9, state);
                    composer.updateRememberedValue(o);
                }
                Supplier2 effect = (Supplier2) o; EffectsKt.SideEffect(() -> { effect.get(); return kotlin.Unit.INSTANCE; }, composer, 0);
            } else {
                // The skipping path opens a group with a different key, so endReplaceGroup below
                // always closes a group on both paths.
                composer.startReplaceGroup(-1266202711);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope h = composer.endRestartGroup();
        if (h != null) {
            h.updateScope(new LayoutRestartAction(state, modifier, content, changed, 3));
        }
    }

    /**
     * Matcher.find(int) resets the matcher and searches from index. It throws
     * IndexOutOfBoundsException for an index outside the input. The match object is built around
     * the matcher, which find has just moved.
     */
    public static final RegexMatch matchAt(final Matcher matcher, final int index, final CharSequence input) {
        if (!matcher.find(index)) {
            return null;
        }
        return new RegexMatch(matcher, input);
    }

    /**
     * Returns 0 when granted and -1 when denied, following PackageManager's constants. A null
     * permission is passed to Logger2.nullArgument, and 0 is returned if that call comes back.
     */
    public static int checkPermission(Context context, String ss) {
        if (ss == null) {
            Logger2.nullArgument("permission must be non-null");
            return 0;
        }
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission. The answer then comes from
        // whether notifications are enabled for the app.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", ss)) {
            final NotificationHelper notificationChannel = new NotificationHelper(context);
            boolean notificationEnabled = notificationChannel.notificationManager.areNotificationsEnabled();
            return notificationEnabled ? 0 : -1;
        }
        // Every other permission is checked for this process's own pid and uid.
        return context.checkPermission(ss, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * The lower bound is tested first. If n2 > n3, any n below n2 returns n2. A NaN n fails both
     * tests and comes back as NaN. For example, (5, 0, 3) gives 3.
     */
    public static float clampFloat(float n, float n2, float n3) {
        if (n < n2) {
            return n2;
        } else {
            return n > n3 ? n3 : n;
        }
    }

    /**
     * Same order as clampFloat. (-1, 0, 3) gives 0, and (2, 0, 3) gives 2.
     */
    public static int clampInt(int n, int n2, int n3) {
        if (n < n2) {
            return n2;
        } else {
            return n > n3 ? n3 : n;
        }
    }

    /** Composites {@code src} over {@code dst} in the color space of {@code dst}. */
    public static final long blendColors(final long src, final long dst) {
        // The source is first converted into the destination's color space, so both colors'
        // channels use the same scale.
        long foreground = ColorHelper.convert(src, ColorHelper.getColorSpace(dst));
        float dstAlpha = ColorHelper.alpha(dst);
        float fgAlpha = ColorHelper.alpha(foreground);
        float fgInverse = 1.0F - fgAlpha;
        // This is the source-over alpha: destination alpha scaled by what the source lets through,
        // plus the source alpha. For example, 50% white over opaque black gives 1 × 0.5 + 0.5 = 1.
        float alpha = dstAlpha * fgInverse + fgAlpha;

        float fgRed = ColorHelper.red(foreground);
        float dstRed = ColorHelper.red(dst);
        // Each channel is averaged with both alphas as weights, then divided by the result alpha.
        // Continuing the example, red = (0 × 1 × 0.5 + 1 × 0.5) / 1 = 0.5. If both colors are
        // fully transparent, alpha is 0 and the channels are set to 0 instead of dividing.
        float red = alpha == 0.0F ? 0.0F : (dstRed * dstAlpha * fgInverse + fgRed * fgAlpha) / alpha;

        float fgGreen = ColorHelper.green(foreground);
        float dstGreen = ColorHelper.green(dst);
        float green = alpha == 0.0F ? 0.0F : (dstGreen * dstAlpha * fgInverse + fgGreen * fgAlpha) / alpha;

        float fgBlue = ColorHelper.blue(foreground);
        float dstBlue = ColorHelper.blue(dst);
        float blue = alpha == 0.0F ? 0.0F : (dstBlue * dstAlpha * fgInverse + fgBlue * fgAlpha) / alpha;

        ColorSpaceModel dstCs = ColorHelper.getColorSpace(dst);
        // For sRGB the blend is packed as 8-bit ARGB in the upper 32 bits, like packColor. 0.5 red
        // becomes (int)(127.5 + 0.5) = 128.
        if (dstCs.isSrgb()) {
            return (long) ((int) (blue * 255.0F + 0.5F) | ((int) (alpha * 255.0F + 0.5F) << 24
                    | (int) (red * 255.0F + 0.5F) << 16 | (int) (green * 255.0F + 0.5F) << 8)) << 32;
        }

        // red as half float
        int redBits = Float.floatToRawIntBits(red);
        // The same half-float conversion as packColor, but the channels are not clamped to the
        // space's range first.
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redHalfMantissa = 0;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> (1 - redExponent);
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;

        // green as half float
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenHalfMantissa = 0;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> (1 - greenExponent);
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;

        // blue as half float
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueExponent = 49;
                blueHalfMantissa = 0;
                blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> (1 - blueExponent);
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    blueExponent = 0;
                } else {
                    blueHalfMantissa = 0;
                    blueExponent = 0;
                }
                blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
                }
            }
        }
        // Uses the same field layout as packColor, with the destination's space id. Alpha is
        // clamped to [0, 1] before being scaled to 10 bits.
        return ((short) blueHalf & 0xffffL) << 16 | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | dstCs.id & 0x3fL;
    }

    /**
     * Converts an amount in the given unit to milliseconds, capping the result at
     * 4611686018427387903 (2^62 - 1). For example, 2 DAYS gives 172,800,000.
     */
    public static final long saturatedMultiply(
            final long a, final DurationUnit sourceUnit) {
        final long millisMultiplier;
        // Kotlin DurationUnit ordinals run from NANOSECONDS (0) to DAYS (6). Only milliseconds
        // through days have whole millisecond factors. Nanoseconds and microseconds go to
        // Logger2.errorWithValue, and 0 is returned if that call comes back.
        switch (sourceUnit.ordinal()) {
            case 2: {
                millisMultiplier = 1L;
                break;
            }
            case 3: {
                millisMultiplier = 1_000L;
                break;
            }
            case 4: {
                millisMultiplier = 60_000L;
                break;
            }
            case 5: {
                millisMultiplier = 3_600_000L;
                break;
            }
            case 6: {
                millisMultiplier = 86_400_000L;
                break;
            }
            default: {
                Logger2.errorWithValue(sourceUnit, "Wrong unit for millisMultiplier: ");
                return 0L;
            }
        }
        // Zero returns at once. A value of 1 returns the factor, and a factor of 1 returns the
        // amount capped, so no multiplication is needed in these cases.
        if (a == 0L) {
            return 0L;
        }
        if (a == 1L) {
            if (millisMultiplier <= 4_611_686_018_427_387_903L) {
                return millisMultiplier;
            }
            return 4_611_686_018_427_387_903L;
        }
        if (millisMultiplier == 1L) {
            if (a <= 4_611_686_018_427_387_903L) {
                return a;
            }
            return 4_611_686_018_427_387_903L;
        }
        // bit length of the product decides whether it can overflow
        final int bitLength = 128 - Long.numberOfLeadingZeros(a) - Long.numberOfLeadingZeros(millisMultiplier);
        // The bit lengths of the two numbers add up to a bound on the product's bit length. A sum
        // of 62 or less keeps the product at or below 2^62 - 1. For example, 2^53 minutes gives 54
        // + 16 = 70 and is capped. A negative amount has no leading zeros, so the sum exceeds 63
        // and the positive cap is returned.
        if (bitLength < 63) {
            return a * millisMultiplier;
        }
        // With a sum of exactly 63 the product fits in a long without overflow, so it is computed
        // and then compared against the cap.
        if (bitLength <= 63 && a * millisMultiplier <= 4_611_686_018_427_387_903L) {
            return a * millisMultiplier;
        }
        return 4_611_686_018_427_387_903L;
    }

    /**
     * Copies until read returns -1 and returns the number of bytes written. Neither stream is
     * closed, so the caller keeps ownership of both.
     */
    public static final long copyStream(final InputStream input, final OutputStream out, final int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        int bytes = input.read(buffer);
        long totalBytes = 0L;
        while (bytes >= 0) {
            out.write(buffer, 0, bytes);
            totalBytes += bytes;
            bytes = input.read(buffer);
        }
        return totalBytes;
    }

    /**
     * Makes a tiling two-by-two checkerboard. REPEAT in both directions repeats the bitmap across
     * whatever the shader fills.
     */
    public static BitmapShader createCheckerboardShader(int n) {
        // The side is n rounded down to even, with a minimum of 8. For example, 21 gives 20, and 5
        // or a negative n gives 8.
        int size = Math.max(8, n / 2 * 2);
        Paint paint = (Paint) createPaintHolder().value;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas bmpCanvas = new Canvas(bitmap);
        // check is half the side, so the four squares cover the bitmap exactly. For example, a
        // side of 20 gives squares of 10.
        int check = Math.round(size / 2.0F);
        for (int i1 = 0; i1 < 2; i1++) {
            for (int i2 = 0; i2 < 2; i2++) {
                // Cells where the row and column sum is even, (0,0) and (1,1), get -1, opaque
                // white. The two others get the second color.
                if ((i1 + i2) % 2 == 0) {
                    paint.setColor(-1);
                } else {
                    paint.setColor(-3092272);
                }

                bmpCanvas.drawRect(i1 * check, i2 * check, (i1 + 1) * check, (i2 + 1) * check, paint);
            }
        }
        Shader.TileMode mode = Shader.TileMode.REPEAT;
        return new BitmapShader(bitmap, mode, mode);
    }

    /**
     * Creates a ViewModel through its public no-argument constructor. A missing constructor or an
     * instantiation or access failure goes to CameraOptions.reportCreationFailure, and null is
     * returned if that call comes back.
     */
    public static ViewModel createInstance(Class<?> cls) {
        try {
            Constructor<?> constructor;
            try {
                constructor = cls.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                CameraOptions.reportCreationFailure("Cannot create an instance of ", cls, e);
                return null;
            }

            // A no-argument constructor that exists but is not public fails with a
            // RuntimeException naming the class.
            if (!java.lang.reflect.Modifier.isPublic(constructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + cls);
            }
            try {
                return (ViewModel) constructor.newInstance();
            } catch (InstantiationException e) {
                CameraOptions.reportCreationFailure("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                CameraOptions.reportCreationFailure("Cannot create an instance of ", cls, e2);
                return null;
            }
        } catch (Throwable thrown) {
            // Every other throwable is rethrown unchanged, including that RuntimeException, the
            // constructor's own exception and any exception from reportCreationFailure. Checked
            // exceptions pass through without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean areEqual(final long value, final long other) {
        return value == other;
    }

    /** Kotlin's null-safe equality (Intrinsics.areEqual). */
    public static final boolean areEqual(final Object value, final Object other) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, other);
    }

    /**
     * Returns a two-bit mask: bit 1 when mark.value compares at or above the baseline, bit 2 when
     * n is 1. For example, a mark above the baseline with n = 1 gives 3, and a mark below it with
     * n = 0 gives 0.
     */
    public static final int combineFlags(VersionMark mark, int n) {
        VersionMark baseline = VersionMark.BASELINE;
        boolean takeHigh = CompareUtils.compare(mark.value, baseline.value) >= 0;
        boolean takeLow = n == 1;
        if (takeLow && takeHigh) return 3;
        if (takeHigh) return 1;
        if (takeLow) return 2;
        return 0;
    }

    /**
     * Reads package details from an APK file that is not installed. Returns null when there is no
     * PackageManager or the archive cannot be parsed.
     */
    public static AppInfo loadApkInfo(String sourcePath) {
        PackageManager packageManager = AppContext.getApplication().getPackageManager();
        if (packageManager != null) {
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(sourcePath, 0);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo != null) {
                    // An archive's ApplicationInfo has no source paths of its own. Pointing both
                    // at the file lets toAppInfo load the label and icon from the archive itself.
                    applicationInfo.sourceDir = sourcePath;
                    applicationInfo.publicSourceDir = sourcePath;
                }
                return toAppInfo(packageManager, packageInfo);
            }
        }
        return null;
    }

    /**
     * Returns null for a missing package or any other exception, after printing the stack trace.
     */
    public static AppInfo getInstalledAppInfo(String packageName) {
        try {
            final PackageManager pm = AppContext.getApplication().getPackageManager();
            if (pm == null) return null;
            return toAppInfo(pm, pm.getPackageInfo(packageName, 0));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * From API 28 the long version code is used, which also includes the major version bits. Older
     * versions use the int field. The app's own package not being found gives 0.
     */
    public static long getVersionCode() {
        long version;
        try {
            PackageInfo packageInfo = AppContext.getApplication().getPackageManager().getPackageInfo(AppContext.getApplication().getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= 28) {
                version = packageInfo.getLongVersionCode();
            } else {
                version = packageInfo.versionCode;
            }
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A null versionName and a lookup failure both give "", so callers never receive null.
     */
    public static String getVersionName() {
        try {
            String versionName = AppContext.getApplication().getPackageManager().getPackageInfo(AppContext.getApplication().getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Maps PackageInfo into AppInfo, with a null versionName turned into "". A null PackageInfo
     * returns null.
     */
    public static AppInfo toAppInfo(final PackageManager packageManager, PackageInfo packageInfo) {
        if (packageInfo == null) {
            return null;
        }
        final String versionName = packageInfo.versionName;
        final int versionCode = packageInfo.versionCode;
        String packageName = packageInfo.packageName;
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo == null) {
            // Without ApplicationInfo there is no label, icon or source path: the label and path
            // are empty, the icon is null and both SDK levels are -1.
            return new AppInfo(packageName, "", null, "", versionName == null ? "" : versionName, versionCode, -1, -1, false);
        }
        String name = applicationInfo.loadLabel(packageManager).toString();
        Drawable icon = applicationInfo.loadIcon(packageManager);
        String sourceDir = applicationInfo.sourceDir;
        // Bit 1 of flags is ApplicationInfo.FLAG_SYSTEM, so this is true for apps on the system
        // image.
        boolean isSystem = (applicationInfo.flags & 1) != 0;
        // requireNonNull makes a null sourceDir fail with a NullPointerException instead of
        // storing null.
        return new AppInfo(packageName, name, icon, Objects.requireNonNull(sourceDir), versionName == null ? "" : versionName, versionCode, applicationInfo.minSdkVersion, applicationInfo.targetSdkVersion, isSystem);
    }

    /**
     * Loads a color state list through a two-level cache: the shared map is keyed by resources and
     * theme, then a SparseArray by resource id. An entry is reused only while its configuration
     * and theme still match.
     */
    public static ColorStateList getCachedColorStateList(Context context, final int n) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateCacheKey cacheKey = new ColorStateCacheKey(resources, theme);
        ColorStateList cachedList = null;
        // Lookup and store each hold the shared lock. Inflation runs outside it, so two threads
        // missing at the same time may both inflate the same id.
        synchronized (FloatTaskExecutor.cacheLock) {
            SparseArray colors = (SparseArray) FloatTaskExecutor.colorStateCache.get(cacheKey);
            if (colors != null && colors.size() > 0) {
                CachedColorState cached = (CachedColorState) colors.get(n);
                if (cached != null) {
                    // A null theme matches only a stored hash of 0, and a real theme matches only
                    // its own hashCode. A configuration change, such as rotation or night mode,
                    // also makes the entry stale.
                    if (cached.configuration.equals(resources.getConfiguration()) && ((theme == null && cached.themeHash == 0) || (theme != null && cached.themeHash == theme.hashCode()))) {
                        cachedList = cached.value;
                    } else {
                        // Stale entries are removed on sight, so the next miss stores a fresh one.
                        colors.remove(n);
                    }
                }
            }
        }
        if (cachedList != null) {
            return cachedList;
        }
        // The TypedValue is reused per thread through a ThreadLocal, so repeated lookups on one
        // thread do not allocate.
        ThreadLocal typedValues = FloatTaskExecutor.typedValueCache;
        TypedValue value = (TypedValue) typedValues.get();
        if (value == null) {
            value = new TypedValue();
            typedValues.set(value);
        }
        resources.getValue(n, value, true);
        // csl stays null for a plain color value. That sends it to the getColorStateList fallback
        // below, and fallback results are not cached.
        ColorStateList csl = null;
        // color int types (28..31) cannot be parsed as XML
        if (value.type < 28 || value.type > 31) {
            // getXml runs before the try, so a failure opening the parser reaches the caller. Only
            // inflation failures become null and fall back.
            XmlResourceParser parser = resources.getXml(n);
            try {
                csl = ColorStateInflater.inflate(resources, parser, theme);
            } catch (Exception e) {
                csl = null;
            }
        }
        // Only results inflated from XML are stored, with the configuration and theme current at
        // inflation time.
        if (csl != null) {
            synchronized (FloatTaskExecutor.cacheLock) {
                SparseArray colors = (SparseArray) FloatTaskExecutor.colorStateCache.get(cacheKey);
                if (colors == null) {
                    colors = new SparseArray<>();
                    FloatTaskExecutor.colorStateCache.put(cacheKey, colors);
                }
                colors.append(n, new CachedColorState(csl, cacheKey.resources.getConfiguration(), theme));
            }
        } else {
            csl = resources.getColorStateList(n, theme);
        }
        return csl;
    }

    /**
     * From API 28 the platform's main executor is used. Before that, a Handler on the main looper
     * is wrapped as an executor.
     */
    public static Executor getMainExecutor(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AndroidApi.getMainExecutor(context);
        } else {
            return new ExecutorWrapper(new Handler(context.getMainLooper()));
        }
    }

    /**
     * The payload an APK carries as its ZIP comment (in the end-of-central-directory record), as
     * UTF-8 text; null when the file has no comment or cannot be read.
     */
    public static String readPayload(java.io.File file) {
        // Reads at most the last 22 + 65535 bytes. A file shorter than 22 bytes, including an
        // empty one, skips the scan and returns null.
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "r")) {
            long length = raf.length();
            // The record is 22 bytes plus a comment of at most 65535 bytes, at the end of the file.
            int window = (int) Math.min(length, 22 + 65535);
            byte[] tail = new byte[window];
            raf.seek(length - window);
            raf.readFully(tail);
            // The scan starts at the last position where a full 22-byte record fits and moves
            // toward the start of the file. The first signature found, the one nearest the end,
            // wins.
            for (int i = window - 22; i >= 0; i--) {
                if (tail[i] == 0x50 && tail[i + 1] == 0x4b && tail[i + 2] == 0x05 && tail[i + 3] == 0x06) {
                    // The comment length is a little-endian 16-bit value at offset 20 of the
                    // record.
                    int commentLength = (tail[i + 20] & 0xff) | ((tail[i + 21] & 0xff) << 8);
                    // Example: a 1000-byte file with a 10-byte comment has its record at offset
                    // 968, and 968 + 22 + 10 = 1000 fits the window. A zero length or a comment
                    // that would run past the file returns null.
                    if (commentLength == 0 || i + 22 + commentLength > window) {
                        return null;
                    }
                    return new String(tail, i + 22, commentLength, java.nio.charset.StandardCharsets.UTF_8);
                }
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable leaves unchecked. The RuntimeException return
        // type lets callers write throw sneakyThrow(...), which the compiler treats as ending the
        // path, although this method never returns.
        throw (T) thrown;
    }

    /** The bundle stored under key (androidx savedstate's getSavedState); fails when there is none. */
    public static android.os.Bundle requireBundle(android.os.Bundle bundle, String key) {
        // Unlike getSavedStateBundle, a missing or wrongly typed entry fails with
        // IllegalArgumentException here instead of returning null.
        android.os.Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return value;
    }
}
