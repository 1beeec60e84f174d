// Media3 Transformer names of DelegatingHolder's image asset-loader factory: b_2 is
// AssetLoader.Factory with its method under an obfuscated name; c0_2 stands
// for ImageAssetLoader's private constructor, through its public factory.
package K2

import android.content.Context
import android.os.Looper
import androidx.media3.common.util.BitmapLoader
import androidx.media3.transformer.AssetLoader
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ImageAssetLoader

/** AssetLoader.Factory, its method under the obfuscated name b. */
interface b_2 : AssetLoader.Factory {
    fun b(audioProcessor: EditedMediaItem, url: Looper, callback: AssetLoader.Listener, `extractor$Factory`: AssetLoader.CompositionSettings): AssetLoader

    override fun createAssetLoader(item: EditedMediaItem, looper: Looper, listener: AssetLoader.Listener, settings: AssetLoader.CompositionSettings) =
        b(item, looper, listener, settings)
}

fun c0_2(context: Context, item: EditedMediaItem, listener: AssetLoader.Listener, bitmapLoader: BitmapLoader, retainHdrFromUltraHdrImage: Boolean): AssetLoader =
    ImageAssetLoader.Factory(context, bitmapLoader).createAssetLoader(
        item,
        Looper.myLooper() ?: Looper.getMainLooper(),
        listener,
        AssetLoader.CompositionSettings(Composition.HDR_MODE_KEEP_HDR, retainHdrFromUltraHdrImage),
    )
