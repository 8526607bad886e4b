/*
 * Events that reportAnalyticsEvent logs by name, next to the reporting context's class.
 */
package ru.talneren.superdom.domain.entity

enum class AnalyticsEvent {
    LOGIN_INPUT_CODE_SUCCESS,
    PASSWORD_LOGIN_SKIPPED
}
