// Stands for WorkManager's WorkLauncher (stopWork) under the name app.session.SessionListener.
package app.session

typealias SessionListener = androidx.work.impl.WorkLauncher
