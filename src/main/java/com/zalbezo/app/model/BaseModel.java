package com.zalbezo.app.model;

import java.io.Serializable;
import java.text.DecimalFormat;

public class BaseModel implements Serializable {

    public String getRealMoney(int centsMoney) {
        double cents = centsMoney * 1.0;
        double dollar = cents / 100;
        DecimalFormat df = new DecimalFormat("###################.###########");
        return df.format(dollar);
    }

    public String getMoneyStr(int centsMoney) {
        return getRealMoney(centsMoney) + "";
    }
}
