/*
 * Asks for an auth code with a phone number and a recaptcha token, then routes the user by the
 * reply. sendAuth shows progress and calls the interactor, passing null as its second argument.
 * The listener registered in init picks the next screen from the response type. Loading errors
 * restore the content and show the error. clearUser resets the shared application user.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.InjectViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener
import ru.talneren.superdom.presentation.activity.boundary.RecaptchaRegistrationView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

@InjectViewState
class RecaptchaRegistrationPresenter : BasePresenter<RecaptchaRegistrationView>() {
    @Inject
    lateinit var interactor: SecurityInteractor
    /**
     * This is assigned at the end of init, after the listener is set; no listener callback reads
     * it.
     */
    private var user: User

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : SecurityListener {

            override fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData) {
                // This is an exact, case-sensitive match: a type of "password" opens password
                // entry, while "Password", any other value or null opens the code screen along
                // with the full response.
                if (getAuthCodeData.type == "password") {
                    viewState.startScreenSetPassword(readyPhone)
                } else {
                    viewState.openAuthCodeScreen(readyPhone, getAuthCodeData)
                }
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showContent()
                showError(title, message)
            }

            // Errors reported here are ignored, so progress stays on screen; only onLoadingError
            // restores the content.
            override fun errorSendCodeData(throwable: Throwable) {}

            override fun onDataChecked(hasPassword: Boolean, hasPin: Boolean) {}

            override fun onPasswordChangeFail(errorTitle: String, errorMessage: String) {}

            override fun onPasswordChangeSuccess() {}

            override fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData) {}

            override fun onSetNewPasswordCompleteData() {}

            override fun openRecaptchaScreen(readyPhone: String) {}
        })
        user = MyApplication.getInstance().user
    }

    /**
     * Nothing is fetched; this only reveals the content.
     */
    override fun loadData(withProgress: Boolean) {
        viewState.showContent()
    }

    fun clearUser() {
        user.clearUser()
    }

    fun sendAuth(readyPhone: String, recaptchaToken: String) {
        viewState.showProgress()
        interactor.getAuthCode(readyPhone, null, recaptchaToken)
    }
}
