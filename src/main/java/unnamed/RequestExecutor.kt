package unnamed

import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RequestExecutor(val request: RequestParams, val responseType: Type) {

    constructor(request: RequestParams, responseType: Class<*>) : this(
        request,
        responseType as Type
    )

    constructor(
        request: RequestParams,
        responseType: Type,
        strategy: DeserializationStrategy<*>
    ) : this(request, responseType)

    // a non-null successful result is also handed to the block on the main thread
    suspend fun execute(block: suspend (Any) -> Unit = {}): Result<Any?> {
        val result = try {
            Result.success(sendRequest())
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val value = result.getOrNull()
        // A null value covers a failed call, an empty body or an unparseable body, and the block
        // is skipped for all of them.
        if (result.isFailure || value == null) return result
        withContext(Dispatchers.Main) {
            block(value)
        }
        return result
    }

    @Throws(MessageException::class)
    suspend fun sendRequest(): Any? {
        // add the tenant header when a tenant is set
        if (AppDatabaseHolder.tenant != null)
            // This must run before the request headers are copied onto params below, or the tenant
            // header would be lost.
            request.headers["tenant-id"] = "1"
        val params = RequestParams(11)

        val paramsData = request.params
        val data = JsonHolder.json.encodeToString(
            BuiltinSerializers.wrapSerializer(JsonElement.serializer()),
            BaseInterpolator.toJsonElement(paramsData)
        )

        val requestPayload = when (request.contentType) {
            BodyType.JSON -> {
                ListConverters.createBody(data, try {
                    // An unparseable mime type leaves the body without a media type instead of
                    // failing the request.
                    MediaType.parse(BodyType.JSON.mimeType)
                } catch (e: IllegalArgumentException) {
                    null
                })
            }
            BodyType.PLAIN_TEXT -> {
                ListConverters.createBody(data, try {
                    MediaType.parse(BodyType.PLAIN_TEXT.mimeType)
                } catch (e: IllegalArgumentException) {
                    null
                })
            }
            BodyType.FORM_URLENCODING -> {
                // form-encode every key and value
                val keys = mutableListOf<String>()
                val values = mutableListOf<String>()
                paramsData.forEach {
                    keys.add(UrlEncoder.encode(it.key, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91))
                    values.add(UrlEncoder.encode(it.value.toString(), 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91))
                }
                FormRequestBody(keys, values)
            }
            else -> {
                val mediaType = try {
                    MediaType.parse(request.contentType.mimeType)
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Content types without their own branch send an empty body.
                ListConverters.createBody("", mediaType)
            }
        }
        when (request.method) {
            HttpMethod.POST -> params.withMethod("POST", requestPayload)
            // GET takes no body, so the built payload is dropped.
            HttpMethod.GET -> params.withGet()
            HttpMethod.PUT -> params.withMethod("PUT", requestPayload)
            else -> {}
        }
        AppDatabaseHolder.commonHeaders.forEach {
            params.addHeader(it.key, it.value.toString())
        }
        // Request headers are added after the common headers.
        request.headers.forEach {
            params.addHeader(it.key, it.value)
        }

        params.withUrl(request.url)

        val responseBody = ResponseBody(params)
        val client = HttpClientProvider.obtainClient()

        val call = HttpCall(client, responseBody)
        val response = suspendCancellableCoroutine<SourceHolder?> { cont ->
            // cancel the call when the coroutine is cancelled
            cont.invokeOnCancellation {
                call.cancel()
            }

            call.enqueue(object : ResponseCallback {
                override fun onResponse(call: CallWithBody, response: SourceHolder) {
                    cont.resume(response)
                }

                override fun onFailure(call: CallWithBody, e: IOException) {
                    // A network failure resumes with null instead of an exception, so execute
                    // reports it as a success holding null and never runs the block.
                    cont.resume(null)
                }
            })
        }

        val type = responseType
        when {
            // These checks compare exact classes, so a subclass of these types falls through to
            // JSON decoding.
            type == SourceHolder::class.java -> {
                return response
            }
            type == ProgressSource::class.java -> {
                return response?.body
            }
            type == String::class.java -> {
                return response?.body?.text()
            }
            type == ContentType::class.java -> {
                return response?.body?.mediaType()
            }
            else -> {
                // decode the body as JSON into the requested type
                val body = response?.body
                val module = JsonFormat.defaultFormat.module
                val deserializer = ValueCodec.serializerFor(module, type, false)

                val text = body?.text() ?: return null
                // A body that does not decode into the requested type yields null rather than an
                // error.
                val parsed = try {
                    JsonHolder.json.decodeFromString(deserializer, text)
                } catch (e: Exception) {
                    null
                }

                if (parsed is Serializers) {
                    val code = parsed.code
                    val errorMessage = parsed.message

                    // codes 401 and 0 are treated as success
                    if (code == 401 || code == 0) {
                        return parsed.data
                    }
                    // Any other code shows the message when one is present, then throws; execute
                    // turns the throw into a failure result.
                    if (errorMessage != null)
                        Strings.showMessage(errorMessage, AppContext.current)
                    throw MessageException("${errorMessage}")
                }
                return parsed
            }
        }
    }
}
