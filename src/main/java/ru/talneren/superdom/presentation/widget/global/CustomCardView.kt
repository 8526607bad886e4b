/*
 * A CardView that adds no behavior of its own; both constructor arguments pass straight to
 * CardView.
 */
package ru.talneren.superdom.presentation.widget.global

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class CustomCardView(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs)
