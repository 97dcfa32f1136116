package com.lornetor.teachainworld.mvp.ui.me.entity;

import java.io.Serializable;

/**
 * The login reply's body, cached as "LOGINDATA". An empty JSESSIONID means logged out.
 */
public class UserBean implements Serializable {

    private String JSESSIONID = "";

    public String getJSESSIONID() {
        return JSESSIONID;
    }
}
