/*
 * A VersionedParcel backed by an Android Parcel that writes and reads fields tagged with an id.
 * Each field is written as a size int, then an id int, then the payload. setOutputField reserves
 * the size slot and records its offset, and closeField, called by the next setOutputField, goes
 * back and fills in the size. readField walks these headers from fieldPos toward endOffset,
 * jumping by each stored size, until it reaches the requested id. Sub-parcels share the same
 * Parcel and the same method and class maps.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.RestrictTo;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ParcelWriter extends VersionedParcel {

    // Exclusive end of the region this instance scans for fields.
    public final int endOffset;
    // Read cursor: offset of the next field header to scan. It starts at startOffset.
    public int fieldPos;
    // Maps each written field id to the offset of its size slot, so closeField can patch that slot
    // later.
    public final SparseIntArray lastPositions = new SparseIntArray();
    public final String prefix;
    public final Parcel setOutput;
    public final int startOffset;
    // Id of the field being written. It stays -1 until the first setOutputField, and while it is
    // -1 closeField does nothing.
    public int writeFieldId;
    // Id of the last field header read. It is -1 until a header has been scanned.
    public int readFieldId;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new KeyValueMap<String, Method>(), new KeyValueMap<String, Method>(), new KeyValueMap<String, Class>());
    }

    public ParcelWriter(Parcel parcel, int startOffset, int endOffset, String prefix, KeyValueMap<String, Method> methodMap, KeyValueMap<String, Method> secondMethodMap, KeyValueMap<String, Class> classMap) {
        super(methodMap, secondMethodMap, classMap);
        this.writeFieldId = -1;
        this.readFieldId = -1;
        this.setOutput = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.fieldPos = startOffset;
        this.prefix = prefix;
    }

    @Override
    public void closeField() {
        int fieldId = this.writeFieldId;
        if (fieldId >= 0) {
            int fieldStart = this.lastPositions.get(fieldId);
            int dataPosition = this.setOutput.dataPosition();
            this.setOutput.setDataPosition(fieldStart);
            // The size is counted from the size slot, so it includes the 8 header bytes. A 12-byte
            // payload whose slot is at offset 100 ends at 120, so 20 is stored, and readField's
            // jump from 100 lands on the next header at 120.
            this.setOutput.writeInt(dataPosition - fieldStart);
            // Restores the write position so later writes continue after the payload.
            this.setOutput.setDataPosition(dataPosition);
        }
    }

    @Override
    public void setOutputField(int fieldId) {
        closeField();
        this.writeFieldId = fieldId;
        this.lastPositions.put(fieldId, this.setOutput.dataPosition());
        // Placeholder size that closeField overwrites once the payload length is known.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public VersionedParcel createSubParcel() {
        Parcel parcel = this.setOutput;
        int dataPosition = parcel.dataPosition();
        int end = this.fieldPos;
        // If no field has been read yet, the sub-parcel reaches this instance's end. Otherwise it
        // stops at the next field header, where fieldPos points.
        if (end == this.startOffset) {
            end = this.endOffset;
        }
        return new ParcelWriter(parcel, dataPosition, end, this.prefix + "  ", this.a, this.b, this.c);
    }

    @Override
    public boolean readField(int fieldId) {
        while (true) {
            int position = this.fieldPos;
            // Once the region is exhausted, only a field id that already matched counts as found.
            if (position >= this.endOffset) {
                return this.readFieldId == fieldId;
            }
            int currentId = this.readFieldId;
            if (currentId == fieldId) {
                return true;
            }
            if (String.valueOf(currentId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Reads the next header and moves fieldPos by its stored size to the header after it.
            // The data position is left just past the header, at this field's payload.
            this.setOutput.setDataPosition(this.fieldPos);
            int fieldSize = this.setOutput.readInt();
            this.readFieldId = this.setOutput.readInt();
            this.fieldPos += fieldSize;
        }
    }

    @Override
    public byte[] readByteArray() {
        int length = this.setOutput.readInt();
        // Length -1 is the null marker that writeByteArray writes for a null array.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        this.setOutput.readByteArray(bytes);
        return bytes;
    }

    @Override
    public boolean readBoolean() {
        // Booleans take a full int, 1 or 0, to match writeBoolean.
        return this.setOutput.readInt() != 0;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.setOutput);
    }

    @Override
    public int readInt() {
        return this.setOutput.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.setOutput.readParcelable(getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return this.setOutput.readString();
    }

    @Override
    public void writeBoolean(boolean value) {
        this.setOutput.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            this.setOutput.writeInt(bytes.length);
            this.setOutput.writeByteArray(bytes);
            return;
        }
        this.setOutput.writeInt(-1);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.setOutput, 0);
    }

    @Override
    public void writeInt(int value) {
        this.setOutput.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        this.setOutput.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String value) {
        this.setOutput.writeString(value);
    }
}
