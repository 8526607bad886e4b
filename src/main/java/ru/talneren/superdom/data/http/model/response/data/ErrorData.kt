package ru.talneren.superdom.data.http.model.response.data

/** The body of the server's error answers. */
data class ErrorData(val title: String?, val message: String?)
