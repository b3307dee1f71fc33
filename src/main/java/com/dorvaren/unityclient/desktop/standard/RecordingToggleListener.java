/*
 * When fired, starts a new thread that runs a RecordingToggleTask for the stored call id and row.
 * The recording work therefore runs off the thread that delivered the event. Only a failure of
 * Thread.start is reported here, to ExceptionLogAspect, before being rethrown.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class RecordingToggleListener implements ActionListener {

    final StandardFrameScript frame;
    private final String callId;
    private final int row;

    RecordingToggleListener(StandardFrameScript frame, String callId, int row) {
        this.frame = frame;
        this.callId = callId;
        this.row = row;
    }

    public void actionPerformed(ActionEvent evt) {

        // Each event creates its own unnamed thread, so repeated clicks start independent tasks
        // with no ordering between them.
        Thread thread = new Thread(new RecordingToggleTask(this, callId, row));
        // A failure to start is reported to the exception aspect before rethrowing it.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, thread);
        try {
            thread.start();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point, t);
            throw t;
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    
    static {
        // Built once at class load and used by the JoinPoint around thread.start.
        Factory ajc$tjp_factory = new Factory("StandardFrameScript.java", RecordingToggleListener.class);
        ajc$tjp_0 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 1244);
    }
}
