/*
 * Hides the startup loading progress frame as a Runnable task, tracing every step through AspectJ
 * join points. The constructor stores the enclosing object and logs its own entry and exit. run()
 * gets the suite from that enclosing object, asks the suite for its LoadingProgressFrame, and
 * calls setVisible(false) on it. Each of those three calls reports a failure to ExceptionLogAspect
 * under its own join point and then rethrows it. The static join-point parts are built once in the
 * static initializer, before any constructor or run() call reads them.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.LoadingProgressFrame;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class UnityApplicationSuite$10$1
    implements Runnable
{

    UnityApplicationSuite$10$1(UnityApplicationSuite$10 outer)
        throws Throwable
    {
        this.this$1 = outer;
        // The join point records this object as both this and target, with the enclosing object as
        // its one argument.
        JoinPoint thisJoinPoint = Factory.makeJP(constructorExecutionPart, this, this, outer);
        try
        {
            TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
            try
            {
                // increaseIndent is paired with decreaseIndent in a finally block, so the trace
                // indentation always returns to its earlier level.
                TraceLogAspect.aspectOf().increaseIndent();
            }
            finally
            {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        }
        finally
        {
            // logLeaving sits in the outer finally, so the exit is logged even if logEntering or
            // the indent calls throw.
            TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
        }
    }

    @Override
    public void run()
    {
        try
        {
            // The join point is made inside the outermost try, so any throwable from the tracing
            // or the body reaches rethrowUnchecked.
            JoinPoint thisJoinPoint = Factory.makeJP(runExecutionPart, this, this);
            try
            {
                TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
                try
                {
                    TraceLogAspect.aspectOf().increaseIndent();
                    try
                    {
                        UnityApplicationSuite$10 outer = this$1;
                        JoinPoint suiteAccessPoint = Factory.makeJP(suiteAccessPart, this, null, outer);
                        UnityApplicationSuite suite;
                        try
                        {
                            suite = UnityApplicationSuite$10.access$6400(outer);
                        }
                        catch (Throwable throwable)
                        {
                            // The same throwable is logged and then rethrown unchanged, so callers
                            // see the original failure; only the GUIException catch below stops
                            // it.
                            ExceptionLogAspect.aspectOf().logException(suiteAccessPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint progressFrameAccessPoint = Factory.makeJP(progressFrameAccessPart, this, null, suite);
                        LoadingProgressFrame progressFrame;
                        try
                        {
                            progressFrame = UnityApplicationSuite.access$6500(suite);
                        }
                        catch (Throwable throwable)
                        {
                            ExceptionLogAspect.aspectOf().logException(progressFrameAccessPoint, throwable);
                            throw throwable;
                        }
                        boolean visible = false;
                        // The boolean argument is boxed with Conversions.booleanObject because
                        // join point arguments are held as Objects.
                        JoinPoint setVisiblePoint = Factory.makeJP(setVisibleCallPart, this, progressFrame, Conversions.booleanObject(visible));
                        try
                        {
                            progressFrame.setVisible(visible);
                        }
                        catch (Throwable throwable)
                        {
                            ExceptionLogAspect.aspectOf().logException(setVisiblePoint, throwable);
                            throw throwable;
                        }
                    }
                    catch (GUIException ignored)
                    {
                        // The progress frame is already gone; nothing to hide.
                    }
                }
                finally
                {
                    // This undoes the increaseIndent above on every path, including when a
                    // GUIException is swallowed.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            }
            finally
            {
                TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
            }
        }
        catch (Throwable undeclared)
        {
            // rethrowUnchecked never returns; the throw keyword only ends the method for the type
            // checker, while the original throwable leaves run() unwrapped even though Runnable
            // declares no checked exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * All five static parts come from one AspectJ Factory bound to this class and a source file
     * name.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("UnityApplicationSuite.java", UnityApplicationSuite$10$1.class);
        constructorExecutionPart = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$8$1", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$8", "arg0", ""), 1313);
        suiteAccessPart = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$8", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$8", "arg0", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1318);
        progressFrameAccessPart = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "com.dorvaren.unityclient.desktop.common.LoadingProgressFrameGUI"), 1318);
        setVisibleCallPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.LoadingProgressFrameGUI", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1318);
        runExecutionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$8$1", "", "", "", "void"), 1316);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the throwable
        // keeps its real type; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Final reference to the enclosing UnityApplicationSuite$10 instance, set once in the
     * constructor and read by run().
     */
    final UnityApplicationSuite$10 this$1;
    private static JoinPoint.StaticPart constructorExecutionPart;
    private static JoinPoint.StaticPart suiteAccessPart;
    private static JoinPoint.StaticPart progressFrameAccessPart;
    private static JoinPoint.StaticPart setVisibleCallPart;
    private static JoinPoint.StaticPart runExecutionPart;

    static 
    {
        // Runs when the class is initialised, so every static part is set before the first
        // constructor call needs constructorExecutionPart.
        initJoinPoints();
    }
}
