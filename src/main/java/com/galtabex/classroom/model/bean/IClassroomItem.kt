/*
 * Declares an empty classroom item interface and two integer role codes.
 */
package com.galtabex.classroom.model.bean

interface IClassroomItem

const val ROLE_ASSISTANT = 3

const val ROLE_TEACHER = 4
