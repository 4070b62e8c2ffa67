/*
 * Carries the same seven public String fields as WorkBean, with no behavior; Serializable so
 * instances can go through Java object serialization.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;

public class WorkExperience implements Serializable{
    public String JobId;
    public String JobName;
    public String JobComName;
    public String JobDuration;
    public String JobEntry;
    public String JobGraduaction;
    public String JobContent;
}
