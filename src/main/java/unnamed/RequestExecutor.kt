/*
 * Sends an ApiRequest through the shared OkHttp client and turns the response into whatever the
 * caller asked for by Type. sendRequest builds a body from request.params according to the content
 * type, then sets the method, the common and per-request headers and the URL. It then suspends on
 * an enqueued call that is cancelled along with the coroutine. The raw Response, its body, its
 * body text or its media type are returned directly; any other type is decoded as JSON, and a
 * Serializers envelope is unwrapped to its data on code 0 or otherwise shown as a message and
 * thrown as MessageException. execute wraps sendRequest in a Result and hands a value to a
 * callback.
 */
package unnamed
import unnamed.AppendUtil as Strings
import kotlinx.serialization.serializer

import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds one request and its target type; responseType alone decides which branch of sendRequest
 * shapes the returned value.
 */
class RequestExecutor(val request: ApiRequest, val responseType: Type) {

    /**
     * A Class is itself a Type, so this constructor only upcasts and delegates.
     */
    constructor(request: ApiRequest, responseType: Class<*>) : this(
        request,
        responseType as Type
    )

    constructor(
        request: ApiRequest,
        responseType: Type,
        strategy: DeserializationStrategy<*>
    ) : this(request, responseType)

    // a non-null successful result is also handed to the block on the main thread
    suspend fun execute(block: suspend (Any) -> Unit = {}): Result<Any?> {
        // Any Throwable from sendRequest, including MessageException and IOException, becomes a
        // failure here instead of escaping execute.
        val result = try {
            Result.success(sendRequest())
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val value = result.getOrNull()
        // A null value covers an empty body or an unparseable body, and the block is skipped for
        // both, as it is for a failure.
        if (result.isFailure || value == null) return result
        // execute returns only after the block has finished on the main dispatcher.
        withContext(Dispatchers.Main) {
            block(value)
        }
        return result
    }

    @Throws(MessageException::class)
    suspend fun sendRequest(): Any? {
        // add the tenant header when a tenant is set
        if (NetworkHolder.tenant != null)
            request.headers["tenant-id"] = "1"
        // params is the OkHttp Request.Builder that every later step fills in before build.
        val params = okhttp3.Request.Builder()

        val paramsData = request.params
        // The JSON text is built for every content type, though only the JSON and plain-text
        // branches send it.
        val data = JsonHolder.json.encodeToString(
            JsonElement.serializer(),
            BaseInterpolator.toJsonElement(paramsData)
        )

        val requestPayload = when (request.contentType) {
            BodyType.JSON -> {
                // If the mime string is not a valid media type, toMediaType throws
                // IllegalArgumentException and the body is sent with no Content-Type.
                data.toRequestBody(try {
                    BodyType.JSON.mimeType.toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                })
            }
            BodyType.PLAIN_TEXT -> {
                data.toRequestBody(try {
                    BodyType.PLAIN_TEXT.mimeType.toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                })
            }
            BodyType.FORM_URLENCODING -> {
                // form-encode every key and value
                val form = FormBody.Builder()
                // Non-string values are sent in their toString form, so 5 becomes "5".
                paramsData.forEach {
                    form.add(it.key, it.value.toString())
                }
                form.build()
            }
            else -> {
                // Other content types send an empty body, still tagged with their media type when
                // it parses.
                val mediaType = try {
                    request.contentType.mimeType.toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                }
                "".toRequestBody(mediaType)
            }
        }
        when (request.method) {
            RequestMethod.POST -> params.method("POST", requestPayload)
            // GET takes no body, so requestPayload is dropped; a method matched by no branch keeps
            // the builder's default, which in OkHttp is GET.
            RequestMethod.GET -> params.get()
            RequestMethod.PUT -> params.method("PUT", requestPayload)
            else -> {}
        }
        // addHeader appends rather than replaces, so a name present in both maps is sent twice,
        // with the common value first.
        NetworkHolder.commonHeaders.forEach {
            params.addHeader(it.key, it.value.toString())
        }
        request.headers.forEach {
            params.addHeader(it.key, it.value)
        }

        params.url(request.url)

        val responseBody = params.build()
        val client = HttpClientHolder.client

        val call = client.newCall(responseBody)
        // The coroutine suspends here until OkHttp's dispatcher thread calls back, so the calling
        // thread is not blocked.
        val response = suspendCancellableCoroutine<okhttp3.Response?> { cont ->
            // cancel the call when the coroutine is cancelled
            cont.invokeOnCancellation {
                call.cancel()
            }

            call.enqueue(object : okhttp3.Callback {
                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    cont.resume(response)
                }

                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    // A network failure resumes with the exception, so execute reports it as a
                    // failure and never runs the block.
                    cont.resumeWithException(e)
                }
            })
        }

        val type = responseType
        // The branches compare the exact Type object, so a subclass or a parameterized type falls
        // through to the JSON branch.
        when {
            type == okhttp3.Response::class.java -> {
                return response
            }
            type == okhttp3.ResponseBody::class.java -> {
                return response?.body
            }
            type == String::class.java -> {
                // string() reads the whole body and closes it.
                return response?.body?.string()
            }
            type == okhttp3.MediaType::class.java -> {
                // use closes the response, since only the header-derived media type is needed.
                return response?.use { it.body?.contentType() }
            }
            else -> {
                // decode the body as JSON into the requested type
                val body = response?.body
                val module = JsonHolder.json.serializersModule
                // serializer(type) throws for a type with no serializer, before the body is read,
                // and execute reports that as a failure.
                val deserializer = module.serializer(type)

                val text = body?.string() ?: return null
                // Decoding errors are swallowed here, so only the serializer lookup above can
                // throw in this branch.
                val parsed = try {
                    JsonHolder.json.decodeFromString(deserializer, text)
                } catch (e: Exception) {
                    null
                }

                // An envelope whose code is, say, 401 never returns its data: its message, if
                // there is one, is shown through the main handler and then thrown.
                if (parsed is Serializers<*>) {
                    val code = parsed.code
                    val errorMessage = parsed.message

                    // code 0 is success
                    if (code == 0) {
                        return parsed.data
                    }
                    if (errorMessage != null)
                        Strings.showMessage(errorMessage, AppContext.mainHandler)
                    // A null message still throws, with the text "null".
                    throw MessageException("${errorMessage}")
                }
                // Any decoded value that is not an envelope is returned as it is.
                return parsed
            }
        }
    }
}
