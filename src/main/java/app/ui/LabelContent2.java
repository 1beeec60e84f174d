/*
 * Composes the name of a JobStatus constant through e2_2.b, in bold, with the K0.p_2.c font family
 * and the labelSmall style read from the composition's Typography. The stored timeout is passed
 * straight through as one of the call's arguments.
 */
package app.ui;

import app.db.room.JobStatus;
import J.e2_2;
import androidx.compose.material3.Typography;
import J.k2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

public final class LabelContent2 implements r4.e_2 {
    public final JobStatus name;
    public final long timeout;

    public LabelContent2(JobStatus name, long timeout) {
        this.name = name;
        this.timeout = timeout;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Same skip rule as the other content lambdas: when the low two bits of changed are 2 and
        // the composer is skipping, the label is left untouched.
        if ((((Number) changed).intValue() & 3) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // name() returns the declared constant name, so renaming the enum constant changes the
            // visible text.
            String label = name.name();
            Modifier padding =
                    androidx.compose.foundation.layout.b_2.g(Modifier.Companion, 10, 4);
            TextStyle labelStyle =
                    ((Typography) currentComposer.consume(k2_2.a)).getLabelSmall();
            FontFamily fontFamily = K0.p_2.c;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // timeout goes in the third slot; the other numeric arguments stay at 0 or 0L, and
            // 196656, 0 and 65432 are the trailing ints.
            e2_2.b(
                    label,
                    padding,
                    this.timeout,
                    0L,
                    fontWeight,
                    fontFamily,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    labelStyle,
                    currentComposer,
                    196656,
                    0,
                    65432
            );
        }

        return Unit.INSTANCE;
    }
}
