/*
 * Its one command runs once and is not replayed after recreation.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.alias.OneExecution

interface NewRegistrationView : BaseView {
    @OneExecution
    fun onSetNewPasswordComplete()
}
