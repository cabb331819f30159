package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

/** compose-foundation's precondition failures (androidx.compose.foundation.internal.InlineClassHelperKt). */
public final class fu1 {
    private fu1() {
    }

    /** requirePrecondition failed: IllegalArgumentException. */
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    /** requirePreconditionNotNull failed: IllegalArgumentException. */
    public static Void b(String message) {
        return InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(message);
    }

    /** checkPrecondition failed: IllegalStateException. */
    public static void c(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
