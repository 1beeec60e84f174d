// Stands for WorkManager's workDataOf as R8 inlined it in download2: WorkData is androidx.work.Data,
// SubmitData.setProgress the size check that Data.Builder.build() runs.
package app.download2

import androidx.work.Data

typealias WorkData = Data

object SubmitData {
    fun setProgress(data: Data) {
        Data.toByteArrayInternalV1(data)
    }
}
