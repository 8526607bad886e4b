package ru.talneren.superdom.core

import android.app.Application
import android.content.SharedPreferences
import ru.talneren.superdom.data.db.User

class MyApplication : Application() {
    private lateinit var settings: SharedPreferences

    // Context.getUser() (a UserHandle) is hidden in the SDK but public in Robolectric's android-all,
    // so the getter takes another JVM name; Kotlin callers still read `user`.
    @get:JvmName("getSessionUser")
    lateinit var user: User
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        settings = getSharedPreferences(SETTINGS, MODE_PRIVATE)
        user = User(this)
        appComponent = DaggerAppComponent.create()
    }

    val isNightModeEnabled: Boolean
        get() = settings.getBoolean("night_mode", false)

    fun setRebrendingViewShowed(showed: Boolean) {
        settings.edit().putBoolean("rebrending_view_showed", showed).apply()
    }

    companion object {
        /** The app's settings; "server_url" here points the app at its server. */
        const val SETTINGS = "settings"

        private lateinit var instance: MyApplication
        private lateinit var appComponent: AppComponent

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @JvmStatic
        fun getAppComponent(): AppComponent = appComponent
    }
}
