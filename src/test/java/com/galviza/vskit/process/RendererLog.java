package com.galviza.vskit.process;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls that the renderer stand-in logged since the last read, one line each.
 */
public final class RendererLog {
    public static List<String> calls() {
        List<String> calls = new ArrayList<>();
        // Only lines tagged "process-core" count as renderer calls.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("process-core")) {
            calls.add(item.msg);
        }
        // Clearing makes each read return only the lines logged since the previous read.
        ShadowLog.clear();
        return calls;
    }
}
