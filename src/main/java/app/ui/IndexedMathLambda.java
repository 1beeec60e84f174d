/*
 * Single-argument callback whose behaviour is chosen by mode and uses one int, factor. Modes 0 and
 * 1 scale an Integer. Modes 2 to 4 apply factor to a SupportSQLiteDatabase as its version, its SQL
 * cache size or a needUpgrade check. Any other mode throws.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;

public final class IndexedMathLambda implements r4.c_2 {
    public final int mode;
    public final int factor;

    public IndexedMathLambda(int factor, int mode) {
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                // Division comes before multiplication and truncates. For example, value 25 with
                // factor 3 gives 25/12 = 2, then 6.
                return Integer.valueOf(((Integer) value).intValue() / 12 * this.factor);
            case 1:
                // The quotient is negated before scaling. For example, value 40 with factor 2
                // gives 40/18 = 2, then -2 × 2 = -4.
                return Integer.valueOf((-(((Integer) value).intValue() / 18)) * this.factor);
            case 2:
                ((SupportSQLiteDatabase) value).setVersion(this.factor);
                return Unit.INSTANCE;
            case 3:
                ((SupportSQLiteDatabase) value).setMaxSqlCacheSize(this.factor);
                return Unit.INSTANCE;
            case 4:
                // Returns the Boolean from needUpgrade rather than Unit.
                return ((SupportSQLiteDatabase) value).needUpgrade(this.factor);
            default:
                ((Integer) value).intValue();
                // The default mode always throws after unboxing, and the message names factor as
                // the missing index.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.factor + ".");
        }
    }
}
