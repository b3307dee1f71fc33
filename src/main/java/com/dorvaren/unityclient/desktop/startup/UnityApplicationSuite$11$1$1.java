/*
 * Listens to window events and, for each of the seven WindowListener callbacks, logs entry and
 * exit through TraceLogAspect, raising and then lowering its indent in between. Only windowClosing
 * has an effect. It walks from the enclosing listener to that listener's own enclosing object,
 * then to the UnityApplicationSuite, and asks the suite to confirmShutdown. A failure at any of
 * those three steps is logged through ExceptionLogAspect and then propagates. The static
 * JoinPoint.StaticPart fields are filled once by the static initialiser, so they are ready before
 * the constructor or any callback builds a JoinPoint from them.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class UnityApplicationSuite$11$1$1 implements WindowListener {
   /**
    * Enclosing listener. windowClosing follows it, and then its enclosing object, to reach the
    * suite.
    */
   final UnityApplicationSuite$11$1 outer;
   /**
    * Static descriptors, one per traced constructor, callback or call, built once by
    * initJoinPoints. Each call site combines one of them with the objects in play via
    * Factory.makeJP.
    */
   private static JoinPoint.StaticPart constructionPoint;
   private static JoinPoint.StaticPart openedPoint;
   private static JoinPoint.StaticPart iconifiedPoint;
   private static JoinPoint.StaticPart deiconifiedPoint;
   private static JoinPoint.StaticPart deactivatedPoint;
   private static JoinPoint.StaticPart outerAccessPoint;
   private static JoinPoint.StaticPart suiteAccessPoint;
   private static JoinPoint.StaticPart shutDownPoint;
   private static JoinPoint.StaticPart closingPoint;
   private static JoinPoint.StaticPart closedPoint;
   private static JoinPoint.StaticPart activatedPoint;

   static {
      // Runs when the class is initialised, so every StaticPart is set before the constructor
      // first reads constructionPoint.
      initJoinPoints();
   }

   /**
    * Assigns outer before any tracing, so the field is set even if a trace call below throws. Such
    * an exception leaves the constructor, which declares Throwable.
    */
   UnityApplicationSuite$11$1$1(UnityApplicationSuite$11$1 outer) throws Throwable {
      this.outer = outer;
      JoinPoint point = Factory.makeJP(constructionPoint, this, this, outer);

      try {
         // The body has no work besides the assignment, so the indent is raised and lowered with
         // nothing in between. The finally blocks still pair each increase with a decrease and
         // each entry log with a leaving log.
         TraceLogAspect.aspectOf().logEntering(point);

         try {
            TraceLogAspect.aspectOf().increaseIndent();
         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(point);
      }

   }

   @Override
   public void windowOpened(WindowEvent event) {
      try {
         JoinPoint point = Factory.makeJP(openedPoint, this, this, event);

         try {
            TraceLogAspect.aspectOf().logEntering(point);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         // rethrow lets any Throwable, checked or not, leave this method even though
         // WindowListener declares none. The caller receives the same exception object, not a
         // wrapper.
         throw rethrow(thrown);
      }

   }

   @Override
   public void windowIconified(WindowEvent event) {
      try {
         JoinPoint point = Factory.makeJP(iconifiedPoint, this, this, event);

         try {
            TraceLogAspect.aspectOf().logEntering(point);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   @Override
   public void windowDeiconified(WindowEvent event) {
      try {
         JoinPoint point = Factory.makeJP(deiconifiedPoint, this, this, event);

         try {
            TraceLogAspect.aspectOf().logEntering(point);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   @Override
   public void windowDeactivated(WindowEvent event) {
      try {
         JoinPoint point = Factory.makeJP(deactivatedPoint, this, this, event);

         try {
            TraceLogAspect.aspectOf().logEntering(point);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   @Override
   public void windowClosing(WindowEvent event) {
      try {
         JoinPoint point = Factory.makeJP(closingPoint, this, this, event);

         try {
            TraceLogAspect.aspectOf().logEntering(point);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
               // The suite sits two levels out, so it is reached in two hops through the static
               // access$6400 accessors of the enclosing classes.
               UnityApplicationSuite$11$1 outerListener = this.outer;
               // The target is null because access$6400 is static. The JoinPoint is built before
               // the call so that the catch block can report it.
               JoinPoint outerAccessCall = Factory.makeJP(outerAccessPoint, this, (Object)null, outerListener);
               UnityApplicationSuite$11 enclosing;
               try {
                  enclosing = UnityApplicationSuite$11$1.access$6400(outerListener);
               } catch (Throwable ex) {
                  // The failure is logged against this call's join point and rethrown unchanged.
                  // The surrounding finally blocks still lower the indent and log leaving.
                  ExceptionLogAspect.aspectOf().logException(outerAccessCall, ex);
                  throw ex;
               }
               JoinPoint suiteAccessCall = Factory.makeJP(suiteAccessPoint, this, (Object)null, enclosing);
               UnityApplicationSuite suite;
               try {
                  suite = UnityApplicationSuite$11.access$6400(enclosing);
               } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(suiteAccessCall, ex);
                  throw ex;
               }
               // This join point targets the suite, since it is the object receiving the call.
               JoinPoint shutDownCall = Factory.makeJP(shutDownPoint, this, suite);
               try {
                  // After logging, any exception from here leaves windowClosing through rethrow,
                  // so whoever dispatched the window event sees it.
                  suite.confirmShutdown();
               } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(shutDownCall, ex);
                  throw ex;
               }
            } finally {
               // Lowered in finally, so a failed shutdown path still restores the indent raised at
               // the start of the method.
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   @Override
   public void windowClosed(WindowEvent event) {
      try {
         JoinPoint point = Factory.makeJP(closedPoint, this, this, event);

         try {
            TraceLogAspect.aspectOf().logEntering(point);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   @Override
   public void windowActivated(WindowEvent event) {
      try {
         JoinPoint point = Factory.makeJP(activatedPoint, this, this, event);

         try {
            TraceLogAspect.aspectOf().logEntering(point);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   /**
    * Builds one StaticPart per traced site. The kinds are constructor-execution for the
    * constructor, method-execution for the seven callbacks, and method-call for the three calls in
    * windowClosing. The signatures are passed as plain strings and are not derived from this
    * class, so they change only if edited here.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("UnityApplicationSuite.java", UnityApplicationSuite$11$1$1.class);
      constructionPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$1", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", ""), 1462);
      openedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "windowOpened", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$1", "java.awt.event.WindowEvent", "e", "", "void"), 1464);
      activatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "windowActivated", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$1", "java.awt.event.WindowEvent", "e", "", "void"), 1489);
      iconifiedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "windowIconified", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$1", "java.awt.event.WindowEvent", "e", "", "void"), 1468);
      deiconifiedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "windowDeiconified", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$1", "java.awt.event.WindowEvent", "e", "", "void"), 1472);
      deactivatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "windowDeactivated", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$1", "java.awt.event.WindowEvent", "e", "", "void"), 1476);
      outerAccessPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9"), 1481);
      suiteAccessPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1481);
      shutDownPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "shutDown", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "", "", "", "void"), 1481);
      closingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "windowClosing", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$1", "java.awt.event.WindowEvent", "e", "", "void"), 1480);
      closedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "windowClosed", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$1", "java.awt.event.WindowEvent", "e", "", "void"), 1485);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the throwable is thrown as is. The RuntimeException return
      // type only lets callers write throw rethrow(...), so Java treats that path as ending.
      throw (T) thrown;
   }
}
