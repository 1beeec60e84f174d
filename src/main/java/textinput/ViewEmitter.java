package textinput;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import x0.u0_2;

public final class ViewEmitter implements E4.h_2 {

    public final int mode;
    public final Object target;

    public ViewEmitter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Both modes return Unit.INSTANCE. Mode 0 only needs value to be of that type; mode 1 needs any
     * Number.
     */
    @Override public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
        case 0:
            kotlin.Unit unit;
            unit = (kotlin.Unit)value;
            E.w_2 owner;
            owner = (E.w_2)this.target;
            // Only available from API level 34 on.
            if(Build.VERSION.SDK_INT >= 34) {
                E.k_2.a.a(owner.k(), (View)owner.l);
            }
            unit = Unit.INSTANCE;
            return unit;
        default:
            float volume;
            // Integer, Long or Double values are narrowed to float here.
            volume = ((Number)value).floatValue();
            ((u0_2)this.target).l.h(volume);
            kotlin.Unit result;
            result = Unit.INSTANCE;
            return result;
        }
    }
}
