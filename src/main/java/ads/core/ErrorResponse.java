/*
 * Value object that carries a failure's Throwable as a ResponseBase. Its equality, hash and string
 * form are all derived from that one field.
 */
package ads.core;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse extends ResponseBase {

    public final Throwable exception;

    public ErrorResponse(Throwable exception) {
        super((byte) 0);
        this.exception = exception;
    }

    public final Throwable getException() {
        return exception;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits first. Otherwise two responses are equal when their exceptions
        // are equal by areEqual, which also treats two nulls as equal.
        if (this != other) {
            if (other instanceof ErrorResponse) {
                ErrorResponse errorResponse = (ErrorResponse) other;
                if (Intrinsics.areEqual(exception, errorResponse.exception)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null exception hashes to 0, which stays consistent with equals treating two null
        // exceptions as equal.
        Throwable wrapped = exception;
        if (wrapped != null) {
            return wrapped.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "ErrorResponse(exception=" + exception + ')';
    }
}
