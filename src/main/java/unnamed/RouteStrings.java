package unnamed;

import java.util.List;

/**
 * The string helpers RouteMeta builds its path regex with.
 */
public class RouteStrings {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String join(List<String> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(parts.get(i));
        }
        return sb.toString();
    }
}
