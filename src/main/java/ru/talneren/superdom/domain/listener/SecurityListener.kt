package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData

interface SecurityListener {
    fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData)

    fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData)

    fun errorSendCodeData(throwable: Throwable)

    fun onDataChecked(hasPassword: Boolean, hasPin: Boolean)

    fun onPasswordChangeSuccess()

    fun onPasswordChangeFail(errorTitle: String, errorMessage: String)

    fun onSetNewPasswordCompleteData()

    fun openRecaptchaScreen(readyPhone: String)

    /** title and message are null when the server gave none, as when it cannot be reached. */
    fun onLoadingError(title: String?, message: String?)
}
