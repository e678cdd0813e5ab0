/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.email.enter;

public final class EmailEnterScreen {
}
