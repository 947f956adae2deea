/*
 * Plain holder for one data packet row, which either the no-argument constructor with setters or
 * the all-fields constructor fills across the same thirteen column fields. The checked flag is
 * selection state exposed through Selectable, and because it is transient it is kept out of Java
 * serialization, so a copy read back from a stream always has it false.
 */
package com.zenletia.galtabex.lesson.db;

import com.zenletia.galtabex.common.ui.Selectable;

import java.io.Serializable;

/**
 * One data packet (资料包) kept for a local user, a row of the "dataPacket" table: DataPacketDbDao
 * reads and writes these columns in this order.
 */
public class DataPacketDb implements Selectable, Serializable {

    /**
     * Every column field is a boxed type, so any of them can be null, and a getter result unboxed
     * into a primitive throws NullPointerException when it is.
     */
    private Long id;
    private Long packetId;
    private Long localuid;
    private String name;
    private String intro;
    private Integer type;
    private Integer state;
    private Integer weight;
    private Long ctime;
    private Long utime;
    private Integer downloadStatus;
    private Integer downloadedCount;
    private Long downloadedSize;
    /** Checked in the part manager's chooser; not a column. */
    private transient boolean checked;

    /**
     * Creates an empty object whose fields are then filled one by one through the setters.
     */
    public DataPacketDb() {
    }

    /**
     * The arguments follow the fields' declared order, id first and downloadedSize last, so a
     * caller passing column values in row order sets each field; swapping two Long or Integer
     * arguments still compiles and silently misplaces them.
     */
    public DataPacketDb(Long id,
            Long packetId,
            Long localuid,
            String name,
            String intro,
            Integer type,
            Integer state,
            Integer weight,
            Long ctime,
            Long utime,
            Integer downloadStatus,
            Integer downloadedCount,
            Long downloadedSize) {
        this.id = id;
        this.packetId = packetId;
        this.localuid = localuid;
        this.name = name;
        this.intro = intro;
        this.type = type;
        this.state = state;
        this.weight = weight;
        this.ctime = ctime;
        this.utime = utime;
        this.downloadStatus = downloadStatus;
        this.downloadedCount = downloadedCount;
        this.downloadedSize = downloadedSize;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPacketId() {
        return packetId;
    }

    public void setPacketId(Long packetId) {
        this.packetId = packetId;
    }

    public Long getLocaluid() {
        return localuid;
    }

    public void setLocaluid(Long localuid) {
        this.localuid = localuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Long getCtime() {
        return ctime;
    }

    public void setCtime(Long ctime) {
        this.ctime = ctime;
    }

    public Long getUtime() {
        return utime;
    }

    public void setUtime(Long utime) {
        this.utime = utime;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Integer getDownloadedCount() {
        return downloadedCount;
    }

    public void setDownloadedCount(Integer downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public Long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(Long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    /**
     * Reads only the in-memory transient flag, which never reaches the database or a serialized
     * copy.
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only the in-memory selection and leaves every stored value as it was.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
