/*
 * Runs one of two jobs as a no-argument task. Kinds 0 and 1 pass a DownloadJob's id to a callback;
 * any other kind drives an S4.u_2 reader until it stops, then reports the outcome to an S4.q_2
 * connection. handler and target change meaning with the kind, so the constructor used decides
 * which casts in invoke() succeed.
 */
package app.ui;

import app.db.room.DownloadJob;
import java.io.IOException;
import kotlin.Unit;

public final class Http2ReaderTask implements r4.a_2 {
    public final int kind;
    public final Object handler;
    public final Object target;

    /**
     * Stores the callback in target and the job in handler. arg must be 0 or 1, because any other
     * value sends invoke() to the default path, where the job fails the cast to S4.q_2.
     */
    public Http2ReaderTask(r4.c_2 handler, DownloadJob job, int arg) {
        this.kind = arg;
        this.target = handler;
        this.handler = job;
    }

    public Http2ReaderTask(S4.q_2 connection, S4.u_2 reader) {
        this.kind = 2;
        this.handler = connection;
        this.target = reader;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                String jobId = ((DownloadJob) this.handler).id;
                ((r4.c_2) this.target).invoke(jobId);
                break;
            case 1:
                String connectivity = ((DownloadJob) this.handler).id;
                ((r4.c_2) this.target).invoke(connectivity);
                break;
            default:
                S4.q_2 connection = (S4.q_2) this.handler;
                S4.u_2 reader =
                        (S4.u_2) this.target;
                S4.b_2 errorCode = S4.b_2.INTERNAL_ERROR;
                S4.b_2 errorCode2 = S4.b_2.INTERNAL_ERROR;
                IOException e = null;
                try {
                    // The first read passes true and must return true, otherwise an IOException is
                    // thrown; later reads pass false and repeat until one returns false.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (reader.b(false, this));
                    // A clean finish reports NO_ERROR and CANCEL. An IOException reports
                    // PROTOCOL_ERROR twice along with the exception. Any other throwable leaves
                    // both codes at INTERNAL_ERROR with a null exception.
                    errorCode = S4.b_2.NO_ERROR;
                    errorCode2 = S4.b_2.CANCEL;
                } catch (IOException e2) {
                    e = e2;
                    errorCode = S4.b_2.PROTOCOL_ERROR;
                    errorCode2 = S4.b_2.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit path, so the connection always receives the outcome and
                    // the reader always reaches M4.c_2.b, even when the first read fails.
                    connection.b(errorCode, errorCode2, e);
                    M4.c_2.b(reader);
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
