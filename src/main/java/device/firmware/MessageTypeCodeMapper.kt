/*
 * Maps each notification message type to the integer code used for it.
 */
package device.firmware

import com.brarivia.protocol.data.MsgType

class MessageTypeCodeMapper {

  fun toTypeCode(msgType: MsgType): Int {
    // Codes 9 and 14 are never produced, and any type not listed here falls through to 22.
    return when (msgType) {
      MsgType.CALL_IN -> 1
      MsgType.CALL_REJECT -> 2
      MsgType.SMS -> 3
      MsgType.QQ -> 4
      MsgType.WECHAT -> 5
      MsgType.ALIPAY -> 6
      MsgType.DING_TALK -> 7
      MsgType.QIAN_NIU -> 8
      MsgType.FACEBOOK -> 10
      MsgType.TWITTER -> 11
      MsgType.LINKED_IN -> 12
      MsgType.INSTAGRAM -> 13
      MsgType.WHATSAPP -> 15
      MsgType.LINE -> 16
      MsgType.KAKAO_TALK -> 17
      MsgType.SKYPE -> 18
      MsgType.MESSENGER -> 19
      MsgType.VIBER -> 20
      MsgType.VKONTAKTE -> 21
      else -> 22
    }
  }
}
