/*
 * Plain data holder with seven public String fields and no behavior; implementing Serializable
 * lets instances go through Java object serialization.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;

public class WorkBean implements Serializable{
    public String JobId;
    public String JobName;
    public String JobComName;
    public String JobDuration;
    public String JobEntry;
    public String JobGraduaction;
    public String JobContent;
}
