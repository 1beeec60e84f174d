// Stands for Kotlin's Function1 under the name ActionFunction implements.
package app.function

typealias FunctionHandler = (Any?) -> Any?
