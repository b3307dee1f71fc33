/*
 * Responds to an action event by reading five fields from the directory entry it was built with
 * and showing them in the frame script's user details dialog. Each getter call is wrapped so that
 * any Throwable it raises is first passed to the exception log aspect, along with a join point
 * describing that call, and then rethrown unchanged. The static join point parts these wrappers
 * need are built once in a static initializer, which runs before any instance exists. The script
 * and entry are fixed at construction, but the dialog is read from the script on every event.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** Fills the user details dialog with the fields of a directory entry, using "" for missing values. */
final class StandardFrameScript$11 implements ActionListener {
   /**
    * Neither argument is checked for null; a null entry would surface as an exception on the first
    * getter call, inside its try block, so it would be logged and rethrown.
    */
   StandardFrameScript$11(StandardFrameScript script, DirectoryEntry entry) {
      this.script = script;
      this.entry = entry;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      // The dialog is read when the event fires, not at construction, so it is whatever the script
      // holds at that moment.
      ViewUserDetailsDialog dialog = script.userDetailsDialog;

      // The join point is made before the call so the catch block can report this exact call site;
      // making it does not call the getter.
      JoinPoint nameFirstPoint = Factory.makeJP(nameFirstJp, this, entry);
      String rawName;
      try {
         rawName = entry.getName();
      } catch (Throwable e) {
         ExceptionLogAspect.aspectOf().logException(nameFirstPoint, e);
         // Rethrowing leaves the caller of actionPerformed seeing the same Throwable it would see
         // without the logging step.
         throw e;
      }
      String name;
      // The first result only chooses between the entry's value and the empty string; the shown
      // value comes from a second getName call with its own join point. For example, null shows as
      // "", while "Ann" is fetched again and shown as "Ann".
      if (rawName != null) {
         JoinPoint nameSecondPoint = Factory.makeJP(nameSecondJp, this, entry);
         try {
            name = entry.getName();
         } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(nameSecondPoint, e);
            throw e;
         }
      } else {
         name = "";
      }

      // Title, email, phone and mobile follow the same pattern as the name: a logged first call
      // tests for null, a logged second call supplies the value, and null becomes "".
      JoinPoint titleFirstPoint = Factory.makeJP(titleFirstJp, this, entry);
      String rawTitle;
      try {
         rawTitle = entry.getTitle();
      } catch (Throwable e) {
         ExceptionLogAspect.aspectOf().logException(titleFirstPoint, e);
         throw e;
      }
      String title;
      if (rawTitle != null) {
         JoinPoint titleSecondPoint = Factory.makeJP(titleSecondJp, this, entry);
         try {
            title = entry.getTitle();
         } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(titleSecondPoint, e);
            throw e;
         }
      } else {
         title = "";
      }

      JoinPoint emailFirstPoint = Factory.makeJP(emailFirstJp, this, entry);
      String rawEmail;
      try {
         rawEmail = entry.getEmail();
      } catch (Throwable e) {
         ExceptionLogAspect.aspectOf().logException(emailFirstPoint, e);
         throw e;
      }
      String email;
      if (rawEmail != null) {
         JoinPoint emailSecondPoint = Factory.makeJP(emailSecondJp, this, entry);
         try {
            email = entry.getEmail();
         } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(emailSecondPoint, e);
            throw e;
         }
      } else {
         email = "";
      }

      JoinPoint phoneFirstPoint = Factory.makeJP(phoneFirstJp, this, entry);
      String rawPhone;
      try {
         // The phone field is filled from getNumber.
         rawPhone = entry.getNumber();
      } catch (Throwable e) {
         ExceptionLogAspect.aspectOf().logException(phoneFirstPoint, e);
         throw e;
      }
      String phone;
      if (rawPhone != null) {
         JoinPoint phoneSecondPoint = Factory.makeJP(phoneSecondJp, this, entry);
         try {
            phone = entry.getNumber();
         } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(phoneSecondPoint, e);
            throw e;
         }
      } else {
         phone = "";
      }

      JoinPoint mobileFirstPoint = Factory.makeJP(mobileFirstJp, this, entry);
      String rawMobile;
      try {
         rawMobile = entry.getMobile();
      } catch (Throwable e) {
         ExceptionLogAspect.aspectOf().logException(mobileFirstPoint, e);
         throw e;
      }
      String mobile;
      if (rawMobile != null) {
         JoinPoint mobileSecondPoint = Factory.makeJP(mobileSecondJp, this, entry);
         try {
            mobile = entry.getMobile();
         } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(mobileSecondPoint, e);
            throw e;
         }
      } else {
         mobile = "";
      }

      // The array holds the five values in the dialog call's parameter order, so the join point
      // carries the exact arguments; none of them can be null at this point.
      Object[] args = new Object[]{name, title, email, phone, mobile};
      JoinPoint setUserDetailsPoint = Factory.makeJP(setUserDetailsJp, this, dialog, args);

      try {
         // An exception from the dialog is logged against the join point that holds these
         // arguments, then rethrown.
         dialog.showUserDetails(name, title, email, phone, mobile);
      } catch (Throwable e) {
         ExceptionLogAspect.aspectOf().logException(setUserDetailsPoint, e);
         throw e;
      }
   }

   /**
    * Builds one static join point part per call site, each pairing the method-call kind with a
    * method signature. The two parts per getter keep the null-check call and the value call apart
    * in the log, so adding or changing a call in actionPerformed needs a matching part here.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$11.class);
      nameFirstJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1627);
      nameSecondJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1627);
      setUserDetailsJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "setUserDetails", "com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "strUserName:strTitleToDisplay:strEmailToDisplay:strPhoneToDisplay:strMobileToDisplay", "", "void"), 1627);
      titleFirstJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1627);
      titleSecondJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1627);
      emailFirstJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1628);
      emailSecondJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1628);
      phoneFirstJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1628);
      phoneSecondJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1628);
      mobileFirstJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1629);
      mobileSecondJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1629);
   }

   static {
      // Runs when the class is initialised, before any instance can be created, so every static
      // part used in actionPerformed is already set.
      initJoinPoints();
   }

   final StandardFrameScript script;
   /**
    * These static fields have no initializers, so the values set by the static block stay in
    * place; an initializer added here would run after that block, because static initialisation
    * follows text order, and would overwrite them.
    */
   private static JoinPoint.StaticPart nameFirstJp;
   private static JoinPoint.StaticPart nameSecondJp;
   private static JoinPoint.StaticPart titleSecondJp;
   private final DirectoryEntry entry;
   private static JoinPoint.StaticPart titleFirstJp;
   private static JoinPoint.StaticPart emailFirstJp;
   private static JoinPoint.StaticPart emailSecondJp;
   private static JoinPoint.StaticPart phoneFirstJp;
   private static JoinPoint.StaticPart phoneSecondJp;
   private static JoinPoint.StaticPart mobileFirstJp;
   private static JoinPoint.StaticPart mobileSecondJp;
   private static JoinPoint.StaticPart setUserDetailsJp;
}
