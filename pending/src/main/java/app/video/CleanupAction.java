package app.video;

import B4.B_2;

import app.core.BackendStatus;

import K2.u0_2;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores the cause it is given. The deferred and handler cleanup still run when target.c()
 * throws, because that throw is caught.
 */
public final class CleanupAction implements Function1 {

   public final G4.c_2 deferred;
   public final Handler handler;
   public final u0_2 closeable;


   public CleanupAction(BackendStatus owner, G4.c_2 deferred, Handler handler, u0_2 closeable) {
      this.deferred = deferred;
      this.handler = handler;
      this.closeable = closeable;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable cause = (Throwable)value;
      u0_2 target = this.closeable;

      try {
         target.c();
      } catch (Throwable error) {
         a.a_2.B(error);
      }

      B_2.d(this.deferred, null);
      // A null token removes every pending callback and message on this handler.
      this.handler.removeCallbacksAndMessages(null);
      return Unit.INSTANCE;
   }
}
