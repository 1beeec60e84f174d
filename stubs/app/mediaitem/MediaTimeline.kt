// Stands for Media3's Timeline under the name app.mediaitem.MediaTimeline.
package app.mediaitem

typealias MediaTimeline = androidx.media3.common.Timeline
