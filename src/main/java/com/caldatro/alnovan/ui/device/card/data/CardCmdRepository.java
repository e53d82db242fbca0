/*
 * Builds the ordered card command scripts that read a card's CPLC, card number, balance, validity
 * period or transaction records, chosen by the application identifier string passed as
 * currentSelectCity. Each static method creates a new OperationCommand, sets its next step to "0"
 * and fills a list of inner Command objects whose index strings count up from "0" in list order.
 * It then attaches the list, logs it under tag "wl" and returns it. The methods that take an
 * identifier open with a SELECT-by-name command for it, except in branches that build their own
 * select, and then append reading steps from a switch. No state is kept between calls.
 */
package com.caldatro.alnovan.ui.device.card.data;

import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;

import app.log.LogWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so every call returns a fresh OperationCommand and results never affect each
 * other.
 */
public class CardCmdRepository {

    /**
     * Needs no identifier and adds no select step, so the single command at index "0" goes to
     * whatever the card has currently selected; no checker is set.
     */
    public static OperationCommand getCPLC() {
        OperationCommand cplc = new OperationCommand();
        cplc.setNext_step("0");
        List<OperationCommand.Command> commands = new ArrayList<>();
        // Command is an inner class, so each one is created through the OperationCommand that will
        // own the list.
        OperationCommand.Command selectApp = cplc.new Command();
        selectApp.index = "0";
        selectApp.command = "80CA9F7F00";
        commands.add(selectApp);
        cplc.setCommands(commands);
        LogWrapper.logDebug("wl", "获取设备CPLC指令：" + cplc.toString());
        return cplc;
    }

    /**
     * Returns the select step plus the read steps for the given identifier. For the three
     * identifiers excluded below, the switch selects a different 16-byte identifier instead of the
     * passed one. A null argument throws NullPointerException at the first equals call.
     */
    public static OperationCommand getCardNumberCmd(String currentSelectCity) {
        OperationCommand getCardNoCommand = new OperationCommand();
        getCardNoCommand.setNext_step("0");
        List<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command selectApp = getCardNoCommand.new Command();
        OperationCommand.Command stepOne = getCardNoCommand.new Command();
        // Both steps are built up front but are added to the list only in the branches that use
        // them.
        OperationCommand.Command stepTwo = getCardNoCommand.new Command();

        // 这三个应用的选择指令在下方分支中单独生成
        if (!currentSelectCity.equals("A0000000033180869807010000000000") &&
                !currentSelectCity.equals("A0000000032660869807010000000000") &&
                !currentSelectCity.equals("A0000000031500869807010000000000")) {
            selectApp.index = "0";
            // The length byte is the identifier's byte count in hex. A 32-character identifier
            // gives 16, formatted "10", so the command is "00A4040010" plus the identifier. The
            // 18-character "A0000053425748544B" gives 9, formatted "09". An odd length is rounded
            // down by the integer division.
            selectApp.command = "00A40400" + String.format("%02x", currentSelectCity.length() / 2).toUpperCase() + currentSelectCity;
            commands.add(selectApp);
        }

        switch (currentSelectCity) {
            case "A00000063201010545005A48454E475A":
            case "A00000063201010522604E414E544F4E":
            case "A00000063201010571900059554C494E":
            case "A00000063201010557004841494E414E":
            case "A000000632010105442053484959414E":
            case "A000000632010105215053555A484F55":
            case "A0000006320101053000004845424549":
            case "A0000006320101051320004A494C494E":
            case "A00000063201010521304348414E475A":
            case "A000000632010105116044414C49414E":
            case "A0000006320101053610004846464549":
            case "A00000063201010531200053584D4F54":
            case "A00000063201010541004348414E4753":
            case "A00000063201010539305849414D454E":
            case "A0000006320101052140000057555849":
            case "A00000063201010553004755414E4758":
            case "A000000632010105710000005849414E":
            case "A00000063201010511005348454E474A":
            case "A00000063201010511215449414E4A49":
            case "A00000063201010512105348494A4941":
            case "A000000632010105850000004C415341":
                // The listed identifiers need only one read after the select, so it takes index
                // "1". The checker goes only on this last step, whose response holds the result.
                stepOne.index = "1";
                stepOne.command = "00B0950000";
                stepOne.checker = "21,40,48,56";
                commands.add(stepOne);
                break;
            case "A0000000031500869807010000000000":
                selectApp.index = "0";
                // Formatting 16 yields "10", which matches the 32-character identifier appended
                // after it. The passed identifier itself is never selected in this method.
                selectApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() +
                        "A0000006320101051500484145524249";
                commands.add(selectApp);

                stepOne.index = "1";
                stepOne.command = "00B0950000";
                stepOne.checker = "21,40,48,56";
                commands.add(stepOne);
                break;
            case "A0000000032660869807010000000000":
                selectApp.index = "0";
                selectApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() +
                        "A00000063201010526600051494E4744";
                commands.add(selectApp);

                stepOne.index = "1";
                // This branch adds an extra select before the read, so the read moves to index
                // "2".
                stepOne.command = "00A40000023F01";
                stepTwo.index = "2";
                stepTwo.command = "00B0950000";
                stepTwo.checker = "21,40,48,56";
                commands.add(stepOne);
                commands.add(stepTwo);
                break;
            case "A0000000033180869807010000000000":
                selectApp.index = "0";
                selectApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() +
                        "A00000063201010531805441495A484F";
                commands.add(selectApp);

                stepOne.index = "1";
                stepOne.command = "00B0950000";
                stepOne.checker = "21,40,48,56";
                commands.add(stepOne);
                break;
            // This identifier is not in the exclusion list above, so the generic select already
            // holds index "0" and the steps here continue from "1".
            case "A0000000033150869807010000000000":
                stepOne.index = "1";
                stepOne.command = "00A40000023F01";
                stepTwo.index = "2";
                stepTwo.command = "00B0950000";
                stepTwo.checker = "21,40,48,56";
                commands.add(stepOne);
                commands.add(stepTwo);
                break;
            // This identifier is 9 bytes long, so its select used length "09"; its read command
            // and checker differ from the other branches.
            case "A0000053425748544B":
                stepOne.index = "1";
                stepOne.command = "00B08A0000";
                stepOne.checker = "0,10";
                commands.add(stepOne);
                break;
            // For any unlisted identifier, the returned list holds only the select command.
            default:
                break;
        }

        getCardNoCommand.setCommands(commands);
        LogWrapper.logDebug("wl", "指令查询卡号：" + getCardNoCommand.toString());
        return getCardNoCommand;
    }

