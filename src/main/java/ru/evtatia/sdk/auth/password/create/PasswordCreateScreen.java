/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.password.create;

public final class PasswordCreateScreen {
}
