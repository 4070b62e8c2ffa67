/*
 * Serializable record of one schooling entry, with duration, entry, graduation, major and school
 * all as strings.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;

public class SchoolBean implements Serializable{
    public String EduDuration;
    public String EduEnter;
    public String EduGraduaction;
    public String EduProfessional;
    public String EduSchool;
}
