// Stands for an unknown static Function0 under the obfuscated name e.c_2.m (ElementMapper's else
// branch, which the app never takes): it returns Unit.
package e

object c_2 {
    @JvmField
    val m: () -> Any? = { Unit }
}
