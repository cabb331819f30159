package module.webpage.start_app;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.FrameLayout;

import unnamed.AppContext;
import unnamed.AppendUtil;
import unnamed.CommonUtils;
import unnamed.MessageRunnable;
import unnamed.StartAppCountdown;
import unnamed.WebPageVb;

public final class StartAppView extends FrameLayout {
  /** The bar's default mode (shown with the countdown); read by callers to load the class. */
  public static final int defaultMode = 0;

  /**
   * Volatile, so a write made on one thread is seen by other threads without locking.
   */
  public   volatile boolean show;
   public WebPageVb vb;

  public  String url;

    public StartAppCountdown countDownTimer;

     /**
      * Returns null instead of throwing when the URL cannot be turned into an Intent.
      */
     public final Intent parseIntent(String url)  {
         Intent result;
         try {
             if (StringsKt.startsWith(url, "intent://", false)) {
                 Intent intent = Intent.parseUri(url, 1);
                 intent.addCategory("android.intent.category.BROWSABLE");
                 intent.setComponent(null);
                 intent.setSelector(null);
                 result =  intent;
             } else {
                 // A non-intent URL becomes a VIEW intent on the parsed Uri.
                 Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                 intent.setFlags(805306368);
                 this.getContext().getPackageManager().queryIntentActivities(intent, 0);
                 result =  intent;
             }
         } catch (Throwable e) {
             result = null;
         }
         return result;
    }

     public final void launch(Context paramContext, String paramObject) {
         // A null or empty URL does nothing.
         if (paramObject!=null && !paramObject.equals("")){
             try {
                Intent intent = parseIntent(paramObject);
                // A parse failure gives null, which posts the not-installed message through the
                // main handler.
                if (intent == null){
                    AppContext.mainHandler.post(new MessageRunnable(3,"您所打开的第三方App未安装！"));
                }else {
                    // The package lookup's result is not checked here; an exception from it or
                    // from startActivity is caught below without any feedback.
                    CommonUtils.getInstalledAppInfo(intent.getPackage());
                    paramContext.startActivity(intent);
                }

             }catch (Throwable e){
             }
         }
     }


    public final void hide(){
        CountDownTimer timer = this.countDownTimer;
        // The countdown may never have been set, so it is checked before being cancelled.
        if (timer !=null){
            timer.cancel();
        }
        show = false;
        setVisibility(8);
    }

    public final String getUrl() {
        return this.url;
    }

    public final WebPageVb getVb() {
        return this.vb;
    }

    /**
     * url must not be null, because it is compared before any other check; an empty string does
     * nothing.
     */
    public static final void openExternal(Context paramContext, String url) {
        if (!url.equals("")) {
            if (!StringsKt.startsWith(url, "intent://", false)) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.setFlags(805306368);
                    paramContext.getPackageManager().queryIntentActivities(intent, 0);
                    // An exception from parsing or starting shows the not-installed toast.
                    paramContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppendUtil.toast("您所打开的第三方App未安装！", AppContext.mainHandler);
                }

            } else {
                try {
                    Intent intent = Intent.parseUri(url, 1);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    paramContext.startActivity(intent);
                    // This lookup runs after startActivity. A null result is turned into an
                    // exception so that it ends in the same toast as a failed start.
                    if (CommonUtils.getInstalledAppInfo(intent.getPackage()) == null) {
                        throw new RuntimeException();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppendUtil.toast("您所打开的第三方App未安装！", AppContext.mainHandler);
                }

            }
        }
    }

    public final void setShow(boolean value) {
        this.show = value;
    }

    public final void setUrl( String url) {
        this.url = url;
    }

    public final void setVb(WebPageVb vb) {
       this.vb = vb;
    }

    public StartAppView(Context paramContext) {
        super(paramContext);

    }


    /** The address the view offers to open in another app (url). */
    public final String getTarget() {
        return this.url;
    }

    /** Opens url in the app that handles it (launch). */
    public final void startApp(Context context, String url) {
        launch(context, url);
    }

    /** Hides the view (hide). */
    public final void dismiss() {
        hide();
    }
}
