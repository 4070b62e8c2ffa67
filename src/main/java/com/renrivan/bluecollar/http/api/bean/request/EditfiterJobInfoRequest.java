/*
 * Filter and edit values for one position. Every field is a String, including numeric ones like
 * salary, counts and rates, so callers format the numbers themselves.
 */
package com.renrivan.bluecollar.http.api.bean.request;

public class EditfiterJobInfoRequest {

   public String workType ;
   public String education ;
    public String fstate ;
   public String province ;
    public String city ;
    public String county ;
     public String salary ;
     public String workYear ;
    public String nation ;
    public String sexRatio ;
    public String positionRate ;
    public String positionCount ;
    public String positionId ;

}
