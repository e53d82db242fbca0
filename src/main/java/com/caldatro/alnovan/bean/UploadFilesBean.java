package com.caldatro.alnovan.bean;

import java.util.List;

import app.network.json.base.BaseResponse;

/**
 * Reply of the log upload: one entry per stored file, under the name it was sent with.
 */
public class UploadFilesBean extends BaseResponse {

    public List<FileItem> data;

    public static class FileItem {
        public String name;
        public String url;
    }
}
