// Stands for kotlinx.coroutines' Mutex under the name ActionFunction 1 unlocks.
package app.sync

typealias SimpleLock = kotlinx.coroutines.sync.Mutex
