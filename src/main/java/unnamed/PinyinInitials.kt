/*
 * Gives an uppercase initial for a name. Empty input and the two listed names give an empty
 * string. A fixed set of names is mapped to C, and every other name takes the first letter of the
 * first lookup entry for its first character.
 */
package unnamed

object PinyinInitials {

    fun getFirstLetter(name: String): String {
        if (name.isEmpty()) {
            return ""
        }
        if (StringUtils4.isEqual(name, "国家") || StringUtils4.isEqual(name, "全部")) {
            return ""
        }
        if (StringUtils4.isEqual(name, "重庆") ||
            StringUtils4.isEqual(name, "重庆市") ||
            StringUtils4.isEqual(name, "长治市") ||
            StringUtils4.isEqual(name, "长沙市") ||
            StringUtils4.isEqual(name, "长春市")
        ) {
            return "C"
        }

        var initials = ""
        // Only the first character is looked up; when there are no entries, the result stays
        // empty.
        val entries = CharLookup.lookupEntries(name.first())
        if (!entries.isNullOrEmpty()) {
            initials = entries[0].substring(0, 1).uppercase()
        }
        return initials
    }
}
