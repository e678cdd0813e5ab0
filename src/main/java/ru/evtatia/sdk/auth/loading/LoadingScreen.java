/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.loading;

public final class LoadingScreen {
}
