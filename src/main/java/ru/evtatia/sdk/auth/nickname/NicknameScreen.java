/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.nickname;

public final class NicknameScreen {
}
