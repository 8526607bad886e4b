/*
 * Drives the SMS-code password reset. On the first view attach, BasePresenter calls loadData,
 * which shows progress and asks for a code; the answer to that request only restores the content.
 * setNewPassword shows progress again and sends the code and password. Success tells the view to
 * finish, and any loading error restores the content and shows a dialog.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.InjectViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener
import ru.talneren.superdom.presentation.activity.boundary.NewRegistrationView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

@InjectViewState
class NewRegistrationPresenter(val phoneNumber: String) : BasePresenter<NewRegistrationView>() {
    @Inject
    lateinit var interactor: SecurityInteractor

    init {
        // interactor is lateinit, so injection must come before setListener uses it.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : SecurityListener {

            override fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData) {
                viewState.showContent()
            }

            override fun onSetNewPasswordCompleteData() {
                viewState.onSetNewPasswordComplete()
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showContent()
                // showError fills in defaults for a missing title or message.
                showError(title, message)
            }

            // The remaining events are ignored here.
            override fun errorSendCodeData(throwable: Throwable) {}

            override fun onDataChecked(hasPassword: Boolean, hasPin: Boolean) {}

            override fun onPasswordChangeFail(errorTitle: String, errorMessage: String) {}

            override fun onPasswordChangeSuccess() {}

            override fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData) {}

            override fun openRecaptchaScreen(readyPhone: String) {}
        })
    }

    /** Asks the server to send an SMS code to the phone, whether or not it has a password. */
    override fun loadData(withProgress: Boolean) {
        // A false flag keeps the content visible during the request.
        if (withProgress) {
            viewState.showProgress()
        }
        // The reCAPTCHA token is null, so it is left out of the form.
        interactor.getAuthCode(phoneNumber, "sms", null)
    }

    fun setNewPassword(code: String, password: String) {
        viewState.showProgress()
        interactor.setNewPassword(phoneNumber, code, password)
    }
}
