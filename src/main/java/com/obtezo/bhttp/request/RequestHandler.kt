/*
 * Sends one HTTP request described by an ApiRequest and turns the reply into a value of the
 * requested Type. handler adds the tenant and bearer headers, then doRequest builds the OkHttp
 * request and suspends on it through Call.await. handler then picks the result by type: the raw
 * Response, its body, its text, its media type, or JSON parsed into the type, with ApiResponse
 * unwrapped and its code acted on. awaitResult wraps handler in a Result and runs the success
 * callback on the main dispatcher. exec does the same while blocking the calling thread.
 */
package com.obtezo.bhttp.request

import com.alibaba.fastjson.JSON
import com.obtezo.bbrowser.module.account.AccountManager

import unnamed.HttpClientHolder
import com.obtezo.bbrowser.request.ApiResponse

import unnamed.NetworkHolder

import unnamed.BodyType
import unnamed.RequestMethod

import event.TokenInvalidEvent

import unnamed.MessageException

import java.io.IOException
import java.lang.reflect.Type
import java.util.Objects

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import unnamed.ApiRequest
import unnamed.PrefsHolder

import json.JsonUtils
import unnamed.AppContext
import unnamed.AppendUtil

/**
 * D and type are not checked against each other here, so a mismatch shows up only where the value
 * is used as D.
 */
class RequestHandler<D>(private val httpRequestParam: ApiRequest, private val type: Type) {

    suspend fun handler(): Any? {
        // Headers are only added when a tenant is set. Authorization is set only for
        // a logged-in user with a non-null token.
        if (NetworkHolder.tenant != null) {
            this.httpRequestParam.headers["tenant-id"] = "1"
            if (AccountManager.get().isLogin()) {
                AccountManager.get()?.userInfo?.token?.accessToken?.let {
                    this.httpRequestParam.headers["Authorization"] = "Bearer " + it
                }
            }
        }
        // Suspends until OkHttp answers. A network IOException propagates out of handler.
        val httpResult = doRequest() as Response?

        val result: Any? = when (this.type) {
            // Response and ResponseBody return early and skip the block after the when. The caller
            // then owns the unread body.
            Response::class.java -> {
                return httpResult
            }

            ResponseBody::class.java -> {
                return httpResult?.body
            }

            String::class.java -> {
                // string() reads the whole body, so it cannot be read again afterwards.
                httpResult?.body?.string()
            }

            MediaType::class.java -> {
                // use closes the response after reading only its content type.
                httpResult?.use { it.body?.contentType() }
            }

            else -> {
                // A null response throws here, and awaitResult captures that in its Result.
                // Example: with type set to an ApiResponse of some data class, the JSON is parsed
                // into that wrapper.
                val string = httpResult?.body!!.string()
                val obj: Any? = JSON.parseObject<Any?>(string, this.type)
                if (obj is ApiResponse<*>) {
                    val code = obj.code.toInt()
                    val msg = obj.msg
                    // A 401 clears the stored login and posts TokenInvalidEvent but does not
                    // throw, so the reply's data is still returned.
                    if (code == 401) {
                        val accountManager = AccountManager.get()
                        accountManager.userInfo = null
                        PrefsHolder.get().preferences.edit().remove("json").apply()
                        EventBus.getDefault().post(TokenInvalidEvent())
                    } else if (code != 0) {
                        AppendUtil.showMessage(msg, AppContext.mainHandler)
                        val exception = MessageException("" + msg)
                        throw exception
                    }
                    obj.data
                } else {
                    obj
                }
            }
        }
        if (NetworkHolder.tenant != null) {
            // Request details, evaluated for debugging only
            val params = this.httpRequestParam.params
            if (params.isNotEmpty()) {
                for ((key, value) in params) {
                    Objects.toString(key)
                    Objects.toString(value)
                }
            }
            val headers = this.httpRequestParam.headers
            for ((key, value) in headers) {
            }
            this.httpRequestParam.method.name
            val body = this.httpRequestParam.body
            JsonUtils.toJson(result)
            Objects.toString(headers)
            Objects.toString(body)
        }
        return result
    }

    /**
     * Bridges OkHttp's callback to a suspend call. Cancelling the coroutine cancels the HTTP call,
     * and a network failure resumes with the IOException. Any HTTP status, including error
     * statuses, resumes with the Response, which is not closed here.
     */
    private suspend fun Call.await(): Response? = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }
        })
    }

    @Throws(Exception::class)
    private suspend fun doRequest(): Any? {
        val param = this.httpRequestParam
        val builder = Request.Builder()
        // A raw body wins over params, and with body null the params are serialized to JSON. Only
        // the PLAIN_TEXT branch uses content.
        val content = (param.body as String?) ?: JsonUtils.toJson(param.params)
        val contentType = param.contentType
        // A form sends the params as a form, plain text the raw content, JSON the params as JSON.
        val requestBody: RequestBody = when (contentType) {
            BodyType.FORM_URLENCODING -> {
                val formBuilder = FormBody.Builder()
                for ((key, value) in param.params) {
                    formBuilder.add(key, value.toString())
                }
                formBuilder.build()
            }

            BodyType.PLAIN_TEXT -> content.toRequestBody(contentType.mimeType.toMediaType())

            BodyType.JSON -> JsonUtils.toJson(param.params).toRequestBody(contentType.mimeType.toMediaType())

            else -> "".toRequestBody(contentType.mimeType.toMediaType())
        }

        // GET ignores the built body. Methods other than GET, POST and PUT leave the builder at
        // OkHttp's default, GET.
        when (param.method) {
            RequestMethod.GET -> builder.get()
            RequestMethod.POST -> builder.method("POST", requestBody)
            RequestMethod.PUT -> builder.method("PUT", requestBody)
            else -> {}
        }

        // Common headers go on before per-request ones. addHeader appends, so a name present in
        // both is sent twice rather than replaced.
        for (entry in NetworkHolder.commonHeaders.entries) {
            builder.addHeader(entry.key, entry.value.toString())
        }
        for ((key, value) in param.headers) {
            builder.addHeader(key, value)
        }
        builder.url(param.url)
        val build = builder.build()
        val client = HttpClientHolder.client
        return client.newCall(build).await()
    }

    /**
     * The cast to D is unchecked. onSuccess runs on the main dispatcher only for a non-null value,
     * and failures and null results come back in the Result without calling it.
     */
    suspend fun awaitResult(onSuccess: (D) -> Unit = {}): Result<D> {
        val result = runCatching { handler() as D }
        val value = result.getOrNull()
        if (value != null) {
            withContext(Dispatchers.Main) {
                onSuccess(value)
            }
        }
        result.exceptionOrNull()?.message
        return result
    }

    /**
     * runBlocking holds the calling thread until awaitResult finishes, and the returned Result is
     * discarded.
     */
    fun exec(onSuccess: (D) -> Unit = {}) {
        runBlocking {
            awaitResult(onSuccess)
        }
    }
}