    /**
     * Builds the list the same way as getCardNumberCmd, with the same three substituted selects.
     * Each branch ends with the balance command, which carries checker "9000". A null argument
     * throws NullPointerException at the first equals call.
     */
    public static OperationCommand getCardBalanceCmd(String currentSelectCity) {
        OperationCommand getCardBalanceCommand = new OperationCommand();
        getCardBalanceCommand.setNext_step("0");
        List<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command selectApp = getCardBalanceCommand.new Command();
        OperationCommand.Command stepOne = getCardBalanceCommand.new Command();
        OperationCommand.Command stepTwo = getCardBalanceCommand.new Command();

        // 这三个应用的选择指令在下方分支中单独生成
        if (!currentSelectCity.equals("A0000000033180869807010000000000") && !currentSelectCity.equals("A0000000032660869807010000000000") && !currentSelectCity.equals("A0000000031500869807010000000000")) {
            selectApp.index = "0";
            selectApp.command = "00A40400" + String.format("%02x", currentSelectCity.length() / 2).toUpperCase() + currentSelectCity;
            commands.add(selectApp);
        }

        switch (currentSelectCity) {
            case "A00000063201010545005A48454E475A":
            case "A00000063201010522604E414E544F4E":
            case "A00000063201010571900059554C494E":
            case "A00000063201010557004841494E414E":
            case "A000000632010105442053484959414E":
            case "A000000632010105215053555A484F55":
            case "A0000006320101053000004845424549":
            case "A0000006320101051320004A494C494E":
            case "A00000063201010521304348414E475A":
            case "A000000632010105116044414C49414E":
            case "A0000006320101053610004846464549":
            case "A00000063201010510009156000014A1":
            case "A00000063201010531200053584D4F54":
            case "A00000063201010541004348414E4753":
            case "A00000063201010539305849414D454E":
            case "A0000006320101052140000057555849":
            case "A00000063201010553004755414E4758":
            case "A000000632010105710000005849414E":
            case "A00000063201010511005348454E474A":
            case "A00000063201010511215449414E4A49":
            case "A00000063201010512105348494A4941":
            case "A000000632010105850000004C415341":
                // Only the final balance step carries the checker; the select before it has none.
                stepOne.index = "1";
                stepOne.command = "805C000204";
                stepOne.checker = "9000";
                commands.add(stepOne);
                break;
            // For this excluded identifier, the select here is the first command in the list, so
            // it takes index "0" itself.
            case "A0000000031500869807010000000000":
                selectApp.index = "0";
                selectApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() +
                        "A0000006320101051500484145524249";
                commands.add(selectApp);

                stepOne.index = "1";
                stepOne.command = "805C000204";
                stepOne.checker = "9000";
                commands.add(stepOne);
                break;
            case "A0000000032660869807010000000000":
                selectApp.index = "0";
                selectApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() +
                        "A00000063201010526600051494E4744";
                commands.add(selectApp);

                stepOne.index = "1";
                stepOne.command = "805C000204";
                stepOne.checker = "9000";
                commands.add(stepOne);
                break;
            case "A0000000033180869807010000000000":
                selectApp.index = "0";
                selectApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() +
                        "A00000063201010531805441495A484F";
                commands.add(selectApp);

                stepOne.index = "1";
                stepOne.command = "805C000204";
                stepOne.checker = "9000";
                commands.add(stepOne);
                break;
            // The generic select already used index "0", so the extra select and the balance
            // command take indexes "1" and "2".
            case "A0000000033150869807010000000000":
                stepOne.index = "1";
                stepOne.command = "00A40000023F01";
                stepTwo.index = "2";
                stepTwo.command = "805C000204";
                stepTwo.checker = "9000";
                commands.add(stepOne);
                commands.add(stepTwo);
                break;
            // Adds a second select before the balance command, giving three commands at indexes
            // "0" to "2".
            case "A0000053425748544B":
                stepOne.index = "1";
                stepOne.command = "00A40000021001";
                stepTwo.index = "2";
                stepTwo.command = "805C000204";
                stepTwo.checker = "9000";
                commands.add(stepOne);
                commands.add(stepTwo);
                break;
            // For unlisted identifiers, only the select step is returned.
            default:
                break;
        }

        getCardBalanceCommand.setCommands(commands);
        LogWrapper.logDebug("wl", "指令查询余额：" + getCardBalanceCommand.toString());
        return getCardBalanceCommand;
    }

