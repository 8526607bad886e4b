package ru.talneren.superdom.presentation.fragment.smarthome.base

import androidx.fragment.app.Fragment

abstract class BaseSmartHomeFragment : Fragment() {
    /** Tells the host screen that the fragment has done its part. */
    fun interface ActionListener {
        fun onAction()
    }

    protected var listener: ActionListener? = null

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }
}
