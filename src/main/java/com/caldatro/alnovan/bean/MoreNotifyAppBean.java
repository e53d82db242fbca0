package com.caldatro.alnovan.bean;

import app.network.json.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Response carrying the notification app lists; data is null until a response or setData fills it.
 */
public class MoreNotifyAppBean extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * appList is the full list; the plus and exclude lists are built from it by each entry's flag.
     */
    public static class Data{

        public List<AppInfo> appList;
        public int wildcard;
        public List<AppInfo> appListPlus;
        public List<AppInfo> appListExclude;

        public List<AppInfo> getAppList() {
            return appList;
        }

        /**
         * Adds every appList entry with flag 1 that it does not already hold to appListExclude, creating that list if it is
         * null. A null or empty appList leaves it as it was.
         */
        public List<AppInfo> getAppListExclude() {
            if(appListExclude==null){
                appListExclude=new ArrayList<>();
            }
            if(appList!=null && !appList.isEmpty()){
                for (AppInfo info : appList) {
                    if(info.flag==1 && !appListExclude.contains(info)){
                        appListExclude.add(info);
                    }
                }
            }
            return appListExclude;
        }

        /**
         * Adds every appList entry with flag 0 that it does not already hold to appListPlus. Entries with any other flag go into
         * neither list.
         */
        public List<AppInfo> getAppListPlus() {
            if(appListPlus==null){
                appListPlus=new ArrayList<>();
            }
            if(appList!=null && !appList.isEmpty()){
                for (AppInfo info : appList) {
                    if(info.flag==0 && !appListPlus.contains(info)){
                        appListPlus.add(info);
                    }
                }
            }
            return appListPlus;
        }

        public int getWildcard() {
            return wildcard;
        }

        public void setAppList(List<AppInfo> appList) {
            this.appList = appList;
        }

        public void setWildcard(int wildcard) {
            this.wildcard = wildcard;
        }

    }
}
