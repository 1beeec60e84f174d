package app.video;

import B4.h_2;

import android.os.Handler;

/**
 * All three fields are final and set once in the constructor.
 */
public final class SessionDependencies {
   public final G4.c_2 scope;
   public final Handler handler;
   public final h_2 continuation;

   public SessionDependencies(G4.c_2 scope, Handler handler, h_2 continuation) {
      this.scope = scope;
      this.handler = handler;
      this.continuation = continuation;
   }
}
