/*
 * Suspend lambda that copies the video behind a content Uri into the app cache directory and
 * returns the resulting File. It builds the file name from the download job's id and "_input.mp4",
 * makes sure the parent directory exists, deletes any earlier copy, then streams the bytes across.
 * Both streams are closed through j3.f.H whether the copy succeeds or fails, and any error leaves
 * through sneakyThrow unchanged.
 */
package app.video;

import app.core.BackendStatus;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VideoCacheCopier extends SuspendLambda implements Function2<Object, Object, Object> {

   public final BackendStatus context;
   public final Uri sourceUri;
   public final app.db.room.DownloadJob sourceHandle;


   public VideoCacheCopier(BackendStatus context, Uri uri, app.db.room.DownloadJob sourceHandle, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.sourceUri = uri;
      this.sourceHandle = sourceHandle;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call makes a fresh lambda bound to the new completion, so the same copier can be
      // started more than once.
      VideoCacheCopier copier = new VideoCacheCopier(this.context, this.sourceUri, this.sourceHandle, completion);
      return copier;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((VideoCacheCopier)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         a.a_2.Y(result);
         String fileName = A5.a_2.g(this.sourceHandle.id, "_input.mp4");
         // The primary field of BackendStatus is used as the Context that supplies the cache
         // directory and the ContentResolver.
         Context appContext = (Context)this.context.primary;
         File file = new File(appContext.getCacheDir(), fileName);
         File parent = file.getParentFile();
         if(parent != null) {
            parent.mkdirs();
         }

         if(file.exists()) {
            // Removes any copy left from an earlier run for the same job id before writing.
            file.delete();
         }

         InputStream input = appContext.getContentResolver().openInputStream(this.sourceUri);
         if(input == null) {
            // A null stream from the ContentResolver becomes an IllegalStateException, so no empty
            // file is returned.
            throw new IllegalStateException("Nu am putut citi video-ul surs\u0103 pentru conversie.");
         } else {
            Throwable failure = null;

            try {
               OutputStream output = new FileOutputStream(file);

               try {
                  e5.n_2.o(input, output);
                  output.flush();
               } catch (Throwable error) {
                  // The output stream is closed with the error attached before the error
                  // propagates; on success it is closed with no error.
                  j3.f.H(output, error);
                  throw error;
               }

               j3.f.H(output, null);
            } catch (Throwable error) {
               failure = error;
            }

            // Any failure while writing still closes the source stream before it is rethrown
            if(failure != null) {
               j3.f.H(input, failure);
               throw failure;
            }

            j3.f.H(input, null);
            return file;
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked stream exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
