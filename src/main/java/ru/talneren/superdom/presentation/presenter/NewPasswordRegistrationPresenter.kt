/*
 * Runs the password sign-in step for the phone number the presenter is built with. checkPassword
 * passes the password to the security interactor. The result comes back through the listener
 * registered in init. On success the shared application user is cleared and rebuilt from the
 * returned customer id and token, the FCM token is sent and the socket is started. The view then
 * goes to name and email entry or to PIN setup. Load and password-change failures return the view
 * to its content and show an error.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.InjectViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.data.http.model.response.data.SendAuthCodeData
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.domain.listener.SecurityListener
import ru.talneren.superdom.presentation.activity.boundary.NewPasswordRegistrationView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

@InjectViewState
class NewPasswordRegistrationPresenter(val phoneNumber: String) : BasePresenter<NewPasswordRegistrationView>() {
    @Inject
    lateinit var interactor: SecurityInteractor
    /**
     * This is the application-wide user, read once at construction; the success callback clears
     * and refills this same object in place.
     */
    private var user: User = MyApplication.getInstance().user

    init {
        // Injection must come first, because interactor is lateinit and setListener would throw
        // before it is assigned.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : SecurityListener {

            override fun onSendCodeCompleteData(readyPhone: String, data: SendAuthCodeData) {
                viewState.sendEvent(AnalyticsEvent.LOGIN_INPUT_CODE_SUCCESS)
                // The user is cleared before createUser, and the token and socket steps run only
                // after the new customer id and token are stored.
                user.clearUser()
                user.createUser(data.customerId, data.token)
                user.sendFCMToken()
                user.initSocket()
                needRequestNameAndEmail(data.hasRequestNameAndEmail)
            }

            override fun onPasswordChangeFail(errorTitle: String, errorMessage: String) {
                viewState.showContent()
                viewState.showErrorMessage(errorTitle, errorMessage)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showContent()
                showError(title, message)
            }

            // Callbacks for other security flows are left empty; this screen only reacts to
            // password results and errors.
            override fun errorSendCodeData(throwable: Throwable) {}

            override fun onAuthCodeData(readyPhone: String, getAuthCodeData: GetAuthCodeData) {}

            override fun onDataChecked(hasPassword: Boolean, hasPin: Boolean) {}

            override fun onPasswordChangeSuccess() {}

            override fun onSetNewPasswordCompleteData() {}

            override fun openRecaptchaScreen(readyPhone: String) {}
        })
    }

    override fun loadData(withProgress: Boolean) {
        viewState.showContent()
    }

    fun checkPassword(password: String) {
        // No progress is shown here; the outcome arrives later through the listener.
        interactor.sendAuthPassword(phoneNumber, password)
    }

    fun openReplacePasswordScreen() {
        viewState.openReplacePasswordScreen(phoneNumber)
    }

    /**
     * If true, the name and email form is shown; if false, the view goes straight to PIN setup.
     * requestNameAndEmailFinished reaches PIN setup after the form.
     */
    private fun needRequestNameAndEmail(hasRequestNameAndEmail: Boolean) {
        if (hasRequestNameAndEmail) {
            viewState.requestNameAndEmail()
        } else {
            viewState.showSetPinScreen()
        }
    }

    fun requestNameAndEmailFinished() {
        viewState.showSetPinScreen()
    }
}
