/*
 * Assembles a binary frame as one byte array, concatenated in this order: a version byte, a
 * two-character command name, an 8-byte user id, reserved bytes, a header section (flag, length
 * and data), an opcode from the reserved argument, padding, a trailer section (length and data),
 * and a 4-byte slot from reservedInt. Header and trailer objects are prepared before their fields
 * are read. createDefault builds an EX frame with user id 0 and empty payloads.
 */
package unnamed;

public class PacketFrame extends AbstractFrame {


    /**
     * Any exception during build turns into null, so callers must handle a missing default frame.
     */
    public static PacketFrame createDefault() {
        try {
            return PacketFrame.build("EX",
                    0,
                    new StringPayload(""),
                    (short) 0,
                    new ByteArrayResetter());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only the first two characters of CommandName are used, and a shorter name throws from
     * charAt. The asserts check field widths only when the runtime has assertions enabled.
     */
    public static PacketFrame build(String CommandName,
                                    long UserId,
                                    FrameHeaderData HeaderData,
                                    short reserved,
                                    TrailerData TrailerData) throws Exception {
        byte version = 1;
        byte[] frameBytes;

        /*Версия команды*/
        byte[] versionBytes = FrameEncoder.fromByte(version);
        assert versionBytes.length == 1;

        /*Наименование команды*/
        byte[] commandNameBytes = FrameEncoder.fromChars(CommandName.charAt(0), CommandName.charAt(1));
        assert commandNameBytes.length == 2;

        /*идентификатор пользователя*/
        byte[] userIdBytes = FrameEncoder.fromLong(UserId);
        assert userIdBytes.length == 8;

        /*Зарезервировано*/
        byte[] reservedBytes = FrameEncoder.reservedShort();
        assert reservedBytes.length == 2;

        /*Заголовок*/
        HeaderData.prepare();
        /*Заголовок - флаг формата*/
        byte[] headerFormatFlagBytes = FrameEncoder.fromByte(HeaderData.flag);
        // prepare has already been called on the header, so its flag, length and data are read
        // afterwards.
        assert headerFormatFlagBytes.length == 1;

        /*Заголовок - длина данных*/
        byte[] headerDataLengthBytes = FrameEncoder.fromByte(HeaderData.length);
        assert headerDataLengthBytes.length == 1;

        /*Заголовок - данные*/
        byte[] headerDataBytes = HeaderData.data.clone();
        // The length byte is compared as unsigned, so a stored byte of -56 matches 200 data bytes;
        // lengths up to 255 fit.
        assert headerDataBytes.length == (HeaderData.length & 0xFF);

        // The parameter named reserved supplies these two bytes, not the reserved field written
        // after the user id.
        byte[] opcodeBytes = FrameEncoder.fromShort(reserved);
        assert opcodeBytes.length == 2;

        byte paddingBytes[] = FrameEncoder.reservedShort();
        assert paddingBytes.length == 2;

        /*Завершение фрейма - длина данных*/
        TrailerData.prepare();
        // The trailer writes only its length byte before its data, with no flag byte, despite the
        // variable name.
        byte[] trailerDataFormatFlagBytes = FrameEncoder.fromByte(TrailerData.length);
        assert trailerDataFormatFlagBytes.length == 1;

        /*Завершение фрейма - данные*/
        byte[] trailerDataBytes = TrailerData.data.clone();
        assert trailerDataBytes.length == (TrailerData.length & 0xFF);

        byte[] crcBytes = FrameEncoder.reservedInt();
        assert crcBytes.length == 4;

        /*Сборка*/
        frameBytes = FrameEncoder.concat(
                versionBytes,
                commandNameBytes,
                userIdBytes,
                reservedBytes,
                headerFormatFlagBytes,
                headerDataLengthBytes,
                headerDataBytes,
                opcodeBytes,
                paddingBytes,
                trailerDataFormatFlagBytes,
                trailerDataBytes,
                crcBytes
        );
        // The frame is 1+2+8+2+1+1+2+2+1+4 = 24 bytes plus the header and trailer data lengths;
        // with both data arrays empty it is 24 bytes.
        return new PacketFrame(frameBytes);
    }

    public PacketFrame(byte[] frameData) {
        super(frameData);
    }
}
