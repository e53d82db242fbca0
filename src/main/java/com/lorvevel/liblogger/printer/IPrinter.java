/*
 * Output target for LogInfo records: a printer is set up by init from a string map, which reports
 * success, receives records through print, and is released by destroy.
 */
package com.lorvevel.liblogger.printer;

import com.lorvevel.liblogger.LogInfo;

import java.util.HashMap;

public interface IPrinter {
    public String getPrinterName();

    public boolean init(HashMap<String, String> config);

    public void destroy();

    public void print(LogInfo logInfo);
}
