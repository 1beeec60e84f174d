/*
 * Continuation object for BackendStatus.convertToAudio: on resume it stores the outcome in
 * suspendResult, sets the top bit of labelBits and calls convertToAudio again with null arguments
 * and this object as its continuation.
 */
package app.video;

import app.core.BackendStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

   public Object data;
   public Object result;
   public int labelBits;
   public final BackendStatus owner;
   public Object value;
   public Comparable key;
   public BackendStatus context;
   public Object suspendResult;

   public ResumableContinuation(BackendStatus owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.suspendResult = outcome;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.convertToAudio(null, null, null, this);
   }
}
