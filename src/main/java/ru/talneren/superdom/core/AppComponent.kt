/*
 * Dagger wiring: the component fills the @Inject fields of the three presenters and the fragment
 * passed to inject, and the module builds each SecurityInteractor over a newly created Api and the
 * application's session User.
 */
package ru.talneren.superdom.core

import dagger.Component
import dagger.Module
import dagger.Provides
import ru.talneren.superdom.data.http.ServerApi
import ru.talneren.superdom.domain.interactor.SecurityInteractorImpl
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.RequestNameAndEmailFragment
import ru.talneren.superdom.presentation.presenter.NewPasswordRegistrationPresenter
import ru.talneren.superdom.presentation.presenter.NewRegistrationPresenter
import ru.talneren.superdom.presentation.presenter.RecaptchaRegistrationPresenter

@Component(modules = [AppModule::class])
interface AppComponent {
    fun inject(presenter: NewPasswordRegistrationPresenter)
    fun inject(presenter: RecaptchaRegistrationPresenter)
    fun inject(presenter: NewRegistrationPresenter)
    fun inject(fragment: RequestNameAndEmailFragment)
}

@Module
object AppModule {
    /** Unscoped: each injection gets its own interactor, since each sets its own listener. */
    @Provides
    fun securityInteractor(): SecurityInteractor {
        // This needs MyApplication.onCreate to have run, and onCreate builds the component only
        // after setting instance and user, so any injection made through getAppComponent finds
        // both set.
        val application = MyApplication.getInstance()
        return SecurityInteractorImpl(ServerApi.create(application), application.user)
    }
}
