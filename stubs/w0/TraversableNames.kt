// Stands for Compose UI's TraversableNode (o0_2) and its TraverseDescendantsAction (n0_2) under
// obfuscated names.
package w0

import androidx.compose.ui.node.TraversableNode

typealias o0_2 = TraversableNode
typealias n0_2 = TraversableNode.Companion.TraverseDescendantsAction
