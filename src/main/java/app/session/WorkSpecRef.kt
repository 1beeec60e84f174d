/*
 * Holds a work spec ID paired with optional Data.
 */
package app.session

import androidx.work.Data

class WorkSpecRef(val workSpecId: String, val workSpec: Data?)
