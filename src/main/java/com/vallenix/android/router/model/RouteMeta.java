/*
 * Describes one route (a path template, its target class, a priority and a kind) and compiles the
 * template into a regex when constructed. The template is split on "/", and each {name} or
 * {name:regex} segment becomes one capture group, with its name recorded in paramNames in the same
 * order. matchesUri accepts a path that equals the template exactly or matches the regex as a
 * whole. extractParams then merges the captured path values with the decoded query values into one
 * map.
 */
package com.vallenix.android.router.model;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.RouteStrings;

public class RouteMeta {

    public Class targetClass;
    public String path;
    public String regex;
    public int priority;
    public Type type;

    public Pattern pattern;
    public List<String> paramNames;

    public RouteMeta(String path, int priority, Class targetClass, Type type) {
        this.path = path;
        this.priority = priority;
        this.targetClass = targetClass;
        this.type = type;

        // buildRegex fills paramNames, so the list must exist before the call; if compiling fails,
        // pattern stays null and extractPathParams returns an empty map.
        paramNames = new ArrayList<>();
        regex = buildRegex(path, paramNames);
        try {
            pattern = Pattern.compile(regex);
        } catch (PatternSyntaxException e) {
            // ignore this
            e.printStackTrace();
        }
    }

    /**
     * Example: "/{tiCourse}/exercise/{sheetId:\\d+}" yields the segments "", "([a-zA-Z0-9_-]+)",
     * "exercise" and "(\d+)", with paramNames [tiCourse, sheetId]; the colon at index 8 separates
     * the name from the inner regex.
     */
    public static String buildRegex(String pathTemplate,
                                    List<String> paramNames) {
        List<String> patternSegments = new ArrayList<String>();
        // String.split drops trailing empty strings, so a trailing slash adds no segment, while
        // the leading slash gives an empty first segment.
        String[] segmentsArray = pathTemplate.split("/");
        for (int i = 0; i < segmentsArray.length; i++) {
            String segment = segmentsArray[i];
            if (RouteStrings.isBlank(segment)) {
                patternSegments.add("");
            } else if (segment.startsWith("{") && segment.endsWith("}")) {
                int index = segment.indexOf(":");
                String innerRegex = null;
                if (index > 0) {
                    innerRegex = segment.substring(index + 1, segment.length() - 1);
                }
                if (RouteStrings.isBlank(innerRegex)) {
                    paramNames.add(segment.substring(1, segment.length() - 1));
                    // A plain {name} accepts one or more letters, digits, underscores or hyphens,
                    // so a value with a dot, slash or percent escape does not fit.
                    patternSegments.add("([a-zA-Z0-9_-]+)");
                } else {
                    paramNames.add(segment.substring(1, index));
                    patternSegments.add(String.format("(%s)", innerRegex));
                }
            } else {
                // Literal segments are inserted unescaped, so any regex metacharacters in them
                // keep their regex meaning.
                patternSegments.add(segment);
            }
        }
        return RouteStrings.join(patternSegments, "/");
    }

    public static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if(query == null || query.length() == 0){
            return params;
        }
        String[] paramsArray = query.split("&");
        for (String paramEntry : paramsArray) {
            // Only entries that split into exactly two parts are kept: "a=b=c" and "flag" are
            // dropped, and so is "a=", because split removes its trailing empty part.
            String[] vals = paramEntry.split("=");
            if (vals.length == 2) {
                try {
                    // Keys stay raw and values are URL-decoded, so "q=a%20b+c" stores q as "a b
                    // c"; a repeated key keeps its last value.
                    params.put(vals[0], URLDecoder.decode(vals[1], "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    // ignore this
                    e.printStackTrace();
                }
            }
        }

        return params;
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof RouteMeta)) {
            return false;
        }
        // regex, pattern and paramNames all follow from path, so these four fields decide
        // equality, and hashCode uses the same four.
        return path.equals(((RouteMeta) obj).path)
                && targetClass == ((RouteMeta) obj).targetClass
                && priority == ((RouteMeta) obj).priority
                && type.equals(((RouteMeta) obj).type);
    }

    // Match request path
    public boolean matchesPath(String requestPath) {
        if (requestPath.equals(path)) {
            return true;
        } else {
            // String.matches requires the whole path to fit the regex, unlike the find used in
            // extractPathParams.
            return requestPath.matches(regex);
        }
    }

    public Map<String, Object> extractParams(URI uri) {
        Map<String, Object> params = new HashMap<>();

        if (!matchesUri(uri)) {
            return params;
        }

        if (uri.getPath() != null) {
            params.putAll(extractPathParams(uri.getPath()));
        }

        if (uri.getQuery() != null) {
            // The raw query is passed so that decoding happens once, in parseQuery; query values
            // are added after the path values and replace any path parameter with the same name.
            params.putAll(RouteMeta.parseQuery(uri.getRawQuery()));
        }

        return params;
    }

    public Map<String, Object> extractPathParams(String requestPath) {
        Map<String, Object> params = new HashMap<>();

        if(pattern == null) {
            return params;
        }
        Matcher matcher = pattern.matcher(requestPath);
        // find searches anywhere in the path and may hit more than once, and each later hit
        // overwrites the values of the earlier one; group i+1 is stored under paramNames[i].
        while (matcher.find()) {
            for(int i = 0; i<matcher.groupCount() && i<paramNames.size(); i++) {
                String name = paramNames.get(i);
                String value = matcher.group(i+1);
                params.put(name, value);
            }
        }
        return params;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getPath() {
        return path;
    }

    public int getPriority() {
        return priority;
    }

    public String getRegex() {
        return regex;
    }

    public Type getType() {
        return type;
    }

    /**
     * Check if the request path matches the route.
     * This may be same with the path, or matched with the path pattern
     *
     * @param requestUri request uri
     * @return true if matches
     */
    public boolean matchesUri(URI requestUri) {
        String requestPath = requestUri.getPath();
        return matchesPath(requestPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, targetClass, priority, type);
    }

    @Override
    public String toString() {
        return String.format("path:%s class:%s priority:%s type:%s", path, targetClass, priority, type);
    }

    /**
     * Each kind carries an int code and a fully qualified class name string.
     */
    public enum Type {
        ACTIVITY(0, "android.app.Activity"),
        ROUTING(1, "com.vallenix.android.router.IRouting")
        ;

        public int type;
        public String clazz;

        Type(int type, String clazz) {
            this.type = type;
            this.clazz = clazz;
        }
    }

}
