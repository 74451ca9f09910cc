/*
 * Declares a polls view interface that has no members.
 */
package ru.callelia.mobile.presentation.polls

interface IPollsView {

}
