/*
 * Maps package-name strings to the MsgType shown for a notification, with two call keys next to
 * the app packages.
 */
package com.caldatro.module_device.impl

import com.brarivia.protocol.data.MsgType

/**
 * Extends HashMap, so each instance is the filled table itself; lookups need an exact key, and get
 * returns null for any unlisted package.
 */
class MsgNotifyManagerMMsgTypeMapClosure : HashMap<String, MsgType>() {
    init {
        put("com.phone.call.income", MsgType.CALL_IN)
        put("com.phone.call.inject", MsgType.CALL_REJECT)


        // Several keys share one type: two for QQ, two for LINE and three for Skype, so each
        // listed variant of these apps resolves to the same type.
        put("com.tencent.mobileqq", MsgType.QQ)
        put("com.tencent.qqlite", MsgType.QQ)

        put("com.tencent.mm", MsgType.WECHAT)
        put("com.eg.android.AlipayGphone", MsgType.ALIPAY)
        put("com.alibaba.android.rimet", MsgType.DING_TALK)
        put("com.taobao.qianniu", MsgType.QIAN_NIU)
        put("com.facebook.katana", MsgType.FACEBOOK)
        put("com.twitter.android", MsgType.TWITTER)
        put("com.linkedin.android", MsgType.LINKED_IN)
        put("com.instagram.android", MsgType.INSTAGRAM)
        put("com.pinterest.twa", MsgType.PINTEREST)
        put("com.whatsapp", MsgType.WHATSAPP)
        put("jp.naver.line.android", MsgType.LINE)
        put("line.android", MsgType.LINE)
        put("com.kakao.talk", MsgType.KAKAO_TALK)
        put("com.skype", MsgType.SKYPE)
        put("com.skype.raider", MsgType.SKYPE)
        put("com.skype.insiders", MsgType.SKYPE)
        put("com.facebook.orca", MsgType.MESSENGER)
        put("com.viber.voip", MsgType.VIBER)
        put("com.vkontakte.android", MsgType.VKONTAKTE)
    }
}
