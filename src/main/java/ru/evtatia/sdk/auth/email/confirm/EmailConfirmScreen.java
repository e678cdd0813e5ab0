/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.email.confirm;

public final class EmailConfirmScreen {
}
