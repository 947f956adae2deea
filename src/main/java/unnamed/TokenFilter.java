/*
 * Filter whose methods all return this same filter, true, or nothing, so any plain instance,
 * INCLUDE_ALL included, accepts everything.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class TokenFilter {
    /**
     * Shared instance; toString tells it apart by identity.
     */
    public static final TokenFilter INCLUDE_ALL = new TokenFilter();

    public TokenFilter c() {
        return this;
    }

    public boolean h(JsonParser p) throws IOException {
        // The parser is ignored and the answer comes from a(), so overriding a() alone also
        // changes h.
        return a();
    }

    public boolean a() {
        return true;
    }

    public TokenFilter f(String name) {
        return this;
    }

    public TokenFilter e(int index) {
        return this;
    }

    public TokenFilter g(int index) {
        return this;
    }

    public TokenFilter d() {
        return this;
    }

    public void b() {
    }

    @Override
    public String toString() {
        // Because this is an identity check, other instances fall back to the default Object
        // string.
        if (this == INCLUDE_ALL) {
            return "TokenFilter.INCLUDE_ALL";
        }
        return super.toString();
    }
}
