/*
 * Holds one unavailable reason as an immutable name, code, active flag and default flag, and
 * offers a comparator that orders reasons by lower-cased name. The constructor and every accessor
 * except toString build an AspectJ join point and bracket their body with TraceLogAspect entering
 * and leaving calls. Inside that bracket the trace indent is raised, and it is lowered in a
 * finally block, so it stays balanced even when the body throws. Calls to String methods are
 * wrapped so that ExceptionLogAspect logs a failure before it is rethrown unchanged. The static
 * join point descriptors are filled during class initialization, and the anonymous comparator
 * keeps its own separate set.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import java.lang.invoke.MethodHandles;
import java.util.Comparator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances never change after construction because all four fields are final and no method
 * assigns them.
 */
public class UnavailableReason {
    /**
     * Label that the comparator matches ignoring case and getCodeForName matches with case; it is
     * also what toString returns.
     */
    private final String name;
    /**
     * Value handed out by getCode, and by getCodeForName when the given name matches.
     */
    private final String code;
    private final boolean isActive;
    private final boolean isDefault;

    static {
        // Runs before the comparator field initializer below because static initializers execute
        // in textual order, so these descriptors are set before any traced member of this class
        // can run.
        ajc$preClinit();
    }

    /**
     * Orders reasons by name ignoring case: each name is read through nameOf, lower-cased with
     * toLowerCase in the default locale, then compared with String.compareTo. For example "break"
     * against "Lunch" becomes "break" against "lunch" and gives a negative result, while "Lunch"
     * against "LUNCH" gives 0. A null reason or a null name raises NullPointerException.
     */
    public static final Comparator<UnavailableReason> caseInsensitiveNameComparator = new Comparator<UnavailableReason>() {
        // Descriptors for this anonymous class, set by its own ajc$preClinit: 0 for its
        // construction, 1 to 5 for the calls made inside compare, and 6 for compare itself.
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;
        private static JoinPoint.StaticPart ajc$tjp_6;

        static {
            ajc$preClinit();
        }

        {
            // Only logs entering and leaving the comparator's construction; the indent is raised
            // and lowered with nothing in between.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        }

        public int compare(UnavailableReason o1, UnavailableReason o2) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, o1, o2);
            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();

                    // Each step below gets its own call join point, so if it throws,
                    // ExceptionLogAspect records which call failed before the error propagates.
                    JoinPoint firstNameCall = Factory.makeJP(ajc$tjp_1, this, null, o1);
                    String firstName;
                    try {
                        firstName = nameOf(o1);
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(firstNameCall, error);
                        throw error;
                    }

                    JoinPoint firstLowerCall = Factory.makeJP(ajc$tjp_2, this, firstName);
                    String firstLower;
                    try {
                        firstLower = firstName.toLowerCase();
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(firstLowerCall, error);
                        throw error;
                    }

                    JoinPoint secondNameCall = Factory.makeJP(ajc$tjp_3, this, null, o2);
                    String secondName;
                    try {
                        secondName = nameOf(o2);
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(secondNameCall, error);
                        throw error;
                    }

                    JoinPoint secondLowerCall = Factory.makeJP(ajc$tjp_4, this, secondName);
                    String secondLower;
                    try {
                        secondLower = secondName.toLowerCase();
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(secondLowerCall, error);
                        throw error;
                    }

                    JoinPoint compareCall = Factory.makeJP(ajc$tjp_5, this, firstLower, secondLower);
                    try {
                        // Compares the lower-cased strings lexicographically, so only the sign of
                        // the result carries meaning for sorting.
                        return firstLower.compareTo(secondLower);
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(compareCall, error);
                        throw error;
                    }
                } finally {
                    // Lowers the indent even when a step threw, before logLeaving runs in the
                    // outer finally.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        }

        private static void ajc$preClinit() {
            // Uses the anonymous class itself, obtained through MethodHandles.lookup, as the
            // owning type for these descriptors.
            Factory factory = new Factory("UnavailableReason.java", MethodHandles.lookup().lookupClass());
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason$1", "", "", ""), 1);
            ajc$tjp_1 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "arg0", "", "java.lang.String"), 112);
            ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toLowerCase", "java.lang.String", "", "", "", "java.lang.String"), 112);
            ajc$tjp_3 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "arg0", "", "java.lang.String"), 112);
            ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toLowerCase", "java.lang.String", "", "", "", "java.lang.String"), 112);
            ajc$tjp_5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "compareTo", "java.lang.String", "java.lang.String", "arg0", "", "int"), 112);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compare", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason$1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "o1:o2", "", "int"), 111);
        }
    };
    /**
     * Descriptors for the outer class: 0 constructor, 1 getName, 2 getCode, 3 getCodeForName, 4
     * its contentEquals call, 5 isActive, 6 isDefault, 7 nameOf.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    /**
     * Stores the four values without checks, so a null name or code is accepted here and only
     * fails later in compare or getCodeForName. It is declared to throw Throwable, so callers must
     * catch or propagate it.
     */
    public UnavailableReason(String name, String code, boolean isActive, boolean isDefault) throws Throwable {
            // The boolean arguments are boxed with Conversions.booleanObject because the join
            // point records its arguments as an Object array.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{name, code, Conversions.booleanObject(isActive), Conversions.booleanObject(isDefault)});

            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    this.name = name;
                    this.code = code;
                    this.isActive = isActive;
                    this.isDefault = isDefault;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }

        }

    public String getName() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);

            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    return this.name;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        }

    public String getCode() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);

            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    return this.code;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        }

    /**
     * Returns this reason's code only when the given name matches exactly, including case, and
     * null otherwise. For a reason named "Lunch" with code "L1", "Lunch" gives "L1" but "lunch"
     * gives null, unlike the case-insensitive comparator.
     */
    public String getCodeForName(String name) throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, name);

            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();

                    JoinPoint equalsCall = Factory.makeJP(ajc$tjp_4, this, name, this.name);

                    boolean matches;
                    try {
                        // A null argument or a null stored name makes this throw
                        // NullPointerException, which is logged and then rethrown.
                        matches = name.contentEquals(this.name);
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(equalsCall, error);
                        throw error;
                    }

                    // A mismatch yields null rather than an exception, so callers must check the
                    // result.
                    return !matches?null:this.code;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        }

    /**
     * Returns the bare name so that list and display code can show it directly. No join point is
     * built here, so only the indent moves and no entering or leaving lines are logged.
     */
    public String toString() {
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                return this.name;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        }

    /**
     * Declared to throw Throwable, so callers must catch or propagate it even though the method
     * only reads a field.
     */
    public boolean isActive() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);

            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    return this.isActive;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        }

    public boolean isDefault() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);

            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    return this.isDefault;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        }

    // Traced accessor used by the comparator to read a reason's name.
    static String nameOf(UnavailableReason reason) {
            // The method is static, so the join point has no this or target. A null reason fails
            // at the field read with NullPointerException, which the comparator's surrounding
            // catch logs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, null, null, reason);

            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    return reason.name;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        }


    private static void ajc$preClinit() {
        // Registers the descriptors against this class; each one is stored in the static field
        // that its member later passes to Factory.makeJP.
        Factory factory = new Factory("UnavailableReason.java", UnavailableReason.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "java.lang.String:java.lang.String:boolean:boolean", "name:code:isActive:isDefault", ""), 44);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "", "", "", "java.lang.String"), 56);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "", "", "", "java.lang.String"), 65);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 77);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCodeForName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "java.lang.String", "name", "", "java.lang.String"), 76);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isActive", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "", "", "", "boolean"), 93);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDefault", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "", "", "", "boolean"), 102);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "arg0", "", "java.lang.String"), 15);
    }
}
