// Stands for Compose UI's ViewConfiguration under the obfuscated name x0.O0_2 (it holds one).
package x0

import androidx.compose.ui.platform.ViewConfiguration

class O0_2(val configuration: ViewConfiguration)
