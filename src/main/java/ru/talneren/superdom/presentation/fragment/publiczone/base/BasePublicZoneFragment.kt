package ru.talneren.superdom.presentation.fragment.publiczone.base

import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment

/** A fragment shown before the customer reaches the main screen. */
abstract class BasePublicZoneFragment : BaseSmartHomeFragment()
