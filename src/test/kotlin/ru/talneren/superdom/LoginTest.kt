/*
 * Robolectric tests that drive the phone, password, name-and-email and SMS-code screens against
 * the in-memory StubServer, which ServerTest starts before each test and points the app's
 * server_url setting at. Each test seeds the server with addAccount, builds a screen, types into
 * fields and clicks views through the small Activity helpers below. It then calls waitFor, which
 * idles the main looper until a condition holds, because the server answers on other threads.
 * Results are read from three places: the next started activity that Robolectric's shadow records,
 * the title of the latest dialog, and state on both sides, meaning the app's user object and the
 * server's maps such as pushTokens, openSockets and smsCodes.
 */
package ru.talneren.superdom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.presentation.activity.MainActivity
import ru.talneren.superdom.presentation.activity.NewPasswordRegistrationActivity
import ru.talneren.superdom.presentation.activity.NewRegistrationActivity
import ru.talneren.superdom.presentation.activity.RecaptchaRegistrationActivity
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.RequestNameAndEmailFragment

/**
 * Eleven digits, inside the 10-to-15-digit range that the stub's /auth/code accepts.
 */
private const val PHONE = "79990000001"

@RunWith(RobolectricTestRunner::class)
class LoginTest : ServerTest() {
    /**
     * setup() runs create, start and resume, so the views exist when this returns. The extras
     * carry the phone that the server looks the account up by, and the profile flag that the
     * second half of rightPasswordStoresTheSessionAndOpensTheMainScreen shows turns the ending
     * into a RESULT_OK finish.
     */
    private fun passwordScreen(fromProfile: Boolean = false) = buildActivity(
        NewPasswordRegistrationActivity::class.java,
        Intent(MyApplication.getInstance(), NewPasswordRegistrationActivity::class.java)
            .putExtra("PHONE_NUMBER_KEY", PHONE).putExtra("FROM_PROFILE", fromProfile)
    ).setup().get()

    /**
     * The id is looked up on every call, so each helper acts on whatever view the activity holds
     * at that moment, including views of a fragment added later.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Only the first password field is filled, which is all a login with an existing account needs
     * here.
     */
    private fun NewPasswordRegistrationActivity.logIn(password: String) {
        type(R.id.firstPasswordEditText, password)
        tap(R.id.createPasswordButton)
    }

