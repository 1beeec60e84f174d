// Stands for a Compose State whose value never changes (private in Compose text) under the name
// app.value.FixedValue.
package app.value

import androidx.compose.runtime.State

class FixedValue(override val value: Boolean) : State<Boolean>
