package start

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import com.fenleren.genys.link2audio.Link2AudioApp
import com.fenleren.genys.link2audio.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import testing.startWorkManager
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts Link2AudioApp and MainActivity under Robolectric, with a
 * shared link when -Dlink=... is given, runs the main looper through the boot overlay, prints the
 * texts on screen and writes a screenshot (-Dshot=..., default target/screenshot.png). -Dtab=N
 * (0 to 3) opens another tab first. The video site is a local stand-in server unless
 * -Dlink2audio.videosite.url points elsewhere. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Link2AudioApp>()
        // The video site stays on this machine: a stand-in server unless -Dlink2audio.videosite.url is given.
        val site = if (System.getProperty(StandInServer.SITE_PROPERTY) == null) StandInServer(0, null) else null
        site?.let { System.setProperty(StandInServer.SITE_PROPERTY, it.baseUrl()) }
        startWorkManager()
        val intent = Intent(app, MainActivity::class.java)
        System.getProperty("link")?.let { link ->
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(150) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        System.getProperty("tab")?.toInt()?.let { tab ->
            root(activity).children.first().let { find(it) { node -> node.config.getOrNull(SemanticsProperties.Role)?.toString() == "Tab" } }
                .getOrNull(tab)?.config?.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick)?.action?.invoke()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        println("== Texts on screen")
        for (node in find(root(activity)) { true }) {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[field] $it" })
            texts.filter { it.isNotBlank() }.forEach { println(it) }
        }
        val shot = File(System.getProperty("shot") ?: "target/screenshot.png")
        shot.outputStream().use { activity.window.decorView.rootView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: ${shot.absolutePath}")
        site?.close()
    }

    private fun root(activity: MainActivity): SemanticsNode {
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        return ((content as android.view.ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): List<SemanticsNode> =
        (if (match(node)) listOf(node) else emptyList()) + node.children.flatMap { find(it, match) }
}
