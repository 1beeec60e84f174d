package app.ui;

import app.db.room.JobStatus;
import J.e2_2;
import J.j2_2;
import J.k2_2;

/**
 * Draws the text returned by name() on the given JobStatus, with timeout passed as the third
 * argument of e2_2.b.
 */
public final class LabelContent2 implements r4.e_2 {
    public final JobStatus name;
    public final long timeout;

    public LabelContent2(JobStatus name, long timeout) {
        this.name = name;
        this.timeout = timeout;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        M.p_2 currentComposer = (M.p_2) composer;
        // When the low two bits of changed equal 2 and x() is true, only L() runs and no text is
        // drawn.
        if ((((Number) changed).intValue() & 3) == 2 && currentComposer.x()) {
            currentComposer.L();
        } else {
            String label = name.name();
            Y.p_2 padding =
                    androidx.compose.foundation.layout.b_2.g(Y.m_2.a, 10, 4);
            // The style is field o of the object currentComposer returns for k2_2.a.
            F0.K_2 labelStyle =
                    ((j2_2) currentComposer.k(k2_2.a)).o;
            K0.m_2 fontFamily = K0.p_2.c;
            K0.k_2 fontWeight = K0.k_2.q;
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

        return d4.m_2.a;
    }
}
