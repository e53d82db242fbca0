package com.brivenor.module_mine.bean

/**
 * 账号绑定状态
 */
data class ResponseBindInfo(

    var isBindPhone: String = "0", // 手机号码是否绑定  0：未绑定； 1：绑定

    var isBindMail: String = "0", // 邮箱是否绑定  0：未绑定； 1：绑定

    var isBindWechat: String = "0", // 微信是否绑定  0：未绑定； 1：绑定

    var isBindFaceBook: String = "0", // facebook是否绑定  0：未绑定； 1：绑定

    var isBindTwitter: String = "0", // twitter是否绑定  0：未绑定； 1：绑定

    var isBindQQ: String = "0", // QQ是否绑定  0：未绑定； 1：绑定


)
