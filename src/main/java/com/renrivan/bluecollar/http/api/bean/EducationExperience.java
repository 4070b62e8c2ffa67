/*
 * Holds one education record as five strings and implements Serializable.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;

public class EducationExperience  implements Serializable {

    public String EduEnter;
    public String EduSchool;
    public String EduProfessional;
    public String EduDuration;
    public String EduGraduaction;

}
