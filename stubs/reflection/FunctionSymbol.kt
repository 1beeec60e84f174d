// Invented name in the compiled UI for kotlin.reflect.KFunction (a bound member reference).
package reflection

typealias FunctionSymbol = kotlin.reflect.KFunction<*>
