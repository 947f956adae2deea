package com.galtabex.library.base;

/**
 * Where an application keeps its log: the folders and file-name prefix the log appender opens
 * (CoreApplication reads them).
 */
public interface LogConfig {

    String getLogPath();

    String getLogCachePath();

    String getLogNamePrefix();
}
