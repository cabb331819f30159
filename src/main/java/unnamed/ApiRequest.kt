/*
 * Describes an HTTP call as plain data. A request is built from its url and an optional method and
 * body type, then its params and headers are filled in before it is sent. Each BodyType carries
 * the media type string for its encoding.
 */
package unnamed

/**
 * One request to the app server, run by RequestExecutor: the url, the HTTP method, how params are
 * sent in the body (JSON object, form or plain text), the params and the extra headers. The app's
 * API calls default to a JSON POST.
 */
class ApiRequest @JvmOverloads constructor(
    @JvmField val url: String,
    @JvmField val method: RequestMethod = RequestMethod.POST,
    @JvmField val contentType: BodyType = BodyType.JSON,
) {
    /**
     * LinkedHashMap keeps params in insertion order, so they are iterated in the order they were
     * put.
     */
    @JvmField
    val params: MutableMap<String, Any?> = LinkedHashMap()

    @JvmField
    val headers: MutableMap<String, String> = LinkedHashMap()

    /** A plain-text body sent in place of the params (RequestHandler). */
    @JvmField
    var body: Any? = null
}

/** The HTTP methods RequestExecutor can send. */
enum class RequestMethod {
    GET, POST, PUT
}

/** How a request's params are put into its body, with the body's media type. */
enum class BodyType(@JvmField val mimeType: String) {
    FORM_URLENCODING("application/x-www-form-urlencoded"),
    PLAIN_TEXT("text/plain; charset=utf-8"),
    JSON("application/json; charset=utf-8"),
}
