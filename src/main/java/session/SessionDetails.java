/*
 * Immutable value object identified only by a session id string; equality and hash code depend on
 * the id alone.
 */
package session;

import util.BooleanLogStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        // The comparison is null-safe, so two instances with null ids are equal.
        if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences sessionId directly, so hashing an instance whose id is null throws
        // NullPointerException.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Built from a builder that starts with "SessionDetails(sessionId=", together with the id
        // and a closing parenthesis.
        return BooleanLogStringBuilder.m(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
