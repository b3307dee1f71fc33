/*
 * Opens the dialog for adding or editing a personal directory entry, filled in with the name and
 * phone number captured when the listener was created. Showing the dialog is wrapped in a join
 * point so that a failure is logged through ExceptionLogAspect and then rethrown. A GUIException
 * from building or showing the dialog ends the handler.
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

final class StandardFrameScript$10 implements ActionListener {
  final CallCenterPanel this$0;
  
  private final String val$name;
  
  private final String val$phone;
  
  private static JoinPoint.StaticPart ajc$tjp_0;
  
  static {
    ajc$preClinit();
  }
  
  /**
   * The name and phone are fixed at construction, so every click opens the dialog with the same
   * values.
   */
  StandardFrameScript$10(CallCenterPanel paramStandardFrameScript, String paramString1, String paramString2) {
    this.this$0 = paramStandardFrameScript;this.val$name = paramString1;this.val$phone = paramString2;
  }
  
  @Override
  public void actionPerformed(ActionEvent e) {
    try {
      // The dialog receives the captured name, the phone and the constant 1, then is shown with a
      // flag of true.
      AddOrEditPersonalDirectoryEntryDialog dialog = new AddOrEditPersonalDirectoryEntryDialog(this.val$name, this.val$phone, 1);boolean flag = true;JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, dialog, Conversions.booleanObject(flag));try {
        dialog.setVisible(flag);
      }
      catch (Throwable ex) { ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);throw ex;
      }
    } catch (GUIException ex) {}
  }
  

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$10.class);
    
    // The static part records the setVisible signature, including the exception type it declares.
    ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialogGUI", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1654);
  }
}
