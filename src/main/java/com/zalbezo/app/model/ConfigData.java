package com.zalbezo.app.model;

import java.util.List;

public class ConfigData extends BaseModel
{
    private List<String> streamUrls;
    private List<String> barrageSocketUrls;
    private List<String> messageSocketUrls;
    private List<String> apiHosts;
    private List<String> answerHosts;
    private String qrcodeUrl;

    private long liveDelay;

    public long getLiveDelay()
    {
        return liveDelay;
    }

    public void setLiveDelay(long liveDelay)
    {
        this.liveDelay = liveDelay;
    }

    public List<String> getAnswerHosts()
    {
        return answerHosts;
    }

    public void setAnswerHosts(List<String> answerHosts)
    {
        this.answerHosts = answerHosts;
    }

    public List<String> getMessageSocketUrls()
    {
        return messageSocketUrls;
    }

    public void setMessageSocketUrls(List<String> messageSocketUrls)
    {
        this.messageSocketUrls = messageSocketUrls;
    }

    public List<String> getBarrageSocketUrls()
    {
        return barrageSocketUrls;
    }

    public void setBarrageSocketUrls(List<String> barrageSocketUrls)
    {
        this.barrageSocketUrls = barrageSocketUrls;
    }

    public List<String> getApiHosts()
    {
        return apiHosts;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setApiHosts(List<String> apiHosts)
    {
        this.apiHosts = apiHosts;
    }

    public List<String> getStreamUrls()
    {
        return streamUrls;
    }

    public void setStreamUrls(List<String> streamUrls)
    {
        this.streamUrls = streamUrls;
    }
}
