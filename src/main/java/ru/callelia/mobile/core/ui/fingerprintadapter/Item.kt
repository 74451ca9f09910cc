/*
 * Empty type that every element in the fingerprint adapter's list implements.
 */
package ru.callelia.mobile.core.ui.fingerprintadapter

interface Item {
}
