/*
 * Holds one entry of the app list as seven strings. CommAboutActivity's Gson fills these fields by
 * their exact names from the server JSON and the cache, so renaming a field such as useages
 * changes which JSON key it maps to. AppListAdapter reads the fields through the getters to fill
 * one row.
 */
package org.norneto.common_about;

public class AppInfo {
    private String chineseName;
    private String useages;
    private String appVersion;
    private String packageName;
    /**
     * First download source; downloadURL2 is tried only when the download from this one fails.
     */
    private String downloadURL1;
    private String downloadURL2;
    private String appIconURL;

    public String getAppIconURL(){
        return this.appIconURL;
    }

    public String getAppVersion(){
        return this.appVersion;
    }

    public String getChineseName(){
        return this.chineseName;
    }

    public String getDownloadURL1(){
        return this.downloadURL1;
    }

    public String getDownloadURL2(){
        return this.downloadURL2;
    }

    public String getPackageName(){
        return this.packageName;
    }

    public String getUseages(){
        return this.useages;
    }

    public void setAppIconURL(String url){
        this.appIconURL = url;
    }

    public void setAppVersion(String version){
        this.appVersion = version;
    }

    public void setChineseName(String name){
        this.chineseName = name;
    }

    public void setDownloadURL1(String url){
        this.downloadURL1 = url;
    }

    public void setDownloadURL2(String url){
        this.downloadURL2 = url;
    }

    public void setPackageName(String name){
        this.packageName = name;
    }

    public void setUseages(String usages){
        this.useages = usages;
    }
}
