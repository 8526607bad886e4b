/*
 * Shows a titled error whose only button has an empty action, so pressing it just closes the
 * dialog.
 */
package ru.talneren.superdom.presentation.dialog

import android.content.Context

class MySimpleDialog(private val context: Context) {
    fun showError(title: String, message: String, button: String) {
        MyAlertDialog(context).apply {
            setTitle(title)
            setBody(message)
            setPositiveButton(button) {}
            show()
        }
    }
}
