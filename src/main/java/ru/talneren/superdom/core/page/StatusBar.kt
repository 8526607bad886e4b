package ru.talneren.superdom.core.page

import android.app.Activity
import android.util.TypedValue

object StatusBar {
    /** Gives the status bar the theme's colorPrimaryDark, as on the app's other screens. */
    fun makeColoredAsDefaultActivity(activity: Activity) {
        val color = TypedValue()
        activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, color, true)
        activity.window.statusBarColor = color.data
    }
}
