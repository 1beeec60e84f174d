// Stands for this package's copy of WorkManager's TimeLimiter under the name that ActionRunnable uses.
package app.scheduler

typealias WorkScheduler = TimeoutScheduler
