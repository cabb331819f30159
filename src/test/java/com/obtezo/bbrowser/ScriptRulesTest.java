/*
 * Installs one user script into the script database and asks GmDB.matchScripts which code a page
 * would receive for a given run-at and address. The first test checks matching; the second points
 * the script's download address at a local HTTP server that answers 404, then checks that the
 * stored code and version are unchanged. Kotlin suspend functions are called from Java through the
 * run helper, which blocks on runBlocking and hands each lambda its continuation. Each test stores
 * the installed row's id in a field, and leave() deletes that row before stopping Koin.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import module.gm.GmDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.GmScript;
import unnamed.InjectResult;
import unnamed.PrefsHolder;
import unnamed.ScriptUpdateCheckerPartsKt;
import unnamed.ScriptUtils;

/**
 * Which pages a user script runs on (GmDB.matchScripts, what a page asks for at each point of its
 * load): the pages its @match or @include patterns name, not those its @exclude names or other
 * sites, only at its run-at, and only while it is switched on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptRulesTest {
    private static final String SCRIPT = "// ==UserScript==\n"
            + "// @name        Rules marker\n"
            + "// @namespace   rules\n"
            + "// @match       *://shop.example/*\n"
            + "// @include     http://127.0.0.1*\n"
            + "// @exclude     *://shop.example/cart*\n"
            + "// @run-at      document-end\n"
            + "// ==/UserScript==\n"
            + "window.rulesMarker = 1;\n";

    /**
     * Id of the installed script row, set as soon as a test has installed it; null means leave()
     * has nothing to delete.
     */
    private Long id;

    @Before
    public void firstStart() {
        // Every stored preference is cleared and only read_private is set, so each test starts
        // from the same preferences.
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
    }

    @After
    public void leave() throws Exception {
        // Only a test that got as far as installing has a row to remove; the delete goes through
        // the same blocking bridge as the install.
        if (id != null) {
            run((scope, completion) -> GmDB.getDb().deleteScript(id, (kotlin.coroutines.Continuation) completion));
        }
        // Stops the global Koin container so that the next test's application can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aScriptRunsWhereItsPatternsSayAtItsRunAtWhileOn() throws Exception {
        run((scope, completion) -> ScriptUtils.INSTANCE.installScript(SCRIPT, null, (kotlin.coroutines.Continuation) completion));
        // The row is looked up by the name and namespace from the metadata block, to learn the id
        // the database gave it.
        GmScript script = GmDB.getDb().queryScript(null, null, "Rules marker", "rules", null);
        id = script.id;

        // The two positive cases: the @match host with any scheme and path, and the @include
        // prefix with a port after it, which its trailing * allows.
        assertTrue(runs("document-end", "https://shop.example/item/1"));
        assertTrue(runs("document-end", "http://127.0.0.1:8080/page"));
        // The cart page also fits @match, so false here shows that @exclude wins over it.
        // other.example fits no pattern, and document-start is not the script's run-at of
        // document-end.
        assertFalse(runs("document-end", "https://shop.example/cart?id=1"));
        assertFalse(runs("document-end", "https://other.example/"));
        assertFalse(runs("document-start", "https://shop.example/item/1"));

        // Only id and enabled are set on the update object; the assertions after it show that the
        // script is still matched, just no longer injected.
        GmScript off = new GmScript();
        off.id = id;
        off.enabled = Boolean.FALSE;
        run((scope, completion) -> GmDB.getDb().updateScript(off, null, true, (kotlin.coroutines.Continuation) completion));
        assertFalse(runs("document-end", "https://shop.example/item/1"));
        // Switched off, it still belongs to the page's script list (to be switched on there).
        assertEquals(1, match("document-end", "https://shop.example/item/1").scripts.size());
        // An empty address gives no result at all, which is why runs() checks for null before
        // reading code.
        assertNull(match("document-end", ""));
    }

    @Test
    public void anUpdateWhoseAddressAnswersAnErrorLeavesTheScriptAsItWas() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress below; the one
        // context answers every request for the script's path with 404.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rules.user.js", exchange -> answer(exchange, 404, "Not Found"));
        server.start();
        try {
            String download = "http://127.0.0.1:" + server.getAddress().getPort() + "/rules.user.js";
            // A version and a downloadURL line are put just before the closing marker, so the
            // installed script has an address to update from.
            String code = SCRIPT.replace("// ==/UserScript==",
                    "// @version     1.0\n// @downloadURL " + download + "\n// ==/UserScript==");
            run((scope, completion) -> ScriptUtils.INSTANCE.installScript(code, null, (kotlin.coroutines.Continuation) completion));
            id = GmDB.getDb().queryScript(null, null, "Rules marker", "rules", null).id;

            // The update of the script from its download address, as the update check starts it
            // (not silent, so the outcome is told).
            ScriptUpdateCheckerPartsKt.launchParse(ScriptUtils.INSTANCE, () -> kotlin.Unit.INSTANCE, id, download, false, true);
            // The update runs off the test thread, so the latest toast is polled until it starts
            // with the update prefix; the next assertion prints the actual toast when its wording
            // differs.
            SiteToolsScreen.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("更新"));
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("更新失败"));
            // After the failed update the stored code still equals the installed text exactly, and
            // the version column still reads 1.0.
            assertEquals(code, GmDB.getDb().readCode(id));
            assertEquals("1.0", GmDB.getDb().queryScript("version", id, null, null, null).version);
        } finally {
            // Stopping with delay 0 frees the port at once, even when an assertion above has
            // failed.
            server.stop(0);
        }
    }

    /**
     * Writes a complete response: the length given to sendResponseHeaders is the UTF-8 byte count
     * of body, and closing the stream ends the exchange.
     */
    private static void answer(HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * True only when matchScripts returned a result whose code contains the marker; a switched-off
     * script gives a result without it.
     */
    private static boolean runs(String runAt, String url) throws Exception {
        InjectResult result = match(runAt, url);
        return result != null && result.code.contains("rulesMarker");
    }

    /**
     * Runs matchScripts to completion on the calling thread and casts the result; a null result
     * passes through unchanged.
     */
    private static InjectResult match(String runAt, String url) throws Exception {
        return (InjectResult) run((scope, completion) ->
                GmDB.getDb().matchScripts(runAt, url, (kotlin.coroutines.Continuation) completion));
    }

    /**
     * The raw cast lets a Java lambda stand in for the suspend block: runBlocking passes it the
     * scope and the continuation, which the lambdas above hand to the suspend functions they call.
     */
    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (kotlin.jvm.functions.Function2) block);
    }
}
