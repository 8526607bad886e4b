package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.listener.SecurityListener

interface SecurityInteractor {
    fun setListener(listener: SecurityListener)

    /** A null type lets the server choose: "password" when the phone has one, else an SMS code. */
    fun getAuthCode(phone: String, type: String?, recaptchaToken: String?)

    fun sendAuthPassword(phone: String, password: String)

    fun setNewPassword(phone: String, code: String, password: String)

    /** For the logged-in customer; onSent follows the server's answer. */
    fun sendNameAndEmail(name: String, email: String, onSent: () -> Unit)
}
