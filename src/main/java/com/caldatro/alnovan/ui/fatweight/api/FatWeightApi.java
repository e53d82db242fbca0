/*
 * Holds the relative endpoint paths used for weighing and member requests as string constants.
 * Interface fields are implicitly public static final, so callers read them as FatWeightApi.NAME
 * without implementing the interface. Weight-record paths sit under app/fat/weight and
 * member-profile paths under app/fat/member.
 */
package com.caldatro.alnovan.ui.fatweight.api;

public interface FatWeightApi {
    /**
     * Unclaimed weights use four paths: list, claim, clear one and clear all. The last two are
     * declared further down.
     */
    String UNKNOWN_WEIGHT_LIST = "app/fat/weight/unclaimeds";
    String SAVE_UNKNOWN_WEIGHT = "app/fat/weight/claimWeight";
    String UPLOAD_WEIGHT_DATA = "app/fat/weight/upload";
    String UPDATE_WEIGHT_DATA = "app/fat/weight/update";
    String GET_RECENT_WEIGHT = "app/fat/weight/recent";
    String GET_RECENT_REPORT = "app/fat/weight/report";
    String ADD_WEIGHT_MEMBER = "app/fat/member/addMember";
    String INIT_WEIGHT_MAIN_MEMBER = "app/fat/member/buildMainMember";
    String GET_WEIGHT_MEMBER_LIST = "app/fat/member/list";
    String GET_WEIGHT_USER_INFO = "app/fat/member/findById";
    String DELETE_WEIGHT_MEMBER = "app/fat/member/delMember";
    String UPDATE_WEIGHT_MEMBER = "app/fat/member/editMember";
    /**
     * Constant names do not follow the path text here: the day history uses calendar/weights, and
     * the chart data uses recent/history. Search by the path string when matching these to server
     * routes.
     */
    String WEIGHT_DAY_HISTORY = "app/fat/weight/calendar/weights";
    String WEIGHT_CHART_DATA = "app/fat/weight/recent/history";
    String WEIGHT_RECORD_CALENDAR = "app/fat/weight/calendar";
    String UPLOAD_MEMBER_WEIGHT_TARGET = "app/fat/member/setTargetWeight";
    String DELETE_UNKNOWN_WEIGHT = "app/fat/weight/clearWeight";
    String DELETE_ALL_UNKNOWN_WEIGHT = "app/fat/weight/clearAllWeight";
    /**
     * Manual weight entry is posted under the member path, not the weight path.
     */
    String UPLOAD_WEIGHT_DATA_BY_USER = "app/fat/member/setManualWeight";

}
