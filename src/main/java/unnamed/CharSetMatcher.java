package unnamed;

import java.util.Arrays;

public final class CharSetMatcher
{
	public static final CharSetMatcher EMPTY_1=new CharSetMatcher("");
	public static final CharSetMatcher EMPTY_2=new CharSetMatcher("");
	public static final CharSetMatcher EMPTY_3=new CharSetMatcher("");
	public static final CharSetMatcher EMPTY_4=new CharSetMatcher("");
	public static final CharSetMatcher EMPTY_5=new CharSetMatcher("");
	public static final CharSetMatcher EMPTY_6=new CharSetMatcher("");
	public static final CharSetMatcher EMPTY_7=new CharSetMatcher("");
	
	// Common charsets
	public static final CharSetMatcher URL_SAFE=new CharSetMatcher("abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-_");

	public boolean[] asciiBits = new boolean[128];
	public boolean hasNonAscii = false;
	public String nonAsciiChars;

	public CharSetMatcher(String charSet) {
		Arrays.fill(asciiBits,  false);

		StringBuilder nonAscii = new StringBuilder();
		for (int i = 0; i < charSet.length(); i++) {
			int cp = charSet.codePointAt(i);
			if (cp < 128) {
				asciiBits[cp] = true;
			} else {
				nonAscii.appendCodePoint(cp);
			}
		}

		if (nonAscii.length() > 0) {
			hasNonAscii = true;
			nonAsciiChars = nonAscii.toString();
		}
	}

	public boolean matches(int cp)
	{
		if (cp < 128)
		{
			return asciiBits[cp];
		}

		return hasNonAscii && nonAsciiChars.indexOf(cp, 0) != -1;
	}

	public boolean matchesOrIn(int cp, String set)
	{
		return matches(cp) || set.indexOf(cp, 0) != -1;
	}

	public boolean doesNotMatch(int cp)
	{
		return !matches(cp);
	}

	public boolean notMatchesOrIn(int cp, String set)
	{
		return !matchesOrIn(cp, set);
	}
}
