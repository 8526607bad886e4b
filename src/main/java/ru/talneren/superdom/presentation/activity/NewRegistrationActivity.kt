/*
 * Moxy builds the presenter through provide, using the phone number from the intent. The save
 * button hands the typed code and password to the presenter; once the server accepts them, the
 * activity returns RESULT_OK and closes. Back presses are ignored unless the intent allows them.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.presentation.activity.base.BaseActivity
import ru.talneren.superdom.presentation.activity.boundary.NewRegistrationView
import ru.talneren.superdom.presentation.presenter.NewRegistrationPresenter

/** Sets a new password for the phone with the SMS code that the server sends when the screen opens. */
class NewRegistrationActivity : BaseActivity(), NewRegistrationView {

    @InjectPresenter
    lateinit var presenter: NewRegistrationPresenter

    /**
     * Moxy calls this only when it must create a presenter, so a retained presenter keeps its
     * phone number when the activity is recreated.
     */
    @ProvidePresenter
    fun provide(): NewRegistrationPresenter {
        return NewRegistrationPresenter(intent.getStringExtra(PHONE_NUMBER_KEY).toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_registration)

        findViewById<View>(R.id.savePasswordButton).setOnClickListener {
            // Both fields are read at click time and passed as typed; the presenter shows progress
            // before sending them.
            presenter.setNewPassword(
                findViewById<EditText>(R.id.codeEditText).text.toString(),
                findViewById<EditText>(R.id.passwordEditText).text.toString()
            )
        }
    }

    override fun onSetNewPasswordComplete() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        // Without the flag the back press is consumed, so back does not leave the screen before
        // the password is set.
        if (intent.getBooleanExtra(ALLOW_GO_BACK, false)) {
            super.onBackPressed()
        }
    }

    companion object {
        private const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"
        private const val ALLOW_GO_BACK = "ALLOW_GO_BACK"
        private const val FROM_PROFILE = "FROM_PROFILE"

        /**
         * Builds the launch Intent; allowGoBack decides whether back presses are honoured.
         */
        fun newInstance(context: Context, allowGoBack: Boolean, fromProfile: Boolean, phoneNumber: String): Intent {
            return Intent(context, NewRegistrationActivity::class.java)
                .putExtra(PHONE_NUMBER_KEY, phoneNumber)
                .putExtra(ALLOW_GO_BACK, allowGoBack)
                .putExtra(FROM_PROFILE, fromProfile)
        }
    }
}
