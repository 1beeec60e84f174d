// Stand for parts of androidx.fragment's FragmentManager (not served) that DelegatingHolder's generic
// kind builds over itself.
package E1

class h_2(@JvmField val owner: Any?)

class b_2(@JvmField val owner: Any?, @JvmField val kind: Int)