    /**
     * 卡片有效期
     *
     * @param currentSelectCity 当前所选卡片的应用AID
     * @return 查询有效期的指令
     */
    public static OperationCommand getCardValidPeriod(String currentSelectCity) {
        OperationCommand getCardValidPeriodCommand = new OperationCommand();
        getCardValidPeriodCommand.setNext_step("0");
        List<OperationCommand.Command> commands = new ArrayList<OperationCommand.Command>();
        OperationCommand.Command selectApp = getCardValidPeriodCommand.new Command();
        selectApp.index = "0";
        // No exclusion check is made here, so every identifier, including the three that other
        // methods substitute, is selected directly. A null argument throws NullPointerException at
        // length().
        selectApp.command = "00A40400" + String.format("%02x", currentSelectCity.length() / 2).toUpperCase() + currentSelectCity;
        commands.add(selectApp);

        // Only this identifier gets read steps; for any other, the list ends after the select.
        if (currentSelectCity.equals("A0000053425748544B")) {
            // A new Command is created for each step because the list holds references.
            // Reassigning fields on the object already added would overwrite that earlier entry.
            selectApp = getCardValidPeriodCommand.new Command();
            selectApp.index = "1";
            selectApp.command = "00A40000021001";
            commands.add(selectApp);
            selectApp = getCardValidPeriodCommand.new Command();
            selectApp.index = "2";
            selectApp.command = "0020000003123456";
            commands.add(selectApp);
            selectApp = getCardValidPeriodCommand.new Command();
            selectApp.index = "3";
            selectApp.command = "00B0950000";
            // This checker differs from the one used by the card-number read.
            selectApp.checker = "0,0,48,56";
            commands.add(selectApp);
        }

        getCardValidPeriodCommand.setCommands(commands);
        LogWrapper.logDebug("wl", "指令查询有效期：" + getCardValidPeriodCommand.toString());
        return getCardValidPeriodCommand;
    }

