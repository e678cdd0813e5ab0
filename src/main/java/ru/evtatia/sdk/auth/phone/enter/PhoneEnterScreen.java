/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.phone.enter;

public final class PhoneEnterScreen {
}
