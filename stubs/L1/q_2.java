// Stands for Media3's Format under the obfuscated name L1.q_2, built from a real Format: the fields
// that the decompiled code reads, under their obfuscated names (Media3's field order).
package L1;

import androidx.media3.common.Format;

public final class q_2 {
    public final Format format;
    /** language */
    public final String d;
    /** bitrate */
    public final int j;
    /** codecs */
    public final String k;
    /** containerMimeType */
    public final String m;
    /** sampleMimeType */
    public final String n;
    /** width */
    public final int u;
    /** height */
    public final int v;
    /** frameRate */
    public final float y;
    /** channelCount */
    public final int F;
    /** sampleRate */
    public final int G;

    public q_2(Format format) {
        this.format = format;
        this.d = format.language;
        this.j = format.bitrate;
        this.k = format.codecs;
        this.m = format.containerMimeType;
        this.n = format.sampleMimeType;
        this.u = format.width;
        this.v = format.height;
        this.y = format.frameRate;
        this.F = format.channelCount;
        this.G = format.sampleRate;
    }
}
