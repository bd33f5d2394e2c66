package com.calronex.online.app

import android.app.Application
import android.content.Context
import app.quiz.di.appModules
import com.facebook.ads.AudienceNetworkAds
import f.a.a.a.f_2
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

@Suppress("unused")
class KBCApplication : Application() {

    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        f_2.a(this, c.e.a.a())

        // dependency container start-up with the Android context and the app modules
        val modules = appModules
        val extraProperties = HashMap<String, Any>()
        // The container is built from all app modules before the Android types are declared to it.
        val koinApplication = KoinApplication.init().modules(modules)
        // Registers the application context as a single instance so modules can request Context.
        // Registers the Application itself as a single instance, alongside the Context definition.
        koinApplication.androidContext(this)
        // extraProperties is created empty and never filled, so this branch does nothing.
        if (extraProperties.isNotEmpty()) {
            koinApplication.properties(extraProperties)
        }
        // Definitions flagged for eager creation are instantiated now, at start-up, instead of on
        // first request.
        startKoin(koinApplication)

        // Set after container start-up, so code run during instance creation cannot read it.
        context = applicationContext

        // The ads SDK's own process skips initialisation and returns early.
        if (AudienceNetworkAds.isInAdsProcess(this))
            return
        AudienceNetworkAds.initialize(this);
    }
}
