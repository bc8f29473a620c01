/*
 * An RxJava single source that never succeeds. On subscribe it fails the emitter with an
 * IllegalStateException whose message is the unknown-error string, resolved from the
 * FenleNoUploader target's context. Kinds 0 and 1 take the same path, and other kinds throw a
 * NullPointerException. A new exception is built for each subscription, so the message is resolved
 * at subscribe time, not at construction.
 */
package unnamed;


import app.calendar.jobs.FenleNoUploader;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.IdResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class UnknownErrorSubscriber<T> implements SingleOnSubscribe<IdResult> {
    public final int kind;
    public final Object target;

    @Override
    public final void subscribe(@NotNull SingleEmitter<IdResult> it) {
        // Both kinds pass it.a an IllegalStateException holding the localized unknown-error
        // message. it must be an a_2 and the target a FenleNoUploader.
        switch (this.kind) {
            case 0:
                ((SingleEmitter) it).onError(new IllegalStateException(((FenleNoUploader) this.target).context.getString(R.string.unknown_error_message)));
                return;
            case 1:
                ((SingleEmitter) it).onError(new IllegalStateException(((FenleNoUploader) this.target).context.getString(R.string.unknown_error_message)));
                return;
            default:
                throw null;
        }
    }

    public UnknownErrorSubscriber(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
