/*
 * Asks the user to confirm removing a personal directory entry and, on confirmation, deletes it on
 * the server and then removes it from the panel's two local lists. The confirmation text comes
 * from frame.getValue for a fixed tag. The dialog result is stored in frame.callCount and read
 * back from there, and only a value of 0 goes on to the delete. The local lists change only after
 * processPersonalDirectoryDelete returns, and the directory view is refreshed last, after both
 * lists are updated. Every call and field access is wrapped in a join point so that a failure is
 * logged through ExceptionLogAspect before it is rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$11 implements ActionListener {
  final CallCenterPanel this$0;
  
  /**
   * The entry name captured at construction, used for the server delete and for matching rows in
   * both lists.
   */
  private final String val$name;
  
  /**
   * Twenty-five static parts, one per wrapped call site, all set by ajc$preClinit when the class
   * loads.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_17;
  private static JoinPoint.StaticPart ajc$tjp_18;
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_20;
  private static JoinPoint.StaticPart ajc$tjp_21;
  private static JoinPoint.StaticPart ajc$tjp_22;
  private static JoinPoint.StaticPart ajc$tjp_23;
  private static JoinPoint.StaticPart ajc$tjp_24;
  
  static {
    ajc$preClinit();
  }
  
  StandardFrameScript$11(CallCenterPanel paramStandardFrameScript, String paramString) {
    this.this$0 = paramStandardFrameScript;this.val$name = paramString;
  }
  
  // Every call reports a failure to the error handler aspect before rethrowing it.
  @Override
  public void actionPerformed(ActionEvent event)
  {
    CallCenterPanel frame = this.this$0;
    // The fixed key under which the confirmation message text is looked up.
    String tag = "Menu.Context.PersonalDirectory.Remove.Confirm";
    JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, frame, tag);
    String message;
    try {
      message = frame.getValue(tag);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
      throw ex;
    }
    
    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, frame, message);
    int result;
    try {
      result = frame.showConfirmationDialog(message);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
      throw ex;
    }
    
    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, null, frame, Conversions.intObject(result));
    try {
      // The dialog result is written into the panel's callCount field and then read back, so the
      // decision below uses the stored value.
      frame.callCount = result;
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
      throw ex;
    }
    
    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, null, frame);
    int confirmationResult;
    try {
      confirmationResult = frame.callCount;
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
      throw ex;
    }
    
    // Any result other than 0 leaves the server and both lists untouched.
    if (confirmationResult == 0) {
      try {
        thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, frame, this.val$name);
        try {
          // If this throws XsiServerException or IOException, control jumps to the outer catch and
          // the local removal and refresh are skipped, so the lists are never changed for a delete
          // that failed.
          frame.processPersonalDirectoryDelete(this.val$name);
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
          throw ex;
        }
        // This try covers only the local list updates and the refresh; the server delete above
        // sits outside it.
        try {
          // Remove the first personal directory row with this name.
          for (int index = 0; ; index++) {
            // The field is read again on each pass, so the bound always follows the current list.
            thisJoinPoint = Factory.makeJP(ajc$tjp_12, this, null, frame);
            Vector rows;
            try {
              rows = frame.directoryRows;
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            thisJoinPoint = Factory.makeJP(ajc$tjp_13, this, rows);
            int size;
            try {
              size = rows.size();
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            // The loop header has no condition, so this check is the exit; an empty list exits on
            // the first pass.
            if (index >= size) {
              break;
            }
            
            thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, null, frame);
            try {
              rows = frame.directoryRows;
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, rows, Conversions.intObject(index));
            Object row;
            try {
              row = rows.get(index);
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            // Each row is expected to be a Vector; any other element makes this cast throw
            // ClassCastException.
            Vector rowValues = (Vector) row;
            thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, rowValues, Conversions.intObject(0));
            Object cell;
            try {
              // Column 0 holds the name; a row with no elements throws here.
              cell = rowValues.get(0);
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, cell);
            String tabName;
            try {
              tabName = cell.toString();
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, tabName, this.val$name);
            boolean matches;
            try {
              // contentEquals compares the characters exactly, so a match is case-sensitive and
              // needs the whole string.
              matches = tabName.contentEquals(this.val$name);
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            if (matches) {
              thisJoinPoint = Factory.makeJP(ajc$tjp_10, this, null, frame);
              try {
                rows = frame.directoryRows;
              } catch (Throwable ex) {
                ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
                throw ex;
              }
              thisJoinPoint = Factory.makeJP(ajc$tjp_11, this, rows, Conversions.intObject(index));
              try {
                // The loop breaks right after the removal, so the shift of later indices never
                // affects the scan.
                rows.remove(index);
              } catch (Throwable ex) {
                ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
                throw ex;
              }
              break;
            }
          }
          
          // Remove the first search table entry of type 1 with this name.
          for (int index = 0; ; index++) {
            // The second list is scanned the same way, again with the size checked afresh on each
            // pass.
            thisJoinPoint = Factory.makeJP(ajc$tjp_22, this, null, frame);
            Vector entries;
            try {
              entries = frame.directoryRows2;
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            thisJoinPoint = Factory.makeJP(ajc$tjp_23, this, entries);
            int size;
            try {
              size = entries.size();
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            if (index >= size) {
              break;
            }
            
            thisJoinPoint = Factory.makeJP(ajc$tjp_14, this, null, frame);
            try {
              entries = frame.directoryRows2;
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            thisJoinPoint = Factory.makeJP(ajc$tjp_15, this, entries, Conversions.intObject(index));
            Object element;
            try {
              element = entries.get(index);
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            // Elements of this list must be CallCenterPanel.TaggedVector so that their entry type
            // can be read.
            CallCenterPanel.TaggedVector entry = (CallCenterPanel.TaggedVector) element;
            thisJoinPoint = Factory.makeJP(ajc$tjp_16, this, entry, Conversions.intObject(0));
            Object cell;
            try {
              cell = entry.get(0);
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            thisJoinPoint = Factory.makeJP(ajc$tjp_17, this, cell);
            String tabName;
            try {
              tabName = cell.toString();
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            thisJoinPoint = Factory.makeJP(ajc$tjp_18, this, tabName, this.val$name);
            boolean matches;
            try {
              matches = tabName.contentEquals(this.val$name);
            } catch (Throwable ex) {
              ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
              throw ex;
            }
            if (matches) {
              thisJoinPoint = Factory.makeJP(ajc$tjp_19, this, entry);
              int typeOfEntry;
              try {
                typeOfEntry = entry.getIndex();
              } catch (Throwable ex) {
                ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
                throw ex;
              }
              // A name match alone is not enough. For example, given [("Ann", type 2), ("Ann",
              // type 1)], index 0 is skipped and index 1 is removed.
              if (typeOfEntry == 1) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_20, this, null, frame);
                try {
                  entries = frame.directoryRows2;
                } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
                  throw ex;
                }
                thisJoinPoint = Factory.makeJP(ajc$tjp_21, this, entries, Conversions.intObject(index));
                try {
                  // The break after this removal means at most one entry leaves this list per
                  // confirmation.
                  entries.remove(index);
                } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
                  throw ex;
                }
                break;
              }
            }
          }
          
          thisJoinPoint = Factory.makeJP(ajc$tjp_24, this, frame);
          try {
            // The view is refreshed only after both lists are updated, so it shows the entry as
            // already gone.
            frame.changeDirectoryTab();
          } catch (Throwable ex) {
            ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
            throw ex;
          }
        } catch (Exception e) {}
      }
      catch (XsiServerException|IOException e) {}
    }
  }
  
  private static void ajc$preClinit()
  {
    // Each static part below pairs the kind of call with a method signature built from strings.
    Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$11.class);
    
    ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 1666);
    
    ajc$tjp_1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "confirmationMessageTag", "", "int"), 1666);
    
    ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1675);
    

    ajc$tjp_11 = factory.makeSJP("method-call", factory.makeMethodSig("21", "remove", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1675);
    

    ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1672);
    

    ajc$tjp_13 = factory.makeSJP("method-call", factory.makeMethodSig("21", "size", "java.util.Vector", "", "", "", "int"), 1672);
    

    ajc$tjp_14 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1681);
    

    ajc$tjp_15 = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1681);
    

    ajc$tjp_16 = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript$SearchTableEntry", "int", "arg0", "", "java.lang.Object"), 1682);
    

    ajc$tjp_17 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 1682);
    

    ajc$tjp_18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 1682);
    

    ajc$tjp_19 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTypeOfEntry", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript$SearchTableEntry", "", "", "", "int"), 1682);
    

    // This static part stands for the write of the dialog result and lists both the panel and the
    // int value as parameters.
    ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript:int", "arg0:arg1", "", "void"), 1666);
    

    ajc$tjp_20 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1683);
    

    ajc$tjp_21 = factory.makeSJP("method-call", factory.makeMethodSig("21", "remove", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1683);
    

    ajc$tjp_22 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1680);
    

    ajc$tjp_23 = factory.makeSJP("method-call", factory.makeMethodSig("21", "size", "java.util.Vector", "", "", "", "int"), 1680);
    

    ajc$tjp_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "changeDirectoryTabTableView", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "", "", "", "void"), 1687);
    

    ajc$tjp_3 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "int"), 1667);
    

    // The exception types listed in this signature are the ones the wrapped delete call declares.
    ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "processPersonalDirectoryDelete", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "name", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void"), 1669);
    

    ajc$tjp_5 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1673);
    

    ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1673);
    

    ajc$tjp_7 = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1674);
    

    ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 1674);
    

    // This is the name comparison in the first loop; its partner in the second loop is ajc$tjp_18.
    ajc$tjp_9 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 1674);
  }
}
