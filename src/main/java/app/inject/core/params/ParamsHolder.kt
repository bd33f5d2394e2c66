package app.inject.core.params

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

/**
 * Supplies no parameters to a definition.
 */
object ParamsHolder : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = emptyParametersHolder()
}
