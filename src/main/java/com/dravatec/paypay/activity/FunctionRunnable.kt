/*
 * Adapts a Kotlin lambda to Runnable; run calls it and drops its result.
 */
package com.dravatec.paypay.activity

internal class FunctionRunnable(private val function: () -> Any) : Runnable {

    override fun run() {
        function.invoke()
    }

}
