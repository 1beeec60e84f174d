package app.session

/**
 * Pairs a work spec id with its spec, which may be null.
 */
class WorkSpecRef(val workSpecId: String, val workSpec: a3.j_2?)
