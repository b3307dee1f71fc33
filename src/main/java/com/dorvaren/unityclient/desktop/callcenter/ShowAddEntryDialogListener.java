/*
 * Opens a new add-or-edit personal directory entry dialog each time the action fires. Creating the
 * dialog and calling setVisible(true) share one try block that discards GUIException. If either
 * step throws one, the click ends with no dialog and nothing rethrown. The setVisible call is
 * wrapped like the other listeners' calls, so its failure is logged through the exception-logging
 * aspect before being rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class ShowAddEntryDialogListener
    implements ActionListener
{

	@Override
	public void actionPerformed(ActionEvent event) {
		try {
        	// A fresh dialog is created for every click, and this listener keeps no reference to
        	// it after returning.
        	AddOrEditPersonalDirectoryEntryDialog addDirectoryEntryDialogGUI = new AddOrEditPersonalDirectoryEntryDialog();
        	// Conversions.booleanObject boxes the true argument so it can be stored in the join
        	// point's argument list.
        	JoinPoint visiblePoint = Factory.makeJP(setVisiblePart, this, addDirectoryEntryDialogGUI, Conversions.booleanObject(true));
        	try
        	{
        	    addDirectoryEntryDialogGUI.setVisible(true);
        	}
        	catch(Throwable throwable1)
        	{
        	    ExceptionLogAspect.aspectOf().logException(visiblePoint, throwable1);
        	    // A GUIException rethrown here is caught by the outer catch after being logged;
        	    // any other throwable leaves the handler.
        	    throw throwable1;
        	}
        }
        catch(GUIException ignored) { }
		
	}

	/**
	 * Runs once from the static initializer, so setVisiblePart is set before any click.
	 */
	private static final void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.callcenter.ShowAddEntryDialogListener.class);
        setVisiblePart = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialogGUI", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 2053);
    }

    final CallCenterPanel script; 
    
    ShowAddEntryDialogListener(CallCenterPanel dialog) {
		this.script = dialog;
	}
    
    private static org.aspectj.lang.JoinPoint.StaticPart setVisiblePart;

    static 
    {
        initJoinPoints();
    }

    
}
