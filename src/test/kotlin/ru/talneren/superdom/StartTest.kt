/*
 * Robolectric tests, run without the stub server, of MainActivity's start-up routing and of three
 * generated view bindings. The first test moves the app's user through fresh, logged-in and
 * cleared states and checks whether MainActivity hands off to RecaptchaRegistrationActivity. The
 * others inflate layouts through a themed inflater and compare binding fields with the view tree,
 * or remove a view and check the error that bind throws.
 */
package ru.talneren.superdom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.databinding.ActivityInvoicesCostsRequisitsBinding
import ru.talneren.superdom.databinding.ActivityInvoicesDetailsBinding
import ru.talneren.superdom.databinding.ActivityLoginBinding
import ru.talneren.superdom.presentation.activity.MainActivity
import ru.talneren.superdom.presentation.activity.RecaptchaRegistrationActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so every use builds a new inflater on an AppTheme wrapper, letting theme
     * attributes in the layouts resolve.
     */
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(MyApplication.getInstance(), R.style.AppTheme))

    @Test
    fun mainActivityOpensThePublicZoneUntilALoginFinishes() {
        // With no stored user, MainActivity must start the phone screen and finish itself.
        val fresh = buildActivity(MainActivity::class.java).setup().get()
        assertEquals(RecaptchaRegistrationActivity::class.java.name, shadowOf(fresh).nextStartedActivity.component?.className)
        assertTrue(fresh.isFinishing)

        val user = MyApplication.getInstance().user
        // A stored user and a cleared public-zone flag are both set before building, and then the
        // main screen stays open.
        user.createUser(7, "token")
        user.setNeedStartPubliczone(false)
        val loggedIn = buildActivity(MainActivity::class.java).setup().get()
        assertFalse(loggedIn.isFinishing)
        val content = loggedIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals("Главный экран", content.text)

        // Clearing the user must set the public-zone flag back, so the next start goes to the
        // public zone again.
        user.clearUser()
        assertTrue(user.isNeedStartPubliczone)
    }

    @Test
    fun bindingsHandOutTheirViews() {
        val login = ActivityLoginBinding.inflate(inflater)
        // assertSame compares identity, so each check proves a binding field is the very view at
        // that place in the tree, not just one of the same type.
        assertSame(login.root, login.constraintLayout)
        assertSame(login.exitLayout, login.logoutButton.parent)
        val details = ActivityInvoicesDetailsBinding.inflate(inflater)
        assertSame(details.root, details.rootLayout)
        assertSame(details.card2, details.llImage.parent)
        val costs = ActivityInvoicesCostsRequisitsBinding.inflate(inflater)
        assertSame(costs.costsLayout, costs.costsRecycler.parent)
        assertSame(costs.errorLayout, costs.updateButton.parent)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        // Each case gives a layout, one id to remove from it, and the bind function to run on the
        // result. Two of the ids come from ru.talneren.romantic.R, yet the message is still
        // expected to carry the app's package.
        val cases = listOf(
            Triple(R.layout.activity_login, ru.talneren.romantic.R.id.editPassword, ActivityLoginBinding::bind),
            Triple(R.layout.activity_invoices_details, R.id.ic2, ActivityInvoicesDetailsBinding::bind),
            Triple(R.layout.activity_invoices_costs_requisits, ru.talneren.romantic.R.id.errorText, ActivityInvoicesCostsRequisitsBinding::bind)
        )
        for ((layout, id, bind) in cases) {
            val root = inflater.inflate(layout, null)
            val view = root.findViewById<View>(id)
            (view.parent as ViewGroup).removeView(view)
            // bind must throw NullPointerException with a message naming the removed view by its
            // resource entry name.
            val error = assertThrows(NullPointerException::class.java) { bind(root) }
            val name = MyApplication.getInstance().resources.getResourceEntryName(id)
            assertEquals("Missing required view with ID: ru.talneren.superdom:id/$name", error.message)
        }
    }
}
