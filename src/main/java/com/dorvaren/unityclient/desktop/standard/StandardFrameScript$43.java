/*
 * When its action fires, this listener opens a transfer-to-number dialog for the chat id captured
 * at creation. A GUIException from creating or showing the dialog is swallowed, so the dialog
 * simply does not appear. A failure inside setVisible is first logged through ExceptionLogAspect.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.TransferToNumberDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.dorvaren.unityclient.desktop.standard:
//            StandardFrameScript

final class StandardFrameScript$43
    implements ActionListener {

	/**
	 * This static part describes the setVisible call site for the exception log. It is set once by
	 * the static block.
	 */
	private static JoinPoint.StaticPart setVisiblePoint;
	
	static {
		initJoinPoints();
	}

	final StandardFrameScript this$0;
	/**
	 * This chat id is fixed when the listener is created. Each action builds a new dialog from it,
	 * so repeated clicks open separate dialogs.
	 */
	private final String val$chatId;

	private static void initJoinPoints() {
		Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$43.class);
		setVisiblePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.TransferToNumberDialog", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"),2397);
	}

	StandardFrameScript$43(StandardFrameScript standardframescript, String s) {
		this$0 = standardframescript;
		this.val$chatId = s;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		try {
			// The constructor sits inside the try, so a GUIException it throws is also swallowed.
			TransferToNumberDialog transfertoanumberdialoggui = new TransferToNumberDialog(val$chatId);
			boolean flag1 = true;
			// The boolean is boxed for the join point's argument list so the log can show the
			// requested visibility.
			JoinPoint joinpoint = Factory.makeJP(setVisiblePoint, this, transfertoanumberdialoggui, Conversions.booleanObject(flag1));
			try {
				transfertoanumberdialoggui.setVisible(flag1);
			} catch (Throwable throwable) {
				ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
				throw throwable;
			}
		} catch (GUIException invalidguiobjectexception) {
			// the dialog is not shown
		}
	}
}
