/*
 * Deprecated string keys naming the supported login methods.
 */
package constants;

@Deprecated
public interface LoginType {
    String EMAIL = "email";
    String PHONE = "phone";
    String WECHAT = "wechat";
    String FACEBOOK = "facebook";
    String QQ = "qq";
    String TWITTER = "twitter";
}
