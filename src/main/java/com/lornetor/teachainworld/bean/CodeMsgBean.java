package com.lornetor.teachainworld.bean;

import java.io.Serializable;

/**
 * The envelope's errorCode and msg, for calls whose result is told by the code ("200" = done).
 */
public class CodeMsgBean implements Serializable {

    private String errorCode;
    private String msg;

    public CodeMsgBean(String errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
