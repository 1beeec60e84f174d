/*
 * Immutable holder for a coroutine scope, a Handler and a CancellableContinuation, set once in the
 * constructor so they travel together as a single value.
 */
package app.video;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import android.os.Handler;

public final class SessionDependencies {
   public final CoroutineScope scope;
   public final Handler handler;
   public final CancellableContinuation continuation;

   public SessionDependencies(CoroutineScope scope, Handler handler, CancellableContinuation continuation) {
      this.scope = scope;
      this.handler = handler;
      this.continuation = continuation;
   }
}
