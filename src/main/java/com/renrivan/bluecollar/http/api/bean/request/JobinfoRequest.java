/*
 * Carries only the position id for looking up a single job.
 */
package com.renrivan.bluecollar.http.api.bean.request;

public class JobinfoRequest {
    /*[PositionId]：职位id*/
   public String positionId;
}
