/*
 * Collects the title, body and button actions in one AlertDialog.Builder. show builds a dialog
 * from it and displays it, and AlertDialog dismisses itself after either button's action runs.
 */
package ru.talneren.superdom.presentation.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

class MyAlertDialog(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setTitle(title: String) {
        builder.setTitle(title)
    }

    fun setBody(body: String) {
        builder.setMessage(body)
    }

    fun setPositiveButton(text: String, action: () -> Unit) {
        builder.setPositiveButton(text) { _, _ -> action() }
    }

    fun setNegativeButton(text: String, action: () -> Unit) {
        builder.setNegativeButton(text) { _, _ -> action() }
    }

    fun show() {
        builder.show()
    }
}
