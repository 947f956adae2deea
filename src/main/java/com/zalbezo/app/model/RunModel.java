package com.zalbezo.app.model;

public class RunModel
{
    public Runnable runnable;
    public long runTime;
    public boolean hasRun;
}
