/*
 * Moxy view commands: the latest progress or content command is replayed to a reattached view,
 * while error commands run only once.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface BaseView : MvpView {
    @AddToEndSingle
    fun showProgress()

    @AddToEndSingle
    fun showContent()

    @OneExecution
    fun showError()

    @OneExecution
    fun setErrorMessage(title: String, message: String)
}
