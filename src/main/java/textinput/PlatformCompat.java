/*
 * Collects thin static wrappers over newer Android APIs: a cast to SegmentFinder, construction of
 * a grapheme-cluster segment finder, and a JobScheduler limited to one namespace.
 */
package textinput;

import android.app.job.JobScheduler;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class PlatformCompat {

    public static SegmentFinder asSegmentFinder(Object finder) {
        return (SegmentFinder)finder;
    }

    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static JobScheduler forWorkNamespace(JobScheduler scheduler) {
        // The returned scheduler works only with jobs in this namespace, so jobs scheduled
        // elsewhere are kept apart from them.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void noop() {
    }
}
