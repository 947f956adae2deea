package unnamed;

/**
 * 字串操作工具類。
 */
public class StringUtils3 {

	/**
	 * 檢查指定字串是否為空。
	 * 如果字串為 null，或者長度為零則返回 <code>true</code>。
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 檢查指定字串是否沒有內容。
	 * 如果字串為 null、長度為零，或只含空白字元則返回 <code>true</code>。
	 */
	public static boolean isBlank(String str) {
		if (isEmpty(str)) {
			return true;
		}

		// Character.isWhitespace decides, so a string of non-breaking spaces is not blank.
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 檢查指定字串是否不為空。
	 * 如果字串為 null、長度為零，或只含空白字元則返回 <code>false</code>。
	 */
	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	/**
	 * 將字串裝換為非 null 字串。
	 *
	 * @param str 來源字串，可以為 null。
	 * @return 一定不為 null，來源為 null 時為空字串。
	 */
	public static String emptyIfNull(String str) {
		return defaultIfNull(str, "");
	}

	/**
	 * null 轉換成指定值。
	 *
	 * @param str        來源字串，可以為 null。
	 * @param defaultStr 來源為 null 時的目標字串，可以為 null
	 * @return 指定的字串或 null
	 */
	public static String defaultIfNull(String str, String defaultStr) {
		return str == null ? defaultStr : str;
	}

	/**
	 * 檢查字串是否相等。
	 *
	 * @param str1 字串 1, 可以為 null。
	 * @param str2 字串 2, 可以為 null。
	 * @return true = 字串 相等。
	 */
	public static boolean equalsNullSafe(String str1, String str2) {
		// Two nulls are equal; null never equals a non-null string.
		return str1 == null ? str2 == null : str1.equals(str2);
	}

	/**
	 * 產生 除錯字串，由交錯排列的 鍵 與 值 所組成。
	 */
	public static String toDebugString(Object... namedStrings) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		// Steps by two: even slots are keys, odd slots their values; no arguments gives "[]".
		for (int i = 0; i < namedStrings.length; i += 2) {
			int nameIndex = i;
			if (nameIndex > 0) {
				sb.append(", ");
			}
			sb.append(namedStrings[nameIndex]);
			sb.append(": ");

			int valueIndex = i + 1;
			Object value = null;
			// An odd count leaves the last key without a value, e.g. ("a", 1, "b") gives "[a: '1',
			// b: <null>]".
			if (valueIndex < namedStrings.length) {
				value = namedStrings[valueIndex];
			}

			// A missing value and a null value both print as <null>.
			if (value == null) {
				sb.append("<null>");
			} else {
				sb.append('\'');
				sb.append(value);
				sb.append('\'');
			}
		}
		sb.append(']');
		return sb.toString();
	}

	/**
	 * 擷取指定位置後的字串。
	 *
	 * <pre>
	 * substringAfter(null, *)      = null
	 * substringAfter("", *)        = ""
	 * substringAfter("abc", 'a')   = "bc"
	 * substringAfter("abcba", 'b') = "cba"
	 * substringAfter("abc", 'c')   = ""
	 * substringAfter("abc", 'd')   = ""
	 * substringAfter("abc", ' ')   = ""
	 * </pre>
	 *
	 * @param string       來源字串，可以為 null。
	 * @param separatorChar 指定位置，如果字串為空，或者找不到指定字元，結果為空。
	 * @return 指定字元後的字串。
	 */
	public static String substringAfter(String string, char separatorChar) {
		if (isEmpty(string)) {
			return string;
		}

		// 找不到時，傳回空字串
		int index = string.indexOf(separatorChar);
		if (index < 0) {
			return "";
		}

		return string.substring(index + 1);
	}

	/**
	 * 從後方擷取指定位置後的字串。
	 *
	 * <pre>
	 * substringAfterLast(null, *)      = null
	 * substringAfterLast("", *)        = ""
	 * substringAfterLast("abc", 'a')   = "bc"
	 * substringAfterLast("abcba", 'b') = "a"
	 * substringAfterLast("abc", 'c')   = ""
	 * substringAfterLast("abc", 'd')   = ""
	 * substringAfterLast("abc", ' ')   = ""
	 * </pre>
	 *
	 * @param string       來源字串，可以為 null。
	 * @param separatorChar 指定位置，如果字串為空，或者找不到指定字元，結果為空。
	 * @return 指定字元後的字串。
	 */
	public static String substringAfterLast(String string, char separatorChar) {
		if (isEmpty(string)) {
			return string;
		}

		// 找不到時，傳回空字串
		int index = string.lastIndexOf(separatorChar);
		if (index < 0) {
			return "";
		}

		return string.substring(index + 1);
	}

