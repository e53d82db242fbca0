package com.caldatro.alnovan.service.watch.youcy.event;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.bean.TransactionDetails;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.device.card.event.CardActivationEvent;
import com.caldatro.alnovan.ui.device.card.event.CardInfoEvent;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.event.NfcInitEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.event.StartCheckEvent;
import com.caldatro.alnovan.ui.device.card.event.TransactionDetailsEvent;

import constants.YoucyWatchBleUUIDs;

import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 设置nfc卡命令集
 *
 */
public class SetNfcCmdEvent extends YoucyCmdEvent {

    public SetNfcCmdEvent() {
    }

    public static final String LOG_TAG = SetNfcCmdEvent.class.getSimpleName();
    /**
     * Binary command set for the current batch, built by prepareBatch and read by sendDataHeader
     * and sendDataCmd; null after clearCache, which makes both senders report
     * OperationFailedEvent(1).
     */
    public byte[] payload = null;
    /**
     * Command count: prepareBatch sets it to the number of commands in the current batch, and
     * parseCommandSet overwrites it with the count the device reports, which the type 10, 12 and
     * 14 branches use to pick results.
     */
    public int index = 0;
    /**
     * Running byte size of payload while prepareBatch packs records; prepareBatch adds to whatever
     * it holds, so it must be 0 before a new multi-command batch (clearCache, or the reset before
     * the next set is sent).
     */
    public int size = 0;
    /**
     * Bytes one command takes: command bytes plus 6 framing bytes in the multi-command path,
     * command bytes alone in the one-command path.
     */
    public int cmdLen = 0;
    /**
     * Sequence number of the record being written, parsed from the command's index string.
     */
    public int cmdIndex;

    /**
     * Expected length of the reassembled reply in hex characters, twice the byte count announced
     * by an 8401 or 8406 header; for example 120 bytes gives 240.
     */
    public int dataLength = 0;
    /**
     * CRC32 announced by the same header, read as a little-endian int and doubled, so it is
     * compared with the locally computed CRC doubled the same way.
     */
    public int crcLength = 0;

    /**
     * Reply sent back through NextCmdEvent; built lazily on the first 8402 frame and cleared by
     * clearCache, so results of all batches of one operation accumulate in it.
     */
    public OperationNextCommandJson nextCommandJson;
    public OperationNextCommandJson.CommandResult commandResult;
    /**
     * Reused across batches; a new list is made only when nextCommandJson is rebuilt.
     */
    public List<OperationNextCommandJson.CommandResult.Result> commandResults;  // 一条指令的结果集合
    /**
     * Kept in the same order as the records the device returns, so parseCommandSet pairs record i
     * with commandList.get(i).
     */
    public List<OperationCommand.Command> commandList;  // 一批指令集的掉后台原始命令
    /**
     * Accumulates hex text from multi-frame replies until it reaches dataLength; emptied after
     * each complete reply but not by clearCache.
     */
    public StringBuffer sb = null;
    /**
     * Set by doEvent and cleared by clearCache; while false, parseBleData does not parse incoming
     * data and just completes the event.
     */
    public boolean eventStarted = false;
    /**
     * Remark passed in args[0] for type 101 and sent by sendRemark.
     */
    public byte[] remarkBytes;
    public OperationCommand operationCommand;
    /**
     * Operation code from args[1]; selects both the outgoing frame in doEvent and how parseBleData
     * reads the reply.
     */
    public int type;
    /**
     * Window [startIndex, endIndex) of operationCommand's commands packed into the current batch;
     * the next batch starts at endIndex.
     */
    public int startIndex, endIndex;

