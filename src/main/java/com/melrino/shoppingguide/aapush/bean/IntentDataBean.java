package com.melrino.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * What a push asks the app to do: its type (6 opens url, 13 goes to the first page) and url.
 */
public class IntentDataBean implements Serializable {
    private int type;
    private String url;

    public IntentDataBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
