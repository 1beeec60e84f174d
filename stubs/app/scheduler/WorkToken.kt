// Stands for WorkManager's StartStopToken under the unqualified name WorkToken of package app.scheduler.
package app.scheduler

typealias WorkToken = androidx.work.impl.StartStopToken
