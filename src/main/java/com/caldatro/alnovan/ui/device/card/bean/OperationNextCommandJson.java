/*
 * Carries the result of one operation step back: the order number, current step and action,
 * session, appCode, business serial number and a CommandResult. The CommandResult holds an overall
 * succeed flag and a list of Result entries, each pairing a command's index, command and checker
 * with its result string. Unlike the response wrappers here, this class does not extend
 * BaseResponse, and it is not Serializable.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.util.List;

/**
 * 下一步操作指令结果回传
 */
public class OperationNextCommandJson {

    private String orderNo;
    private String currStep;
    private String session;
    private String appCode;
    private String bizSerialNo;
    private String currAction;
    /**
     * Holds one CommandResult, which is null until setCommandResults runs.
     */
    private CommandResult commandResults;

    public String getBizSerialNo() {
        return bizSerialNo;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getCurrStep() {
        return currStep;
    }

    public CommandResult getCommandResults() {
        return commandResults;
    }

    public String getCurrAction() {
        return currAction;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSession() {
        return session;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setBizSerialNo(String bizSerialNo) {
        this.bizSerialNo = bizSerialNo;
    }

    public void setCommandResults(CommandResult commandResults) {
        this.commandResults = commandResults;
    }

    public void setCurrAction(String currAction) {
        this.currAction = currAction;
    }

    public void setCurrStep(String currStep) {
        this.currStep = currStep;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing OperationNextCommandJson and is
     * created as outer.new CommandResult().
     */
    public class CommandResult {
        /**
         * Nested one level deeper, so a Result needs an enclosing CommandResult. index is an int
         * here, whereas OperationCommand.Command keeps it as a String.
         */
        public class Result {
            public int index;
            public String command;
            public String checker;
            public String result;

            @Override
            public String toString() {
                return "Result{" +
                        "index=" + index +
                        ", command='" + command + '\'' +
                        ", checker='" + checker + '\'' +
                        ", result='" + result + '\'' +
                        '}';
            }
        }

            /**
             * Overall flag, false by default, kept separate from the per-command result strings in
             * results.
             */
            public boolean succeed;

            public List<Result> results;

            @Override
            public String toString() {
                return "CommandResult{" +
                        "succeed=" + succeed +
                        ", results=" + results +
                        '}';
            }
        }

    /**
     * Prints orderNo, currStep, session and commandResults, and leaves out appCode, bizSerialNo
     * and currAction.
     */
    @Override
    public String toString() {
        return "OperationNextCommandJson{" +
                "orderNo='" + orderNo + '\'' +
                ", currStep='" + currStep + '\'' +
                ", session='" + session + '\'' +
                ", commandResults=" + commandResults +
                '}';
    }
}
