/*
 * Exposes PaperGroupActivity unchanged at a route keyed by tiCourse.
 */
package com.vallenix.android.galtabex.paper

import com.vallenix.android.cet.exercise.paper.PaperGroupActivity
import com.vallenix.android.router.annotation.Route

@Route("/{tiCourse}/kc/papers")
class KcPaperGroupActivity : PaperGroupActivity() {
}
