package app.lib.share.model;

/**
 * What a share platform (ShareInstance) reports back to.
 */
public interface ShareCallback {
}
