// The app's no-op String callbacks (an R8 lambda group under the name B4.s_2): the value change of
// the read-only dropdown fields, kinds 11, 12 and 13, does nothing.
package B4

class s_2(@JvmField val kind: Int) : r4.c_2 {
    override fun invoke(p1: Any?): Any? = Unit
}
