// A Media3 Transformer member that DelegatingHolder's image asset-loader factory reads by an
// obfuscated name.
package app.session

import androidx.media3.transformer.AssetLoader

/** Whether HDR is kept from an Ultra HDR image. */
internal val AssetLoader.CompositionSettings.b: Boolean get() = retainHdrFromUltraHdrImage
