/*
 * Static helpers that load a URL or resource into an ImageView through Glide, caching all disk
 * variants and supplying placeholder and error drawables. placeholderRes and avatarRes are shared
 * static fields read by several methods. loadRoundedThumbnail reassigns avatarRes, so after it
 * runs, loadRounded and loadResource also show img_type on error instead of the avatar.
 */
package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldatro.alnovan.utils.glide.transformation.RoundedCornersTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.log.AppUtils2;
import app.resources2.MipmapIds;

/**
 * 统一的图片加载工具
 */
public class ImageLoader2 {

    public static int placeholderRes = MipmapIds.common_img_defalut_photo;

    public static int avatarRes = MipmapIds.ic_avatar_v3;

    /**
     * 加载圆角图片
     */
    public static void loadRounded(ImageView imageView, String url) {
        // The radius is given in dp and converted to pixels for the RoundedCornersTransformation.
        int cornerRadius = AppUtils2.dpToPx(90f);

        // The memory cache stays enabled, and dontAnimate shows the result without Glide's default
        // transition.
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderRes)
                .error(avatarRes)
                .skipMemoryCache(false)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(imageView.getContext(), cornerRadius, 0))
                .into(imageView);
    }

    /**
     * 加载本地资源
     */
    public static void loadResource(ImageView imageView, int resId) {
        Glide.with(imageView.getContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderRes)
                .error(avatarRes)
                .into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(imageView);
    }

    /**
     * 加载图片，两处默认图使用同一个传入的资源
     */
    public static void loadWithSize(ImageView imageView, String url, int size) {
        // Nothing here resizes the image; the size argument only reaches placeholder and error as
        // a drawable id.
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(size)
                .error(size)
                .into(imageView);
    }

    /**
     * 加载圆角图片 - 支持自定义圆角
     */
    public static void loadRoundedThumbnail(ImageView imageView, String url, int cornerDp) {
        int cornerRadius = AppUtils2.dpToPx(cornerDp);
        avatarRes = MipmapIds.img_type;

        // override asks Glide for a 650 × 400 pixel target instead of the view's measured size.
        Glide.with(imageView.getContext())
                .load(url)
                .override(650, 400)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderRes)
                .error(avatarRes)
                .transform(new RoundedCornersTransformation(imageView.getContext(), cornerRadius, 0))
                .into(imageView);
    }
}
