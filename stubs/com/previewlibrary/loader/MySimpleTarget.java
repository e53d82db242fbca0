// Stand-in for ImagePreview (com.ycjiang:ImagePreview / ZoomPreviewPicture, not on Maven Central): told
// when a preview picture has loaded or failed.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
