/*
 * Error body of a refused answer, as Gson parses it; either field may be null.
 */
package ru.talneren.superdom.data.http.model.response.data

data class ErrorData(val title: String?, val message: String?)
