/*
 * Describes one dynamic entry, including its topic id and text; every field is held as a string.
 */
package com.renrivan.bluecollar.http.api.bean;

public class DynamicBean {

    public String DynamicId;
    public String Name;
    public String PeoplePhoto;
    public String ThumbUrl;
    public String Content;
    public String CreateDate;
    public String DynamicType;
    public String TopicId;
    public String TopicDetail;
}
