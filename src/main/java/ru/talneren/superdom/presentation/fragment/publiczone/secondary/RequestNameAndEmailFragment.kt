/*
 * Sends the typed name and email for the logged-in customer through an injected interactor. It
 * tells its host through the action listener once the server has accepted them.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import javax.inject.Inject
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment

class RequestNameAndEmailFragment : BasePublicZoneFragment() {
    @Inject
    lateinit var interactor: SecurityInteractor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection happens here, before onViewCreated sets the click handler that uses
        // interactor, and each new view injects again.
        MyApplication.getAppComponent().inject(this)
        return inflater.inflate(R.layout.fragment_request_name_and_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.sendButton).setOnClickListener {
            // If the host has set no listener, nothing further happens after a successful send.
            interactor.sendNameAndEmail(
                view.findViewById<EditText>(R.id.nameEditText).text.toString(),
                view.findViewById<EditText>(R.id.emailEditText).text.toString()
            ) { listener?.onAction() }
        }
    }
}
