// Stands for Kotlin's function types (kotlin.jvm.functions.Function0..Function5) under the
// obfuscated names that the decompiled code implements and calls; each extends the real one, so
// the app's lambda classes stay functions that the libraries can call.
package r4

fun interface a_2 : Function0<Any?>

interface c_2 : Function1<Any?, Any?>

interface e_2 : Function2<Any?, Any?, Any?>

/** Function3, whose invoke the compiled UI's lambdas implement under the R8 name b. */
interface f : Function3<Any?, Any?, Any?, Any?> {
    fun b(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = b(p1, p2, p3)
}

interface h_2 : Function5<Any?, Any?, Any?, Any?, Any?, Any?>
