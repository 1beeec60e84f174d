package app.video;

import androidx.media3.transformer.ProgressHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands the conversion's current percent to the job's progress callback, inside a coroutine.
 */
public final class ProgressNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

   public final Function2 callback;
   public final ProgressHolder progress;
   public int label;


   public ProgressNotifier(Function2 callback, ProgressHolder progress, Continuation completion) {
      super(2, completion);
      this.callback = callback;
      this.progress = progress;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ProgressNotifier(this.callback, this.progress, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProgressNotifier)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         this.label = 1;
         // The callback is a suspend (Int) -> Unit in its compiled form.
         if(this.callback.invoke(this.progress.progress, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
