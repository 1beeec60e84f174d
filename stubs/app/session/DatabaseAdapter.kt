// Stands for a WorkManager DAO's insert adapter (generated, internal) that DelegatingHolder kind 0
// pairs with the work database.
package app.session

import androidx.work.impl.WorkDatabase_Impl

class DatabaseAdapter(@JvmField val db: WorkDatabase_Impl, @JvmField val kind: Int)
