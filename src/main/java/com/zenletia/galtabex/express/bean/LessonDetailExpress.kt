package com.zenletia.galtabex.express.bean

import java.io.Serializable

/**
 * The express of a bought course's order (its books), as the purchased lessons page loads it. No
 * caller reads its fields yet.
 */
class LessonDetailExpress : Serializable
