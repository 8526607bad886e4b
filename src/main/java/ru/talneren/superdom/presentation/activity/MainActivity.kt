/*
 * Routes start-up: while a login is still pending it replaces itself with the phone-entry screen,
 * and otherwise it shows the main layout.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until a login finishes, the user starts in the public zone.
        if (MyApplication.getInstance().user.isNeedStartPubliczone) {
            startActivity(Intent(this, RecaptchaRegistrationActivity::class.java))
            // finish takes this activity off the back stack, and return skips setContentView for
            // it.
            finish()
            return
        }
        setContentView(R.layout.activity_main)
    }
}
