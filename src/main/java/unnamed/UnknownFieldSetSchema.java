/*
 * Adapts protobuf lite unknown-field handling to the m1 value that GeneratedMessageLite holds in
 * its a_4 field. The getters and setters read and replace a_4. The add methods store a value under
 * a tag built from the field number and one wire type: fixed32, fixed64, start group,
 * length-delimited or varint. Merging, sizing and writing are handed to m1's own methods.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Writer;
import com.google.protobuf.k1;
import com.google.protobuf.m1;
import com.google.protobuf.x0;

import java.io.IOException;

public class UnknownFieldSetSchema extends k1<m1, m1> {

    @Override
    public m1 f(Object message) {
        m1 unknownFields = g(message);
        // When a_4 is the same object as m1.c(), an m1.j() value is stored on the message first.
        // Callers then get the value held by the message, not the one m1.c() returned.
        if (unknownFields == m1.c()) {
            unknownFields = m1.j();
            p(message, unknownFields);
        }
        return unknownFields;
    }

    @Override
    public m1 g(Object message) {
        return ((GeneratedMessageLite) message).a_4;
    }

    @Override
    public void j(Object message) {
        g(message).h();
    }

    @Override
    public void a(m1 unknownFields, int fieldNumber, int value) {
        unknownFields.m(WireFormat.c(fieldNumber, WireFormat.WIRETYPE_FIXED32), value);
    }

    @Override
    public void b(m1 unknownFields, int fieldNumber, long value) {
        unknownFields.m(WireFormat.c(fieldNumber, WireFormat.WIRETYPE_FIXED64), value);
    }

    @Override
    public void c(m1 unknownFields, int fieldNumber, m1 value) {
        unknownFields.m(WireFormat.c(fieldNumber, WireFormat.WIRETYPE_START_GROUP), value);
    }

    @Override
    public void d(m1 unknownFields, int fieldNumber, ByteString value) {
        unknownFields.m(WireFormat.c(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED), value);
    }

    @Override
    public void e(m1 unknownFields, int fieldNumber, long value) {
        unknownFields.m(WireFormat.c(fieldNumber, WireFormat.WIRETYPE_VARINT), value);
    }

    @Override
    public m1 r(m1 unknownFields) {
        unknownFields.h();
        return unknownFields;
    }

    @Override
    public int h(m1 unknowns) {
        return unknowns.d();
    }

    @Override
    public int i(m1 unknowns) {
        return unknowns.e();
    }

    @Override
    public void s(m1 unknowns, Writer writer) throws IOException {
        unknowns.o(writer);
    }

    @Override
    public void t(m1 unknowns, Writer writer) throws IOException {
        unknowns.q(writer);
    }

    @Override
    public m1 k(m1 message, m1 toMerge) {
        // Merging a toMerge equal to m1.c() returns message unchanged. Otherwise m1.i combines the
        // two.
        return toMerge.equals(m1.c()) ? message : m1.i(message, toMerge);
    }

    @Override
    public m1 n() {
        return m1.j();
    }

    @Override
    public void o(Object message, m1 unknowns) {
        // Same as p, which replaces a_4 directly.
        p(message, unknowns);
    }

    @Override
    public void p(Object message, m1 unknowns) {
        ((GeneratedMessageLite) message).a_4 = unknowns;
    }

    @Override
    public boolean q(x0 message) {
        return false;
    }

}