	/**
	 * 擷取指定字元之前的字串。
	 *
	 * <pre>
	 * substringBefore(null, *)      = null
	 * substringBefore("", *)        = ""
	 * substringBefore("abc", 'a')   = ""
	 * substringBefore("abcba", 'b') = "a"
	 * substringBefore("abc", 'c')   = "ab"
	 * substringBefore("abc", 'd')   = "abc"
	 * substringBefore("abc", ' ')   = "abc"
	 * </pre>
	 *
	 * @param string       來源字串，可以為 null。
	 * @param separatorChar 指定位置，如果字串為空，或者找不到指定字元，結果為整串來源字串。
	 * @return 指定字元之前的字串。
	 */
	public static String substringBefore(String string, char separatorChar) {
		if (isEmpty(string)) {
			return string;
		}

		// 找不到時，傳回整個字串
		int index = string.indexOf(separatorChar);
		if (index < 0) {
			return string;
		}

		return string.substring(0, index);
	}

	/**
	 * 從後方擷取指定字元之前的字串。
	 *
	 * <pre>
	 * substringBeforeLast(null, *)      = null
	 * substringBeforeLast("", *)        = ""
	 * substringBeforeLast("abc", 'a')   = ""
	 * substringBeforeLast("abcba", 'b') = "abc"
	 * substringBeforeLast("abc", 'c')   = "ab"
	 * substringBeforeLast("abc", 'd')   = "abc"
	 * substringBeforeLast("abc", ' ')   = "abc"
	 * </pre>
	 *
	 * @param string       來源字串，可以為 null。
	 * @param separatorChar 指定位置，如果字串為空，或者找不到指定字元，結果為原字串。
	 * @return 指定字元之前的字串。
	 */
	public static String substringBeforeLast(String string, char separatorChar) {
		if (isEmpty(string)) {
			return string;
		}

		// 找不到時，傳回整個字串
		int index = string.lastIndexOf(separatorChar);
		if (index < 0) {
			return string;
		}

		return string.substring(0, index);
	}

	/**
	 * 擷取字串後方的指定字串作為檔案 副檔名。
	 * NOTE: 大小寫不拘。
	 *
	 * @param fileName        檔案名稱，應該沒有路徑資訊。
	 * @param fileNameExt     檔案副檔名。
	 * @return true = fileName 副檔名為 fileNameExt。
	 */
	public static boolean endsWithIgnoreCase(String fileName, String fileNameExt) {

		// The extension is checked first, so an empty extension matches even a null fileName.
		if (isEmpty(fileNameExt)) return true;    // 沒指定任何檔案副檔名，一定符合。
		if (isEmpty(fileName)) return false;    // 沒有檔案，如果有指定檔名，一定不合。

		int index = fileNameExt.length();
		if (index > fileName.length()) return false;    // 檔名不夠長，不可能符合。

		// After this cut both strings have equal length, so endsWith acts as an equality test.
		fileName = fileName.substring(fileName.length() - index);    // 擷取檔案 右側 字元
		// toLowerCase uses the default locale, so results can vary with the device locale.
		fileName = fileName.toLowerCase();
		fileNameExt = fileNameExt.toLowerCase();

		return fileName.endsWith(fileNameExt);
	}

    /**
     * 產生由陣列內容產生的多字串同時具有的 hash-code。
     */
    public static int combinedHash(String... summon) {
        // Empty input returns the seed 31.
        int result = 31;
        for (int idx = 0; idx < summon.length; idx++) {
            Object summo = summon[idx];
            // XOR makes the result independent of order, and equal pairs cancel: ("x", "x") gives
            // 31. Null hashes the same as "null".
            result = result ^ String.valueOf(summo).hashCode();  // protect null.
        }
        return result;
    }

}
