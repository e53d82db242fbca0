/*
 * Collects as constants the relative server paths for card, order, payment, SMS and access-card
 * calls, the operation type codes, the hex commands sent to the NFC element, and four help or
 * agreement page addresses. The only fields that run code are the addresses, which take their
 * prefix from DesDecryptor.decrypt.
 */
package com.caldatro.alnovan.ui.device.card.data;

import app.network.DesDecryptor;

/**
 * Interface fields are implicitly public static final, so each name is a shared constant that can
 * be read as CardApi.NAME.
 */
public interface CardApi {

	String BASE_URL = "";
	String CITY_LIST = "/app/v1/city/list";// 获取城市列表
	String CITY_LIST_TEST = "/app/v1/city/prd/list";// 获取城市列表
	String CARD_CMD_START = "/app/v1/start/work";// 获取开卡指令
	String CARD_CMD_NEXT = "/app/v1/next/step";
	String CARD_NO = "/app/v1/intact/card";

	// 下面加密卡接口
	String CARD_ORDER = "/app/v1/open/card";            // 订单信息查询
	String DELETE_CARD = "/app/v1/delete/card"; //删除加密订单
	String CARD_LIST = "/app/v1/install/cards";         //安装加密卡

	String CARD_INFORMATION = "/app/v1/query/transaction";         // 交易流水查询

	String RECHARGE_LIST = "/app/v1/recharge/list/";
	String ADD_RECHARGE = "/app/v1/recharge/add";       // 充值请求
	String ORDER_DETAILS = "/app/v1/order/detail";      // 详情请求
	String ORDER_PAY = "/app/v1/order/pay";             // 订单支付
	String ORDER_LIST = "/app/v1/order/list";             // 订单列表
	String REFUND = "/app/v1/order/refund";
	String ORDER_CANCEL = "/app/v1/order/cancel";             // 取消交易
	String ALI_PAY_TOKEN = "/app/v1/apply/auth";//获取支付宝免密（自动扣款）

	//地铁卡卡让更新云端处理
	String CANCEL_ORDER = "/app/v1/order/cancel";             //取消订单
	/**
	 * CANCEL_ORDER, CONTINUE_TO_PAY_ORDER and ORDER_REFUND hold the same paths as ORDER_CANCEL,
	 * ORDER_PAY and REFUND, so a path change must be made in both places.
	 */
	String CONTINUE_TO_PAY_ORDER = "/app/v1/order/pay"; //继续支付
	String ORDER_REFUND = "/app/v1/order/refund"; //退款

	String DELETE_CARD_LIST = "/app/v1/apply/list";             //删除列表
	String SHIFT_IN_CARD_LIST = "/app/v1/shift/cards";          //移入卡列表

	String SEND_SMS_CODE = "/app/v1/cms/send";       // 发送短信验证码
	String VERIFY_SMS_CODE = "/app/v1/cms/verfiy";   // 校验短信验证码

    /*定义地铁卡操作*/
	int TYPE_CONSUME = 1;       //1：消费(扣款)；
	int TYPE_RECHARGE = 2;       //2：充值(加款)
	int BLANK_CARD = 4;       //4：清卡（补救卡）；
	int COPY_CARD = 5;       //5：读取公钥

	/**
	 * 门禁接口地址
	 */
	String CARD_OPENING_AGREEMENT = DesDecryptor.decrypt("19DfSEOfXLj/FB2wU/Sbh/G8FesarIjf") + "9092/help/doc/detail?appName=nfc&type=";// 开卡协议地址
	/**
	 * This address and the three around it are not compile-time constants, because their host part
	 * is computed when the interface is first initialized. NFC_HELP and NFC_HELP_DOOR_CARD end in
	 * lang=, and the agreement address ends in type=, so the caller appends that value.
	 */
	String NFC_HELP = DesDecryptor.decrypt("DUYxkecsr7gT53PxUc5BdaDoVnEPV3DTuOpnE4qPwZY=") + "9096/commonProblem/list?appName=nfc&lang=";

	String NFC_HELP_DOOR_CARD = DesDecryptor.decrypt("DUYxkecsr7gT53PxUc5BdaDoVnEPV3DTuOpnE4qPwZY=") + "9096/commonProblem/list?appName=AccessCard&lang=";
	String NFC_PRIVATE_DOOR_CARD = DesDecryptor.decrypt("19DfSEOfXLj/FB2wU/Sbh/G8FesarIjf") + "9092/help/doc/detail?appName=AccessCard&type=private";

	/**
	 * 门禁移交地址接口
	 */
	String ACCESS_CARD_OPERATION = "/app/v1/mifare/open"; // 门禁卡加密接口
	String ACCESS_CARD_OPERATION_NEXT = "/app/v1/mifare/next";// 门禁指令迭代接口
	String DELETE_DOOR_CARD_RECORD="/app/v1/mifare/record/del";//门禁移交销记录
	String INSTALL_DOOR_CARD_LIST="/app/v1/install/mifare/cards";//获取门禁移入记录
	String ADD_DOOR_CARD_RECORD ="/app/v1/mifare/record/add";//新增门禁移交记录
	String MODIFY_DOOR_CARD_REMARK="/app/v1/mifare/record/modify";//修改门禁卡别名

	/**
	 * These are operation words rather than paths, and unlike the entries above they have no
	 * leading slash.
	 */
	String OPEN_ACCESS_CARD = "issue";    // 开通门禁卡
	String DELETE_ACCESS_CARD = "delete"; // 删除门禁卡
	/**
	 * 门禁卡操作指令
	 */
	String NFC_OPERATION_SELECT_CRS = "00A4040009A00000015143525300"; // 00A4040009A00000015143525300 - 选取Aid 00A4040007A0000001514350 - 选取CRS

	/**
	 * Holds only the SELECT header. The length byte and the AID must follow it, as in
	 * NFC_OPERATION_SELECT_CRS, which begins with these same eight characters.
	 */
	String NFC_OPERATION_HEADER = "00A40400";      //A00000015143525300    !!这个是门禁卡的，切换开关，不能误用；

	/**
	 * The enable and disable commands differ only in their last byte, 01 versus 00.
	 */
	String NFC_OPERATION_ENABLE_CARD = "80F00101"; // 启用

	String NFC_OPERATION_DISABLE_CARD = "80F00100"; // 禁用

	String NFC_OPERATION_QUERY_CARD_STATUS = "80F24000"; // 查看卡状态

	String NFC_OPERATION_QUERY_BALANCE = "805C000204";

	String NFC_OPERATION_QUERY_CARD_NUMBER = "00B0950000"; // 查看卡号

	String LS_NFC_AID = "A00000063201010511215449414E4A49";// hex   0xA0, 0x00, 0x00, 0x06, 0x32, 0x01, 0x01, 0x05, 0x11, 0x21, 0x54, 0x49, 0x41, 0x4E, 0x4A, 0x49
	String LS_NFC_CPLC = "47900573470121980100820421081994734348100000005100000443082BC44B800100000000004D5055";
	String LS_NFC_IMEI = "657B9B52D4E4639EB69916563BD341F";

}
