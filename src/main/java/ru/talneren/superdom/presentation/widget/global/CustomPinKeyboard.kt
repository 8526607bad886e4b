/*
 * A FrameLayout that adds no behavior of its own; both constructor arguments pass straight to
 * FrameLayout.
 */
package ru.talneren.superdom.presentation.widget.global

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CustomPinKeyboard(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
