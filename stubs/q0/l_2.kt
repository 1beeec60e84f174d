// Stands for Compose UI's internal PointerHoverIconModifierNode under the obfuscated name q0.l_2:
// y = whether the pointer is inside the node.
package q0

class l_2 {
    @JvmField
    var y: Boolean = false
}
