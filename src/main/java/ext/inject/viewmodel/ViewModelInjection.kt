/*
 * Gets a view model through a ViewModelProvider whose factory asks the global Koin container for
 * the instance, and waits until the returned Lazy is first read.
 */
@file:JvmName("ViewModelInjection")

package ext.inject.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import java.io.Reader
import kotlin.reflect.KClass

/**
 * Lazily gets the owner's view model; the first instance is made by the dependency container.
 */
fun <T : ViewModel> viewModel(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    state: Function0<Any>?,
    extras: Function0<Any>?,
    parameters: ParametersDefinition?
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // The factory runs only when the owner's store holds no model of this class. Otherwise the
    // stored model is returned and Koin is not asked. NONE mode takes no lock, so first reads
    // belong on one thread.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V =
            GlobalContext.get().get<T>(clazz, qualifier, parameters) as V
    }
    ViewModelProvider(owner, factory).get(clazz.java)
}

fun readText(reader: Reader): String = reader.readText()
