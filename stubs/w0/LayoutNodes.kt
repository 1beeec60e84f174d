// Compose UI names of DelegatingHolder kind 12 (a pair of relayout sets): a stand-in for Compose's
// internal LayoutNode, and the sorted set that holds nodes.
package w0

class D_2

typealias p0_2 = java.util.TreeSet<D_2>
