/*
 * Implements BaseView for activities: progress and content swap by visibility, and an error
 * message appears as a one-button dialog.
 */
package ru.talneren.superdom.presentation.activity.base

import android.view.View
import androidx.core.view.isVisible
import moxy.MvpAppCompatActivity
import ru.talneren.superdom.R
import ru.talneren.superdom.presentation.activity.boundary.BaseView
import ru.talneren.superdom.presentation.dialog.MySimpleDialog

/** A screen whose layout has a contentLayout and includes the status layout. */
abstract class BaseActivity : MvpAppCompatActivity(), BaseView {
    override fun showProgress() {
        setLayoutState(progressIsVisible = true)
    }

    override fun showContent() {
        setLayoutState(progressIsVisible = false)
    }

    override fun showError() {
    }

    override fun setErrorMessage(title: String, message: String) {
        // Each message gets a new dialog, and its button only dismisses it.
        MySimpleDialog(this).showError(title, message, "ОК")
    }

    private fun setLayoutState(progressIsVisible: Boolean) {
        // Both views are looked up on every call; isVisible = false sets GONE, so showProgress
        // leaves only progressLayout taking up space.
        findViewById<View>(R.id.contentLayout).isVisible = !progressIsVisible
        findViewById<View>(R.id.progressLayout).isVisible = progressIsVisible
    }
}