    /**
     * nextStartedActivity takes the entry off the shadow's queue, unlike the peek used inside
     * waitFor. Each launch is therefore returned once, and the call gives null when nothing was
     * started, as checked after the dialog is cancelled.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun phoneScreenOpensTheScreenThatThePhoneNeeds() {
        // An account with a password makes /auth/code answer type password for this phone.
        server.addAccount(PHONE, "secret")
        user.createUser(1, "old")
        val screen = buildActivity(RecaptchaRegistrationActivity::class.java).setup().get()
        // The session that createUser stored is gone once the phone screen is set up, so the flow
        // starts logged out.
        assertEquals("", user.token)

        screen.type(R.id.phoneEditText, PHONE)
        screen.tap(R.id.sendButton)
        // The check peeks rather than takes, so the launch is still queued for next() on the
        // following line.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(NewPasswordRegistrationActivity::class.java.name, screen.next())

        // This number has no account, so the stub stores an SMS code and answers type sms, and the
        // app opens NewRegistrationActivity instead.
        screen.type(R.id.phoneEditText, "79990000002")
        screen.tap(R.id.sendButton)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(NewRegistrationActivity::class.java.name, screen.next())

        // An empty phone fails the stub's digit pattern, so the server returns 400 with this
        // title. The screen must then show its content again and hide its progress.
        screen.type(R.id.phoneEditText, "")
        screen.tap(R.id.sendButton)
        waitFor { dialog()?.isShowing == true }
        assertEquals("Неверный номер", dialogTitle())
        assertTrue(screen.findViewById<View>(R.id.contentLayout).isVisible)
        assertFalse(screen.findViewById<View>(R.id.progressLayout).isVisible)
    }

    @Test
    fun rightPasswordStoresTheSessionAndOpensTheMainScreen() {
        // With both name and email set, hasRequestNameAndEmail comes back false, so the login
        // skips the name-and-email fragment that firstLoginAsksForNameAndEmail expects.
        val account = server.addAccount(PHONE, "secret").apply { name = "Анна"; email = "anna@example.com" }
        val screen = passwordScreen()
        screen.logIn("secret")
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, screen.next())
        assertEquals(account.customerId, user.customerId)
        assertFalse(user.isNeedStartPubliczone)
        // The push token must match the one the FirebaseMessaging stub hands out. The socket only
        // counts as open if the app connected with the session token that /auth/password just
        // issued.
        waitFor { server.pushTokens[account.customerId] == FirebaseMessaging.getInstance().token }
        waitFor { account.customerId in server.openSockets }
        // The looper clock is advanced 300 ms before checking that the screen finished, so
        // anything the screen posted with a delay of up to 300 ms has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(screen.isFinishing)

        // The account still has its name and email, so this second login also skips the fragment
        // and ends in the profile branch.
        val fromProfile = passwordScreen(fromProfile = true)
        fromProfile.logIn("secret")
        waitFor { fromProfile.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(fromProfile).resultCode)
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        server.addAccount(PHONE, "secret")
        val screen = passwordScreen()
        // The wrong password makes the stub answer 400 with this title, and no token may be
        // stored.
        screen.logIn("wrong")
        waitFor { dialog()?.isShowing == true }
        assertEquals("Неверный пароль", dialogTitle())
        assertTrue(screen.findViewById<View>(R.id.contentLayout).isVisible)
        assertEquals("", user.token)
    }

    @Test
    fun unreachableServerShowsTheDefaultError() {
        // With the listening socket closed, the connection fails outright. The app then shows its
        // own default title, since there is no server answer to take one from. stopServer closes
        // the socket again after the test, which ServerSocket allows.
        server.stop()
        passwordScreen().logIn("secret")
        waitFor { dialog()?.isShowing == true }
        assertEquals("Ошибка", dialogTitle())
    }

    @Test
    fun eyeIconTogglesTheMaskingInTheNightTheme() {
        // commit() writes synchronously, so the night_mode value is already stored when the screen
        // is created and reads it.
        MyApplication.getInstance().getSharedPreferences(MyApplication.SETTINGS, 0).edit().putBoolean("night_mode", true).commit()
        val screen = passwordScreen()
        assertNull(screen.supportActionBar)
        val field = screen.findViewById<EditText>(R.id.firstPasswordEditText)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        // Each tap must flip the masking, so two taps bring back the PasswordTransformationMethod.
        screen.tap(R.id.showHideFirstPassword)
        assertFalse(field.transformationMethod is PasswordTransformationMethod)
        screen.tap(R.id.showHideFirstPassword)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun forgotPasswordOpensNewRegistrationAndClosesOnItsResult() {
        val screen = passwordScreen()
        screen.tap(R.id.sendAgainButton)
        // The negative button only closes the dialog; idling the looper lets the dismissal run
        // before isShowing is read.
        dialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog()!!.isShowing)
        assertNull(screen.next())

        screen.tap(R.id.sendAgainButton)
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The registration screen is started for a result. receiveResult feeds RESULT_OK back into
        // the password screen, which must then finish with that same result.
        val child = shadowOf(screen).nextStartedActivityForResult
        assertEquals(NewRegistrationActivity::class.java.name, child.intent.component?.className)
        shadowOf(screen).receiveResult(child.intent, Activity.RESULT_OK, null)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun firstLoginAsksForNameAndEmail() {
        // No name or email is set, so /auth/password answers hasRequestNameAndEmail true and the
        // app shows RequestNameAndEmailFragment.
        val account = server.addAccount(PHONE, "secret")
        val screen = passwordScreen()
        screen.logIn("secret")
        waitFor { screen.supportFragmentManager.fragments.any { it is RequestNameAndEmailFragment } }
        screen.type(R.id.nameEditText, "Анна")
        screen.type(R.id.emailEditText, "anna@example.com")
        // The stub only stores name and email for a request that carries a valid session token, so
        // the checks on account below also prove the login session was sent.
        screen.tap(R.id.sendButton)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, screen.next())
        assertEquals("Анна", account.name)
        assertEquals("anna@example.com", account.email)
        assertTrue(screen.supportFragmentManager.fragments.isEmpty())

        // The account now has both fields, so a second login adds no fragment.
        val second = passwordScreen()
        second.logIn("secret")
        waitFor { shadowOf(second).peekNextStartedActivity() != null }
        assertTrue(second.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun newRegistrationSetsThePasswordWithTheSmsCode() {
        // Creating the screen requests an SMS code. Waiting for the content layout ensures the
        // stub has stored that code before it is read.
        val intent = NewRegistrationActivity.newInstance(MyApplication.getInstance(), false, false, PHONE)
        val screen = buildActivity(NewRegistrationActivity::class.java, intent).setup().get()
        waitFor { screen.findViewById<View>(R.id.contentLayout).isVisible }
        val code = server.smsCodes[PHONE]!!

        // The stub's code is random and four digits. Choosing 0001 when it is 0000, and 0000
        // otherwise, makes sure the first attempt is wrong.
        screen.type(R.id.codeEditText, if (code == "0000") "0001" else "0000")
        screen.type(R.id.passwordEditText, "new-secret")
        screen.tap(R.id.savePasswordButton)
        waitFor { dialog()?.isShowing == true }
        assertEquals("Неверный код", dialogTitle())
        // A back press after the error dialog must leave the screen open.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)

        // The stub removes a code only when it matches, so the failed attempt left the real code
        // usable.
        screen.type(R.id.codeEditText, code)
        screen.tap(R.id.savePasswordButton)
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // /auth/new-password set this password on the account, so a normal login with it must
        // yield a token.
        passwordScreen().logIn("new-secret")
        waitFor { user.token.isNotEmpty() }
    }
}
