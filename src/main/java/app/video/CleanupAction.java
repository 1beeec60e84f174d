/*
 * Tears down a media conversion when it is invoked with a Throwable: it cancels the Transformer,
 * passes the coroutine scope to B_2.d and clears the handler's queue, then returns Unit.
 */
package app.video;

import B4.B_2;

import app.core.BackendStatus;

import androidx.media3.transformer.Transformer;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class CleanupAction implements Function1 {

   public final CoroutineScope deferred;
   public final Handler handler;
   public final Transformer closeable;


   public CleanupAction(BackendStatus owner, CoroutineScope deferred, Handler handler, Transformer closeable) {
      this.deferred = deferred;
      this.handler = handler;
      this.closeable = closeable;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable cause = (Throwable)value;
      Transformer target = this.closeable;

      try {
         target.cancel();
      } catch (Throwable error) {
         // A failing cancel is caught, so the scope and handler cleanup below still run.
         a.a_2.B(error);
      }

      B_2.d(this.deferred, null);
      // A null token removes every pending callback and message on this handler.
      this.handler.removeCallbacksAndMessages(null);
      return Unit.INSTANCE;
   }
}
