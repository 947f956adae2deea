/*
 * Describes one storage location for data binding: whether it is the phone's own storage, whether
 * it is selected, and its mount path, directory path, display name and sizes. getPath turns a
 * non-system location into an app-specific files directory and creates that directory, while the
 * size getters query the raw stored path through StorageUtils. The setters shown do not notify
 * observers, so bound views pick up changes only when they re-read the getters.
 */
package com.zenletia.galtabex.setting.model.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenletia.galtabex.KcApplicationDelegate;
import unnamed.StorageUtils;
import com.zenletia.galtabex.util.FileUtils;

import java.io.File;

/**
 * Description:存储位置信息
 */

public class StorageLocation extends BaseObservable {

    /**固定存储路径*/
    public static final int STORAGE_LOCATION0 = 0;
    /**系统默认路径*/
    public static final int STORAGE_LOCATION1 = 1;

    /**是否为手机内存*/
    private boolean systemLocation;
    /**是否选中*/
    private boolean selectedLocation;
    /**挂载地址*/
    private String mounted;
    /**挂载目录地址*/
    private String path;
    /**呈现地址*/
    private String storageName;


    @Bindable
    public boolean isSystemLocation() {
        return systemLocation;
    }

    public void setSystemLocation(boolean systemLocation) {
        this.systemLocation = systemLocation;
    }

    @Bindable
    public boolean isSelectedLocation() {
        return selectedLocation;
    }

    public void setSelectedLocation(boolean selectedLocation) {
        this.selectedLocation = selectedLocation;
    }

    public String getMounted() {
        return mounted;
    }

    public void setMounted(String mounted) {
        this.mounted = mounted;
    }

    public String getPath() {
        // For a non-system location, P becomes P/Android/data/<package name>/files, and the
        // directory is created on every call before it is returned.
        if (!isSystemLocation()) {
            //Android/data/<包名>/files
            String desPath = path + File.separator + "Android" + File.separator+"data" + File.separator +KcApplicationDelegate.instance.getApplication().getPackageName() + File.separator +"files";
            FileUtils.createDirectory(desPath);
            return desPath;
        }
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Bindable
    public String getStorageName() {
        // The name depends only on systemLocation and overwrites any value given to
        // setStorageName.
        if (isSystemLocation()) {
            storageName = "手机存储";
        } else {
            storageName = "SD卡存储";
        }

        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    @Bindable
    public Long getTotalBrain() {
        // Sizes use the stored path, not the directory that getPath builds.
        return StorageUtils.getTotalSize(path);
    }

    @Bindable
    public Long getFreeBrain() {
        return StorageUtils.getAvailableSize(path);
    }
}
