package app.ui;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 adapts a Float to an Integer. Any other kind forwards to RoomRawQuery.b and returns that
 * result instead of Unit.INSTANCE.
 */
public final class FloatToIntCallback implements r4.c_2 {
    public final int kind;
    public final r4.c_2 callback;

    public FloatToIntCallback(r4.c_2 callback, int arg) {
        this.kind = arg;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The cast truncates toward zero: 2.9f gives 2, -1.7f gives -1, NaN gives 0.
                this.callback.invoke(Integer.valueOf((int) ((Float) value).floatValue()));
                break;
            default:
                return new RoomRawQuery("", (Function1) this.callback).getBindingFunction().invoke((SQLiteStatement) value);
        }

        return Unit.INSTANCE;
    }
}
