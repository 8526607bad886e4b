package ru.talneren.superdom.core

import android.content.Context
import android.util.Log
import ru.talneren.superdom.domain.entity.AnalyticsEvent

/** No analytics service is linked in: the event goes to the log. */
fun reportAnalyticsEvent(context: Context, event: AnalyticsEvent) {
    Log.i("Analytics", "${context.javaClass.simpleName}: ${event.name}")
}
