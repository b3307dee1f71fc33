/*
 * Responds to an action event by reading the user id of its directory entry and passing it,
 * wrapped in a one-element set, to a static method of the frame script. Both calls are wrapped so
 * that a Throwable is logged with its join point through the exception log aspect and then
 * rethrown.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import java.util.Collections;
import java.util.Set;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** Passes the user id of a directory entry to the frame script as a set. */
final class StandardFrameScript$13 implements ActionListener {
   StandardFrameScript$13(StandardFrameScript script, DirectoryEntry entry) {
      this.script = script;
      this.entry = entry;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      StandardFrameScript frameScript = script;
      DirectoryEntry directoryEntry = entry;
      JoinPoint userIdPoint = Factory.makeJP(userIdJp, this, directoryEntry);

      String userId;
      try {
         userId = directoryEntry.getUserId();
      } catch (Throwable e) {
         ExceptionLogAspect.aspectOf().logException(userIdPoint, e);
         throw e;
      }

      // Collections.singleton gives an immutable set of exactly one element; a null user id would
      // become that single element rather than be rejected.
      Set<String> userIds = Collections.singleton(userId);
      // The join point's target is null because the call is static; the script and the set are its
      // arguments.
      JoinPoint transferPoint = Factory.makeJP(blindTransferJp, this, null, frameScript, userIds);

      try {
         StandardFrameScript.invokeFrameScript(frameScript, userIds);
      } catch (Throwable e) {
         ExceptionLogAspect.aspectOf().logException(transferPoint, e);
         throw e;
      }
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$13.class);
      userIdJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1641);
      blindTransferJp = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript:java.util.Set", "arg0:arg1", "", "void"), 1641);
   }

   static {
      // Sets both static parts when the class is initialised, before any event can use them.
      initJoinPoints();
   }

   final StandardFrameScript script;
   private static JoinPoint.StaticPart userIdJp;
   private final DirectoryEntry entry;
   private static JoinPoint.StaticPart blindTransferJp;
}
