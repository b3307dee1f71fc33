/*
 * Starts a transfer with announcement between two calls chosen in the left panel's call status
 * list. It reads the call ids at the first two selected rows and passes them, in that order, to
 * the panel's procedureTransferWithAnnounce. Each of the three calls is wrapped so any Throwable
 * is logged through ExceptionLogAspect against a join point built from a static part made in the
 * static initializer, then rethrown. A failed lookup therefore stops the transfer.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$48 implements ActionListener {

    StandardFrameScript$48(CallCenterPanel script, int selectedRows[]) {
        outer = script;
        rows = selectedRows;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        CallCenterPanel script = outer;
        // outer.leftPanel is read again before the second lookup, so each lookup uses the field's
        // value at that moment.
        CallStatusPanel panel = outer.leftPanel;
        // rows must hold at least two indices. rows[0] supplies callId1 and rows[1] callId2, and
        // any further selected rows are ignored. Swapping them swaps the arguments passed to
        // procedureTransferWithAnnounce.
        int row = rows[0];
        JoinPoint joinPoint = Factory.makeJP(getCallIdCall, this, panel, Conversions.intObject(row));
        String firstCallId;
        try {
            firstCallId = panel.getCallIdAt(row);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        panel = outer.leftPanel;
        // rows[1] must exist. A one-element array throws ArrayIndexOutOfBoundsException here,
        // after the first id has been read, and no transfer happens.
        row = rows[1];
        joinPoint = Factory.makeJP(getCallIdSecondCall, this, panel, Conversions.intObject(row));
        String secondCallId;
        try {
            secondCallId = panel.getCallIdAt(row);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        joinPoint = Factory.makeJP(procedureTransferCall, this, script, firstCallId, secondCallId);
        try {
            // The ids are passed without checks, so a null returned by getCallIdAt reaches the
            // transfer as it is.
            script.procedureTransferWithAnnounce(firstCallId, secondCallId);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
    }

    /**
     * Both getCallIdAt static parts describe the same signature but stay separate, so a logged
     * failure can be told apart as the first or the second lookup.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$48.class);
        getCallIdCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallIdAt", "com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel", "int", "row", "", "java.lang.String"), 2682);
        getCallIdSecondCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallIdAt", "com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel", "int", "row", "", "java.lang.String"), 2682);
        procedureTransferCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "procedureTransferWithAnnounce", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String", "callId1:callId2", "", "void"), 2682);
    }

    static  {
        initJoinPoints();
    }

    final CallCenterPanel outer;
    private static JoinPoint.StaticPart getCallIdCall;
    private static JoinPoint.StaticPart getCallIdSecondCall;
    private static JoinPoint.StaticPart procedureTransferCall;
    private final int rows[]; /* synthetic field */
}
