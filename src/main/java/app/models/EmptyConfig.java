/*
 * MessageCallback implementation with no fields or behaviour of its own.
 */
package app.models;

public final class EmptyConfig implements MessageCallback {}
