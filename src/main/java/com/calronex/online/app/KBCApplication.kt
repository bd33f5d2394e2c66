package com.calronex.online.app

import android.app.Application
import android.content.Context
import app.quiz.di.appModules
import com.facebook.ads.AudienceNetworkAds
import app.inject.core.b
import d.a.d.b.c_2
import f.a.a.a.f_2
import f.b.l1.g1
import g.k.d_2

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
        val logger = d.a.b.b.a()
        b.g_4.a(logger)
        // The container is built from all app modules before the Android types are declared to it.
        val koinApplication = d.a.g.b.b_3.a(g1.b(*modules.toTypedArray()))
        b.g_4.a().a("[init] declare Android Context")
        // Registers the application context as a single instance so modules can request Context.
        val contextDefinition = d.a.d.b.b(
            "", Context::class, null, null, c_2.Single, false, false, null, d.a.b.a.a.a(this)
        )
        for (secondaryType in d_2.b) {
            contextDefinition.a(secondaryType)
        }
        koinApplication.a(contextDefinition)
        // Registers the Application itself as a single instance, alongside the Context definition.
        val applicationDefinition = d.a.d.b.b(
            "", Application::class, null, null, c_2.Single, false, false, null, d.a.b.a.a.b(this)
        )
        for (secondaryType in d_2.b) {
            applicationDefinition.a(secondaryType)
        }
        koinApplication.a(applicationDefinition)
        // extraProperties is created empty and never filled, so this branch does nothing.
        if (extraProperties.isNotEmpty()) {
            koinApplication.a_4.a.putAll(extraProperties)
        }
        val defaultParameters = d.a.a.e.b.b
        val instanceRegistry = koinApplication.e.a
        // Definitions flagged for eager creation are instantiated now, at start-up, instead of on
        // first request.
        val eagerDefinitions = instanceRegistry.b_3.a_4.filter { it.d() }
        if (eagerDefinitions.isNotEmpty()) {
            b.g_4.a().a("Creating instances ...")
            for (definition in eagerDefinitions) {
                instanceRegistry.a(definition.c(), null, defaultParameters, d.a.a.a.d_2(definition))
            }
        }

        // Set after container start-up, so code run during instance creation cannot read it.
        context = applicationContext

        // The ads SDK's own process skips initialisation and returns early.
        if (AudienceNetworkAds.isInAdsProcess(this))
            return
        AudienceNetworkAds.initialize(this);
    }
}
