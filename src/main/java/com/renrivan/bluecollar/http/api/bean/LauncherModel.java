/*
 * Groups five LauncherItem entries under fixed field names key101 through key105, each null until
 * set.
 */
package com.renrivan.bluecollar.http.api.bean;

public class LauncherModel {

    public LauncherItem key101;
    public LauncherItem key102;
    public LauncherItem key103;
    public LauncherItem key104;
    public LauncherItem key105;
}
