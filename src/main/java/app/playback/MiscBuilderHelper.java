/*
 * Gathers one-line static wrappers around Android platform builders and views: track-change events
 * for media metrics, ContentInfo payloads, view translation requests and responses, expedited jobs
 * and render effects. Each method forwards its arguments to one platform call and keeps no state,
 * so a caller such as PlaybackMetricsTracker passes in a builder it already holds and keeps using
 * it.
 */
package app.playback;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.RenderNode;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * Holds only static members and is abstract, so it is not instantiated directly.
 */
public abstract class MiscBuilderHelper {

    public static void applyTrackStateActive(TrackChangeEvent.Builder builder) {
        // Track state 1 marks the track as on; applyTrackStateInactive writes 0 for off.
        builder.setTrackState(1);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static TranslationResponseValue getTranslationValue(ViewTranslationResponse response) {
        // Reads the entry under the same "android:text" key that applyTranslationValue writes, so
        // a request and its response pair up on that key.
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long virtualId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualId);
    }

    /**
     * Takes no arguments and does nothing when called.
     */
    public static void noOp() {
    }

    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void clearRenderEffect(RenderNode renderNode) {
        // Passing null removes whatever render effect the node carries; clearViewRenderEffect does
        // the same for a View.
        renderNode.setRenderEffect(null);
    }

    public static void applyTrackStateInactive(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float value) {
        builder.setVideoFrameRate(value);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String value) {
        builder.setLanguageRegion(value);
    }

    public static void applyFlags(ContentInfo.Builder builder, int value) {
        builder.setFlags(value);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    public static void applyTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }
}
