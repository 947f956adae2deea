package unnamed

/**
 * Holds a set of class ids, each made by ch2.m from a c98 constant, and one further id made from
 * c98.j. It also tests a zp8 value by visiting it and watching for one class id.
 */
object RepeatableAnnotationUtils {
    private val annotationClassIds: Set<ch2> = in2.m(
        c98.a, c98.k, c98.l, c98.d, c98.f, c98.i,
    ).mapTo(mutableSetOf()) { ch2.m(it) }

    private val repeatableAnnotation = ch2.m(c98.j)

    fun hasRepeatableAnnotation(klass: zp8): Boolean {
        var found = false
        // The visitor sets found when any visited id equals b98.a.a(). Returning null declines
        // every nested visit.
        klass.b(object : zp8.c {
            override fun b(classId: ch2, source: xjg): zp8.a? {
                if (classId == b98.a.a()) {
                    found = true
                }
                return null
            }

            override fun a() = Unit
        }, null)
        return found
    }

    fun getRepeatableAnnotationClassId(): ch2 = repeatableAnnotation

    fun getAnnotationClassIds(): Set<ch2> = annotationClassIds
}
