// Stands for Compose runtime names under the names of package app.state: StateFactory.mutableValueOf
// = mutableStateOf, ValuePolicies.DEFAULT = structuralEqualityPolicy().
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object StateFactory {
    fun mutableValueOf(value: Boolean, policy: SnapshotMutationPolicy<Boolean>): MutableState<Boolean> =
        mutableStateOf(value, policy)
}

object ValuePolicies {
    val DEFAULT: SnapshotMutationPolicy<Boolean> = structuralEqualityPolicy()
}
