/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.finishing.failure;

public final class FinishingFailureScreen {
}
