/*
 * Starts a subclass's loading with progress when its first view attaches, and shows error dialogs
 * with fixed default texts for whatever the server left out.
 */
package ru.talneren.superdom.presentation.presenter.base

import moxy.MvpPresenter
import ru.talneren.superdom.presentation.activity.boundary.BaseView

abstract class BasePresenter<V : BaseView> : MvpPresenter<V>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData(true)
    }

    abstract fun loadData(withProgress: Boolean)

    fun showError(title: String?, message: String?) {
        viewState.setErrorMessage(title ?: "Ошибка", message ?: "Не удалось связаться с сервером. Попробуйте позже")
    }
}
