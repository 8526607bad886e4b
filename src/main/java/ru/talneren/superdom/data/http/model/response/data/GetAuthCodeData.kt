package ru.talneren.superdom.data.http.model.response.data

/** type "password": the phone has a password; otherwise an SMS code was sent. */
data class GetAuthCodeData(val type: String)
