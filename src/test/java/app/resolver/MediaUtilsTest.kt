/*
 * Checks MediaUtils.isMediaResponse: an HTML type is refused even under a media file name, an
 * audio type passes under any name, and octet-stream passes only with a media extension.
 */
package app.resolver

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaUtilsTest {
    @Test
    fun htmlIsRefusedAndOctetStreamNeedsAMediaName() {
        assertFalse(MediaUtils.isMediaResponse("text/html", "watch.mp4"))
        assertTrue(MediaUtils.isMediaResponse("audio/mp4", "x"))
        // An upper-case extension before a query string still counts as a media name.
        assertTrue(MediaUtils.isMediaResponse("application/octet-stream", "https://h/a/song.MP3?sig=1"))
        assertFalse(MediaUtils.isMediaResponse("application/octet-stream", "page.php"))
    }
}
