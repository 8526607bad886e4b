/*
 * Runs each server request asynchronously and turns its result into calls on the single listener
 * set through setListener. sendNameAndEmail reports success through its own callback but still
 * sends errors to that listener. The send helper sorts each response into success, a server
 * refusal or a general loading error.
 */
package ru.talneren.superdom.domain.interactor

import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.Api
import ru.talneren.superdom.data.http.model.response.data.ErrorData
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener

class SecurityInteractorImpl(private val api: Api, private val user: User) : SecurityInteractor {
    /**
     * Null until setListener is called, and answers that arrive while it is null are dropped; a
     * later call replaces the earlier listener.
     */
    private var listener: SecurityListener? = null

    override fun setListener(listener: SecurityListener) {
        this.listener = listener
    }

    override fun getAuthCode(phone: String, type: String?, recaptchaToken: String?) {
        api.getAuthCode(phone, type, recaptchaToken).send { listener?.onAuthCodeData(phone, it) }
    }

    override fun sendAuthPassword(phone: String, password: String) {
        api.sendAuthPassword(phone, password).send(
            onRefused = { title, message -> listener?.onPasswordChangeFail(title, message) }
        ) { listener?.onSendCodeCompleteData(phone, it) }
    }

    override fun setNewPassword(phone: String, code: String, password: String) {
        api.setNewPassword(phone, code, password).send { listener?.onSetNewPasswordCompleteData() }
    }

    override fun sendNameAndEmail(name: String, email: String, onSent: () -> Unit) {
        api.sendNameAndEmail(user.token, name, email).send { onSent() }
    }

    /**
     * A refusal with the server's title and message goes to onRefused where one is given; every other
     * failure goes to onLoadingError.
     */
    private fun <T : Any> Call<T>.send(
        onRefused: ((title: String, message: String) -> Unit)? = null,
        onSuccess: (T) -> Unit
    ) = enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // Retrofit gives a body only for a successful response, and the early return skips the
            // error handling.
            if (body != null) return onSuccess(body)
            // A missing or non-JSON error body makes parsing fail, and runCatching turns that into
            // a null error.
            val error = runCatching { Gson().fromJson(response.errorBody()?.charStream(), ErrorData::class.java) }.getOrNull()
            // Example: a sendAuthPassword refusal with both a title and a message goes to
            // onPasswordChangeFail; with only a message it goes to onLoadingError(null, message).
            if (onRefused != null && error?.title != null && error.message != null) {
                onRefused(error.title, error.message)
            } else {
                listener?.onLoadingError(error?.title, error?.message)
            }
        }

        // No HTTP response was received, as on a network failure, so there is no server text to
        // pass on.
        override fun onFailure(call: Call<T>, t: Throwable) {
            listener?.onLoadingError(null, null)
        }
    })
}
