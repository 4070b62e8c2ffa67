/*
 * One entry of an activity's sign-up list: the signing user's id and avatar, both strings,
 * matching the JSON sample above.
 */
package com.renrivan.bluecollar.http.api.bean;

public class ActionAddBean {
    //  "SignModels": [
    //    {
    //        "SignUserId": "",
    //        "SignUserAvatar": ""
    //    },
    //    {
    //        "SignUserId": "",
    //        "SignUserAvatar": ""
    //    },
    //    {
    //        "SignUserId": "",
    //        "SignUserAvatar": ""
    //    }
    //]
    public String SignUserId;
    public String SignUserAvatar;
}
