/*
 * An AppCompatButton whose only added member, dismissProgress, just sets the button enabled again.
 */
package ru.talneren.superdom.presentation.widget.global

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class UpdateButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    fun dismissProgress() {
        isEnabled = true
    }
}