    /**
     * Returns a select followed by read-record commands, with the record number in the byte after
     * "00B2". The three excluded identifiers select themselves first, then a fixed second step,
     * then read records. They then select a second 16-byte identifier and read ten more records. A
     * null argument throws NullPointerException at the first equals call.
     */
    public static OperationCommand getTransactionRecords(String currentSelectCity) {
        OperationCommand getTransactionRecords = new OperationCommand();
        getTransactionRecords.setNext_step("0");
        List<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command selectApp = getTransactionRecords.new Command();
        OperationCommand.Command selectMF = getTransactionRecords.new Command();
        // These two steps are added only in the branches that need an extra select.
        OperationCommand.Command selectSecondApp = getTransactionRecords.new Command();

        // 这三个应用的选择指令在下方分支中单独生成
        if (!currentSelectCity.equals("A0000000033180869807010000000000") && !currentSelectCity.equals("A0000000032660869807010000000000") && !currentSelectCity.equals("A0000000031500869807010000000000")) {
            selectApp.index = "0";
            selectApp.command = "00A40400" + String.format("%02x", currentSelectCity.length() / 2).toUpperCase() + currentSelectCity;
            commands.add(selectApp);
        }

        switch (currentSelectCity) {
            case "A00000063201010545005A48454E475A":
            case "A00000063201010522604E414E544F4E":
            case "A00000063201010571900059554C494E":
            case "A00000063201010557004841494E414E":
            case "A000000632010105442053484959414E":
            case "A000000632010105215053555A484F55":
            case "A0000006320101053000004845424549":
            case "A0000006320101051320004A494C494E":
            case "A00000063201010521304348414E475A":
            case "A000000632010105116044414C49414E":
            case "A0000006320101053610004846464549":
            case "A00000063201010510009156000014A1":
            case "A00000063201010531200053584D4F54":
            case "A00000063201010541004348414E4753":
            case "A00000063201010539305849414D454E":
            case "A0000006320101052140000057555849":
            case "A00000063201010553004755414E4758":
            case "A000000632010105710000005849414E":
            case "A00000063201010511005348454E474A":
            case "A00000063201010511215449414E4A49":
            case "A00000063201010512105348494A4941":
            case "A000000632010105850000004C415341":
                // Ten reads at indexes 1 to 10, with record number i. The %02x format is not
                // uppercased, so i=1 gives "00B201C400" and i=10 gives "00B20aC400".
                for (int i = 1; i <= 10; i++) {
                    OperationCommand.Command getRecords = getTransactionRecords.new Command();
                    getRecords.index = String.valueOf(i);
                    getRecords.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(getRecords);
                }
                break;
            case "A0000000031500869807010000000000":
                String currentSelectCity_bjdt = "A0000000031500869807010000000000";
                selectApp.index = "0";
                // Unlike the card-number and balance methods, this branch selects the passed
                // identifier itself; formatting 16 yields "10" for its 32 characters.
                selectApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() + currentSelectCity_bjdt;
                commands.add(selectApp);

                selectMF.index = "1";
                selectMF.command = "00A40000023F01";
                commands.add(selectMF);

                // Index runs 2 to 11 while the record number is i-1, so records 1 to 10 are read.
                // For example, i=2 gives index "2" and "00B201C400".
                for (int i = 2; i <= 11; i++) {
                    if (i <= 11) {
                        OperationCommand.Command getRecords = getTransactionRecords.new Command();
                        getRecords.index = String.valueOf(i);
                        getRecords.command = "00B2" + String.format("%02x", i - 1) + "C400";
                        commands.add(getRecords);
                    }
                }

                // The second select follows the first ten reads at index "12". The next loop adds
                // indexes 13 to 22, making 23 commands in all.
                selectSecondApp.index = "12";
                selectSecondApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() + "A0000006320101051500484145524249";
                commands.add(selectSecondApp);

                for (int i = 1; i <= 10; i++) {
                    OperationCommand.Command getRecords = getTransactionRecords.new Command();
                    getRecords.index = String.valueOf(i + 12);
                    getRecords.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(getRecords);
                }
                break;
            // Builds the same 23-command sequence as the branch above, with its own first and
            // second identifiers.
            case "A0000000032660869807010000000000":
                String currentSelectCity_bjxt = "A0000000032660869807010000000000";
                selectApp.index = "0";
                selectApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() + currentSelectCity_bjxt;
                commands.add(selectApp);

                selectMF.index = "1";
                selectMF.command = "00A40000023F01";
                commands.add(selectMF);
                for (int i = 2; i <= 11; i++) {
                    if (i <= 11) {
                        OperationCommand.Command getRecords = getTransactionRecords.new Command();
                        getRecords.index = String.valueOf(i);
                        getRecords.command = "00B2" + String.format("%02x", i - 1) + "C400";
                        commands.add(getRecords);
                    }
                }

                selectSecondApp.index = "12";
                selectSecondApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() + "A00000063201010526600051494E4744";
                commands.add(selectSecondApp);

                for (int i = 1; i <= 10; i++) {
                    OperationCommand.Command getRecords = getTransactionRecords.new Command();
                    getRecords.index = String.valueOf(i + 12);
                    getRecords.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(getRecords);
                }
                break;
            case "A0000000033180869807010000000000":
                selectApp.index = "0";
                selectApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() + "A0000000033180869807010000000000";
                commands.add(selectApp);
                selectMF.index = "1";
                selectMF.command = "00A40000023F01";
                commands.add(selectMF);

                // Thirty reads in three groups of ten, each group with its own fixed byte after
                // the record number. i=2..11 reads record i-1 with C4, i=12..21 reads record i-11
                // with D4, and i=22..31 reads record i-21 with 84. For example, i=12 gives
                // "00B201D400" and i=31 gives "00B20a8400".
                for (int i = 2; i <= 31; i++) {
                    if (i <= 11) {
                        OperationCommand.Command getRecords = getTransactionRecords.new Command();
                        getRecords.index = String.valueOf(i);
                        getRecords.command = "00B2" + String.format("%02x", i - 1) + "C400";
                        commands.add(getRecords);
                    } else if (i <= 21) {
                        OperationCommand.Command getRecords = getTransactionRecords.new Command();
                        getRecords.index = String.valueOf(i);
                        getRecords.command = "00B2" + String.format("%02x", i - 11) + "D400";
                        commands.add(getRecords);
                    } else {
                        OperationCommand.Command getRecords = getTransactionRecords.new Command();
                        getRecords.index = String.valueOf(i);
                        getRecords.command = "00B2" + String.format("%02x", i - 21) + "8400";
                        commands.add(getRecords);
                    }
                }
                // Index "32" directly follows the last read at index 31. The ten reads after it
                // take indexes 33 to 42, making 43 commands in all.
                selectSecondApp.index = "32";
                selectSecondApp.command = "00A40400" + String.format("%02x", 16).toUpperCase() + "A00000063201010531805441495A484F";
                commands.add(selectSecondApp);

                for (int i = 1; i <= 10; i++) {
                    OperationCommand.Command getRecords = getTransactionRecords.new Command();
                    getRecords.index = String.valueOf(i + 32);
                    getRecords.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(getRecords);
                }
                break;
            // The generic select took index "0" because this identifier is not excluded. The same
            // thirty reads follow at indexes 2 to 31, with no second select, making 32 commands.
            case "A0000000033150869807010000000000":
                selectMF.index = "1";
                selectMF.command = "00A40000023F01";
                commands.add(selectMF);
                for (int i = 2; i <= 31; i++) {
                    if (i <= 11) {
                        OperationCommand.Command getRecords = getTransactionRecords.new Command();
                        getRecords.index = String.valueOf(i);
                        getRecords.command = "00B2" + String.format("%02x", i - 1) + "C400";
                        commands.add(getRecords);
                    } else if (i <= 21) {
                        OperationCommand.Command getRecords = getTransactionRecords.new Command();
                        getRecords.index = String.valueOf(i);
                        getRecords.command = "00B2" + String.format("%02x", i - 11) + "D400";
                        commands.add(getRecords);
                    } else {
                        OperationCommand.Command getRecords = getTransactionRecords.new Command();
                        getRecords.index = String.valueOf(i);
                        getRecords.command = "00B2" + String.format("%02x", i - 21) + "8400";
                        commands.add(getRecords);
                    }
                }
                break;
            // The two extra steps take indexes "1" and "2", so the ten record reads are offset by
            // 2 and take indexes 3 to 12.
            case "A0000053425748544B":
                selectMF.index = "1";
                selectMF.command = "00A40000021001";
                selectSecondApp.index = "2";
                selectSecondApp.command = "0020000003123456";
                commands.add(selectMF);
                commands.add(selectSecondApp);
                for (int i = 1; i <= 10; i++) {
                    OperationCommand.Command getRecords = getTransactionRecords.new Command();
                    getRecords.index = String.valueOf(i + 2);
                    getRecords.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(getRecords);
                }
                break;
            // For unlisted identifiers, the list holds only the select command.
            default:
                break;
        }

        // Setting the list comes before logging so that toString includes the commands.
        getTransactionRecords.setCommands(commands);
        LogWrapper.logDebug("wl", "指令查询设备交易明细：" + getTransactionRecords.toString());
        return getTransactionRecords;
    }
}
