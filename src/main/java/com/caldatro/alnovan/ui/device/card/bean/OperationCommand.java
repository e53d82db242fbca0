/*
 * Describes one step of a card operation: a session, appCode, aid, a business serial number, the
 * names of the next step and next action, and a list of Command entries, each holding an index, a
 * checker and a command string. OperationNextCommandJson mirrors these fields in the reply as
 * currStep, currAction and bizSerialNo, and adds per-command results that repeat index, command
 * and checker. All values are strings stored as received; this class executes nothing itself.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.io.Serializable;
import java.util.List;

public class OperationCommand implements Serializable {

    private String next_step;
    private String session;
    private String appCode;
    private String biz_serial_no;
    private String next_action;
    private String aid;
    /**
     * Null until set. getCommands returns this same list, so changes a caller makes to it are seen
     * here.
     */
    private List<Command> commands;

    public String getAid() {
        return aid;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getBiz_serial_no() {
        return biz_serial_no;
    }

    public List<Command> getCommands() {
        return commands;
    }

    public String getNext_action() {
        return next_action;
    }

    public String getNext_step() {
        return next_step;
    }

    public String getSession() {
        return session;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setBiz_serial_no(String biz_serial_no) {
        this.biz_serial_no = biz_serial_no;
    }

    public void setCommands(List<Command> commands) {
        this.commands = commands;
    }

    public void setNext_action(String next_action) {
        this.next_action = next_action;
    }

    public void setNext_step(String next_step) {
        this.next_step = next_step;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Inner, non-static class, so each Command needs an enclosing OperationCommand. index is a
     * String here but an int in OperationNextCommandJson's Result.
     */
    public class Command implements Serializable {
        public String index;
        public String checker;
        public String command;

        @Override
        public String toString() {
            return "Command{" +
                    "index='" + index + '\'' +
                    ", checker='" + checker + '\'' +
                    ", command='" + command + '\'' +
                    '}';
        }
    }

    /**
     * Prints every field except aid. The commands list shows each Command through its own
     * toString.
     */
    @Override
    public String toString() {
        return "OperationCommand{" +
                "next_step='" + next_step + '\'' +
                ", session='" + session + '\'' +
                ", commands=" + commands +
                ", appCode='" + appCode + '\'' +
                ", biz_serial_no='" + biz_serial_no + '\'' +
                ", next_action='" + next_action + '\'' +
                '}';
    }
}
