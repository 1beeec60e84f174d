// Stands for a part of androidx.fragment's FragmentManager (not served) that DelegatingHolder's
// generic kind builds: by a tag or over its owner.
package E3

class e_2 {
    @JvmField val owner: Any?

    constructor(kind: Int) { owner = kind }
    constructor(owner: Any?) { this.owner = owner }
}
