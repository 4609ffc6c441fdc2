/*
 * Value type that pairs a coroutine Mutex with a subscriber that can be changed, and compares,
 * hashes and prints itself using both fields.
 */
package session;

import flags.Flags;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final kotlinx.coroutines.sync.Mutex mutex;
    /**
     * Starts as null and can be reassigned; because equals and hashCode read it, changing it while
     * the object sits in a hash-based collection leaves it under a stale hash.
     */
    public Flags subscriber;

    public Dependency(kotlinx.coroutines.sync.Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Dependency) {
                Dependency dependency = (Dependency) obj;
                kotlinx.coroutines.sync.Mutex otherMutex = dependency.mutex;
                // Two instances are equal only if their mutexes are equal and their subscribers
                // are equal, with two null subscribers counting as equal.
                if (this.mutex.equals(otherMutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a mutex hash of 5 with a null subscriber gives 5 × 31 + 0 = 155.
        int hashCode = this.mutex.hashCode() * 31;
        Flags flags = this.subscriber;
        return hashCode + (flags == null ? 0 : flags.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
