/*
 * Tracks where a streaming JSON parser is in the nesting (root, array or object) with its start
 * line and column, the current field name and value, and an element index. Each context keeps at
 * most one child, which the create methods reuse by resetting, so descending into sibling
 * containers allocates no new contexts, and parent links lead back out. When a DuplicateDetector
 * is attached, every name passed to setCurrentName is checked, and a repeat raises
 * JsonParseException.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;

public final class JsonParsingContext extends JsonStreamContext {
    public final JsonParsingContext parent;
    public DuplicateDetector delegate;
    public JsonParsingContext child;
    public int startLine;
    public int startColumn;
    public String currentName;
    public Object currentValue;

    /**
     * Type is 0 for root, 1 for array and 2 for object, as the factory methods choose; the index
     * starts at -1 so that the first nextIndexAvailable gives 0.
     */
    public JsonParsingContext(JsonParsingContext parent, DuplicateDetector dups, int type, int lin, int col) {
        this.parent = parent;
        this.delegate = dups;
        this._type = type;
        this.startLine = lin;
        this.startColumn = col;
        this._index = -1;
    }

    /**
     * Clears the name, the value and the detector's state so that a reused child starts like a
     * fresh one.
     */
    public void reset(int type, int lin, int col) {
        this._type = type;
        this._index = -1;
        this.startLine = lin;
        this.startColumn = col;
        this.currentName = null;
        this.currentValue = null;
        if (this.delegate != null) {
            this.delegate.reset();
        }

    }

    @Override
    public String getCurrentName() {
        return this.currentName;
    }

    @Override
    public Object getCurrentValue() {
        return this.currentValue;
    }

    @Override
    public void setCurrentValue(Object v) {
        this.currentValue = v;
    }

    public JsonParsingContext clearAndGetParent() {
        this.currentValue = null;
        return this.parent;
    }

    @Override
    public JsonParsingContext getParent() {
        return this.parent;
    }

    public JsonLocation startLocation(Object srcRef) {
        // The byte offset is not tracked and is given as -1.
        return new JsonLocation(srcRef, -1L, this.startLine, this.startColumn);
    }

    public boolean nextIndexAvailable() {
        // In an array, the first call moves the index to 0 and returns false, and the second moves
        // it to 1 and returns true; the root always returns false.
        int ix = ++this._index;
        return this._type != 0 && ix > 0;
    }

    public DuplicateDetector getDelegate() {
        return this.delegate;
    }

    public JsonParsingContext setDelegate(DuplicateDetector dups) {
        this.delegate = dups;
        return this;
    }

    public void setCurrentName(String name) throws JsonProcessingException {
        this.currentName = name;
        if (this.delegate != null) {
            checkDuplicate(this.delegate, name);
        }
    }

    public final void checkDuplicate(DuplicateDetector dups, String name) throws JsonProcessingException {
        if (dups.checkDuplicate(name)) {
            Object src = dups.getSource();
            // The source is passed as the parser only when it is a JsonParser; otherwise the
            // exception carries no parser.
            JsonParser p = src instanceof JsonParser ? (JsonParser) src : null;
            throw new JsonParseException(p, "Duplicate field '" + name + "'");
        }
    }

    public static JsonParsingContext createRootContext(DuplicateDetector dups) {
        return new JsonParsingContext(null, dups, 0, 1, 0);
    }

    public JsonParsingContext createChildArrayContext(int lineNr, int colNr) {
        JsonParsingContext ctxt = this.child;
        if (ctxt == null) {
            // A new child gets its own detector from withSameSource when this context has one, and
            // none otherwise.
            this.child = ctxt = new JsonParsingContext(this, this.delegate == null ? null : this.delegate.withSameSource(), 1, lineNr, colNr);
        } else {
            ctxt.reset(1, lineNr, colNr);
        }

        return ctxt;
    }

    public JsonParsingContext createChildObjectContext(int lineNr, int colNr) {
        JsonParsingContext ctxt = this.child;
        if (ctxt == null) {
            this.child = ctxt = new JsonParsingContext(this, this.delegate == null ? null : this.delegate.withSameSource(), 2, lineNr, colNr);
        } else {
            ctxt.reset(2, lineNr, colNr);
        }

        return ctxt;
    }
}
