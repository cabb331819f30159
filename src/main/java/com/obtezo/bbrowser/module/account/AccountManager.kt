/*
 * Keeps the signed-in user of the app server as one JSON text in the preferences under KEY.
 * Nothing is cached in memory, so every read of userInfo parses that text again through toUser.
 * save writes a server reply and keeps the earlier token when the reply has none. logout clears
 * the stored text before telling the server, and call attaches the stored access token to each
 * request it sends. isLogin and its aliases all depend on that token being present, and
 * AccountSync refreshes the stored user before running its block; one eager instance is reached
 * through getInstance or get.
 */
package com.obtezo.bbrowser.module.account

import android.content.Context
import android.content.Intent
import com.obtezo.bbrowser.module.account.http.OAuth2AccessTokenRespHVO
import com.obtezo.bbrowser.module.account.http.UserInfoHVO
import com.obtezo.bbrowser.module.account.ui.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import unnamed.ApiRequest
import unnamed.ArrayUtils2
import unnamed.JsonHolder
import unnamed.PrefsHolder
import unnamed.RequestExecutor
import unnamed.Serializers
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The signed-in user of the app's own server (the other version's UserSession is the same thing
 * under another name): the user as the server sent it (UserInfoHVO with its token), kept in the
 * preferences under "json" so a start restores the login, and the "remember password" choice of
 * the login and register forms.
 */
class AccountManager private constructor() {

    /** The user, read from the stored reply; null when nobody is signed in. */
    var userInfo: UserInfoHVO?
        get() {
            // A missing key gives null at once, so a fresh install reads as signed out.
            val text = PrefsHolder.get().preferences.getString(KEY, null) ?: return null
            return try {
                toUser(JsonHolder.json.parseToJsonElement(text))
            } catch (e: Exception) {
                // Stored text that cannot be parsed also reads as signed out instead of throwing,
                // so callers of userInfo never see a parse error.
                null
            }
        }
        set(value) {
            // Assigning null removes the stored reply; a user is stored only through save, with
            // the server's JSON.
            if (value == null) PrefsHolder.get().preferences.edit().remove(KEY).apply()
        }

    /**
     * Signed in means the stored reply has a token object with a non-null accessToken, so
     * hasUserInfo can be true while isLogin is false.
     */
    fun isLogin(): Boolean = userInfo?.token?.accessToken != null

    fun isLoggedIn(): Boolean = isLogin()

    fun isLoginInvalid(): Boolean = !isLogin()

    fun hasUserInfo(): Boolean = userInfo != null

    /** Keeps the server's user reply (with the token it sent, or the stored token when none). */
    fun save(reply: JsonElement) {
        // A reply that is not a JSON object (an array, a primitive or null) returns without
        // touching the stored user.
        var json = reply as? JsonObject ?: return
        // Without this step a reply with no token, or an explicit null token, would overwrite the
        // stored token and sign the user out. For example, a refresh whose reply carries only
        // profile fields keeps the old accessToken.
        if (json["token"] == null || json["token"] is JsonNull) {
            val old = PrefsHolder.get().preferences.getString(KEY, null)
            // The old token is taken as raw stored JSON, not rebuilt through toUser, so all of its
            // fields pass through unchanged.
            val token = old?.let { (JsonHolder.json.parseToJsonElement(it) as? JsonObject)?.get("token") }
            // Map plus a pair replaces an existing "token" entry, so an explicit null token is
            // overwritten rather than duplicated.
            if (token != null) json = JsonObject(json + ("token" to token))
        }
        // The whole object is stored, including fields that toUser does not read.
        PrefsHolder.get().putString(KEY, json.toString())
    }

    /** Signs out: the server drops the token, the stored user is removed. */
    fun logout() {
        // The token must be read before the clear below, because after it the getter gives null.
        val token = userInfo?.token?.accessToken
        userInfo = null
        if (token != null) {
            // The local sign-out has already happened, so the app stays signed out whatever the
            // server answers. The call's result is not looked at.
            GlobalScope.launch(Dispatchers.Main) {
                val request = ArrayUtils2.createRequest("/app/user/logout")
                // The header is set by hand here because call reads the token from userInfo, which
                // is already null at this point.
                request.headers["Authorization"] = "Bearer $token"
                RequestExecutor(request, ENVELOPE).execute()
            }
        }
    }

