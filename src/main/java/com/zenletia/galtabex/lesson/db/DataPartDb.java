/*
 * Room entity for one downloadable data part, stored in the data_part table. A unique index over
 * local user id, part id and packet id allows a part only once per user and packet. Persisted
 * columns hold metadata and download progress, while @Ignore fields carry only in-memory state:
 * selection, click, packet name and a one-shot waiting flag. Two static data-binding adapters pick
 * icons, and toMaterial converts the part into a Material.
 */
package com.zenletia.galtabex.lesson.db;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.Selectable;
import com.zenletia.galtabex.dataPacket.packet.cache.bean.Material;
import com.zenletia.galtabex.dataPacket.packet.db.IDownloadPart;
import com.zenletia.galtabex.util.FileUtils;

import java.io.Serializable;

@Entity(tableName = "data_part",
        indices = @Index(value = {"localUid", "partId", "packetId"}, name = "data_part_uni_uid_partId_packetId", unique = true))
public class DataPartDb implements IDownloadPart, Selectable, Serializable {

    // Fixed so that Java serialization does not derive an id from the class shape.
    private static final long serialVersionUID = 536871008L;
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private long id;
    // Held as a String in Java but declared with INTEGER affinity; StringLongTypeConverter maps
    // between the two when Room reads and writes the column, and packetId below works the same
    // way.
    @ColumnInfo(name = "partId", typeAffinity = ColumnInfo.INTEGER)
    @TypeConverters(StringLongTypeConverter.class)
    private String partId;
    @ColumnInfo(name = "packetId", typeAffinity = ColumnInfo.INTEGER)
    @TypeConverters(StringLongTypeConverter.class)
    private String packetId;
    @ColumnInfo(name = "localUid")
    private long localuid;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "md5")
    private String md5;
    @ColumnInfo(name = "size")
    private long size;
    @ColumnInfo(name = "url")
    private String url;
    @ColumnInfo(name = "weight")
    private int weight;
    @ColumnInfo(name = "atime")
    private long atime;
    @ColumnInfo(name = "ctime")
    private long ctime;
    @ColumnInfo(name = "utime")
    private long utime;
    @ColumnInfo(name = "downloadStatus")
    private int downloadStatus;
    @ColumnInfo(name = "downloadedSize")
    private long downloadedSize;
    @ColumnInfo(name = "courseId")
    private String courseId;
    // Boxed and defaulted to 0, so a newly built instance reports zero rather than null unless
    // setUnread is later given null.
    @ColumnInfo(name = "unread")
    private Integer unread = 0;
    // @Ignore fields are not columns, so their values are lost once an instance is reloaded from
    // the table.
    @Ignore
    private boolean needWatting;
    @Ignore
    private boolean checked;
    @Ignore
    private boolean isClickItem;
    @Ignore
    private String packetName;

    // Marked @Ignore so that Room builds rows through the no-argument constructor and setters.
    // courseId stays null and unread stays 0. size is unboxed on assignment, so a null size throws
    // NullPointerException.
    @Ignore
    public DataPartDb(long id, String partId, String packetId, long localuid, String name, String md5, Long size, String url,
                      int weight, long atime, long ctime, long utime, int downloadStatus, long downloadedSize) {
        this.id = id;
        this.partId = partId;
        this.packetId = packetId;
        this.localuid = localuid;
        this.name = name;
        this.md5 = md5;
        this.size = size;
        this.url = url;
        this.weight = weight;
        this.atime = atime;
        this.ctime = ctime;
        this.utime = utime;
        this.downloadStatus = downloadStatus;
        this.downloadedSize = downloadedSize;
    }

    public DataPartDb() {

    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    // Chooses the icon from the file name suffix, ignoring case: a name ending in .pdf gets the
    // PDF icon and any other name gets the audio icon. imgType must not be null.
    @BindingAdapter("imgType")
    public static void bindPartIcon(ImageView imageView, String imgType) {
        int drawableId;
        if (imgType.toLowerCase().endsWith(".pdf")) {
            drawableId = R.drawable.after_class_ic_download_pdf;
        } else {
            drawableId = R.drawable.after_class_ic_download_audio;
        }
        imageView.setImageResource(drawableId);
    }

    @BindingAdapter("downloadStatus")
    public static void bindPartIcon(ImageView imageView, Integer downloadStatus) {
        int drawableId = R.drawable.icon_download_start;
        if (downloadStatus != null) {
            switch (downloadStatus) {
                case 1:
                case 3:
                    drawableId = R.drawable.icon_download_wait;
                    break;

                case 4:
                    drawableId = R.drawable.icon_download_pause;
                    break;
            }
        }
        imageView.setImageResource(drawableId);
    }

    public long getAtime() {
        return atime;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public long getCtime() {
        return ctime;
    }

    @Override
    public int getDownloadStatus() {
        return downloadStatus;
    }

    @Override
    public String getDownloadUrl() {
        return url;
    }

    @Override
    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getId() {
        return id;
    }

    public long getLocaluid() {
        return localuid;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPacketId() {
        return packetId;
    }

    public String getPacketName() {
        return packetName;
    }

    @Override
    public String getPartId() {
        return partId;
    }

    // Divides as float before scaling: a downloadedSize of 512 and a size of 2048 give 0.25 × 100
    // = 25. The int cast truncates, so 99.9 shows as 99.
    public int getProgress() {
        return (int) (getDownloadedSize() * 1f / getSize() * 100);
    }

    @Override
    public long getSize() {
        return size;
    }

    // A zero size returns the fixed string 0M instead of going through FileUtils.formatSize.
    public String getSizeStr() {
        return size == 0 ? "0M" : FileUtils.formatSize(getSize());
    }

    public Integer getUnread() {
        return unread;
    }

    public String getUrl() {
        return url;
    }

    public long getUtime() {
        return utime;
    }

    public Integer getWeight() {
        return weight;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public boolean isClickItem() {
        return isClickItem;
    }

    public boolean isNeedWatting() {
        return needWatting;
    }

    // One-shot read: returns the flag set by setWattingTag or setNeedWatting and then clears it,
    // so a second call returns false until the flag is set again. isNeedWatting reads the same
    // flag without clearing it.
    @Override
    public boolean needWatting() {
        boolean needOld = needWatting;
        needWatting = false;
        return needOld;
    }

    public void setAtime(long atime) {
        this.atime = atime;
    }

    // Every part reports itself as selectable.
    @Override
    public boolean canSelect() {
        return true;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setClickItem(boolean clickItem) {
        isClickItem = clickItem;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    @Override
    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @Override
    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocaluid(long localuid) {
        this.localuid = localuid;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedWatting(boolean needWatting) {
        this.needWatting = needWatting;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    @Override
    public void setWattingTag() {
        this.needWatting = true;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    // Builds a Material from this part's fields and reads checked through isChecked. packetId,
    // packetName and the click and waiting flags are not passed, and the literal and null
    // arguments go in as they stand.
    public Material toMaterial() {
        Material material = new Material(partId, md5, name, size, 2, null,
                url, weight,
                courseId, null, downloadStatus, null, downloadedSize, isChecked(), unread, ctime, 1);
        return material;
    }

    // Leaves out localuid, atime, courseId, unread and all the in-memory fields.
    @Override
    public String toString() {
        return "DataPartDb{" +
                "id=" + id +
                ", partId=" + partId +
                ", packetId=" + packetId +
                ", name='" + name + '\'' +
                ", md5='" + md5 + '\'' +
                ", size=" + size +
                ", url='" + url + '\'' +
                ", weight=" + weight +
                ", ctime=" + ctime +
                ", utime=" + utime +
                ", downloadStatus=" + downloadStatus +
                ", downloadedSize=" + downloadedSize +
                '}';
    }
}
