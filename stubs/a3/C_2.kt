// Stands for the stream-extractor library's global entry (not served): the downloader, localization
// and country that the app registers, and the lookup of the service a link belongs to.
package a3

import G5.VideoSiteService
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
}
