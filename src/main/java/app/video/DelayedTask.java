/*
 * Runnable with two modes chosen by the constructor: kind 0 starts a Transformer export of an
 * EditedMediaItem into a file and then posts the follow-up task it was given, while kind 1 polls
 * export progress. Polling reads progress into the ProgressHolder every 300 ms, launches a
 * ProgressNotifier in the coroutine scope when progress is available, and stops once the
 * continuation is no longer active. An error from start resumes the continuation with the value
 * a.a_2.B builds from it, but only while the continuation is still active.
 */
package app.video;

import B4.B_2;

import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.ProgressHolder;
import androidx.media3.transformer.Transformer;

import android.os.Handler;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class DelayedTask implements Runnable {

   public final int kind;
   /**
    * In kind 0 this is the follow-up DelayedTask, and in kind 1 the Function2 handed to
    * ProgressNotifier; file likewise holds the output File or the CoroutineScope.
    */
   public final Object callback;
   public final Handler handler;
   public final CancellableContinuation continuation;
   public final Transformer scope;
   public final Object payload;
   public final Object file;


   public DelayedTask(Transformer scope, EditedMediaItem payload, File file, Handler handler, DelayedTask callback, CancellableContinuation continuation) {
      this.kind = 0;
      this.scope = scope;
      this.payload = payload;
      this.file = file;
      this.handler = handler;
      this.callback = callback;
      this.continuation = continuation;
   }

   public DelayedTask(Transformer scope, ProgressHolder payload, CoroutineScope coroutineScope, CancellableContinuation continuation, Handler handler, Function2 callback) {
      this.kind = 1;
      this.scope = scope;
      this.payload = payload;
      this.file = coroutineScope;
      this.continuation = continuation;
      this.handler = handler;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         try {
            this.scope.start((EditedMediaItem)this.payload, ((File)this.file).getAbsolutePath());
            this.handler.post((DelayedTask)this.callback);
            return;
         } catch (Throwable error) {
            CancellableContinuation pending = this.continuation;
            if(pending.isActive()) {
               pending.resumeWith(a.a_2.B(error));
               return;
            }
            break;
         }
      default:
         Transformer worker = this.scope;
         ProgressHolder progress = (ProgressHolder)this.payload;
         // Media3 progress state 2 means a percentage was written into the holder; other states
         // post no update.
         if(worker.getProgress(progress) == 2) {
            ProgressNotifier notifier = new ProgressNotifier((Function2)this.callback, progress, null);
            B_2.u((CoroutineScope)this.file, null, null, notifier, 3);
         }

         // Polls again while the continuation is still waiting
         if(this.continuation.isActive()) {
            this.handler.postDelayed(this, 300L);
            return;
         }
      }

   }
}
