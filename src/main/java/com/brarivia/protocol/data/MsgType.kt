/*
 * Twenty-eight message types, declared without attached values, ending with OTHER.
 */
package com.brarivia.protocol.data

/**
 * 注释:消息类型
 */

enum class MsgType {
    CALL_IN,
    CALL_REJECT,
    QQ,
    WECHAT,
    SMS,
    FACEBOOK,
    /**
     * The trailing No marks count from 1, so TWITTER is ordinal 6.
     */
    TWITTER,//No 7
    WHATSAPP,
    SKYPE,
    MESSENGER,
    HANGOUTS,
    LINE,
    LINKED_IN,
    INSTAGRAM,
    VIBER,
    KAKAO_TALK,
    VKONTAKTE,
    SNAPCHAT,
    GOOGLE_PLUS,
    GMAIL,
    FLICKR,
    TUMBLR,//No22
    PINTEREST,//No 23
    YOUTUBE,//No24
    ALIPAY,//No25
    DING_TALK,//No26
    QIAN_NIU,//No27
    OTHER;
}
