/*
 * Collects the phone number and, with a reCAPTCHA token, asks the presenter to start a login. The
 * presenter then sends the view to either the password screen or the SMS-code screen.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.google.android.recaptcha.Recaptcha
import moxy.presenter.InjectPresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.presentation.activity.base.BaseActivity
import ru.talneren.superdom.presentation.activity.boundary.RecaptchaRegistrationView
import ru.talneren.superdom.presentation.presenter.RecaptchaRegistrationPresenter

class RecaptchaRegistrationActivity : BaseActivity(), RecaptchaRegistrationView {

    @InjectPresenter
    lateinit var presenter: RecaptchaRegistrationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recaptcha_registration)
        // This runs on every onCreate, including recreation after a configuration change.
        presenter.clearUser()

        findViewById<View>(R.id.sendButton).setOnClickListener {
            val phone = findViewById<EditText>(R.id.phoneEditText).text.toString()
            // A token is fetched on each click, at the moment of sending.
            presenter.sendAuth(phone, Recaptcha.getToken())
        }
    }

    override fun startScreenSetPassword(phone: String) {
        startActivity(NewPasswordRegistrationActivity.newInstance(this, phone, fromProfile = false, allowGoBack = true))
    }

    override fun openAuthCodeScreen(phone: String, data: GetAuthCodeData) {
        // Back is allowed on the code screen, and this activity stays open beneath it, so the user
        // can return here to change the phone number.
        startActivity(NewRegistrationActivity.newInstance(this, true, false, phone))
    }
}
