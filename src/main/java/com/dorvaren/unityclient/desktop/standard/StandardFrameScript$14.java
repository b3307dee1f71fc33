/*
 * Responds to an action event by building an add-or-edit personal directory entry dialog from the
 * stored name and phone and making it visible, with any Throwable from setVisible logged through
 * the exception log aspect and then rethrown.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/** Opens the dialog for adding or editing a personal directory entry. */
final class StandardFrameScript$14 implements ActionListener {
   StandardFrameScript$14(StandardFrameScript script, String name, String phone) {
      this.script = script;
      this.name = name;
      this.phone = phone;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      try {
         // The third argument is the fixed value 1. If this constructor throws GUIException, the
         // outer catch ends the handler and no dialog is shown.
         AddOrEditPersonalDirectoryEntryDialog dialog = new AddOrEditPersonalDirectoryEntryDialog(name, phone, 1);
         boolean visible = true;
         // The flag is boxed into a Boolean because a join point's arguments are objects.
         JoinPoint point = Factory.makeJP(setVisibleJp, this, dialog, Conversions.booleanObject(visible));

         try {
            dialog.setVisible(visible);
         } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point, e);
            // A rethrown GUIException is still caught by the outer catch and is not passed on,
            // while any other Throwable leaves the handler.
            throw e;
         }
      } catch (GUIException e) {
         // the dialog could not be built; nothing is shown
      }
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$14.class);
      setVisibleJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1659);
   }

   static {
      initJoinPoints();
   }

   private final String name;
   final StandardFrameScript script;
   private static JoinPoint.StaticPart setVisibleJp;
   private final String phone;
}
