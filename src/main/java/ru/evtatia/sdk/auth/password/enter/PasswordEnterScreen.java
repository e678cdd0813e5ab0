/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.password.enter;

public final class PasswordEnterScreen {
}
