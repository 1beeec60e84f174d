// Stands for the waiter that kotlinx.coroutines' MutexImpl keeps private: the owner it locks for
// (ActionFunction 1 unlocks for it when the wait is cancelled).
package app.sync

class LockEntry(val owner: Any?)
