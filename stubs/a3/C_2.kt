// Stands for the stream-extractor library's global entry (not served): the downloader, localization
// and country that the app registers, and the lookup of the service a link belongs to. The name also
// stands for Compose foundation's BorderStroke(width, color) (a); each caller's members live here.
package a3

import G5.VideoSiteService
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import app.session.PageDownloader

object C_2 {
    @JvmField var m: PageDownloader? = null
    @JvmField var n: p5.c_2? = null
    @JvmField var o: p5.a_2? = null

    /** The service whose hosts the link names; throws the extraction error when none does. */
    @JvmStatic
    fun D(url: String): VideoSiteService {
        if (VideoSiteService.recognises(url)) return VideoSiteService
        throw n5.d_2("No service can handle the url = \"$url\"")
    }

    /** BorderStroke(width.dp, color); the width is a plain number, the colour a packed Long or a Color. */
    @JvmStatic
    fun a(width: Number, color: Any?): BorderStroke = BorderStroke(width.toFloat().dp, f0.color(color))
}
