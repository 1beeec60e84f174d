// Stands for Media3's DefaultAnalyticsCollector under the obfuscated name U1.d_2: d = its media
// period queue (r_3 = the period being read), z = the event time of a period, B = send an event to
// the listeners under an event flag (the last event time of each flag is kept).
package U1

import android.os.SystemClock
import android.util.SparseArray
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.analytics.AnalyticsListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.BiConsumer

class d_2 {
    @JvmField
    val d = Queue()
    val eventTimes = SparseArray<AnalyticsListener.EventTime>()
    val listeners = CopyOnWriteArrayList<BiConsumer<Int, Any?>>()

    fun z(periodId: X1.B_2?): AnalyticsListener.EventTime {
        val now = SystemClock.elapsedRealtime()
        return AnalyticsListener.EventTime(now, Timeline.EMPTY, 0, periodId?.id, 0, Timeline.EMPTY, 0, periodId?.id, 0, 0)
    }

    fun B(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: Any?) {
        eventTimes.put(eventFlag, eventTime)
        for (listener in listeners) listener.accept(eventFlag, event)
    }

    class Queue {
        @JvmField
        var r_3: Any? = null
    }
}
