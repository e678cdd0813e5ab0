/*
 * The consent choices that ConsentManager stores by name, UNKNOWN meaning none yet.
 */
package ru.prideren.englishwords.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
