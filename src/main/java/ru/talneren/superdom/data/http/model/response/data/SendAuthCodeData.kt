/*
 * Successful answer to a password login, carrying the customer id and session token.
 */
package ru.talneren.superdom.data.http.model.response.data

data class SendAuthCodeData(val customerId: Int, val token: String, val hasRequestNameAndEmail: Boolean)
