package app.lib.share.model;

/**
 * An image handed to a share platform (ShareInstance.shareImage / shareMedia).
 */
public class ShareImage {
}
