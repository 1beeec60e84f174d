// Stands for the stream-extractor library's relative-date patterns of one language (not served):
// a = word separator, b..h = phrases for seconds .. years, i = special phrases per unit with amounts.
package H5

import java.time.temporal.ChronoUnit

class c_2(
    @JvmField val a: String,
    @JvmField val b: Collection<String>,
    @JvmField val c: Collection<String>,
    @JvmField val d: Collection<String>,
    @JvmField val e: Collection<String>,
    @JvmField val f: Collection<String>,
    @JvmField val g: Collection<String>,
    @JvmField val h: Collection<String>,
    @JvmField val i: Map<ChronoUnit, Map<String, Int>>,
)
