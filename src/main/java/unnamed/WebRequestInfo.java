/*
 * An immutable record of a web request's URL, title and error code, with an optional result
 * message, request and headers.
 */
package unnamed;

import android.os.Message;
import android.webkit.WebResourceRequest;

import java.util.Map;

public final class WebRequestInfo {
   public final String url;
   public final String title;
   public final Integer errorCode;
   public final Message resultMessage;
   public final WebResourceRequest request;
   public final Map headers;

   public WebRequestInfo(String url, String title, Integer errorCode, int flags) {
      // Bit 1 of flags discards the given URL and stores null; for example, flags 1 gives a null
      // url. The message, request and headers are always null here.
      this((flags & 1) != 0 ? null : url, title, errorCode, null, null, null);
   }

   public WebRequestInfo(String url, String title, Integer errorCode, Message resultMessage, WebResourceRequest request, Map headers) {
      this.url = url;
      this.title = title;
      this.errorCode = errorCode;
      this.resultMessage = resultMessage;
      this.request = request;
      this.headers = headers;
   }
}
