// Stands for WorkManager's ConstraintTracker under the name app.tracker.StateTracker.
package app.tracker

typealias StateTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<*>