    /**
     * Defaults to true when the choice was never saved.
     */
    fun isRememberPassword(): Boolean = PrefsHolder.get().preferences.getBoolean(REMEMBER, true)

    fun setRememberPassword(value: Boolean) = PrefsHolder.get().putBoolean(REMEMBER, value)

    /**
     * Reads the user from the server again (the token stays), then runs block on the main thread;
     * when nobody is signed in it opens the login form instead.
     */
    fun AccountSync(context: Context, block: () -> Unit) {
        // Without a token there is nothing to refresh, so the login screen opens and block is not
        // run.
        if (!isLogin()) {
            context.startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            // A failed or empty reply leaves the stored user as it was and skips block; because
            // the coroutine runs on Dispatchers.Main, block runs there too.
            val reply = call("/app/user/info", emptyMap()).getOrNull()
            if (reply != null) {
                save(reply)
                block()
            }
        }
    }

    companion object {
        const val KEY = "json"
        const val REMEMBER = "remember_password"

        /**
         * Created together with the companion; getInstance and get both return this one object.
         */
        private val instance = AccountManager()

        @JvmStatic
        fun getInstance(): AccountManager = instance

        @JvmStatic
        fun get(): AccountManager = instance

        /** Serializers<JsonElement>: the server's envelope around any payload. */
        @JvmField
        val ENVELOPE: Type = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> = arrayOf(JsonElement::class.java)
            override fun getRawType(): Type = Serializers::class.java
            override fun getOwnerType(): Type? = null
        }

        /**
         * One call to the app server (a JSON POST to NetworkHolder.baseUrl + path, with the user's
         * token when signed in). A reply with an error code has had its message shown and gives a
         * failure; no answer gives a failure too.
         */
        suspend fun call(path: String, params: Map<String, Any?>): Result<JsonElement?> {
            val request: ApiRequest = ArrayUtils2.createRequest(path)
            // Parameters are copied into the request as given, null values included.
            request.params.putAll(params)
            // When nobody is signed in, the request goes out without an Authorization header
            // instead of failing here.
            instance.userInfo?.token?.accessToken?.let { request.headers["Authorization"] = "Bearer $it" }
            // The cast only narrows the static type to match the ENVELOPE payload type given to
            // the executor; the element type is not checked at run time.
            @Suppress("UNCHECKED_CAST")
            return RequestExecutor(request, ENVELOPE).execute() as Result<JsonElement?>
        }

        /** The server's user object in the program's UserInfoHVO. */
        @JvmStatic
        fun toUser(element: JsonElement): UserInfoHVO? {
            // Input that is not an object gives null, not an empty user.
            val json = element as? JsonObject ?: return null
            // Gives null for a missing key, a JSON null, or a nested object or array. A number
            // comes back as its text, for example 5 gives "5".
            fun text(o: JsonObject, key: String) = (o[key] as? JsonPrimitive)?.contentOrNull
            val user = UserInfoHVO()
            // longOrNull accepts numbers and numeric strings: 12 and "12" both give 12, while 1.5
            // or other text gives null.
            user.id = (json["id"] as? JsonPrimitive)?.longOrNull
            user.loginName = text(json, "loginName")
            user.email = text(json, "email")
            user.phone = text(json, "phone")
            user.createTime = text(json, "createTime")
            (json["token"] as? JsonObject)?.let { t ->
                val token = OAuth2AccessTokenRespHVO()
                // A token object without accessToken is still attached, and isLogin then reports
                // the user as signed out.
                token.accessToken = text(t, "accessToken")
                token.refreshToken = text(t, "refreshToken")
                token.expiresTime = (t["expiresTime"] as? JsonPrimitive)?.longOrNull
                user.token = token
            }
            return user
        }
    }
}
