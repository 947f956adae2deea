/*
 * Resolves a reference URI string against a base in the manner of RFC 3986. parseOffsets finds
 * each string's scheme, path, query and fragment boundaries, and resolveString chooses the merge
 * rule from the part the reference begins with. removeDotSegments then collapses . and .. segments
 * in place within the assembled path, and resolveUri wraps the result in an Android Uri.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class UriResolver {
    /**
     * Returns the scheme colon, path start, query start and fragment start offsets of the given URI.
     */
    public static int[] parseOffsets(String uriString) {
        int[] offsets = new int[4];
        if (TextUtils.isEmpty(uriString)) {
            offsets[0] = -1;
            return offsets;
        }
        int length = uriString.length();
        // Character codes used here: 35 is '#', 63 is '?', 47 is '/', 58 is ':'.
        int firstHashOffset = uriString.indexOf(35);
        if (firstHashOffset != -1) {
            length = firstHashOffset;
        }
        int firstQuestionMarkOffset = uriString.indexOf(63);
        if (firstQuestionMarkOffset == -1 || firstQuestionMarkOffset > length) {
            firstQuestionMarkOffset = length;
        }
        int firstSlashOffset = uriString.indexOf(47);
        int schemeLimit = firstSlashOffset == -1 || firstSlashOffset > firstQuestionMarkOffset ? firstQuestionMarkOffset : firstSlashOffset;
        int firstColonOffset = uriString.indexOf(58);
        // A colon after the first slash or question mark belongs to the path or query, so the
        // string has no scheme.
        if (firstColonOffset > schemeLimit) {
            firstColonOffset = -1;
        }
        boolean hasAuthority = firstColonOffset + 2 < firstQuestionMarkOffset && uriString.charAt(firstColonOffset + 1) == '/' && uriString.charAt(firstColonOffset + 2) == '/';
        if (hasAuthority) {
            firstSlashOffset = uriString.indexOf(47, firstColonOffset + 3);
            if (firstSlashOffset == -1 || firstSlashOffset > firstQuestionMarkOffset) {
                firstSlashOffset = firstQuestionMarkOffset;
            }
        } else {
            // Without an authority the path starts right after the scheme colon, or at 0 when
            // there is no scheme.
            firstSlashOffset = firstColonOffset + 1;
        }
        offsets[0] = firstColonOffset;
        offsets[1] = firstSlashOffset;
        offsets[2] = firstQuestionMarkOffset;
        offsets[3] = length;
        return offsets;
    }

    /**
     * pathLength is an end index, not a length. A . segment is deleted, and a .. segment is
     * deleted together with the segment before it, but never past pathOffset, so a path cannot
     * climb above its root.
     */
    public static String removeDotSegments(StringBuilder uriBuilder, int pathOffset, int pathLength) {
        if (pathOffset >= pathLength) {
            return uriBuilder.toString();
        }
        if (uriBuilder.charAt(pathOffset) == '/') {
            pathOffset++;
        }
        int segmentStart = pathOffset;
        int segmentEnd = pathOffset;
        while (segmentEnd <= pathLength) {
            int nextSegmentStart;
            if (segmentEnd == pathLength) {
                nextSegmentStart = segmentEnd;
            } else if (uriBuilder.charAt(segmentEnd) != '/') {
                segmentEnd++;
                continue;
            } else {
                nextSegmentStart = segmentEnd + 1;
            }
            if (segmentEnd == segmentStart + 1 && uriBuilder.charAt(segmentStart) == '.') {
                uriBuilder.delete(segmentStart, nextSegmentStart);
                pathLength -= nextSegmentStart - segmentStart;
                segmentEnd = segmentStart;
            } else if (segmentEnd != segmentStart + 2 || uriBuilder.charAt(segmentStart) != '.' || uriBuilder.charAt(segmentStart + 1) != '.') {
                segmentEnd++;
                segmentStart = segmentEnd;
            } else {
                segmentStart = uriBuilder.lastIndexOf("/", segmentStart - 2) + 1;
                int removeFrom = segmentStart > pathOffset ? segmentStart : pathOffset;
                uriBuilder.delete(removeFrom, nextSegmentStart);
                pathLength -= nextSegmentStart - removeFrom;
                segmentEnd = segmentStart;
            }
        }
        return uriBuilder.toString();
    }

    public static String resolveString(@Nullable String baseUriString, @Nullable String referenceUriString) {
        StringBuilder uri = new StringBuilder();
        if (baseUriString == null) {
            baseUriString = "";
        }
        if (referenceUriString == null) {
            referenceUriString = "";
        }
        int[] referenceOffsets = parseOffsets(referenceUriString);
        // A reference with its own scheme is already absolute, so only its dot segments are
        // removed.
        if (referenceOffsets[0] != -1) {
            uri.append(referenceUriString);
            removeDotSegments(uri, referenceOffsets[1], referenceOffsets[2]);
            return uri.toString();
        }
        int[] baseOffsets = parseOffsets(baseUriString);
        // A fragment boundary at 0 means the reference is empty or starts with '#', so the base is
        // kept up to its fragment.
        if (referenceOffsets[3] == 0) {
            uri.append(baseUriString, 0, baseOffsets[3]);
            uri.append(referenceUriString);
            return uri.toString();
        } else if (referenceOffsets[2] == 0) {
            uri.append(baseUriString, 0, baseOffsets[2]);
            uri.append(referenceUriString);
            return uri.toString();
        } else if (referenceOffsets[1] != 0) {
            int baseLimit = baseOffsets[0] + 1;
            uri.append(baseUriString, 0, baseLimit);
            uri.append(referenceUriString);
            return removeDotSegments(uri, baseLimit + referenceOffsets[1], baseLimit + referenceOffsets[2]);
        } else if (referenceUriString.charAt(referenceOffsets[1]) == '/') {
            uri.append(baseUriString, 0, baseOffsets[1]);
            uri.append(referenceUriString);
            return removeDotSegments(uri, baseOffsets[1], baseOffsets[1] + referenceOffsets[2]);
        } else {
            boolean baseUriHasAuthorityAndEmptyPath = baseOffsets[0] + 2 < baseOffsets[1] && baseOffsets[1] == baseOffsets[2];
            if (baseUriHasAuthorityAndEmptyPath) {
                uri.append(baseUriString, 0, baseOffsets[1]);
                uri.append('/').append(referenceUriString);
                return removeDotSegments(uri, baseOffsets[1], baseOffsets[1] + referenceOffsets[2] + 1);
            }
            int baseUriLastSlash = baseUriString.lastIndexOf(47, baseOffsets[2] - 1);
            int baseLimit2 = baseUriLastSlash == -1 ? baseOffsets[1] : baseUriLastSlash + 1;
            uri.append(baseUriString, 0, baseLimit2).append(referenceUriString);
            return removeDotSegments(uri, baseOffsets[1], baseLimit2 + referenceOffsets[2]);
        }
    }

    public static Uri resolveUri(@Nullable String base, @Nullable String reference) {
        return Uri.parse(resolveString(base, reference));
    }
}
