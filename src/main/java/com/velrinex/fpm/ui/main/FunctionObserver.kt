/*
 * Adapts a lambda into a lifecycle Observer that forwards each changed value to it.
 */
package com.velrinex.fpm.ui.main

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (t: T?) -> Unit) : Observer<T> {
    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    /**
     * Two wrappers are equal only when they hold equal functions, and hashCode follows the same
     * rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
