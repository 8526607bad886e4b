package ru.talneren.superdom

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.talneren.superdom.core.MyApplication
import stubserver.StubServer

/** Runs the stub server for each test, with the app's server setting pointed at it. */
abstract class ServerTest {
    protected val server = StubServer()
    protected val user get() = MyApplication.getInstance().user

    @Before
    fun startServer() {
        val url = "http://127.0.0.1:${server.start(0)}/"
        MyApplication.getInstance().getSharedPreferences(MyApplication.SETTINGS, 0).edit().putString("server_url", url).commit()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until the condition holds: the server's answers are posted to it. */
    protected fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    protected fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    protected fun dialogTitle() = dialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString()
}
