/*
 * Declares the server's form-encoded POST endpoints for Retrofit and builds clients for them.
 * create reads the server address on every call, so a changed server_url setting takes effect for
 * the next Api built.
 */
package ru.talneren.superdom.data.http

import android.content.Context
import androidx.core.content.ContextCompat
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData

interface Api {
    @FormUrlEncoded
    @POST("auth/code")
    fun getAuthCode(
        @Field("phone") phone: String,
        @Field("type") type: String?,
        @Field("recaptchaToken") recaptchaToken: String?
    ): Call<GetAuthCodeData>

    @FormUrlEncoded
    @POST("auth/password")
    fun sendAuthPassword(@Field("phone") phone: String, @Field("password") password: String): Call<SendAuthCodeData>

    @FormUrlEncoded
    @POST("auth/new-password")
    fun setNewPassword(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Call<Unit>

    /**
     * The Authorization header carries the session token as User stores it, with no scheme prefix.
     */
    @FormUrlEncoded
    @POST("customer/name-email")
    fun sendNameAndEmail(
        @Header("Authorization") token: String,
        @Field("name") name: String,
        @Field("email") email: String
    ): Call<Unit>

    @FormUrlEncoded
    @POST("customer/push-token")
    fun sendPushToken(@Header("Authorization") token: String, @Field("pushToken") pushToken: String): Call<Unit>
}

/**
 * Retrofit's baseUrl needs a trailing slash, and User appends "socket" directly to the same
 * address, so server_url values must end with one.
 */
object ServerApi {
    /**
     * One client serves every Api from create and User's socket, so they share its connection pool
     * and threads.
     */
    @JvmField
    val client = OkHttpClient()

    /** The server's address: the "server_url" setting, or the server_url resource. */
    @JvmStatic
    fun url(context: Context): String = context.getSharedPreferences(MyApplication.SETTINGS, Context.MODE_PRIVATE)
        .getString("server_url", null) ?: context.getString(R.string.server_url)

    /** Answers arrive on the main thread. */
    @JvmStatic
    fun create(context: Context): Api = Retrofit.Builder()
        .baseUrl(url(context))
        .client(client)
        .callbackExecutor(ContextCompat.getMainExecutor(context))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)
}
