/*
 * Runs an NFC command exchange with a BLE-connected device through set-NFC-operate protobuf
 * commands. doEvent reads the operate code, sub-operate code, optional city and an
 * OperationCommand (or raw ByteString) from args, packs the command list into framed packets and
 * sends them. onCmdResponse checks the error code and the echoed codes, and parses the returned
 * frames into an OperationNextCommandJson through parseCommandSet. Depending on the operate code,
 * it then sends the next batch, posts a NextCmdEvent, or extracts card info, activation state,
 * CPLC or transaction records and posts them on EventBus. The batch cursor, counts and result
 * object are shared fields that resetState clears. Handler message 1, armed for 60 s after a batch
 * send, acts as a timeout; failures and disconnects clear state and post OperationFailedEvent.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.app.HyApplication;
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
import com.caldatro.alnovan.ui.device.card.event.NfcOperatingEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.event.TransactionDetailsEvent;

import app.resources2.StringRes;
import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class SetNfcCmdEvent extends AlnovanCmdEvent {
    public final static String LOG_TAG = "ys_ble" + SetNfcCmdEvent.class.getSimpleName();
    /**
     * Framed bytes of the batch most recently built by buildCommandPackets; resetState sets it
     * back to null.
     */
    public byte[] packetData = null;
    /**
     * Set by buildCommandPackets when it stops before the end of the command list; onCmdResponse
     * sends the next batch only if this is true and every checker of the current batch matched.
     */
    public boolean hasMoreBatches;
    /**
     * Number of commands packed into the outgoing packet, then overwritten by parseCommandSet with
     * the count the device reports in its first two response bytes.
     */
    public int commandCount = 0;
    public int batchStart;//当前正在处理某一批次指令集
    public int batchEnd;//下一批次起始指令下标
    /**
     * Running byte total of the packet being built; it must be 0 before a multi-command build,
     * which resetState and the next-batch branch of onCmdResponse ensure.
     */
    public int packetLength = 0;
    public int lastCmdIndex;
    /**
     * In the multi-command path this includes the 6 framing bytes; in the single-command path it
     * is the raw command length only.
     */
    public int lastCmdLength = 0;
    /**
     * Start and end markers wrapped around each command frame; parseCommandSet checks for the same
     * "AB" and "CD" bytes in the response.
     */
    public byte startMarker =  (byte)0xAB;
    public byte endMarker = (byte)0xCD;
    public int operateCode;
    /**
     * Compared with the codes echoed in each response; sendCloseChannelCmd overwrites it with
     * 0xFF.
     */
    public int subOperateCode;
    public long nfcCity;
    public int pendingCount;
    /**
     * Command set taken from args[0]; resetState keeps it, so responses that arrive after a reset
     * can still be parsed against it.
     */
    public OperationCommand operationCommand;
    /**
     * Commands of the current batch, rebuilt by each buildCommandPackets call; parseCommandSet
     * reads the checker and command at the same position as each returned frame.
     */
    public List<OperationCommand.Command> commandList;
    /**
     * Created on the first parsed response and posted in NextCmdEvent; setting it to null makes
     * the next response start a fresh result list.
     */
    public OperationNextCommandJson nextCommandJson;
    public OperationNextCommandJson.CommandResult commandResult;
    public List<OperationNextCommandJson.CommandResult.Result> resultList;

    /**
     * Message 1 is the 60-second timeout for batch operations. The no-argument Handler constructor
     * binds it to the Looper of the thread that creates this event.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    // Closes the channel first, then posts any collected results so the caller can
                    // still continue. Any exception from this lookup goes to notifyEventError,
                    // which resets state and posts OperationFailedEvent(1).
                    sendCloseChannelCmd();
                    if(nextCommandJson.getCommandResults() != null){
                        EventBus.getDefault().post(new NextCmdEvent(nextCommandJson, operateCode));
                    }
                } catch (Exception e) {
                    notifyEventError(cmdId, e);
                }
                LogWrapper.logDebugFlagged("wl", "指令---触发超时补偿机制", false);
            }
        }
    };


    /**
     * Handles each device reply: error check, close-channel reply, code match, result parsing,
     * then a branch per operate code that either continues the batch flow or turns the last
     * results into a UI event.
     */
    @Override
    public void onCmdResponse(int eventId, PbApi.hl_cmds hl_cmds) {
        super.onCmdResponse(eventId, hl_cmds);
        try {
            LogWrapper.logDebug("wl", "--nfc-指令-" + hl_cmds.toString());
            //非0表示指令执行失败
            int ret = hl_cmds.getRErrorCode().getErr();
            // A device error cancels the timeout and posts a failure; this path neither completes
            // the event nor resets batch state.
            if (ret != 0) {
                ToastUtils2.show(HyApplication.getContext().getString(StringRes.operation_failed));
                handler.removeMessages(1);
                EventBus.getDefault().post(new OperationFailedEvent(1));
                return;
            }
            int subOperate = hl_cmds.getSetNfcOperate().getMNfcSubOperateCode();
            int operateCode = hl_cmds.getSetNfcOperate().getMNfcOperateCode();
            ByteString data = hl_cmds.getSetNfcOperate().getMNfcData();
            // All later parsing works on this hex string by character offsets, two characters per
            // byte.
            String commandHex = ByteUtils.bytesToHex(data.toByteArray());
            // sendCloseChannelCmd sends sub-operate 0xFF, so a 0xFF reply ends the exchange. For
            // operate code 13, the first two payload bytes are read as signed indices and the
            // first one is posted.
            if (subOperate == 0xFF) {
                resetState();
                notifyEventCompleted(eventId);
                if (operateCode == 13) {
                    int index = data.toByteArray()[0];
                    int index2 = data.toByteArray()[1];
                    LogWrapper.logDebug("wl", "指令返回设置已启用卡片下标：" + index + ", 下标2：" + index2);
                    EventBus.getDefault().post(new NfcOperatingEvent(0, (byte) index));
                }
                return;
            }
            // Drops a reply whose operate or sub-operate code differs from what this event last
            // sent, and reports it as a failure.
            if (operateCode != this.operateCode || this.subOperateCode != subOperate) {
                //当前响应的命令不是本次发送的命令
                handler.removeMessages(1);
                EventBus.getDefault().post(new OperationFailedEvent(1));
                return;
            }
            //第一次收到指令集结果时创建对象
            if (nextCommandJson == null && operationCommand != null) {
                nextCommandJson = new OperationNextCommandJson();
                nextCommandJson.setCurrStep(operationCommand.getNext_step());
                nextCommandJson.setOrderNo(CardRepository.orderNo);
                nextCommandJson.setSession(operationCommand.getSession());
                nextCommandJson.setCurrAction(operationCommand.getNext_action());
                nextCommandJson.setBizSerialNo(operationCommand.getBiz_serial_no());
                nextCommandJson.setAppCode(operationCommand.getAppCode());
                commandResult = nextCommandJson.new CommandResult();
                commandResult.succeed = false;
                resultList = new ArrayList<>();
            }
            //解析指令集
            parseCommandSet(commandHex);
            if (this.operateCode == 1
                    || this.operateCode == 4
                    || this.operateCode == 5
                    || this.operateCode == 6
                    || this.operateCode == 8) {

                // Null here means parseCommandSet already reset. Non-empty data was a malformed
                // frame and completes now, while empty data already scheduled a completion 500 ms
                // later.
                if (nextCommandJson == null) {
                    //解析失败，已在parseCommandSet中处理
                    if (!TextUtils.isEmpty(commandHex)) {
                        notifyEventCompleted(eventId);
                    }
                    return;
                }
                pendingCount = 0;
                // Continues with the next batch only when commands remain and all checkers
                // matched. packetLength returns to 0 so the packet starts with just the count
                // bytes, sub-operate 0 is sent for follow-up batches, and the 60-second timeout is
                // restarted.
                if (hasMoreBatches && commandResult.succeed) {
                    packetLength = 0;
                    subOperateCode = 0;
                    sendNfcOperate();
                    LogWrapper.logDebugFlagged("wl", "解析设备返回写入指令集结果333，发送下一批指令集", false);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 60000);
                } else {
                    // Either all batches are sent or a checker failed; the posted results carry
                    // the succeed flag so the receiver can tell which.
                    handler.removeMessages(1);
                    if(nextCommandJson.getCommandResults() != null){
                        EventBus.getDefault().post(new NextCmdEvent(nextCommandJson, operateCode));
                    }
                    resetState();
                    LogWrapper.logDebugFlagged("wl", "解析设备返回写入指令集结果222，请求下一次指令集。", false);
                }
                notifyEventCompleted(eventId);
            } else if (this.operateCode == 10) { //卡片余额或岛卡号
                // Runs only when every frame produced a result; a checker mismatch stops parsing
                // early and leaves fewer results. Only the last result is used, for example
                // results.get(2) when commandCount is 3.
                if (commandCount == nextCommandJson.getCommandResults().results.size()) {
                    String resultData = nextCommandJson.getCommandResults().results.get(commandCount - 1).result;
                    TrafficCard trafficCard = new TrafficCard();
                    TrafficCard.Card card = trafficCard.new Card();
                    if (nextCommandJson.getCommandResults().results.get(commandCount - 1).command.equals("00B0950000") ||
                            nextCommandJson.getCommandResults().results.get(commandCount - 1).command.equals("00B08A0000")) {
                        // For these two read commands the checker holds comma-separated character
                        // offsets. With "0,20" the card number is resultData.substring(0, 20), and
                        // a second pair of offsets gives the validity range.
                        String[] arry = nextCommandJson.getCommandResults().results.get(commandCount - 1).checker.split(",");
                        if (arry.length >= 2) {
                            card.cardNo = resultData.substring(Integer.parseInt(arry[0]),
                                    Integer.parseInt(arry[1]));
                        }
                        if (arry.length == 4) {
                            card.validPeriod = resultData.substring(Integer.parseInt(arry[2]),
                                    Integer.parseInt(arry[3]));
                        }
                        sendCloseChannelCmd();
                        EventBus.getDefault().post(new CardInfoEvent(card));
                    } else if (nextCommandJson.getCommandResults().results.get(commandCount - 1).command.equals("805C000204")) {
                        // The balance is the hex before the last "9000", read as base 16;
                        // "000003E89000" gives "000003E8", which is 1000. Without "9000" the card
                        // keeps its default balance, and this path completes the event instead of
                        // closing the channel.
                        if (resultData.contains("9000")) {
                            String cardbalance = resultData.substring(0, resultData.lastIndexOf("9000"));
                            card.balance = Integer.parseInt(cardbalance, 16);
                        }
                        LogWrapper.logDebugFlagged("wl", "指令返回余额数据：" + card.balance, false);
                        notifyEventCompleted(eventId);
                        EventBus.getDefault().post(new CardInfoEvent(card));

                    } else if (nextCommandJson.getCommandResults().results.get(commandCount - 1).command.contains("80F24000")) {
                        // Assumes both tags are present. The flag is the two hex characters 8
                        // after "9F70". After "4F" comes a one-byte AID length in bytes, doubled
                        // to hex characters, so "4F08..." yields a 16-character AID.
                        int previousTag = resultData.indexOf("9F70");
                        String enableFlag = resultData.substring(previousTag + 8, previousTag + 10);
                        int previousTag2 = resultData.indexOf("4F");
                        int lengthAid = Integer.parseInt(resultData.substring(previousTag2 + 2, previousTag2 + 4), 16) * 2;
                        String aid = resultData.substring(previousTag2 + 4, previousTag2 + 4 + lengthAid);
                        card.aid = aid;
                        LogWrapper.logDebugFlagged("wl", "指令返回卡片是否启用：" + enableFlag + ", aid: " + card.aid, false);
                        if ("01".equals(enableFlag)) {
                            card.isEnable = true;
                        } else {
                            card.isEnable = false;
                        }
                        sendCloseChannelCmd();
                        EventBus.getDefault().post(new CardInfoEvent(card, "80F24000"));
                    }
                    // Cleared so the next read builds a new result object and list.
                    nextCommandJson = null;
                }
            } else if (this.operateCode == 2) { //卡片启用操作
                sendCloseChannelCmd();
                // Success is any "9000" anywhere in the raw response hex, not only in the last
                // frame.
                if (commandHex.contains("9000")) {
                    EventBus.getDefault().post(new CardActivationEvent(true));
                    LogWrapper.logDebugFlagged("wl", "指令返回设备启用成功", false);
                } else {
                    EventBus.getDefault().post(new CardActivationEvent(false));
                    LogWrapper.logDebugFlagged("wl", "指令返回设备启用失败", false);
                }
            } else if (this.operateCode == 3) { //卡片禁用操作：只关闭通道，不上报启用结果
                sendCloseChannelCmd();
            } else if (this.operateCode == 14) { //获取CPLC
                // Takes the last result, drops its first six hex characters (three bytes) and
                // everything from the last "9000", then stores the value in the static
                // CardRepository field for later requests.
                String resultData = nextCommandJson.getCommandResults().results.get(commandCount - 1).result;
                CardRepository.cplc = resultData.substring(6, resultData.lastIndexOf("9000"));
                LogWrapper.logDebugFlagged("wl", "指令返回CPLC数据：" + CardRepository.cplc, false);
                sendCloseChannelCmd();
                EventBus.getDefault().post(new NfcInitEvent());
            } else if (this.operateCode == 12) { // 获取交易明细
                List<TransactionDetails> list = new ArrayList<>();
                // The layout depends on the frame count. For 13 frames results 0 to 2 are skipped,
                // for 11 frames result 0, for 23 frames results 0, 1 and 12, and for any other
                // count results 0, 1 and 32. Records that parse to null are left out.
                if (commandCount == 13) {
                    //前三条指令结果不解析
                    for (int i = 3; i < commandCount; i++) {
                        String cmd = nextCommandJson.getCommandResults().results.get(i).result;
                        LogWrapper.logDebugFlagged("wl", "指令返回设备交易明细数据：" + cmd, false);
                        TransactionDetails item = parseTransactionDetails(cmd);
                        if (item != null) {
                            list.add(item);
                        }
                    }
                } else if (commandCount == 11) {
                    //第一条指令结果不解析
                    for (int i = 1; i < commandCount; i++) {
                        String cmd = nextCommandJson.getCommandResults().results.get(i).result;
                        LogWrapper.logDebugFlagged("wl", "指令返回设备交易明细数据：" + cmd, false);
                        TransactionDetails item = parseTransactionDetails(cmd);
                        if (item != null) {
                            list.add(item);
                        }
                    }
                } else if (commandCount == 23) {
                    //第一条指令结果不解析
                    for (int i = 1; i < commandCount; i++) {
                        // Because the loop starts at 1, excluding index 1 as well means results 0
                        // and 1 are both skipped.
                        if (i != 1 && i != 12) {
                            String cmd = nextCommandJson.getCommandResults().results.get(i).result;
                            LogWrapper.logDebugFlagged("wl", "指令返回设备交易明细数据：" + cmd, false);
                            TransactionDetails item = parseTransactionDetails(cmd);
                            if (item != null) {
                                list.add(item);
                            }
                        }
                    }
                } else {
                    //第一条指令结果不解析
                    //第32条指令结果不解析
                    for (int i = 1; i < commandCount; i++) {
                        // Same rule as the 23-frame case, but the second skipped record is at
                        // index 32. This assumes at least that many results.
                        if (i != 1 && i != 32) {
                            String cmd = nextCommandJson.getCommandResults().results.get(i).result;
                            LogWrapper.logDebugFlagged("wl", "指令返回设备交易明细数据：" + cmd, false);
                            TransactionDetails item = parseTransactionDetails(cmd);
                            if (item != null) {
                                list.add(item);
                            }
                        }
                    }
                }
                sendCloseChannelCmd();
                EventBus.getDefault().post(new TransactionDetailsEvent(list));
            } else if(this.operateCode == 13){
                // For the city-list operation no data is read from the reply; it only completes
                // the event.
                LogWrapper.logDebugFlagged("wl", "指令返回设置已开开通城市列表", false);
                notifyEventCompleted(eventId);
            }
        } catch (Exception e) {
            // Any parse failure, such as an out-of-range substring or a bad number, closes the
            // channel, then resets and posts OperationFailedEvent(1) through notifyEventError.
            sendCloseChannelCmd();
            notifyEventError(eventId, e);
        }
    }


    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    /**
     * Expects args as [0] OperationCommand or ByteString, [1] Integer operate code, [2] Integer
     * sub-operate code and an optional [3] Long city. The casts unbox these, so other types throw
     * ClassCastException.
     */
    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        if (this.args == null) {
            notifyEventError(eventId, new Throwable("UpdateSportEvent data error"));
            return;
        }
        operateCode = (int) this.args[1];
        subOperateCode = (int) this.args[2];
        if(args.length == 4){
            nfcCity = (long) this.args[3];
        }
        if(args[0] != null && args[0] instanceof OperationCommand){
            operationCommand = (OperationCommand) args[0];
        }
        // Batch operations send the first batch. If it held everything, state is reset straight
        // away; operationCommand and commandList survive for parsing the reply. The timeout is
        // armed after resetState because resetState removes message 1.
        if(this.operateCode == 1
                || this.operateCode == 4
                || this.operateCode == 5
                || this.operateCode == 6
                || this.operateCode == 8) {
            sendNfcOperate();
            if (!hasMoreBatches) {
                resetState();
            }
            handler.sendEmptyMessageDelayed(1, 60000);
        }else if(this.operateCode == 10){ //卡片余额或岛卡号
            // Single-round reads send once and clear the batch cursor; the reply is parsed against
            // the kept commandList.
            sendNfcOperate();
            resetState();
        }else if(this.operateCode == 14){ //获取CPLC
            sendNfcOperate();
            resetState();
        }else if(this.operateCode == 13){
            // Sub-operate 0xFF with a ByteString payload sends that payload unchanged instead of
            // building packets from a command set.
            if(subOperateCode == 0xFF && args[0] != null && args[0] instanceof  ByteString) {
                sendSyncBlacklistNote((ByteString) args[0]);
            }else {
                sendNfcOperate();
                resetState();
            }
        }else if(this.operateCode == 2 || this.operateCode == 3){//卡片启用操作
            sendNfcOperate();
            resetState();
        }else if(this.operateCode == 12){ //获取交易明细
            sendNfcOperate();
            resetState();
        }else{
            // Unrecognised operate codes send nothing and complete immediately.
            notifyEventCompleted(eventId);
        }
    }

    /**
     * Clears the batch cursor, counts, packet and result object and cancels the timeout. Operate
     * codes, city, operationCommand, commandList, commandResult and resultList are left as they
     * are.
     */
    public final void resetState() {
        hasMoreBatches = false;
        packetData = null;
        commandCount = 0;
        lastCmdIndex = 0;
        packetLength = 0;
        lastCmdLength = 0;
        batchStart = 0;
        batchEnd = 0;
        nextCommandJson = null;
        handler.removeMessages(1);
    }

    /**
     * The response layout is a 2-byte little-endian count, then per command AB, a 2-byte
     * little-endian serial, a 2-byte little-endian length, the data, and CD. For "0200AB01000200"
     * + "9000CD" + ..., the count is 2 and the first frame has serial 1, length 2 and data "9000".
     */
    public final void parseCommandSet(String commandHex) {
        // Empty data marks a batch operation as failed, posts what was gathered, and resets. Every
        // operate code completes 500 ms later through cmdId.
        if(commandHex == null || commandHex.length() <= 0){
            //返回了空数据
            if (this.operateCode == 1
                    || this.operateCode == 4
                    || this.operateCode == 5
                    || this.operateCode == 6
                    || this.operateCode == 8) {
                handler.removeMessages(1);
                if(nextCommandJson.getCommandResults() != null){
                    nextCommandJson.getCommandResults().succeed = false;
                    EventBus.getDefault().post(new NextCmdEvent(nextCommandJson, operateCode));
                }
                resetState();
                RxHelper.startDelayedAction(500, aLong -> notifyEventCompleted(cmdId));
                LogWrapper.logDebugFlagged("wl", "指令--开卡，充值，迁入，迁出，删卡等业务流程无数据返回，操作失败", false);
            }else{
                RxHelper.startDelayedAction(500, aLong -> notifyEventCompleted(cmdId));
            }
            return;
        }
        //解析指令集
        commandCount = Integer.parseInt(commandHex.substring(2, 4) + commandHex.substring(0, 2), 16);
        LogWrapper.logDebugFlagged("wl", "设置NFC指令集开始：" + commandHex + ", 指令数量："+ commandCount, false);
        int lastPosition = 0;
        for (int i = 0; i < commandCount; i++) {
            OperationNextCommandJson.CommandResult.Result  item = commandResult.new Result();
            boolean isStart;
            int cmdSn;
            int cmdLength;
            String command;
            boolean isEnd;
            int lastLength;
            // The first frame starts at character 4, after the count. Its fields sit at the same
            // offsets as lastPosition + n with lastPosition 4, and after a length-2 command
            // lastPosition becomes 20.
            if (i == 0) {
                String start = commandHex.substring(4, 6);
                isStart = start.startsWith("AB");
                cmdSn = Integer.parseInt(commandHex.substring(8, 10) + commandHex.substring(6, 8), 16);
                cmdLength = Integer.parseInt(commandHex.substring(12 ,14) + commandHex.substring(10 ,12), 16);
                command = commandHex.substring(14, 14  + cmdLength * 2);
                String end;
                end = commandHex.substring(14+cmdLength * 2, 14 + cmdLength * 2 + 2);
                isEnd = end.startsWith("CD");
                lastLength = 14+cmdLength * 2 + 2;
                lastPosition = lastLength;
            } else {
                String start = commandHex.substring(lastPosition, lastPosition + 2);
                isStart = start.startsWith("AB");
                cmdSn = Integer.parseInt(commandHex.substring(lastPosition + 4, lastPosition + 6) + commandHex.substring(lastPosition + 2, lastPosition + 4), 16);
                cmdLength = Integer.parseInt(commandHex.substring(lastPosition + 8, lastPosition + 10) + commandHex.substring(lastPosition + 6 , lastPosition + 8), 16);
                command = commandHex.substring(lastPosition + 10, lastPosition + 10  + cmdLength * 2);
                String end;
                end = commandHex.substring(lastPosition + 10 + cmdLength * 2, lastPosition + 10 + cmdLength * 2 + 2);
                isEnd = end.startsWith("CD");
                lastLength = lastPosition + 10 + cmdLength * 2 + 2;
                lastPosition = lastLength;
            }
            LogWrapper.logDebugFlagged("wl", "指令解析， isStart："+isStart + ", cmdSn" + cmdSn +
                    ", cmdLength:" + cmdLength * 2  + ", cmd:" + command + ", isEnd" + isEnd + ", lastLength:" + lastLength, false);
            Pattern pattern = null;
            // An empty checker counts as a pass. Results are paired with commandList by position,
            // so commandList must hold at least as many entries as the device reports.
            if(TextUtils.isEmpty(commandList.get(i).checker)){//如果chcker为空，不比较
                commandResult.succeed = true;
            }else {
                pattern = Pattern.compile(commandList.get(i).checker);
            }
            LogWrapper.logDebugFlagged("wl", "设备返回指令结果，序号："+ cmdSn + ", 命令:"+ command, false);
            // A frame without data or markers aborts the whole parse with a reset and failure
            // event; commandResults is not set on this path.
            if (TextUtils.isEmpty(command) || !isStart || !isEnd) {//如果有任意一条指令为空，判定为操作失败
                resetState();
                handler.removeMessages(1);
                EventBus.getDefault().post(new OperationFailedEvent(1));
                return;
            }
            item.checker = commandList.get(i).checker;
            item.command = commandList.get(i).command;
            item.index = cmdSn;
            item.result = command;
            resultList.add(item);
            //比较checker,检查出一条不匹配，停止检查后续命令，直接反馈错误。
            if(pattern != null && !pattern.matcher(command).matches()){
                commandResult.succeed = false;
                break;
            }else{
                commandResult.succeed = true;
            }
        }
        //赋值结果
        commandResult.results = resultList;
        nextCommandJson.setCommandResults(commandResult);
        LogWrapper.logDebugFlagged("wl", "解析设备返回写入指令集结果111："+ nextCommandJson.toString(), false);
    }

    /**
     * Reports a failure with code 0, where the other failure paths post 1, after clearing state.
     */
    @Override
    public void handleBleDisconnected() {
        super.handleBleDisconnected();
        resetState();
        handler.removeMessages(1);
        EventBus.getDefault().post(new OperationFailedEvent(0));
        LogWrapper.logDebugFlagged("wl", "指令--断连异常清理nfc数据", false);
    }

    /**
     * Every error path, including the timeout handler and the catch in onCmdResponse, comes here,
     * so state is always reset and a failure posted after the base handling.
     */
    @Override
    public void notifyEventError(int eventId, Throwable e) {
        super.notifyEventError(eventId, e);
        resetState();
        handler.removeMessages(1);
        EventBus.getDefault().post(new OperationFailedEvent(1));
        LogWrapper.logDebugFlagged("wl", "指令异常清理nfc数据", false);
    }

    /**
     * Builds the packet for the current batch. It starts at batchEnd and adds each command's
     * length plus 6 framing bytes to a total that begins at 2 count bytes, stopping before the
     * command that reaches 512. With five 120-byte commands: 2 + 4 × 126 = 506 fits, the fifth
     * makes 632, so 4 are sent, batchEnd becomes 4 and hasMoreBatches is set. Operate code 6
     * always takes a single command per batch.
     */
    public final byte[] buildCommandPackets() {
        List<OperationCommand.Command> commandSet2 = operationCommand.getCommands();
        if(commandSet2 != null) {
            LogWrapper.logDebugFlagged("wl", "指令数量："+ commandSet2.size(), false);
            commandList = new ArrayList<>();
            //打包多个指令--每个指令之间需要添加间隔字节
            if (commandSet2.size() > 1) {
                packetLength += 2;//指令数量需要占2个字节
                this.batchStart = this.batchEnd;
                for (int i = this.batchEnd; i < commandSet2.size(); i++) {
                    // The command is added before the size check, so commandList can end with the
                    // command that did not fit and is not sent in this batch.
                    commandList.add(commandSet2.get(i));
                    byte[] commandBytes = ByteUtils.hexStringToBytes(commandSet2.get(i).command);
                    lastCmdLength = commandBytes.length + 6;
                    packetLength += lastCmdLength;
                    if(this.operateCode == 6){//一条一条的发送指令
                        this.commandCount = 1;
                        this.batchEnd = i + 1;
                        if(i < commandSet2.size() - 1){
                            hasMoreBatches = true;//表示还有剩余指令未发送
                        }else {
                            hasMoreBatches = false;
                        }
                        break;
                    }else{
                        // Below 512 it keeps adding; count and cursor are only set once the last
                        // command is reached.
                        if (packetLength < 512) {
                            if (i >= commandSet2.size() - 1) {
                                hasMoreBatches = false;//不足512字节，全部发送
                                this.commandCount = commandSet2.size() - this.batchEnd;
                                this.batchEnd = commandSet2.size();
                            }
                        } else {
                            // Takes the overflowing command back out of the total; i is the first
                            // unsent command and becomes the next batch start.
                            packetLength = packetLength - lastCmdLength;
                            this.commandCount = i - this.batchEnd;
                            this.batchEnd = i;
                            if (i < commandSet2.size()) {
                                hasMoreBatches = true;//表示还有剩余指令未发送
                            } else {
                                hasMoreBatches = false;
                            }
                            break;
                        }
                    }
                }
                packetData = new byte[packetLength];
                //指令数量
                packetData[0] = (byte) (commandCount & 0xFF);//获取低8位
                packetData[1] = (byte) ((commandCount >> 8) & 0xFF);//获取高8位
                //把每个指令单独打包
                int commandLength = 1;
                for (int j = this.batchStart; j < this.batchEnd; j++) {
                    byte[] commandBytes = ByteUtils.hexStringToBytes(commandSet2.get(j).command);
                    // The index string is parsed as a decimal number; a non-numeric index throws
                    // and is reported through the caller's catch.
                    int cmdIndex = Integer.parseInt(commandSet2.get(j).index);
                    lastCmdIndex = cmdIndex;
                    packetData[commandLength + 1] = startMarker;
                    packetData[commandLength + 2] = (byte) (cmdIndex & 0xFF);
                    packetData[commandLength + 3] = (byte) ((cmdIndex >> 8) & 0xFF);
                    packetData[commandLength + 4] = (byte) (commandBytes.length & 0xFF);
                    packetData[commandLength + 5] = (byte) ((commandBytes.length >> 8) & 0xFF);
                    System.arraycopy(commandBytes, 0, packetData, commandLength + 6, commandBytes.length);
                    packetData[commandLength + commandBytes.length + 6] = (byte) (endMarker);
                    commandLength = commandLength + commandBytes.length + 6;
                }
            } else if (commandSet2.size() == 1) {//单条指令
                commandList.add(commandSet2.get(0));
                byte[] commandBytes = ByteUtils.hexStringToBytes(commandSet2.get(0).command);
                lastCmdLength=commandBytes.length;
                packetLength = commandBytes.length + 8;
                commandCount = 1;
                int cmdIndex = Integer.parseInt(commandSet2.get(0).index);
                lastCmdIndex = cmdIndex;
                packetData = new byte[packetLength];
                //指令数量
                packetData[0] = (byte) (commandCount & 0xFF);//获取低8位
                packetData[1] = (byte) ((commandCount >> 8) & 0xFF);//获取高8位
                packetData[2] = startMarker;
                packetData[3] = (byte) (cmdIndex & 0xFF);
                packetData[4] = (byte) ((cmdIndex >> 8) & 0xFF);
                packetData[5] = (byte) (commandBytes.length & 0xFF);
                packetData[6] = (byte) ((commandBytes.length >> 8) & 0xFF);
                System.arraycopy(commandBytes, 0, packetData, 7, commandBytes.length);
                packetData[packetLength - 1] = (byte) (endMarker);
            }
        }
        LogWrapper.logDebugFlagged("wl", "指令集分包：" + ByteUtils.bytesToHex(packetData)+ ", 指令长度：" + packetLength + ", cmd字节长度" + packetData.length + ", 开始：" + batchStart  + ", 截止：" + batchEnd, false);
        return packetData;
    }

    /**
     * Reads one record by hex offsets. Characters 0–4 are the fee (2 bytes), 4–10 the balance (3
     * bytes), 10–18 the sub-balance (4 bytes), 18–20 the type, 20–32 the order number, and 32–46 a
     * yyyyMMddHHmmss time. A fee of "0064" becomes "100". It returns null without "9000" or when
     * the long zero run marks an empty record.
     */
    public final TransactionDetails parseTransactionDetails(String data) {
        TransactionDetails transactionDetails = null;
        if(TextUtils.isEmpty(data) || !data.contains("9000")){
            return null;
        }
        if (data.contains("0000000000000000000000000000000000000000000000")) {
            return null;
        }

        int fee = Integer.parseInt(data.substring(0, 4), 16);
        int balance = Integer.parseInt(data.substring(4, 10), 16);
        int subBalance = Integer.parseInt(data.substring(10, 18), 16);
        String type = data.substring(18, 20);
        String orderNum = data.substring(20, 32);
        String date = data.substring(32, 46);
        transactionDetails = new TransactionDetails(String.valueOf(fee),
                balance,
                subBalance,
                type,
                orderNum,
                DateUtils.parseWithPattern(date, "yyyyMMddHHmmss").getTime());
        LogWrapper.logDebugFlagged("wl", "指令获取交易明细:" + transactionDetails.toString(), false);
        return transactionDetails;
    }

    @Override
    public void notifyEventTimeout(int eventId) {
        super.notifyEventTimeout(eventId);
    }

    /**
     * Sends the given bytes as the NFC data with the current codes, without packing and without
     * the city field.
     */
    public final void sendSyncBlacklistNote(ByteString data) {
        PbApi.set_nfc_operate_t set_nfc_operate = PbApi.set_nfc_operate_t.newBuilder()
                .setMNfcData(data)
                .setMNfcErrCode(0)
                .setMNfcOperateCode(this.operateCode)
                .setMNfcSubOperateCode(subOperateCode).build();
        send(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NFC_OPERATE_CODE).setSetNfcOperate(set_nfc_operate).build().toByteArray(), 16000);
        LogWrapper.logDebugFlagged("wl", "指令关闭通道--同步门禁卡备注名", false);
    }

    /**
     * Without an OperationCommand it sends an empty payload, so only the codes and the city reach
     * the device.
     */
    public final void sendNfcOperate() {
        ByteString data ;
        if(operationCommand != null){
            data = ByteString.copyFrom(buildCommandPackets());
        }else {
            data = ByteString.copyFrom(new byte[0]);
        }
        PbApi.set_nfc_operate_t set_nfc_operate = PbApi.set_nfc_operate_t.newBuilder()
                .setMNfcData(data)
                .setMNfcErrCode(0)
                .setMNfcOperateCode(this.operateCode)
                .setMNfcSubOperateCode(subOperateCode)
                .setMNfcCity(this.nfcCity)
                .build();
        send(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NFC_OPERATE_CODE).setSetNfcOperate(set_nfc_operate).build().toByteArray(), 16000);
    }

    /**
     * Stores 0xFF as the current sub-operate code before sending. The reply carrying 0xFF is
     * handled by the early branch of onCmdResponse, which resets state and completes the event.
     */
    public final void sendCloseChannelCmd() {
        this.subOperateCode = 0xFF;
        ByteString data = ByteString.copyFrom(new byte[0]);
        PbApi.set_nfc_operate_t set_nfc_operate = PbApi.set_nfc_operate_t.newBuilder()
                .setMNfcData(data)
                .setMNfcErrCode(0)
                .setMNfcOperateCode(this.operateCode)
                .setMNfcSubOperateCode(0xFF).build();
        send(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NFC_OPERATE_CODE).setSetNfcOperate(set_nfc_operate).build().toByteArray());
        LogWrapper.logDebugFlagged("wl", "指令关闭通道", false);
    }

    /**
     * Cancels the timeout and the base-class timers and removes the event. It posts no failure and
     * leaves the fields as they are.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogWrapper.logDebug("wl", "指令---退出界面--onDestroy");
        handler.removeMessages(1);
        cancelCmdTimer();
        cancelReadTimer();
        cancelAckTimer();
        notifyEventRemove(cmdId);
    }

    @Override
    public void receiverBleAck(byte[] bytes) {
        super.receiverBleAck(bytes);
    }

    /**
     * Logs the operate code whose acknowledgement did not arrive, then leaves the timeout handling
     * to the base class.
     */
    @Override
    public void handleAckTimeout(int eventId) {
        LogWrapper.logDebug("wl", "指令---AKC超时无响应：" + operateCode);
        super.handleAckTimeout(eventId);
    }
}
