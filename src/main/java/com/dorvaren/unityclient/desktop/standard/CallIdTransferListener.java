/*
 * Reads two call identifiers from the frame's call status panel, taking the rows from the first
 * two entries of the rows array, then asks the frame to transfer between them through
 * procedureTransferWithAnnounce. Each of the three calls runs inside its own try block. A failure
 * is handed to ExceptionLogAspect together with a JoinPoint describing that call and its
 * arguments. The JoinPoints draw their fixed call signatures from static parts built once when the
 * class loads.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class CallIdTransferListener implements ActionListener {

    final StandardFrameScript frame;
    /**
     * Only indices 0 and 1 are read, and both reads happen outside any try block. An array shorter
     * than two therefore throws ArrayIndexOutOfBoundsException without it being reported to the
     * aspect.
     */
    private final int[] rows;

    CallIdTransferListener(StandardFrameScript frame, int[] rows) {
        this.frame = frame;
        this.rows = rows;
    }

    public void actionPerformed(ActionEvent evt) {
        // Each call reports a failure to the exception aspect before rethrowing it.
        CallStatusPanel panel1 = frame.callStatusPanel;
        // The panel is read again from the frame for each lookup, so each read sees whichever
        // panel the frame holds at that moment.
        int row1 = rows[0];
        JoinPoint point1 = Factory.makeJP(ajc$tjp_0, this, panel1, Conversions.intObject(row1));
        final String callId1;
        try {
            callId1 = panel1.getCallIdAt(row1);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point1, t);
            throw t;
        }
        CallStatusPanel panel2 = frame.callStatusPanel;
        int row2 = rows[1];
        JoinPoint point2 = Factory.makeJP(ajc$tjp_1, this, panel2, Conversions.intObject(row2));
        final String callId2;
        try {
            callId2 = panel2.getCallIdAt(row2);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point2, t);
            throw t;
        }
        // Both identifiers are resolved before this point, so if either lookup throws, no transfer
        // is requested.
        JoinPoint point3 = Factory.makeJP(ajc$tjp_2, this, frame, callId1, callId2);
        try {
            frame.procedureTransferWithAnnounce(callId1, callId2);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point3, t);
            throw t;
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Static initialisation runs once, before the first event can use these parts. The three
        // static parts serve as the fixed description that each JoinPoint in actionPerformed
        // carries into the aspect's log call.
        Factory ajc$tjp_factory = new Factory("StandardFrameScript.java", CallIdTransferListener.class);
        ajc$tjp_0 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getCallIdAt", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "int", "row", "", "java.lang.String"), 2420);
        ajc$tjp_1 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getCallIdAt", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "int", "row", "", "java.lang.String"), 2420);
        ajc$tjp_2 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "procedureTransferWithAnnounce", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "java.lang.String:java.lang.String", "callId1:callId2", "", "void"), 2420);
    }
}
