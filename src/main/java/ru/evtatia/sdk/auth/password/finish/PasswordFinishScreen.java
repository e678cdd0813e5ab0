/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.password.finish;

public final class PasswordFinishScreen {
}
