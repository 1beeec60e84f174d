// Stands for appcompat's R.styleable.AppCompatTextView (appcompat is not served; this app declares
// none of its attributes, so the array is empty).
package h

object a_2 {
    @JvmField val g = IntArray(0)
}
