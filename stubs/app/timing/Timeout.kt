// Stands for okio.Timeout under the unqualified name Timeout of package app.timing.
package app.timing

typealias Timeout = okio.Timeout
