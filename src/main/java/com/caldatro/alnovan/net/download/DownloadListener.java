/*
 * A single callback that hands over the OkHttp ResponseBody when a download starts.
 */
package com.caldatro.alnovan.net.download;

import okhttp3.ResponseBody;

public interface  DownloadListener {

    void onStart(ResponseBody body);

}
