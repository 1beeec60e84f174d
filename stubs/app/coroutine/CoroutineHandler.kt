// Stands for kotlinx.coroutines' CancellableContinuation<Unit> under the name app.coroutine.CoroutineHandler.
package app.coroutine

typealias CoroutineHandler = kotlinx.coroutines.CancellableContinuation<Unit>
