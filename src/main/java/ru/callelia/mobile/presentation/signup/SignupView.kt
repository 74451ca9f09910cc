/*
 * An empty marker interface that declares no members to implement.
 */
package ru.callelia.mobile.presentation.signup

interface SignupView
