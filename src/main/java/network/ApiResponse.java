/*
 * Immutable result of an HTTP call, holding the status code, the payload text, an optional error
 * and optional retry hints. isSuccess classifies the status, and the second constructor lets
 * callers omit the trailing optional values through a bitmask.
 */
package network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiResponse {
  private final int statusCode;

  private final String payload;

  private final Throwable throwable;

  private final Integer retryAfterSeconds;

  private final Integer retryLimit;

  public ApiResponse(int statusCode, String payload, Throwable throwable, Integer retryAfterSeconds,
      Integer retryLimit) {
    this.statusCode = statusCode;
    this.payload = payload;
    this.throwable = throwable;
    this.retryAfterSeconds = retryAfterSeconds;
    this.retryLimit = retryLimit;
  }

  public final int getStatusCode() {
    return this.statusCode;
  }

  public final String getPayload() {
    return this.payload;
  }

  public final Throwable getThrowable() {
    return this.throwable;
  }

  public final Integer getRetryAfterSeconds() {
    return this.retryAfterSeconds;
  }

  public final Integer getRetryLimit() {
    return this.retryLimit;
  }

  /**
   * Only 200, 201, 202 and 304 count as success, so a 304 not-modified reply passes while 204, for
   * instance, returns false.
   */
  public final boolean isSuccess() {
    return this.statusCode == 200 || this.statusCode == 202 || this.statusCode == 304
        || this.statusCode == 201;
  }

  // Each set bit in defaultsMask replaces the matching optional argument with null.
  public ApiResponse(int statusCode, String payload, Throwable throwable, Integer retryAfterSeconds,
      Integer retryLimit, int defaultsMask, DefaultConstructorMarker marker) {
    // Bits 4, 8 and 0x10 null the throwable, retryAfterSeconds and retryLimit respectively; the
    // lower bits are not read, so statusCode and payload always pass through. A mask of 0x18 keeps
    // the throwable but nulls both retry values.
    this(statusCode, payload, (defaultsMask & 4) != 0 ? null : throwable,
        (defaultsMask & 8) != 0 ? null : retryAfterSeconds,
        (defaultsMask & 0x10) != 0 ? null : retryLimit);
  }
}
