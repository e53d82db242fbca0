/*
 * Lazily provides one shared IImageLoader, a GlideImageLoader unless another value is assigned
 * first.
 */
package app.imageloader;

import com.brarivia.lib_base.utils.imageloader.IImageLoader;

public class ImageLoaderHolder {
    /**
     * The field is public, so an implementation assigned before the first getImageLoader call
     * replaces the default; volatile makes a value written on one thread visible to others.
     */
    public static volatile IImageLoader imageLoader;
    public static IImageLoader getImageLoader(){
        if(imageLoader==null){
            // Double-checked locking, so at most one GlideImageLoader is created when threads race
            // on the first call.
            synchronized (ImageLoaderHolder.class){
                if(imageLoader==null){
                    imageLoader=new GlideImageLoader();
                }
            }
        }
        return imageLoader;
    }
}