    /**
     * True while commands remain after endIndex; parseBleData sends the next batch only if this is
     * set and commandResult.succeed is true.
     */
    public boolean hasNextSet; // 是否拆分指令集标识
    // 开启延时发送nfc指令事件
    public final void startNfcCmdTimeEvent() {
        // 发送总包头
        RxHelper.startDelayedAction(50, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // sendDataHeader runs prepareBatch, so it must fire before sendDataCmd reads
                // payload; the shorter delay here is what puts it first.
                sendDataHeader();
            }
        });

        // 发送总包指令
        RxHelper.startDelayedAction(100, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                sendDataCmd();
            }
        });
    }


    @Override
    public String getEventName() {
        return SetNfcCmdEvent.class.getSimpleName();
    }

    /**
     * Optional sub-code from args[2]; 1 opens and 255 closes the channel whatever the type, with 1
     * checked first.
     */
    public int subType = 0;
    /**
     * Bus-card update time from args[3], sent little-endian by sendBusCardUpdate.
     */
    public long timestamp;

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        eventStarted = true;
        // args[1] must be an Integer; the cast throws otherwise.
        type = (Integer) args[1];
        // With fewer than three args, subType keeps its previous value, which clearCache resets to
        // 0.
        if(args.length >= 3){
            subType = (Integer) args[2];
        }
        // 更新公交卡时的时间戳
        if(args.length == 4){
            timestamp = (long)args[3];
        }
        // args[0] is an OperationCommand for command sets, or a byte[] remark for type 101.
        if (args[0] != null && args[0] instanceof OperationCommand) {
            operationCommand = (OperationCommand) args[0];
        }

        // Channel opens when type is 8650753 or subType is 1; otherwise it closes when type is
        // 8650752 or subType is 255; every other case is dispatched on type.
        if (type != 8650753 && subType != 1) {
            if (type != 8650752 && subType != 255) {
                if (type == 13) { // 更新公交卡
                    sendBusCardUpdate();
                }else if(type == 102){ // 复制门禁卡
                    copyBlockCard();
                }else if(type == 101){ // 更新复制门禁卡备注到设备
                    if (args[0] != null && args[0] instanceof byte[]) {
                        remarkBytes = (byte[]) args[0];
                        sendRemark();
                    }
                }else {
                    // Any other type sends a command set after a delay; operationCommand must have
                    // come in args[0], because prepareBatch reads its commands.
                    RxHelper.startDelayedAction(1000, new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startNfcCmdTimeEvent();
                        }
                    });
                }

            } else { // 关闭通道
                closeChannel();
            }

        } else {
            openChannel();
        }
    }

    @Override
    public void handleBleDisconnected(){
        super.handleBleDisconnected();
        // Resets shared state, sends the close frame and stops the reassembly timer before
        // reporting failure code 0, which tells a disconnect apart from errors reported as 1.
        clearCache();
        closeChannel();
        timeoutHandler.removeMessages(1);
        EventBus.getDefault().post(new OperationFailedEvent(0));
        LogWrapper.logDebug("wl","指令--断连异常清理nfc数据");
    }

    @Override
    public void notifyEventError(int cmd, Throwable e) {
        super.notifyEventError(cmd,e);
        // Same cleanup as a disconnect but reports code 1; parseCommandSet, prepareBatch and
        // parseTransactionDetails send their parse failures here.
        clearCache();
        closeChannel();
        timeoutHandler.removeMessages(1);
        EventBus.getDefault().post(new OperationFailedEvent(1));
        LogWrapper.logDebug("wl","指令异常清理nfc数据");
    }

    @Override
    public void notifyEventTimeout(int cmd) {
        super.notifyEventTimeout(cmd);
        // Unlike error and disconnect, a timeout clears no NFC state here.
        LogWrapper.logDebug("wl","指令超时清理nfc数据");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogWrapper.logDebug("wl","指令---退出界面--onDestroy");
        // Only message 1 is removed; a pending message 2 still fires.
        timeoutHandler.removeMessages(1);
    }

    @Override
    public void parseBleData(int cmd, byte[] data) {
        super.parseBleData(cmd, data);
        // Frames that arrive while no command-set exchange is running are completed without
        // parsing.
        if(!eventStarted){
            notifyEventCompleted(cmd);
            return;
        }

        try {
            LogWrapper.logDebug(LOG_TAG, "指令parseBleData: " + ByteUtils.bytesToHex(data));
            String sourceStr = ByteUtils.bytesToHex(data);
            // Frames are dispatched on their hex prefix; 8402 carries the device's reply to a
            // command set, possibly spread over several frames.
            if (sourceStr.startsWith("8402")) {
                // First frame of a reply: the reply object is built from the operation's step,
                // session, action, serial and app code plus the order number, with succeed false
                // until parseCommandSet sets it.
                if(nextCommandJson == null){
                    nextCommandJson = new OperationNextCommandJson();
                    nextCommandJson.setCurrStep(operationCommand.getNext_step());
                    nextCommandJson.setOrderNo(CardRepository.orderNo);
                    nextCommandJson.setSession(operationCommand.getSession());
                    nextCommandJson.setCurrAction(operationCommand.getNext_action());
                    nextCommandJson.setBizSerialNo(operationCommand.getBiz_serial_no());
                    nextCommandJson.setAppCode(operationCommand.getAppCode());

                    commandResult = nextCommandJson.new CommandResult();
                    commandResult.succeed = false;
                    commandResults = new ArrayList<>();
                    nextCommandJson.setCommandResults(commandResult);
                }

                // 合并后的原指令
                if (sb == null) {
                    sb = new StringBuffer();
                }
                // The first 4 hex characters, the frame prefix, are dropped; only data text is
                // kept.
                sb.append(sourceStr.substring(4));
                LogWrapper.logDebug("wl", "指令组包后的结果：" + sb.toString().length());
                // Until the text reaches exactly dataLength, wait for more frames and restart the
                // 60 000 ms timer (message 1) on each one. Example: dataLength 800 with frames of
                // 484 and 316 characters waits after the first frame and goes on after the second.
                if (sb.toString().length() != dataLength) {
                    LogWrapper.logDebug("wl", "指令从设备获取的数据长度校验失败");
                    timeoutHandler.removeMessages(1);
                    timeoutHandler.sendEmptyMessageDelayed(1, 60 * 1000);
                    return;
                }
                timeoutHandler.removeMessages(1);
                String fromDeviceBytes = sb.toString();

                byte[] checkBytes = ByteUtils.hexStringToBytes(fromDeviceBytes);
                // CRC32 of the reassembled bytes, read little-endian like the header value.
                byte[] crcBytes = crc32Bytes(checkBytes);
                int crcCode = ByteUtils.bytesToIntLittleEndian(crcBytes);

                // On a CRC mismatch the reply object still goes back through NextCmdEvent, then
                // the channel closes and the event ends.
                if (crcLength != crcCode * 2) {
                    LogWrapper.logDebug("wl", "指令从设备获取的数据CRC校验失败");
                    timeoutHandler.removeMessages(1);
                    sb.setLength(0);
                    if (nextCommandJson.getCommandResults() != null) { // 给后台返回
                        EventBus.getDefault().post(new NextCmdEvent(nextCommandJson, type));
                    }
                    clearCache();
                    closeChannel();
                    notifyEventCompleted(cmd);
                    return;
                }

                sb.setLength(0);
                // Empty text can only reach here when dataLength is 0.
                if (TextUtils.isEmpty(fromDeviceBytes)) {
                    closeChannel();
                    return;
                }
                // Fills commandResults and commandResult.succeed, and sets index to the record
                // count the device reports.
                parseCommandSet(fromDeviceBytes);

                // 是否是继续执行下一批指令集
                if (type == 1
                        || type == 4
                        || type == 5
                        || type == 6
                        || type == 8) {
                    if (hasNextSet && commandResult.succeed) { // 还有下一批指令集
                        // size must restart at 0 because prepareBatch adds to it.
                        size = 0;
                        startNfcCmdTimeEvent();
                        LogWrapper.logDebug("wl", "解析设备返回写入指令集结果333，发送下一批指令集");
                        timeoutHandler.removeMessages(1);
                        timeoutHandler.sendEmptyMessageDelayed(1, 60 * 1000); // 60秒超时
                    } else {
                        timeoutHandler.removeMessages(1);
                        // Last batch or a failed checker: the accumulated results go out so the
                        // caller can ask for the next step.
                        if (nextCommandJson.getCommandResults() != null) { // 给后台返回
                            EventBus.getDefault().post(new NextCmdEvent(nextCommandJson, type));
                        }
                        clearCache();
                        notifyEventCompleted(cmd);
                        LogWrapper.logDebug("wl", "解析设备返回写入指令集结果222，请求下一次指令集。");
                    }

                } else if (type == 10) {
                    if (nextCommandJson.getCommandResults() != null) {
                        if (index == nextCommandJson.getCommandResults().results.size()) {
                            String rawData = nextCommandJson.getCommandResults().results.get(index - 1).result;
                            TrafficCard.Card card = new TrafficCard().new Card();
                            if (nextCommandJson.getCommandResults().results.get(index - 1).command.equals("00B0950000")
                                    || nextCommandJson.getCommandResults().results.get(index - 1).command.equals("00B08A0000")) {
                                if (rawData.contains("9000")) {
                                    // checker holds comma-separated character offsets into
                                    // rawData: the first pair bounds cardNo and, when there are
                                    // four values, the second pair bounds validPeriod; for example
                                    // "4,24" takes characters 4 to 23.
                                    String[] checker = nextCommandJson.getCommandResults().results.get(index - 1).checker.split(",");
                                    if (checker.length >= 2) {
                                        card.cardNo = rawData.substring(Integer.parseInt(checker[0]), Integer.parseInt(checker[1]));
                                    }
                                    if (checker.length == 4) {
                                        card.validPeriod = rawData.substring(Integer.parseInt(checker[2]), Integer.parseInt(checker[3]));
                                    }
                                }

                                clearCache();
                                closeChannel();
                                EventBus.getDefault().post(new CardInfoEvent(card));

                            } else if (nextCommandJson.getCommandResults().results.get(index - 1).command.equals("805C000204")) {
                                if (rawData.contains("9000")) {
                                    // Balance is the hex text before the last 9000 read as base
                                    // 16; for example "000003E89000" gives 1000.
                                    String ret1Hex = rawData.substring(0, rawData.lastIndexOf("9000"));
                                    card.balance = Integer.parseInt(ret1Hex, 16);
                                }
                                LogWrapper.logDebug("wl", "指令返回余额数据：" + card.balance);

                                clearCache();
                                closeChannel();
                                EventBus.getDefault().post(new CardInfoEvent(card));


                            } else if (nextCommandJson.getCommandResults().results.get(index - 1).command.contains("80F24000")) {
                                if (rawData.contains("9000")) {
                                    // ret is the two hex characters that start 8 past 9F70; "01"
                                    // sets isEnable.
                                    String ret = rawData.substring(rawData.indexOf("9F70") + 8, rawData.indexOf("9F70") + 10);
                                    // The two hex characters after 4F give a length in bytes,
                                    // doubled to characters; for example "4F05" followed by ten
                                    // characters yields a ten-character aid.
                                    int aidLength = Integer.parseInt(rawData.substring(rawData.indexOf("4F") + 2, rawData.indexOf("4F") + 4), 16) * 2;
                                    card.aid = rawData.substring(rawData.indexOf("4F") + 4, rawData.indexOf("4F") + 4 + aidLength);
                                    LogWrapper.logDebug("wl", "指令返回卡片是否启用：" + ret + ", aid: " + card.aid);
                                    if ("01".equals(ret)) {
                                        card.isEnable = true;
                                    } else {
                                        card.isEnable = false;
                                    }
                                }

                                clearCache();
                                closeChannel();
                                EventBus.getDefault().post(new CardInfoEvent(card, "80F24000"));
                            }

                            // Also covers the case where no command string matched and clearCache
                            // was not called.
                            nextCommandJson = null;
                            startIndex = 0;
                            endIndex = 0;
                        }
                    }
                } else if (type == 14) { // 查询CPLC脚本
                    // Reads the last record; the CPLC is the text after its first 6 hex characters
                    // up to the last 9000.
                    String rawData = nextCommandJson.getCommandResults().results.get(index - 1).result;
                    if (!TextUtils.isEmpty(rawData) && rawData.contains("9000")) {
                        CardRepository.cplc = rawData.substring(6, rawData.lastIndexOf("9000"));
                        LogWrapper.logDebug("wl", "指令返回CPLC数据：" + CardRepository.cplc);
                    }
                    clearCache();
                    closeChannel();
                    EventBus.getDefault().post(new NfcInitEvent());

                } else if (type == 12) { // 查询设备交易明细
                    List<TransactionDetails> l = new ArrayList<>();
                    String rawData = null;
                    // Which records hold transactions depends on the reported count: 13 uses
                    // records 3 to 12, 11 uses 1 to 10, 23 uses 2 to 22 without 12, and any other
                    // count uses 2 onward without 32. Records that parseTransactionDetails rejects
                    // are dropped.
                    if (index == 13) {
                        for (int i = 3; i < index; i++) {
                            rawData = nextCommandJson.getCommandResults().results.get(i).result;
                            LogWrapper.logDebug("wl", "指令返回设备交易明细数据：" + rawData);
                            TransactionDetails t = parseTransactionDetails(rawData);
                            if(t != null){
                                l.add(t);
                            }
                        }
                    }else if(index == 11){
                        for (int i = 1; i < index; i++) {
                            rawData = nextCommandJson.getCommandResults().results.get(i).result;
                            LogWrapper.logDebug("wl", "指令返回设备交易明细数据：" + rawData);
                            TransactionDetails t = parseTransactionDetails(rawData);
                            if(t != null){
                                l.add(t);
                            }
                        }
                    }else if(index == 23){
                        for (int i = 1; i < index; i++) {
                            if(i == 1
                                    || i == 12){
                                continue;
                            }
                            rawData = nextCommandJson.getCommandResults().results.get(i).result;
                            LogWrapper.logDebug("wl", "指令返回设备交易明细数据：" + rawData);
                            TransactionDetails t = parseTransactionDetails(rawData);
                            if(t != null){
                                l.add(t);
                            }
                        }
                    }else {
                        for (int i = 1; i < index; i++) {
                            if(i == 1
                                    || i == 32){
                                continue;
                            }
                            rawData = nextCommandJson.getCommandResults().results.get(i).result;
                            LogWrapper.logDebug("wl", "指令返回设备交易明细数据：" + rawData);
                            TransactionDetails t = parseTransactionDetails(rawData);
                            if(t != null){
                                l.add(t);
                            }
                        }
                    }



                    clearCache();
                    closeChannel();
                    EventBus.getDefault().post(new TransactionDetailsEvent(l));
                }else if (type == 2
                        || type == 3) {
                    clearCache();
                    closeChannel();
                    if(type == 2){ // 卡片激活成功
                        EventBus.getDefault().post(new CardActivationEvent(true));
                    }
                }


            } else {
                // 840304 and 8404 frames end the event without touching NFC state.
                if (sourceStr.startsWith("840304") || sourceStr.startsWith("8404")) {
                    LogWrapper.logDebug("wl", "");
                    notifyEventCompleted(cmd);

                } else if (sourceStr.startsWith("8401")) { // 处理指令集头结果
                    // Header for a command-set reply: hex characters 4-12 give the reply length
                    // and 12-20 the CRC32, both little-endian; for example length bytes 78 00 00
                    // 00 give 120 bytes, so dataLength 240.
                    byte[] dataLengthBytes = ByteUtils.hexStringToBytes(sourceStr.substring(4, 12));
                    int dLength = ByteUtils.bytesToIntLittleEndian(dataLengthBytes);
                    dataLength = dLength * 2; // 返回数据长度(返回是N字节长度)
                    crcLength = ByteUtils.bytesToIntLittleEndian(ByteUtils.hexStringToBytes(sourceStr.substring(12, 20))) * 2;// CRC校验值
                    LogWrapper.logDebug("wl", "指令头解析， 数据长度：" + dataLength + ",CRC校验值：" + crcLength);

                } else if (sourceStr.startsWith("8406")) { // 处理分包结果
                    // 840601 anywhere in the frame starts a check with no data; other 8406 frames
                    // announce the length and CRC of split data that follows in 8407 frames.
                    if (sourceStr.contains("840601")) {
                        EventBus.getDefault().post(new StartCheckEvent(""));

                    } else {
                        byte[] dataLengthBytes = ByteUtils.hexStringToBytes(sourceStr.substring(4, 12));
                        int dLength = ByteUtils.bytesToIntLittleEndian(dataLengthBytes);
                        dataLength = dLength * 2;// 返回数据长度(返回是N字节长度)
                        crcLength = ByteUtils.bytesToIntLittleEndian(ByteUtils.hexStringToBytes(sourceStr.substring(12, 20))) * 2;// CRC校验值
                        LogWrapper.logDebug("wl", "指令头解析， 数据长度：" + dataLength + ",CRC校验值：" + crcLength);

                    }

                } else if (sourceStr.startsWith("8407")) {
                    // 指令分包
                    sourceStr = sourceStr.substring(4);
                    // Same reassembly as 8402, but the timer is message 2 with 10 000 ms, and the
                    // result goes out as a StartCheckEvent.
                    if (sb == null) {
                        sb = new StringBuffer();
                    }
                    sb.append(sourceStr);
                    LogWrapper.logDebug("wl", "指令组包后的结果：" + sb.toString().length());
                    if (sb.toString().length() != dataLength) {
                        LogWrapper.logDebug("wl", "指令从设备获取的数据长度校验失败");
                        timeoutHandler.removeMessages(2);
                        timeoutHandler.sendEmptyMessageDelayed(2, 10 * 1000);
                        return;
                    }

                    timeoutHandler.removeMessages(2);

                    String fromDeviceBytes = sb.toString();
                    byte[] checkBytes = ByteUtils.hexStringToBytes(fromDeviceBytes);
                    byte[] crcBytes = crc32Bytes(checkBytes);
                    int crcCode = ByteUtils.bytesToIntLittleEndian(crcBytes);
                    // On a CRC mismatch an empty StartCheckEvent is posted and the exchange ends.
                    if (crcLength != crcCode * 2) {
                        LogWrapper.logDebug("wl", "指令从设备获取的数据CRC校验失败");
                        timeoutHandler.removeMessages(2);
                        sb.setLength(0);
                        EventBus.getDefault().post(new StartCheckEvent(""));
                        clearCache();
                        closeChannel();
                        notifyEventCompleted(cmd);
                        return;
                    }

                    sb.setLength(0);

                    if (TextUtils.isEmpty(fromDeviceBytes)) {
                        closeChannel();
                        return;
                    }

                    // Complete split data goes to listeners as hex text; the channel stays open.
                    EventBus.getDefault().post(new StartCheckEvent(fromDeviceBytes));



                }else if(sourceStr.contains("840302")){ // 接收成功，可以继续发分包指令
                    // The device accepted the part sent so far, so the next batch from endIndex is
                    // built and sent.
                    startNfcCmdTimeEvent();
                }
            }
        } catch (Exception e) {
            // Any failure, such as malformed hex or a string too short for a substring, ends the
            // exchange with failure code 1.
            clearCache();
            closeChannel();
            notifyEventCompleted(cmd);
            EventBus.getDefault().post(new OperationFailedEvent(1));
        }

    }

    /**
     * Resets batch and reassembly state so a new operation starts at command 0; sb, commandList,
     * operationCommand, type, remarkBytes and timestamp keep their values, and commandResults is
     * replaced when nextCommandJson is next built.
     */
    public final void clearCache(){
        hasNextSet = false;
        payload = null;
        size = 0;
        index = 0;
        cmdIndex = 0;
        cmdLen = 0;
        startIndex = 0;
        endIndex = 0;
        crcLength = 0;
        dataLength = 0;
        nextCommandJson = null;
        subType = 0;
        eventStarted = false;
        LogWrapper.logDebug("wl","指令--清除缓存");
    }

    public final void closeChannel() {
        // Frame 84 00 00, sent on the same service and characteristic as every other outgoing
        // frame; openChannel differs only in its last byte.
        final byte[] cmd = {(byte) 0x84, (byte) 0, (byte) 0};
        sendWithTimeout(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), cmd, 16000);
        LogWrapper.logDebug("wl", "指令--关闭通道：" + ByteUtils.bytesToHex(cmd));
    }

    public final void copyBlockCard(){
        // Frame 84 06 00, sent on the same characteristic.
        final byte[] cmd = {(byte) 0x84, (byte) 6, (byte) 0};
        sendWithTimeout(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), cmd, 16000);
        LogWrapper.logDebug("wl", "指令--复制门禁卡："+ByteUtils.bytesToHex(cmd));
    }

    /**
     * Parses the reassembled reply: a 2-byte little-endian record count, then for each record AB,
     * a 2-byte sequence, a 2-byte length, the data and CD, all as hex text.
     */
    public final void parseCommandSet(String cmdDetails) {

        try {
            if (cmdDetails != null && cmdDetails.length() > 0 && commandList.size() > 0) { // 原始指令集
                // Count bytes are swapped to read little-endian: "0300..." gives "0003", so 3
                // records.
                index = Integer.valueOf(cmdDetails.substring(2, 4) + cmdDetails.substring(0, 2), 16);
                LogWrapper.logDebug("wl", "设置NFC指令集开始：" + cmdDetails + ", 指令数量：" + index + ",指令长度：" + cmdDetails.length());
                int indexS;
                int cmdLength;
                boolean isStart;
                boolean isEnd;
                OperationNextCommandJson.CommandResult.Result result;
                String s;
                int j = 0;
                for (int i = 0; i < index; i++) {
                    result = commandResult.new Result();
                    // Trace for "0100AB0500020090 00CD" without the space: start flag at 4-6 is
                    // AB, sequence "00"+"05" is 5, length "00"+"02" is 2 bytes so 4 characters,
                    // data at 14-18 is "9000", j becomes 20 and 18-20 is CD.
                    if (i == 0) {
                        isStart = cmdDetails.substring(4, 6).startsWith("AB"); // AB
                        indexS = Integer.valueOf(cmdDetails.substring(8, 10) + cmdDetails.substring(6, 8), 16);
                        cmdLength = Integer.valueOf(cmdDetails.substring(12, 14) + cmdDetails.substring(10, 12), 16) * 2;
                        s = cmdDetails.substring(14, 14 + cmdLength);
                        j = 14 + cmdLength + 2; // CD指令标识占1个字节
                        isEnd = cmdDetails.substring(14 + cmdLength, j).startsWith("CD");
                    } else {
                        // Later records start at j, the character after the previous CD.
                        isStart = cmdDetails.substring(j, j + 2).startsWith("AB"); // AB
                        indexS = Integer.valueOf(cmdDetails.substring(j + 4, j + 6) + cmdDetails.substring(j + 2, j + 4), 16);
                        cmdLength = Integer.valueOf(cmdDetails.substring(j + 8, j + 10) + cmdDetails.substring(j + 6, j + 8), 16) * 2;
                        s = cmdDetails.substring(j + 10, j + 10 + cmdLength);
                        j = j + 10 + cmdLength + 2; // CD指令标识占1个字节
                        isEnd = cmdDetails.substring(j - 2, j).startsWith("CD");

                    }

                    LogWrapper.logDebug("wl", "指令解析，" + " isStart：" + isStart + ", cmdSn" + indexS + ", cmdLength:" + cmdLength + ", cmd:" + s + ", isEnd" + isEnd + ", lastLength:" + j);

                    Pattern p = null;
                    // An empty checker counts as success; otherwise the checker is a regex that
                    // must match the whole returned data.
                    if (TextUtils.isEmpty(commandList.get(i).checker)) {
                        commandResult.succeed = true;
                    } else {
                        p = Pattern.compile(commandList.get(i).checker); // 原始指令校验规则
                    }

                    LogWrapper.logDebug("wl", "设备返回指令结果，序号：" + indexS + ", 命令:" + s);
                    // A record with no data or without AB or CD stops parsing and returns before
                    // the results are attached to commandResult.
                    if (TextUtils.isEmpty(s) || !isStart || !isEnd) {
                        return;
                    }

                    result.checker = commandList.get(i).checker; // 原始指令校验规则
                    result.command = commandList.get(i).command; // 原始指令
                    result.index = indexS; // 指令序号
                    result.result = s; // 指令返回的结果
                    commandResults.add(result);

                    // The first record that fails its checker marks the set as failed and stops;
                    // records after it are not stored.
                    if (p != null && !p.matcher(s).matches()) { // 校验规则
                        commandResult.succeed = false;
                        break;
                    }else {
                        commandResult.succeed = true;
                    }

                }
            }

            // Also runs when nothing was parsed, attaching the list as it stands.
            commandResult.results = commandResults;
            nextCommandJson.setCommandResults(commandResult);
            LogWrapper.logDebug("wl", "解析设备返回写入指令集结果111：" + nextCommandJson.toString());
        } catch (NumberFormatException e) {
            // Malformed hex counts fail the whole event through notifyEventError, which clears
            // state and closes the channel.
            notifyEventError(cmdId,e);
        }


    }

    public final byte[] crc32Bytes(byte[] bytes) {
        // Returns the CRC32 of bytes as 4 bytes, least significant first; for example a CRC of
        // 0x12345678 gives 78 56 34 12.
        byte[] crc32Bytes = new byte[4];
        CRC32 crc32 = new CRC32();
        crc32.update(bytes);
        crc32Bytes[0] = (byte) (crc32.getValue() & 0x000000FF);
        crc32Bytes[1] = (byte) ((crc32.getValue() & 0x0000FF00) >> 8);
        crc32Bytes[2] = (byte) ((crc32.getValue() & 0x00FF0000) >> 16);
        crc32Bytes[3] = (byte) ((crc32.getValue() & 0xFF000000) >> 24);
        return crc32Bytes;
    }

    /**
     * Markers framing each command record in payload; parseCommandSet expects the same AB and CD
     * markers in replies.
     */
    public byte startFlag = (byte) 0xAB;
    public byte endFlag = (byte) 0xCD;

    public final byte[] prepareBatch() {
        // Packs the next batch of operationCommand's commands, from endIndex on, into payload and
        // updates index, startIndex, endIndex and hasNextSet; sendDataHeader calls it before every
        // header frame.
        try {
            List<OperationCommand.Command> commands = operationCommand.getCommands();
            if (commands != null) {
                commandList = new ArrayList<>();
                if (commands.size() > 1) { // 拆分批次前的原始指令

                    // 2 bytes for the record count.
                    size = size + 2; // 指令条数2个字节

                    startIndex = endIndex;
                    for (int i = endIndex; i < commands.size(); i++) {
                        commandList.add(commands.get(i));
                        cmdLen = ByteUtils.hexStringToBytes(commands.get(i).command).length + 6; // AB 1个字节、序号 2个字节、长度 2个字节、命令、CD 1个字节
                        size = size + cmdLen;

                        // Type 6 sends exactly one command per batch.
                        if (type == 6) {
                            index = 1;
                            endIndex = i + 1;
                            if (i < commands.size() - 1) {
                                hasNextSet = true;
                            } else {
                                hasNextSet = false;
                            }
                            break;
                        } else {
                            // Records are added while the batch stays under 244 bytes. Example: 16
                            // commands of 10 bytes cost 16 bytes each; 2 + 15×16 = 242 fits, the
                            // 16th makes 258, so it is taken out, index becomes 15, endIndex 15
                            // and hasNextSet true.
                            if (size < 244) { // MTU支持的最大字节数
                                if (i >= commands.size() - 1) { // 小批次
                                    index = commands.size() - endIndex;
                                    endIndex = commands.size();
                                    hasNextSet = false;
                                    break;
                                }
                            } else {
                                size = size - cmdLen; // 除去最后一条指令的长度
                                // endIndex still holds startIndex here, so index counts the
                                // records kept.
                                index = i - endIndex;
                                // A single command too large for any batch goes alone, and
                                // sendDataCmd splits it across frames.
                                if (cmdLen + 2 >= 244
                                        && i == endIndex) { // 当前指令集 大于 MTU
                                    size = size + cmdLen;
                                    endIndex = i + 1; // 一批指令（只含有一条）已打包完成
                                    index = 1;
                                    LogWrapper.logDebug("wl", "指令send组包22，开始下标：" + startIndex + ", 结束下标：" + endIndex + ", cmdDataSize:" + cmdLen);
                                } else {
                                    endIndex = i;
                                    LogWrapper.logDebug("wl", "指令send组包33，开始下标：" + startIndex + ", 结束下标：" + endIndex + ", cmdDataSize:" + cmdLen);
                                }

                                if (endIndex < commands.size()) { // 代表是分包批次
                                    hasNextSet = true;
                                } else { // 小批次
                                    hasNextSet = false;
                                }

                                break;
                            }
                        }
                    }

                    // Layout: count low byte, count high byte, then the records; currentLen starts
                    // at 1 so the first record begins at offset 2, and each record is AB, sequence
                    // low/high, length low/high, command bytes and CD.
                    payload = new byte[size];
                    payload[0] = (byte) (index & 0xFF);
                    payload[1] = (byte) (index >> 8 & 0xFF);
                    int currentLen = 1;
                    for (int i = startIndex; i < endIndex; i++) {
                        byte[] cmdPayload = ByteUtils.hexStringToBytes(commands.get(i).command);
                        // Index strings must be decimal; otherwise NumberFormatException fails the
                        // event.
                        cmdIndex = Integer.parseInt(commands.get(i).index);
                        payload[currentLen + 1] = startFlag;
                        payload[currentLen + 2] = (byte) (cmdIndex & 0xFF); // 指令序号
                        payload[currentLen + 3] = (byte) (cmdIndex >> 8 & 0xFF);

                        payload[currentLen + 4] = (byte) (cmdPayload.length & 0xFF);
                        payload[currentLen + 5] = (byte) (cmdPayload.length >> 8 & 0xFF);

                        System.arraycopy(cmdPayload, 0, payload, currentLen + 6, cmdPayload.length);
                        payload[currentLen + cmdPayload.length + 6] = endFlag;
                        currentLen = currentLen + cmdPayload.length + 6;
                    }
                } else if (commands.size() == 1) {
                    // 原始指令集
                    commandList.add(commands.get(0));
                    // One command: size 8 is 2 count bytes plus 6 framing bytes, and size is
                    // assigned, not added; endIndex and hasNextSet are left unchanged.
                    byte[] cmdPayload = ByteUtils.hexStringToBytes(commands.get(0).command);
                    cmdLen = cmdPayload.length;
                    size = cmdLen + 8; // 指令条数2
                    index = 1;
                    cmdIndex = Integer.parseInt(commands.get(0).index); // 第一指令序号
                    payload = new byte[size];
                    payload[0] = (byte) (index & 0xFF);
                    payload[1] = (byte) (index >> 8 & 0xFF);
                    payload[2] = startFlag;
                    payload[3] = (byte) (cmdIndex & 0xFF); // 第一指令序号
                    payload[4] = (byte) (cmdIndex >> 8 & 0xFF);
                    payload[5] = (byte) (cmdPayload.length & 0xFF);
                    payload[6] = (byte) (cmdPayload.length >> 8 & 0xFF);


                    System.arraycopy(cmdPayload, 0, payload, 7, cmdPayload.length);
                    payload[size - 1] = endFlag;
                }
            }
            LogWrapper.logDebug("wl", "指令原始命令：" + commandList.toString());
            if (payload != null) {
                LogWrapper.logDebug("wl", "指令集分包：" + ByteUtils.bytesToHex(payload) + ", 指令长度：" + size + ", cmd字节长度" + payload.length + ", 开始：" + startIndex + ", 截止：" + endIndex);
            }

        } catch (NumberFormatException e) {
            notifyEventError(cmdId,e);
        }

        // Returns the field, which still holds the previous payload when commands is null or
        // empty.
        return payload;
    }

    public final TransactionDetails parseTransactionDetails(final String text) {
        // Reads one transaction record from hex; returns null for empty text, text without 9000,
        // or text containing a run of 46 zeros.
        TransactionDetails t = null;

        try {

            if (!TextUtils.isEmpty(text)) {
                if (text.contains("9000") && !text.contains("0000000000000000000000000000000000000000000000")) {

                    // Character offsets: 0-4 serial, 4-10 and 10-18 read as hex ints, 18-20 type,
                    // 20-32 amount kept as text, 32-46 a yyyyMMddHHmmss time; for example a
                    // leading "000A" gives serial 10.
                    String bcsn = text.substring(0, 4);
                    int tradeSn = Integer.parseInt(bcsn, 16);

                    String tradeTypeAndPrice = text.substring(4, 10);
                    int tradePrice = Integer.parseInt(tradeTypeAndPrice, 16);

                    String balanceStr = text.substring(10, 18);
                    int balance = Integer.parseInt(balanceStr, 16);

                    String tradeType = text.substring(18, 20);

                    String tradeAmount = text.substring(20, 32);

                    String tradeTime = text.substring(32, 46);

                    t = new TransactionDetails(String.valueOf(tradeSn), tradePrice, balance, tradeType, tradeAmount, DateUtils.parseWithPattern(tradeTime, "yyyyMMddHHmmss").getTime());
                    LogWrapper.logDebug("wl", "指令获取交易明细:" + t.toString());

                    return t;
                }
            }
        } catch (Exception e) {
            // A parse failure here also ends the whole event through notifyEventError, not just
            // this record.
            notifyEventError(cmdId,e);
        }
        return t;
    }

    public final void sendRemark(){
        // Frame 84 05 followed by the remark bytes; nothing is sent for a null or empty remark.
        if (remarkBytes != null && remarkBytes.length > 0) {
            final byte[] sendBytes = new byte[remarkBytes.length + 2]; // 命令头
            sendBytes[0] = (byte) 0x84;
            sendBytes[1] = 5;
            System.arraycopy(remarkBytes, 0, sendBytes, 2, remarkBytes.length);

            sendWithTimeout(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), sendBytes, 16000);
            LogWrapper.logDebug("wl", "指令--通知更新门禁卡备注：" + ByteUtils.bytesToHex(sendBytes));
        }
    }

    public final void sendBusCardUpdate() {
        // Frame 84 04 followed by timestamp in little-endian byte order.
        byte[] numBytes = ByteUtils.longToBytesLittleEndian(timestamp);
        final byte[] sendBytes = new byte[numBytes.length + 2]; // 命令头
        sendBytes[0] = (byte) 0x84;
        sendBytes[1] = 4;
        System.arraycopy(numBytes, 0, sendBytes, 2, numBytes.length);

        sendWithTimeout(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), sendBytes, 16000);
        LogWrapper.logDebug("wl", "指令--通知更新公交卡：" + ByteUtils.bytesToHex(sendBytes));
    }


    public final void openChannel() {
        // Frame 84 00 01.
        final byte[] cmd = {(byte) 0x84, (byte) 0, (byte) 1};
        sendWithTimeout(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), cmd, 16000);
        LogWrapper.logDebug("wl", "指令--打开通道：" + ByteUtils.bytesToHex(cmd));
    }



    public final void sendDataHeader() {
        // Builds the next batch, then sends frame 84 01 with the payload length and its CRC32,
        // both little-endian, with a 5000 timeout; with no payload it fails the operation instead.
        prepareBatch();
        if (payload != null && payload.length > 0) {
            byte[] dBytes = ByteUtils.intToBytesLittleEndian(payload.length);
            byte[] crcBytes = crc32Bytes(payload);

            final byte[] cmd = new byte[10];// 总包头指令
            cmd[0] = (byte) 0x84;
            cmd[1] = 1;
            System.arraycopy(dBytes, 0, cmd, 2, dBytes.length);
            System.arraycopy(crcBytes, 0, cmd, dBytes.length + 2, crcBytes.length);
            sendWithTimeout(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), cmd, 5000);
            LogWrapper.logDebug("wl", "指令sendDataHeaderCmd：" + ByteUtils.bytesToHex(cmd));
        } else {
            clearCache();
            closeChannel();
            timeoutHandler.removeMessages(1);
            EventBus.getDefault().post(new OperationFailedEvent(1));
        }
    }

    public final void sendDataCmd() {
        if (payload != null && payload.length > 0) {

            LogWrapper.logDebug("wl", "指令sendDataCmd111：" + ByteUtils.bytesToHex(payload));

            // Frames carry at most 244 bytes including the 84 02 prefix, so payload moves 242
            // bytes at a time. Example: 500 bytes gives count (500+241)/242 = 3, two full frames
            // and a last frame of 500 − 484 = 16 data bytes.
            if ((payload.length + 2) > 244) { // 需分包发送
                int count = (payload.length + 241) / 242;
                int leftPL = payload.length - (count - 1) * 242; // 最后一个分包大小
                for (int j = 0; j < count; j++) {
                    if (j < count - 1) {
                        byte[] subData = new byte[244];// MTU=244
                        subData[0] = (byte) 0x84;
                        subData[1] = 0X02;
                        System.arraycopy(payload, j * 242, subData, 2, 242);

                        sendWithTimeout(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), subData, 5000);
                        LogWrapper.logDebug("wl", "指令分包sendDataCmd：" + ByteUtils.bytesToHex(subData));

                    } else { // 最后一个分包
                        // The last frame is sized to the remaining bytes plus the 2-byte prefix.
                        byte[] subData = new byte[leftPL + 2];
                        subData[0] = (byte) 0x84;
                        subData[1] = 0X02;
                        System.arraycopy(payload, payload.length - leftPL, subData, 2, leftPL);

                        sendWithTimeout(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), subData, 5000);
                        LogWrapper.logDebug("wl", "指令分包结束sendDataCmd：" + ByteUtils.bytesToHex(subData));

                    }
                }
            } else {
                // Fits in one frame: 84 02 plus the whole payload.
                final byte[] sendBytes = new byte[payload.length + 2]; // 命令头
                sendBytes[0] = (byte) 0x84;
                sendBytes[1] = 2;
                System.arraycopy(payload, 0, sendBytes, 2, payload.length);

                sendWithTimeout(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), sendBytes, 5000);
                LogWrapper.logDebug("wl", "指令sendDataCmd：" + ByteUtils.bytesToHex(sendBytes));

            }
        } else {
            clearCache();
            closeChannel();
            timeoutHandler.removeMessages(1);
            EventBus.getDefault().post(new OperationFailedEvent(1));
        }
    }

    /**
     * Message 1 ends a stalled 8402 reassembly: it posts partial results through NextCmdEvent,
     * resets state and closes the channel. Message 2 ends a stalled 8407 reassembly by posting an
     * empty StartCheckEvent. The no-argument Handler runs on the looper of the thread that created
     * this event.
     */
    @SuppressLint("HandlerLeak")
    public Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sb.setLength(0);
                    if(nextCommandJson.getCommandResults() != null) {
                        EventBus.getDefault().post(new NextCmdEvent(nextCommandJson, type));
                    }
                    clearCache();
                    closeChannel();
                    LogWrapper.logDebug("wl", "指令---触发超时补偿机制");
                    break;
                case 2:
                    EventBus.getDefault().post(new StartCheckEvent(""));
                    break;
            }
        }
    };
}
