/*
 * Keeps a call center's name, id and selection flag, and builds a display label for it from the
 * application's group directory. Every constructor and method runs its body between TraceLogAspect
 * entry and leaving calls. The indent is raised before the body and lowered in a finally block.
 * getCallcenterName also wraps each outside call it makes in its own join point, and passes any
 * failure to ExceptionLogAspect before it propagates. Any Throwable leaves a method through
 * rethrow, so checked exceptions escape without throws clauses, and the static initializer must
 * fill the join point descriptions before any of this runs.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import java.util.Map;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CallCenter {
   /**
    * Key for the lookup in the group directory's entry map and the value getName returns; set once
    * by the constructor.
    */
   private String name;
   /**
    * Compared ignoring case with the directory display name; when the two differ, it is shown in
    * parentheses after that name.
    */
   private String id;
   /**
    * Starts false and is read and written only through isSelected and setSelected.
    */
   private boolean selected;
   /**
    * Static descriptions of each traced execution or call, shared by every instance and filled
    * once by initJoinPoints; each Factory.makeJP call pairs one of them with the live target and
    * arguments.
    */
   private static JoinPoint.StaticPart constructorJp;
   private static JoinPoint.StaticPart getNameJp;
   private static JoinPoint.StaticPart getIdJp;
   private static JoinPoint.StaticPart getGroupDirectoryJp;
   private static JoinPoint.StaticPart getDirectoryEntryListJp;
   private static JoinPoint.StaticPart mapGetJp;
   private static JoinPoint.StaticPart getStrNameJp;
   private static JoinPoint.StaticPart containsJp;
   private static JoinPoint.StaticPart replaceJp;
   private static JoinPoint.StaticPart equalsIgnoreCaseJp;
   private static JoinPoint.StaticPart valueOfJp;
   private static JoinPoint.StaticPart appendOpenJp;
   private static JoinPoint.StaticPart appendIdJp;
   private static JoinPoint.StaticPart appendCloseJp;
   private static JoinPoint.StaticPart toStringJp;
   private static JoinPoint.StaticPart getCallcenterNameJp;
   private static JoinPoint.StaticPart isSelectedJp;
   private static JoinPoint.StaticPart setSelectedJp;

   static {
      // Runs when the class loads, so every static part exists before the first constructor or
      // method builds a join point from it.
      initJoinPoints();
   }

   public CallCenter(String name, String id) throws Throwable {
      // Built before the fields are assigned, so the entry log sees the raw constructor arguments.
      JoinPoint constructorPoint = Factory.makeJP(constructorJp, this, this, name, id);

      try {
         TraceLogAspect.aspectOf().logEntering(constructorPoint);

         try {
            TraceLogAspect.aspectOf().increaseIndent();
            this.name = name;
            this.id = id;
         } finally {
            // Lowering the indent in a finally keeps the trace nesting balanced even if the body
            // throws.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         // Leaving is logged in the outer finally, so a leaving line is written whether the body
         // returns or throws.
         TraceLogAspect.aspectOf().logLeaving(constructorPoint);
      }

   }

   /**
    * Returns the stored name, not the directory-derived label that getCallcenterName builds.
    */
   public String getName() {
      try {
         JoinPoint methodPoint = Factory.makeJP(getNameJp, this, this);

         String result;
         try {
            TraceLogAspect.aspectOf().logEntering(methodPoint);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
               result = this.name;
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }

            return result;
         } finally {
            TraceLogAspect.aspectOf().logLeaving(methodPoint);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same bracket as getName; only the field read differs.
    */
   public String getId() {
      try {
         JoinPoint methodPoint = Factory.makeJP(getIdJp, this, this);

         String result;
         try {
            TraceLogAspect.aspectOf().logEntering(methodPoint);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
               result = this.id;
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }

            return result;
         } finally {
            TraceLogAspect.aspectOf().logLeaving(methodPoint);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Finds the directory entry keyed by name, strips the "(Call Center)" marker from its display
    * name and, unless the result equals id ignoring case, appends the id in parentheses. Example:
    * name "Sales", entry name "Sales (Call Center)" and id "cc01" give "Sales (cc01)". Returns
    * null when the directory has no entry map or no entry for name.
    */
   public String getCallcenterName() {
      try {
         JoinPoint methodPoint = Factory.makeJP(getCallcenterNameJp, this, this);

         try {
            TraceLogAspect.aspectOf().logEntering(methodPoint);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
               // The directory is fetched on each call; nothing from the lookup is stored in this
               // object.
               UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
               JoinPoint callPoint = Factory.makeJP(getGroupDirectoryJp, this, application);

               UserMapStateExt directory;
               try {
                  directory = application.getGroupDirectory();
               } catch (Throwable thrown) {
                  // Every outside call in this method follows this pattern: a join point is made
                  // just before the call, and any failure is logged against it by
                  // ExceptionLogAspect and rethrown unchanged.
                  ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                  throw thrown;
               }

               callPoint = Factory.makeJP(getDirectoryEntryListJp, this, directory);

               Map entries;
               try {
                  entries = directory.getDirectoryEntryList();
               } catch (Throwable thrown) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                  throw thrown;
               }

               // A null map skips the lookup and ends in the null return below.
               if (entries != null) {
                  String key = this.name;
                  callPoint = Factory.makeJP(mapGetJp, this, entries, key);

                  Object found;
                  try {
                     found = entries.get(key);
                  } catch (Throwable thrown) {
                     ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                     throw thrown;
                  }

                  // The map is raw, so a value of another type fails this cast with
                  // ClassCastException; the cast sits outside the logging try, so that failure
                  // reaches rethrow without an ExceptionLogAspect record.
                  DirectoryEntry entry = (DirectoryEntry) found;
                  // No entry for name also leads to the null return.
                  if (entry != null) {
                     callPoint = Factory.makeJP(getStrNameJp, this, entry);

                     String strName;
                     try {
                        strName = entry.getName();
                     } catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                        throw thrown;
                     }

                     // The marker has no leading space, so "Sales (Call Center)" becomes "Sales "
                     // with its trailing space kept.
                     String marker = "(Call Center)";
                     callPoint = Factory.makeJP(containsJp, this, strName, marker);

                     boolean hasMarker;
                     try {
                        // A null entry name makes this call throw NullPointerException, which is
                        // logged and rethrown like any other failure.
                        hasMarker = strName.contains(marker);
                     } catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                        throw thrown;
                     }

                     String displayName;
                     if (hasMarker) {
                        String replacement = "";
                        callPoint = Factory.makeJP(replaceJp, this, strName, marker, replacement);

                        try {
                           // String.replace removes every occurrence of the marker, not only the
                           // first.
                           displayName = strName.replace(marker, replacement);
                        } catch (Throwable thrown) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                           throw thrown;
                        }
                     } else {
                        displayName = strName;
                     }

                     if (displayName != null) {
                        String idValue = this.id;
                        callPoint = Factory.makeJP(equalsIgnoreCaseJp, this, displayName, idValue);

                        boolean sameAsId;
                        try {
                           // equalsIgnoreCase returns false for a null id, so a null id always
                           // takes the branch that appends it.
                           sameAsId = displayName.equalsIgnoreCase(idValue);
                        } catch (Throwable thrown) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                           throw thrown;
                        }

                        if (!sameAsId) {
                           callPoint = Factory.makeJP(valueOfJp, this, null, displayName);

                           String prefix;
                           try {
                              // displayName is non-null here, so valueOf yields the same text; it
                              // only seeds the builder.
                              prefix = String.valueOf(displayName);
                           } catch (Throwable thrown) {
                              ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                              throw thrown;
                           }

                           StringBuilder builder = new StringBuilder(prefix);
                           String open = "(";
                           callPoint = Factory.makeJP(appendOpenJp, this, builder, open);

                           StringBuilder withOpen;
                           try {
                              withOpen = builder.append(open);
                           } catch (Throwable thrown) {
                              ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                              throw thrown;
                           }

                           String idText = this.id;
                           callPoint = Factory.makeJP(appendIdJp, this, withOpen, idText);

                           StringBuilder withId;
                           try {
                              // A null id is appended as the four letters "null", so "Sales "
                              // becomes "Sales (null)".
                              withId = withOpen.append(idText);
                           } catch (Throwable thrown) {
                              ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                              throw thrown;
                           }

                           String close = ")";
                           callPoint = Factory.makeJP(appendCloseJp, this, withId, close);

                           StringBuilder withClose;
                           try {
                              withClose = withId.append(close);
                           } catch (Throwable thrown) {
                              ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                              throw thrown;
                           }

                           callPoint = Factory.makeJP(toStringJp, this, withClose);

                           try {
                              return withClose.toString();
                           } catch (Throwable thrown) {
                              ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                              throw thrown;
                           }
                        }
                     }

                     // Reached when the stripped name equals id ignoring case, so the id is not
                     // repeated: "cc01(Call Center)" with id "CC01" returns "cc01".
                     return displayName;
                  }
               }

               return null;
            } finally {
               // The indent is lowered on every exit path, including the early return from the
               // builder branch.
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(methodPoint);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean isSelected() {
      try {
         JoinPoint methodPoint = Factory.makeJP(isSelectedJp, this, this);

         boolean result;
         try {
            TraceLogAspect.aspectOf().logEntering(methodPoint);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
               result = this.selected;
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }

            return result;
         } finally {
            TraceLogAspect.aspectOf().logLeaving(methodPoint);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setSelected(boolean isSelected) {
      try {
         // Conversions.booleanObject boxes the primitive so the join point can carry it among its
         // Object arguments.
         JoinPoint methodPoint = Factory.makeJP(setSelectedJp, this, this, Conversions.booleanObject(isSelected));

         try {
            TraceLogAspect.aspectOf().logEntering(methodPoint);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
               this.selected = isSelected;
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }

         } finally {
            TraceLogAspect.aspectOf().logLeaving(methodPoint);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Pairs each join point kind (constructor execution, method execution or an outside method
    * call) with a signature. The three append parts have identical signatures but separate fields,
    * so each append step is logged against its own join point.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("CallCenter.java", CallCenter.class);
      constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenter", "java.lang.String:java.lang.String", "name:id", ""), 22);
      getNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenter", "", "", "", "java.lang.String"), 31);
      valueOfJp = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 54);
      appendOpenJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 54);
      appendIdJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 54);
      appendCloseJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 54);
      toStringJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 54);
      getCallcenterNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallcenterName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenter", "", "", "", "java.lang.String"), 46);
      isSelectedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSelected", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenter", "", "", "", "boolean"), 66);
      setSelectedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelected", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenter", "boolean", "isSelected", "", "void"), 74);
      getIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenter", "", "", "", "java.lang.String"), 39);
      getGroupDirectoryJp = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 47);
      getDirectoryEntryListJp = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 47);
      mapGetJp = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 49);
      getStrNameJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 51);
      containsJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 52);
      replaceJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "replace", "java.lang.String", "java.lang.CharSequence:java.lang.CharSequence", "arg0:arg1", "", "java.lang.String"), 52);
      equalsIgnoreCaseJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"), 53);
   }

   // Throws any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
      // unchanged; the RuntimeException return type lets callers write throw rethrow(...) as a
      // terminating statement.
      throw (T) exception;
   }
}
