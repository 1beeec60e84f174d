package app.video;

import B4.B_2;
import B4.h_2;

import K2.A_2;
import K2.j0_2;
import K2.u0_2;

import android.os.Handler;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * kind selects the behaviour. Kind 0 makes one scope.h call, then posts callback. Kind 1 checks
 * progress and reposts itself.
 */
public final class DelayedTask implements Runnable {

   public final int kind;
   public final Object callback;
   public final Handler handler;
   public final h_2 continuation;
   public final u0_2 scope;
   public final Object payload;
   public final Object file;


   public DelayedTask(u0_2 scope, A_2 payload, File file, Handler handler, DelayedTask callback, h_2 continuation) {
      this.kind = 0;
      this.scope = scope;
      this.payload = payload;
      this.file = file;
      this.handler = handler;
      this.callback = callback;
      this.continuation = continuation;
   }

   public DelayedTask(u0_2 scope, j0_2 payload, G4.c_2 coroutineScope, h_2 continuation, Handler handler, Function2 callback) {
      this.kind = 1;
      this.scope = scope;
      this.payload = payload;
      // In kind 1 the file field holds the coroutine scope, not a File.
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
            this.scope.h((A_2)this.payload, ((File)this.file).getAbsolutePath());
            this.handler.post((DelayedTask)this.callback);
            return;
         } catch (Throwable error) {
            h_2 pending = this.continuation;
            // The error is delivered only while pending.v() is true. Otherwise it is dropped and
            // run ends.
            if(pending.v()) {
               pending.resumeWith(a.a_2.B(error));
               return;
            }
            break;
         }
      default:
         u0_2 worker = this.scope;
         j0_2 progress = (j0_2)this.payload;
         // A notifier is launched only when e(progress) returns 2.
         if(worker.e(progress) == 2) {
            ProgressNotifier notifier = new ProgressNotifier((Function2)this.callback, progress, null);
            B_2.u((G4.c_2)this.file, null, null, notifier, 3);
         }

         // Polls again while the continuation is still waiting
         if(this.continuation.v()) {
            // Reposts this same instance every 300 ms, so its fields stay fixed across polls.
            this.handler.postDelayed(this, 300L);
            return;
         }
      }

   }
}
