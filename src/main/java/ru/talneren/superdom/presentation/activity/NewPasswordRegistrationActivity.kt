/*
 * Runs the screen where a user sets a password for a phone number, with a Moxy presenter built
 * from that number driving the screen through the view methods below. The create button sends the
 * typed text to the presenter. The presenter's callbacks then toggle the progress and content
 * layouts, show error dialogs, overlay a name-and-email fragment or finish the flow. A back press
 * closes that overlay first and tells the presenter. A RESULT_OK from the replace-password screen
 * is passed on to this activity's caller.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.databinding.ActivityNewPasswordRegistrationBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.NewPasswordRegistrationView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MySimpleDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.RequestNameAndEmailFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.NewPasswordRegistrationPresenter

class NewPasswordRegistrationActivity : MvpAppCompatActivity(), NewPasswordRegistrationView {

    private var _binding: ActivityNewPasswordRegistrationBinding? = null

    private var allowGoBack = false
    private var fromProfile = false

    private var secondaryFragment: RequestNameAndEmailFragment? = null

    @InjectPresenter
    lateinit var presenter: NewPasswordRegistrationPresenter

    @ProvidePresenter
    fun provide(): NewPasswordRegistrationPresenter {
        // If the extra is absent, the nullable string's toString() gives the text "null", so the
        // presenter always gets a non-null value.
        return NewPasswordRegistrationPresenter(intent.getStringExtra(PHONE_NUMBER_KEY).toString())
    }

    /**
     * Read once when the activity object is constructed, from the application singleton.
     */
    private var user: User = MyApplication.getInstance().user

    override fun showError() {
    }

    /**
     * Throws if used before onCreate assigns _binding.
     */
    private val binding: ActivityNewPasswordRegistrationBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate but before inflating, so the inflated views pick up the dark
        // theme.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        _binding = ActivityNewPasswordRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        allowGoBack = intent.getBooleanExtra(ALLOW_GO_BACK, false)
        fromProfile = intent.getBooleanExtra(FROM_PROFILE, false)

        // Captured by the click lambda below, so the hidden or shown state survives between
        // clicks. It starts true to match the field's initial masked state.
        var firstPasswordIsHide = true

        binding.showHideFirstPassword.setOnClickListener {
            // The helper returns the new state. For example, true (masked) makes the text visible
            // and returns false.
            firstPasswordIsHide = universalShowHide(
                binding.showHideFirstPassword, binding.firstPasswordEditText, firstPasswordIsHide
            )
        }

        binding.createPasswordButton.setOnClickListener {
            presenter.checkPassword(binding.firstPasswordEditText.text.toString())
        }

        binding.sendAgainButton.setOnClickListener {
            MyAlertDialog(this).apply {
                setTitle("Забыли пароль?")
                setBody("Вы можете установить новый")
                setPositiveButton("Да") {
                    presenter.openReplacePasswordScreen()
                }
                setNegativeButton("Отмена") {}
                show()
            }
        }

        binding.firstPasswordEditText.requestFocus()

    }

    override fun sendEvent(event: AnalyticsEvent) {
        reportAnalyticsEvent(this, event)
    }

    override fun showErrorMessage(title: String, message: String) {
        MyAlertDialog(this).apply {
            setTitle(title)
            setBody(message)
            show()
        }
    }

    override fun openReplacePasswordScreen(phoneNumber: String) {
        // The argument order here is allowGoBack, fromProfile, phoneNumber. This differs from this
        // class's own newInstance.
        startActivityForResult(NewRegistrationActivity.newInstance(this, allowGoBack, fromProfile, phoneNumber), NEW_REGISTRATION_ACTIVITY_REQUEST_CODE)
    }

    override fun requestNameAndEmail() {
        // Kept in a field so onBackPressed can close the overlay. The fragment's action listener
        // removes the fragment itself through the same path.
        secondaryFragment = RequestNameAndEmailFragment().apply {
            setActionListener(BaseSmartHomeFragment.ActionListener {
                removeRequestNameAndEmailFragment(this)
            })
        }.also {
            supportFragmentManager.beginTransaction()
                    .add(binding.fragmentContainer.id, it)
                    .commit()
        }
    }

    /**
     * Flips one password field between masked and plain text and swaps the eye icon to match. It
     * returns the negated flag so the caller can store it.
     */
    internal fun universalShowHide(
        showHideBtn: AppCompatImageView,
        passwordEditText: AppCompatEditText,
        passwordIsHide: Boolean
    ): Boolean {
        if (passwordIsHide) {
            passwordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            showHideBtn.setImageResource(R.drawable.ic_password_hide)
        } else {
            passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            showHideBtn.setImageResource(R.drawable.ic_password_show)
        }
        return !passwordIsHide
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item leaves through the base back handling. This skips the overlay check in the
        // overridden onBackPressed below.
        super.onBackPressed()
        setResult(RESULT_CANCELED)
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // While the overlay fragment is open, back only closes it. The activity is left only when
        // the field is null.
        secondaryFragment?.let {
            removeRequestNameAndEmailFragment(it)
        } ?: super.onBackPressed()
    }

    internal fun removeRequestNameAndEmailFragment(fragment: BasePublicZoneFragment) {
        supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        // Cleared so the next back press leaves the activity instead of trying to remove the
        // fragment again.
        secondaryFragment = null

        // The presenter is told after the fragment is gone, whether the fragment's listener or a
        // back press triggered the removal.
        presenter.requestNameAndEmailFinished()
    }

    override fun showSetPinScreen() {
        // When not opened from the profile, the app continues to MainActivity and clears the
        // user's public-zone flag. From the profile, a skip event is reported and RESULT_OK goes
        // back to the caller.
        if (!fromProfile){
            MyApplication.getInstance().setRebrendingViewShowed(true)
            startActivity(Intent(this, MainActivity::class.java))
            user.setNeedStartPubliczone(false)
            // The no-argument Handler binds to the current thread's looper. Here that is the main
            // thread, so finish runs there 300 ms later.
            Handler().postDelayed({
                finish()
            }, 300)
        } else {
            reportAnalyticsEvent(this, AnalyticsEvent.PASSWORD_LOGIN_SKIPPED)
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun showProgress() {
        setLayoutState(progressIsVisible = true)
    }

    override fun showContent() {
        setLayoutState(contentIsVisible = true)
        binding.statusLayout.updateButton.dismissProgress()
    }

    override fun setErrorMessage(title: String, message: String) {
        MySimpleDialog(this).showError(title, message, "ОК")
    }

    /**
     * Both flags default to false, so a call naming one flag hides the other layout. For example,
     * showProgress hides the content.
     */
    private fun setLayoutState(contentIsVisible: Boolean = false, progressIsVisible: Boolean = false) {
        binding.contentLayout.isVisible = contentIsVisible
        binding.statusLayout.progressLayout.isVisible = progressIsVisible
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any RESULT_OK returned here closes this screen with
        // RESULT_OK too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val NEW_REGISTRATION_ACTIVITY_REQUEST_CODE = 15
        private const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"
        private const val ALLOW_GO_BACK = "ALLOW_GO_BACK"
        private const val FROM_PROFILE = "FROM_PROFILE"

        /**
         * The parameter order is phoneNumber, fromProfile, allowGoBack. Two Booleans sit side by
         * side, so swapped arguments still compile.
         */
        fun newInstance(fragmentActivity: FragmentActivity, phoneNumber: String, fromProfile: Boolean, allowGoBack: Boolean): Intent {
            return Intent(fragmentActivity, NewPasswordRegistrationActivity::class.java)
                .putExtra(PHONE_NUMBER_KEY, phoneNumber)
                .putExtra(ALLOW_GO_BACK, allowGoBack)
                .putExtra(FROM_PROFILE, fromProfile)
        }
    }
}
