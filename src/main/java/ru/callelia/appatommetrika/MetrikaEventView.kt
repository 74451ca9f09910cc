/*
 * Declares an empty marker interface that any class can implement.
 */
package ru.callelia.appatommetrika

interface MetrikaEventView
