/*
 * User profile record in which every field except id and login may be null.
 */
package ru.callelia.mobile.domain.entity

import java.util.Date

data class Profile(
    val id:Long,
    val login:String,
    val email:String?,
    val phone:String?,
    val password:String?,
    val createdDate:String?,
    val updatedDate:Date?
)
