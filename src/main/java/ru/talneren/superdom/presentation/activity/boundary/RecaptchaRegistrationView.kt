/*
 * Navigation commands; OneExecution keeps a recreated view from opening the password or code
 * screen a second time.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.alias.OneExecution
import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData

interface RecaptchaRegistrationView : BaseView {
    @OneExecution
    fun startScreenSetPassword(phone: String)

    @OneExecution
    fun openAuthCodeScreen(phone: String, data: GetAuthCodeData)
}
