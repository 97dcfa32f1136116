/*
 * Holds one announcement's title, message and time as public fields marked @Expose for Gson. The
 * setters assign those fields directly, with no checks.
 */
package com.lornetor.teachainworld.bean;

import com.google.gson.annotations.Expose;

public class AnnouncementBean {

    @Expose
    public String Title;

    @Expose
    public String Message;
  
    @Expose
    public String Time;

    public void AnnouncementBean(){

    }
    public void setTitle(String title) {
       this.Title = title;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setTime(String time) {
        this.Time = time;
    }



}
