// Stand-in for ImagePreview (com.ycjiang:ImagePreview / ZoomPreviewPicture, not on Maven Central): one
// picture to preview: its url, the on-screen bounds of its thumbnail and an optional video url.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
