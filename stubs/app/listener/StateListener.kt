// Stands for WorkManager's ConstraintListener under the name app.listener.StateListener.
package app.listener

typealias StateListener = androidx.work.impl.constraints.ConstraintListener<Any?>
