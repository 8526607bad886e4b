/*
 * Every command here is OneExecution, so each runs once and none is replayed when a recreated view
 * attaches.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.alias.OneExecution
import ru.talneren.superdom.domain.entity.AnalyticsEvent

interface NewPasswordRegistrationView : BaseView {
    @OneExecution
    fun sendEvent(event: AnalyticsEvent)

    @OneExecution
    fun showErrorMessage(title: String, message: String)

    @OneExecution
    fun openReplacePasswordScreen(phoneNumber: String)

    @OneExecution
    fun requestNameAndEmail()

    @OneExecution
    fun showSetPinScreen()
}
