// Stands for Compose UI's internal content-capture translation (AndroidContentCaptureManager and its
// helper) under the names of package app.capture: dispatch stores, per virtual view id, the
// translated text of each view translation response (API 31).
package app.capture

import android.os.Build
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.annotation.RequiresApi

class CaptureSession {
    val translations = HashMap<Long, CharSequence>()
}

object CaptureBridge {
    @RequiresApi(Build.VERSION_CODES.S)
    fun dispatch(session: CaptureSession, responses: LongSparseArray<*>) {
        for (i in 0 until responses.size()) {
            val response = responses.valueAt(i) as? ViewTranslationResponse ?: continue
            val text = response.getValue("android:text")?.text ?: continue
            session.translations[responses.keyAt(i)] = text
        }
    }
}
