/*
 * Picks one of two install paths by kind. Kind 0 passes the string to InstallLic.checklic with 2.
 * Any other kind parses the string as a JavaScriptVO and navigates to gm_detail with an
 * AddScriptLocalPage built from it.
 */
package addon;

import com.alibaba.fastjson.JSON;
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO;
import com.obtezo.bbrowser.module.webview.funxwebview.InstallLic;
import com.obtezo.bbrowser.module.webview.funxwebview.api.AddScriptLocalPage;

import kotlin.jvm.functions.Function1;
import unnamed.Destination;
import unnamed.OptionsResolver;

/**
 * A script a page offers to install, run on the main thread: kind 0 a GreasyFork script (script is
 * its address), kind 1 an add-on of the page's add-on API (script is the script as JSON), which
 * opens the script page to add it.
 */
public final class ScriptLoadTask implements Runnable {
    private final String script;
    private final int kind;

    public ScriptLoadTask(String script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            InstallLic.checklic(script, 2);
        } else {
            // Malformed JSON makes fastjson throw here, before any navigation.
            JavaScriptVO javaScript = JSON.parseObject(script, JavaScriptVO.class);
            OptionsResolver.navigate(Destination.gm_detail, null, (Function1) new AddScriptLocalPage(javaScript), 1);
        }
    }
}
