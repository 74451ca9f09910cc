/*
 * Singleton object that declares no members.
 */
package ru.callelia.mobile.data.local

object DatePairs {

}
