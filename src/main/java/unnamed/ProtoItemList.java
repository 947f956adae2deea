/*
 * Contract for a list of strings that also exposes its items as plain objects and as protobuf
 * ByteStrings, accepts new items as ByteStrings, and returns a ProtoItemList from toBuilder.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ProtoItemList extends StringList {
    Object getItem(int index);

    ByteString getItemBytes(int index);

    List<?> getItems();

    void addItemBytes(ByteString byteString);

    ProtoItemList toBuilder();
}
