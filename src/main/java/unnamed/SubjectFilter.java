/*
 * Tells whether a subject code is on a fixed exclusion list.
 */
package unnamed;

public class SubjectFilter {

    public static String[] excludedSubjects = {"zhyynl", "shenlun"};

    public static boolean isExcluded(String subject) {
         return SubjectUtil.contains(excludedSubjects, subject);
    }

}
