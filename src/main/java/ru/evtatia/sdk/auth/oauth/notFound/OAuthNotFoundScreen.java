/*
 * Declares an empty final class with no fields or methods.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

public final class OAuthNotFoundScreen {
}
