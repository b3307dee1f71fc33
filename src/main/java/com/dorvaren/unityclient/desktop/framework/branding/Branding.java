/*
 * Holds one brand's name, service address, SOAP request text and path fields, and wraps its
 * constructor and its four accessors in trace logging. Each traced member builds a JoinPoint from
 * a static descriptor. It calls TraceLogAspect's logEntering and increaseIndent before its body,
 * and decreaseIndent and logLeaving in nested finally blocks after it. getFullPath also wraps each
 * String and StringBuilder call, so ExceptionLogAspect records a failure against that call's own
 * descriptor before the failure travels on. The static initializer fills the descriptors once
 * through initStaticJoinPoints, before any instance or accessor can run. Any Throwable that
 * escapes a traced member is thrown again unchanged through rethrow$.
 */
package com.dorvaren.unityclient.desktop.framework.branding;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

/**
 * Branding service state. The constructor sets only count, brandName, serverUrl and
 * soapRequestBody. Every other field keeps the Java default: null for strings, 0 for the numbers
 * and false for active.
 */
public class Branding extends AbstractLoggingRequester {
    /**
     * Holds "Brand" after construction until something else assigns it.
     */
    private String brandName;

    /**
     * Assigned inside the constructor's traced body, so any instance that finishes construction
     * holds the full address rather than null.
     */
    private String serverUrl;
    /**
     * Holds the whole request document as one String, starting with the XML declaration. It is a
     * concatenation of literals only, which makes it a compile-time constant, so every instance
     * refers to the same interned text.
     */
    private String soapRequestBody;
    /**
     * Starts false, because the constructor never sets it.
     */
    private boolean active;
    private String serverHostname;
    private String clientName;
    /**
     * getDescription returns this reference as it is, with no copy or check.
     */
    private String description;
    /**
     * getCount returns this value. The constructor resets it to 0, so a new instance reports 0
     * until another member changes it.
     */
    private int count;
    /**
     * Works only as a switch for getFullPath. A null or zero-length value makes that method return
     * "", and any other value, even one made of spaces, lets it build the path.
     */
    private String basePath;
    /**
     * lastUpdated, lastModified and expiryTime all start at 0, because the constructor leaves them
     * alone.
     */
    private long lastUpdated;
    private long lastModified;
    private long expiryTime;
    private String brandingUrl;
    /**
     * Appended after the slash in getFullPath. With brandName "Brand" and fileName "a.png", that
     * method yields "Brand/a.png" whenever basePath is set.
     */
    private String fileName;
    private String brandingName;
    private String extension;
    /**
     * getLabel hands this reference back without copying or checking it.
     */
    private String label;

    /**
     * The constructor reads this descriptor. The static block at the end of the class runs during
     * class initialization, which completes before any instance can be built. So initJoinPoints
     * has already run by the time the constructor uses it.
     */
    private static JoinPoint.StaticPart constructorTrace;

    /**
     * Sets the default brand name and the branding service request; construction is traced.
     */
    public Branding() {
        // ServiceBase is constructed before tracing starts. Its work therefore lies outside the
        // traced body, and a failure there never reaches beforeJoinPoint.
        super();
        // Any Throwable from the tracing calls or from the body lands in the catch below. That
        // includes checked exceptions, which this constructor does not declare.
        try {
            // The same instance is passed as both the "this" and the target object of the join
            // point.
            JoinPoint point = Factory.makeJP(constructorTrace, this, this);
            // The point is built before this try. If makeJP throws, neither logEntering nor
            // logLeaving runs, and control goes straight to the catch that rethrows.
            try {
                // Tracing is entered in two steps, beforeJoinPoint and then beginBody. The finally
                // blocks undo them in reverse order, endBody and then afterJoinPoint. Keep that
                // nesting so each begin is paired with its end.
                TraceLogAspect.aspectOf().logEntering(point);
                // increaseIndent is inside a try whose finally calls decreaseIndent. The pair
                // therefore stays matched even if increaseIndent throws partway.
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Each new instance starts counting from zero.
                    count = 0;
                    // This is the default brand name for each instance, and getFullPath writes it
                    // before the slash. An instance that never reassigns it yields paths that
                    // begin with "Brand/".
                    brandName = "Brand";
                    // The "op" query parameter names the same operation as the element inside the
                    // SOAP body, GetReducedBrandStringForUser. If one changes, the other must
                    // change with it.
                    serverUrl = "https://portal.provisioning.example/Provisioning/Branding.asmx?op=GetReducedBrandStringForUser";
                    // The envelope is built with empty serverHostName and userId elements, and
                    // this constructor fills in neither. Namespace prefixes xsi, xsd and soap are
                    // declared on the Envelope element, and the operation element carries its own
                    // default namespace.
                    soapRequestBody = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                            + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                            + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
                            + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                            + "<GetReducedBrandStringForUser xmlns=\"http://vendor.example\">"
                            + "<serverHostName></serverHostName><userId></userId>"
                            + "</GetReducedBrandStringForUser></soap:Body></soap:Envelope>";
                } finally {
                    // Runs whether the field assignments finish or throw, so every beginBody is
                    // matched by an endBody.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // Runs after endBody, also on the exceptional path, so afterJoinPoint is always
                // reached once beforeJoinPoint has returned.
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            // Every Throwable is handed to sneakyThrow. Writing "throw" in front of the call tells
            // the compiler that this path ends here, so the constructor needs no return or throws
            // clause for it.
            throw rethrow$(thrown);
        }
    }

    /**
     * These join-point descriptors are static, so one set serves every instance of the class. They
     * have no field initializers, which means each stays null until something assigns it.
     */
    private static JoinPoint.StaticPart pointS;
    private static JoinPoint.StaticPart pointT;
    private static JoinPoint.StaticPart pointU;
    private static JoinPoint.StaticPart pointV;
    private static JoinPoint.StaticPart pointW;
    private static JoinPoint.StaticPart pointX;
    private static JoinPoint.StaticPart pointY;
    private static JoinPoint.StaticPart pointZ;
    private static JoinPoint.StaticPart pointA;
    private static JoinPoint.StaticPart pointB;
    private static JoinPoint.StaticPart pointC;
    private static JoinPoint.StaticPart pointD;
    private static JoinPoint.StaticPart pointE;
    private static JoinPoint.StaticPart pointF;
    private static JoinPoint.StaticPart pointG;
    private static JoinPoint.StaticPart pointH;
    private static JoinPoint.StaticPart pointI;
    private static JoinPoint.StaticPart pointJ;
    private static JoinPoint.StaticPart pointK;
    private static JoinPoint.StaticPart pointL;
    private static JoinPoint.StaticPart pointM;
    private static JoinPoint.StaticPart pointN;
    private static JoinPoint.StaticPart pointO;
    private static JoinPoint.StaticPart pointP;
    private static JoinPoint.StaticPart pointQ;
    private static JoinPoint.StaticPart pointR;
    private static JoinPoint.StaticPart pointS2;
    private static JoinPoint.StaticPart pointT2;
    private static JoinPoint.StaticPart pointU2;
    private static JoinPoint.StaticPart pointV2;
    private static JoinPoint.StaticPart pointW2;
    private static JoinPoint.StaticPart pointX2;
    private static JoinPoint.StaticPart pointY2;
    private static JoinPoint.StaticPart pointZ2;
    private static JoinPoint.StaticPart pointAa;
    private static JoinPoint.StaticPart pointAb;
    private static JoinPoint.StaticPart pointAc;
    private static JoinPoint.StaticPart pointAd;
    private static JoinPoint.StaticPart pointAe;
    private static JoinPoint.StaticPart pointAf;
    private static JoinPoint.StaticPart pointAg;
    private static JoinPoint.StaticPart pointAh;
    private static JoinPoint.StaticPart pointAi;
    private static JoinPoint.StaticPart pointAj;
    private static JoinPoint.StaticPart pointAk;
    private static JoinPoint.StaticPart pointAl;
    private static JoinPoint.StaticPart pointAm;
    private static JoinPoint.StaticPart pointAn;
    private static JoinPoint.StaticPart pointAo;
    private static JoinPoint.StaticPart pointAp;
    private static JoinPoint.StaticPart pointAq;
    private static JoinPoint.StaticPart pointAr;
    private static JoinPoint.StaticPart pointAs;
    private static JoinPoint.StaticPart pointAt;
    private static JoinPoint.StaticPart pointAu;
    private static JoinPoint.StaticPart pointAv;
    private static JoinPoint.StaticPart pointAw;
    private static JoinPoint.StaticPart pointAx;
    private static JoinPoint.StaticPart pointAy;
    private static JoinPoint.StaticPart pointAz;
    private static JoinPoint.StaticPart pointAA;
    private static JoinPoint.StaticPart pointAB;
    private static JoinPoint.StaticPart pointAC;
    private static JoinPoint.StaticPart pointAD;
    private static JoinPoint.StaticPart pointAE;
    private static JoinPoint.StaticPart pointAF;
    private static JoinPoint.StaticPart pointAG;
    private static JoinPoint.StaticPart pointAH;
    private static JoinPoint.StaticPart pointAI;
    private static JoinPoint.StaticPart pointAJ;
    private static JoinPoint.StaticPart pointAK;
    private static JoinPoint.StaticPart pointAL;
    private static JoinPoint.StaticPart pointAM;
    private static JoinPoint.StaticPart pointAN;
    private static JoinPoint.StaticPart pointAO;
    private static JoinPoint.StaticPart pointAP;
    private static JoinPoint.StaticPart pointAQ;
    private static JoinPoint.StaticPart pointAR;
    private static JoinPoint.StaticPart pointAS;
    private static JoinPoint.StaticPart pointAT;
    private static JoinPoint.StaticPart pointAU;
    private static JoinPoint.StaticPart pointAV;
    private static JoinPoint.StaticPart pointAW;
    private static JoinPoint.StaticPart pointAX;
    private static JoinPoint.StaticPart pointAY;
    private static JoinPoint.StaticPart pointAZ;
    private static JoinPoint.StaticPart pointBa;
    private static JoinPoint.StaticPart pointBb;
    private static JoinPoint.StaticPart pointBc;
    private static JoinPoint.StaticPart pointBd;
    private static JoinPoint.StaticPart pointBe;
    private static JoinPoint.StaticPart pointBf;
    private static JoinPoint.StaticPart pointBg;
    private static JoinPoint.StaticPart pointBh;
    private static JoinPoint.StaticPart pointBi;
    private static JoinPoint.StaticPart pointBj;
    private static JoinPoint.StaticPart pointBk;
    private static JoinPoint.StaticPart pointBl;
    private static JoinPoint.StaticPart pointBm;
    private static JoinPoint.StaticPart pointBn;
    private static JoinPoint.StaticPart pointBo;
    private static JoinPoint.StaticPart pointBp;
    private static JoinPoint.StaticPart pointBq;
    private static JoinPoint.StaticPart pointBr;
    private static JoinPoint.StaticPart pointBs;
    private static JoinPoint.StaticPart pointBt;
    private static JoinPoint.StaticPart pointBu;
    private static JoinPoint.StaticPart pointBv;
    private static JoinPoint.StaticPart pointBw;
    private static JoinPoint.StaticPart pointBx;
    private static JoinPoint.StaticPart pointBy;
    private static JoinPoint.StaticPart pointBz;
    private static JoinPoint.StaticPart pointBA;
    private static JoinPoint.StaticPart pointBB;
    private static JoinPoint.StaticPart pointBC;
    private static JoinPoint.StaticPart pointBD;
    private static JoinPoint.StaticPart pointBE;
    private static JoinPoint.StaticPart pointBF;
    private static JoinPoint.StaticPart pointBG;
    private static JoinPoint.StaticPart pointBH;
    private static JoinPoint.StaticPart pointBI;
    private static JoinPoint.StaticPart pointBJ;
    private static JoinPoint.StaticPart pointBK;
    private static JoinPoint.StaticPart pointBL;
    private static JoinPoint.StaticPart pointBM;
    private static JoinPoint.StaticPart pointBN;
    private static JoinPoint.StaticPart pointBO;
    private static JoinPoint.StaticPart pointBP;
    private static JoinPoint.StaticPart pointBQ;
    private static JoinPoint.StaticPart pointBR;
    private static JoinPoint.StaticPart pointBS;
    private static JoinPoint.StaticPart pointBT;
    private static JoinPoint.StaticPart pointBU;
    private static JoinPoint.StaticPart pointBV;
    private static JoinPoint.StaticPart pointBW;
    private static JoinPoint.StaticPart pointBX;
    private static JoinPoint.StaticPart pointBY;
    private static JoinPoint.StaticPart pointBZ;
    private static JoinPoint.StaticPart pointCa;
    private static JoinPoint.StaticPart pointCb;
    private static JoinPoint.StaticPart pointCc;
    private static JoinPoint.StaticPart pointCd;
    private static JoinPoint.StaticPart pointCe;
    private static JoinPoint.StaticPart pointCf;
    private static JoinPoint.StaticPart pointCg;
    private static JoinPoint.StaticPart pointCh;
    private static JoinPoint.StaticPart pointCi;
    private static JoinPoint.StaticPart pointCj;
    private static JoinPoint.StaticPart pointCk;
    private static JoinPoint.StaticPart pointCl;
    private static JoinPoint.StaticPart pointCm;
    private static JoinPoint.StaticPart pointCn;
    private static JoinPoint.StaticPart pointCo;
    private static JoinPoint.StaticPart pointCp;
    private static JoinPoint.StaticPart pointCq;
    private static JoinPoint.StaticPart pointCr;
    private static JoinPoint.StaticPart pointCs;
    private static JoinPoint.StaticPart pointCt;
    private static JoinPoint.StaticPart pointCu;
    private static JoinPoint.StaticPart pointCv;
    private static JoinPoint.StaticPart pointCw;
    private static JoinPoint.StaticPart pointCx;
    private static JoinPoint.StaticPart pointCy;
    private static JoinPoint.StaticPart pointCz;
    private static JoinPoint.StaticPart pointCA;
    private static JoinPoint.StaticPart pointCB;
    private static JoinPoint.StaticPart pointCC;
    private static JoinPoint.StaticPart pointCD;
    private static JoinPoint.StaticPart pointCE;
    private static JoinPoint.StaticPart pointCF;
    private static JoinPoint.StaticPart pointCG;
    private static JoinPoint.StaticPart pointCH;
    private static JoinPoint.StaticPart pointCI;
    private static JoinPoint.StaticPart pointCJ;
    private static JoinPoint.StaticPart pointCK;
    private static JoinPoint.StaticPart pointCL;
    private static JoinPoint.StaticPart pointCM;
    private static JoinPoint.StaticPart pointCN;
    private static JoinPoint.StaticPart pointCO;
    private static JoinPoint.StaticPart pointCP;
    private static JoinPoint.StaticPart pointCQ;
    private static JoinPoint.StaticPart pointCR;
    private static JoinPoint.StaticPart pointCS;
    private static JoinPoint.StaticPart pointCT;
    private static JoinPoint.StaticPart pointCU;
    private static JoinPoint.StaticPart pointCV;
    private static JoinPoint.StaticPart pointCW;
    private static JoinPoint.StaticPart pointCX;
    private static JoinPoint.StaticPart pointCY;
    private static JoinPoint.StaticPart pointCZ;
    private static JoinPoint.StaticPart getFileNamePoint;
    private static JoinPoint.StaticPart fileExistsPoint2;
    private static JoinPoint.StaticPart openStreamPoint;
    private static JoinPoint.StaticPart readPoint;
    private static JoinPoint.StaticPart writePoint;
    private static JoinPoint.StaticPart setWritablePoint2;
    private static JoinPoint.StaticPart getClassPoint3;
    private static JoinPoint.StaticPart getNamePoint3;
    private static JoinPoint.StaticPart appendUrlPrefixPoint3;
    private static JoinPoint.StaticPart appendUrlPoint3;
    private static JoinPoint.StaticPart appendFileNamePrefixPoint3;
    private static JoinPoint.StaticPart appendFileNamePoint3;
    private static JoinPoint.StaticPart appendClosePoint3;
    private static JoinPoint.StaticPart toStringPoint5;
    private static JoinPoint.StaticPart logExceptionPoint;
    private static JoinPoint.StaticPart closeBufferedInputPoint;
    private static JoinPoint.StaticPart flushBufferedOutputPoint;
    private static JoinPoint.StaticPart closeOutputPoint;
    private static JoinPoint.StaticPart closeInputPoint;
    private static JoinPoint.StaticPart closeBufferedInputPoint2;
    private static JoinPoint.StaticPart flushBufferedOutputPoint2;
    private static JoinPoint.StaticPart closeOutputPoint2;
    private static JoinPoint.StaticPart closeInputPoint2;
    private static JoinPoint.StaticPart closeBufferedInputPoint3;
    private static JoinPoint.StaticPart flushBufferedOutputPoint3;
    private static JoinPoint.StaticPart closeOutputPoint3;
    private static JoinPoint.StaticPart getClassPoint;
    private static JoinPoint.StaticPart getNamePoint;
    private static JoinPoint.StaticPart appendUrlPrefixPoint;
    private static JoinPoint.StaticPart appendUrlPoint;
    private static JoinPoint.StaticPart appendFileNamePrefixPoint;
    private static JoinPoint.StaticPart appendFileNamePoint;
    private static JoinPoint.StaticPart appendClosePoint;
    private static JoinPoint.StaticPart toStringPoint;
    private static JoinPoint.StaticPart logEntryPoint;
    private static JoinPoint.StaticPart fileExistsPoint;
    private static JoinPoint.StaticPart mkdirPoint;
    private static JoinPoint.StaticPart getClassPoint2;
    private static JoinPoint.StaticPart getNamePoint2;
    private static JoinPoint.StaticPart appendUrlPrefixPoint2;
    private static JoinPoint.StaticPart appendUrlPoint2;
    private static JoinPoint.StaticPart appendFileNamePrefixPoint2;
    private static JoinPoint.StaticPart appendFileNamePoint2;
    private static JoinPoint.StaticPart appendClosePoint2;
    private static JoinPoint.StaticPart toStringPoint2;
    private static JoinPoint.StaticPart appendDirErrorPrefixPoint;
    private static JoinPoint.StaticPart appendDirPathPoint;
    private static JoinPoint.StaticPart toStringPoint3;
    private static JoinPoint.StaticPart logIoExceptionPoint;
    private static JoinPoint.StaticPart appendDirErrorPrefixPoint2;
    private static JoinPoint.StaticPart toStringPoint4;
    private static JoinPoint.StaticPart setWritablePoint;
    private static JoinPoint.StaticPart closeInputPoint3;
    private static JoinPoint.StaticPart getClassPoint4;
    private static JoinPoint.StaticPart getNamePoint4;
    private static JoinPoint.StaticPart appendUrlPrefixPoint4;
    private static JoinPoint.StaticPart appendUrlPoint4;
    private static JoinPoint.StaticPart appendFileNamePrefixPoint4;
    private static JoinPoint.StaticPart appendFileNamePoint4;
    private static JoinPoint.StaticPart appendClosePoint4;
    private static JoinPoint.StaticPart toStringPoint6;
    private static JoinPoint.StaticPart logExitPoint;
    private static JoinPoint.StaticPart downloadEntryPoint;
    private static JoinPoint.StaticPart labelJoinPoint;
    private static JoinPoint.StaticPart descriptionJoinPoint;
    /**
     * getFullPath builds its contentEquals JoinPoint from this descriptor, with basePath as the
     * call target and the empty literal as the single argument. initStaticJoinPoints assigns it
     * with the method-call kind and a CharSequence parameter.
     */
    private static JoinPoint.StaticPart contentEqualsJoinPoint;
    private static JoinPoint.StaticPart appendFolderJoinPoint;
    private static JoinPoint.StaticPart appendSeparatorJoinPoint;
    /**
     * Describes the third append in getFullPath, the one that adds fileName after the slash. It is
     * assigned next to the descriptors for the brand-name append and the slash append.
     */
    private static JoinPoint.StaticPart appendFileNameJoinPoint;
    private static JoinPoint.StaticPart fullPathStringJoinPoint;
    private static JoinPoint.StaticPart fullPathJoinPoint;
    private static JoinPoint.StaticPart countJoinPoint;

    static {
        // Static initializers run once, in textual order, when the class is initialized. None of
        // the static fields above has an initializer, so moving this block does not change their
        // starting values. If initJoinPoints throws, class initialization fails with
        // ExceptionInInitializerError, and later attempts to use the class fail with
        // NoClassDefFoundError.
        initStaticJoinPoints();
    }


/**
 * Every accessor follows the same order: enter, then beginCall, then read the value, then endCall,
 * then exit.
 */










  // Join points used to trace the accessors and the calls made while building the full path
  private static JoinPoint.StaticPart getLabelJoinPoint;
  /**
   * Execution descriptor for getDescription. Like the other fields in this group, it is assigned
   * near the end of initStaticJoinPoints and read on every call of its method.
   */
  private static JoinPoint.StaticPart getDescriptionJoinPoint;
  /**
   * Used for the first append in getFullPath. makeJP receives the new builder as the target and
   * the brand name as the argument.
   */
  private static JoinPoint.StaticPart appendBrandNameJoinPoint;
  /**
   * Used for the slash append in getFullPath. Its target is the builder returned by the brand-name
   * append, which is the same object, because StringBuilder.append returns the builder it was
   * called on.
   */
  private static JoinPoint.StaticPart appendSlashJoinPoint;
  /**
   * Used for the final toString in getFullPath. That join point carries a target and no arguments,
   * matching toString's empty parameter list.
   */
  private static JoinPoint.StaticPart toStringJoinPoint;
  /**
   * Execution descriptor for getFullPath. The call-level descriptors above are nested inside the
   * trace span that this one opens.
   */
  private static JoinPoint.StaticPart getFullPathJoinPoint;
  /**
   * Execution descriptor for getCount. Its signature gives int as the return type, which matches
   * the primitive that getCount returns.
   */
  private static JoinPoint.StaticPart getCountJoinPoint;

  /**
   * Returns label inside the same trace nesting as the constructor. The return value is read
   * first, and then both finally blocks run. If either finally block throws, that throwable
   * replaces the pending return and leaves through rethrow$.
   */
  public String getLabel() {
    try {
      // A new JoinPoint is made on every call, while the static descriptor is shared. This
      // instance is passed as both the executing object and the target.
      JoinPoint point = Factory.makeJP(getLabelJoinPoint, this, this);
      try {
        TraceLogAspect.aspectOf().logEntering(point);
        try {
          TraceLogAspect.aspectOf().increaseIndent();
          // The field is read here, before decreaseIndent and logLeaving run, so the caller gets
          // the value as it was at this moment.
          return label;
        } finally {
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      } finally {
        // Runs on normal return and on any throwable alike. If it throws, its throwable replaces
        // whatever the inner block produced.
        TraceLogAspect.aspectOf().logLeaving(point);
      }
    } catch (Throwable undeclared$) {
      // Checked throwables from the aspect calls leave here unwrapped, because rethrow$ throws the
      // very object it receives rather than a wrapper.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Follows the same tracing shape as getLabel, with description in place of label. It returns
   * null until something assigns description.
   */
  public String getDescription() {
    try {
      // Built from getDescriptionJoinPoint, so the trace names this method rather than getLabel,
      // even though the two bodies are otherwise identical.
      JoinPoint point = Factory.makeJP(getDescriptionJoinPoint, this, this);
      try {
        TraceLogAspect.aspectOf().logEntering(point);
        try {
          TraceLogAspect.aspectOf().increaseIndent();
          // The value is captured before the finally blocks unwind the trace nesting.
          return description;
        } finally {
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      } finally {
        // Keeps entry and exit logging paired for this method on every exit path.
        TraceLogAspect.aspectOf().logLeaving(point);
      }
    } catch (Throwable undeclared$) {
      // Any Throwable, checked or unchecked, is thrown again as the same object, and the stack
      // trace recorded where it was created is kept.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds brandName + "/" + fileName only when basePath is non-null and non-empty, otherwise
   * returns "". basePath itself is not part of the result. For example, brandName "b" and fileName
   * "f.png" give "b/f.png".
   */
  public String getFullPath() {
    // The whole body sits in one try. Any Throwable, including one rethrown from the per-call
    // catches below, reaches rethrow$ only after both trace finally blocks have run.
    try {
      // This execution-level point is separate from the call-level points made inside. Each inner
      // call gets its own JoinPoint object, built just before that call.
      JoinPoint point = Factory.makeJP(getFullPathJoinPoint, this, this);
      try {
        TraceLogAspect.aspectOf().logEntering(point);
        try {
          TraceLogAspect.aspectOf().increaseIndent();
          // A null basePath skips the comparison completely, so no contentEquals join point is
          // created on that path.
          if (this.basePath != null) {
            // Copying the field into a local means the null check, the join point and the
            // contentEquals call all use the same reference, even if basePath is reassigned in
            // between.
            String path = this.basePath;
            // The empty literal is passed both to contentEquals and to makeJP as the argument, so
            // the join point records exactly the value that was compared.
            String empty = "";
            // makeJP takes the static part, this, the call target (path) and one argument (empty).
            // It is built before the call so the catch below can refer to it.
            JoinPoint equalsPoint = Factory.makeJP(contentEqualsJoinPoint, this, path, empty);
            // Declared without a value. The compiler accepts the later read because every path
            // through the catch ends in a throw.
            boolean isEmpty;
            try {
              // contentEquals("") is true only for a zero-length path, so a blank but non-empty
              // path still counts as set.
              isEmpty = path.contentEquals(empty);
            } catch (Throwable e) {
              // Each step reports its failure against its own join point before rethrowing, so the
              // report names the exact call that failed.
              ExceptionLogAspect.aspectOf().logException(equalsPoint, e);
              // The try body can throw no checked exception. Java's precise rethrow therefore lets
              // this throw of a Throwable variable compile in a method that declares no throws
              // clause.
              throw e;
            }
            // Worked case: a basePath of "" makes contentEquals return true, so this block is
            // skipped and "" is returned. A basePath of "x" enters the block and builds the path.
            if (!isEmpty) {
              // A new builder is made on each call, so the text from one call never carries into
              // the next.
              StringBuilder builder = new StringBuilder();
              // StringBuilder.append writes "null" for a null String, so an unset brandName or
              // fileName yields "null/..." rather than throwing.
              String name = brandName;
              // The target is the builder and the argument is the local name. This matches the
              // (StringBuilder, String) signature that appendBrandNameJoinPoint describes.
              JoinPoint brandPoint = Factory.makeJP(appendBrandNameJoinPoint, this, builder, name);
              // Receives the builder that append returns, which is the same object as builder.
              // Later steps chain on this returned reference.
              StringBuilder withBrand;
              try {
                // If this append throws, the catch reports it against brandPoint. No slash or file
                // name has been added at that point.
                withBrand = builder.append(name);
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(brandPoint, e);
                // The same throwable goes up unchanged. The outer finally blocks then close the
                // trace before rethrow$ sees it.
                throw e;
              }
              // The separator is fixed as a forward slash, whatever the platform's file separator
              // is.
              String slash = "/";
              // Built after the brand-name append has succeeded, so a failure there never produces
              // a slash join point.
              JoinPoint slashPoint = Factory.makeJP(appendSlashJoinPoint, this, withBrand, slash);
              StringBuilder withSlash;
              try {
                // Adds one character. With brandName "b", the builder now holds "b/".
                withSlash = withBrand.append(slash);
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(slashPoint, e);
                throw e;
              }
              // Read into a local before makeJP, so the logged argument and the appended value are
              // the same reference.
              String file = fileName;
              // Uses appendFileNameJoinPoint, the third append descriptor. Mixing up the three
              // append descriptors would make a failure report the wrong step.
              JoinPoint filePoint = Factory.makeJP(appendFileNameJoinPoint, this, withSlash, file);
              StringBuilder withFile;
              try {
                // With brandName "b" and fileName "f.png", the builder now holds "b/f.png".
                withFile = withSlash.append(file);
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(filePoint, e);
                throw e;
              }
              // Only the target is supplied, because toString takes no arguments.
              JoinPoint stringPoint = Factory.makeJP(toStringJoinPoint, this, withFile);
              try {
                // Produces a new String from the builder's current text. For brandName "Brand" and
                // fileName "logo.png", it returns "Brand/logo.png".
                return withFile.toString();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(stringPoint, e);
                // A failure in toString is reported against stringPoint, separate from the three
                // append failures above.
                throw e;
              }
            }
          }
          // Both the null and the empty basePath cases fall through to here.
          return "";
        } finally {
          // endCall runs before exit on every path, including the early return and thrown errors,
          // so the trace nesting stays balanced.
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      } finally {
        // Runs after decreaseIndent on every path, including the early "" return and any throwable
        // from the build steps.
        TraceLogAspect.aspectOf().logLeaving(point);
      }
    } catch (Throwable undeclared$) {
      // Passes the throwable on unchanged once the execution trace has been closed.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns count from inside the traced body. For a freshly built instance this is 0, because the
   * constructor sets it.
   */
  public int getCount() {
    try {
      // Built from getCountJoinPoint, whose signature has no parameters and an int return type.
      JoinPoint point = Factory.makeJP(getCountJoinPoint, this, this);
      try {
        TraceLogAspect.aspectOf().logEntering(point);
        try {
          TraceLogAspect.aspectOf().increaseIndent();
          // The int is read before the finally blocks run. If either of them throws, that read
          // value is dropped.
          return this.count;
        } finally {
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      } finally {
        // Closes the trace span opened by logEntering, so it stays paired whether the read
        // succeeds or not.
        TraceLogAspect.aspectOf().logLeaving(point);
      }
    } catch (Throwable undeclared$) {
      // Any Throwable from the aspect calls leaves unchanged through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

/**
 * Retrieves branding details of an enterprise from a backend web service.
 */


    private String appName;

    /**
     * Each field holds one AspectJ join point descriptor for a traced method call, method
     * execution or constructor execution. The number in a field name matches the trailing integer
     * passed to makeSJP for that field. A letter suffix (a, b, c…) tells apart several descriptors
     * that carry the same integer. Every field stays null until initStaticJoinPoints has run, so
     * any advice that reads one before then gets null.
     */
    private static JoinPoint.StaticPart getClassCall120;
    /**
     * Paired with getClassCall120 under the same integer. initStaticJoinPoints gives it the public
     * Class.getName signature.
     */
    private static JoinPoint.StaticPart getNameCall120;
    /**
     * Five String-append descriptors, a through e, share the integer 121. Each is a separate
     * StaticPart, so each append can be reported on its own.
     */
    private static JoinPoint.StaticPart appendCall121a;
    private static JoinPoint.StaticPart appendCall121b;
    private static JoinPoint.StaticPart appendCall121c;
    private static JoinPoint.StaticPart appendCall121d;
    private static JoinPoint.StaticPart appendCall121e;
    /**
     * The StringBuilder.toString descriptor for integer 122, registered with no parameters and a
     * String return.
     */
    private static JoinPoint.StaticPart toStringCall122;
    /**
     * The same logBackEndServers signature is registered many times with different trailing
     * integers. Each call site needs its own StaticPart so that its reported source location stays
     * distinct, even though the signature text is identical.
     */
    private static JoinPoint.StaticPart logBackEndServers120;
    /**
     * Describes String.split with one String parameter. The return type is written in array
     * descriptor form.
     */
    private static JoinPoint.StaticPart splitCall124;
    /**
     * Describes String.trim with no parameters, registered with the integer 125.
     */
    private static JoinPoint.StaticPart trimCall125;
    /**
     * Call descriptor for a private getBrandingDetails. Its signature lists two declared
     * exceptions separated by a colon.
     */
    private static JoinPoint.StaticPart getBrandingDetailsCall126;
    private static JoinPoint.StaticPart getClassCall127;
    private static JoinPoint.StaticPart getNameCall127;
    private static JoinPoint.StaticPart appendCall128a;
    private static JoinPoint.StaticPart appendCall128b;
    private static JoinPoint.StaticPart appendCall128c;
    private static JoinPoint.StaticPart appendCall128d;
    private static JoinPoint.StaticPart appendCall128e;
    private static JoinPoint.StaticPart toStringCall129;
    private static JoinPoint.StaticPart logBackEndServers127;
    /**
     * Describes the public getStackTrace declared on java.lang.Exception, returning a
     * StackTraceElement array.
     */
    private static JoinPoint.StaticPart getStackTraceCall131;
    /**
     * Registered with Branding as the declaring type and a StackTraceElement array as its one
     * parameter. It shares the integer 131 with getStackTraceCall131.
     */
    private static JoinPoint.StaticPart setStackTraceCall131;
    private static JoinPoint.StaticPart getClassCall132;
    private static JoinPoint.StaticPart getNameCall132;
    private static JoinPoint.StaticPart appendCall133a;
    private static JoinPoint.StaticPart appendCall133b;
    private static JoinPoint.StaticPart appendCall133c;
    private static JoinPoint.StaticPart appendCall133d;
    private static JoinPoint.StaticPart appendCall133e;
    private static JoinPoint.StaticPart toStringCall134;
    /**
     * Describes logException with four parameters: two Strings, an Exception and a String.
     */
    private static JoinPoint.StaticPart logExceptionCall132;
    /**
     * Fields ending in Execution describe "method-execution" join points, which fire inside the
     * callee's body. The Call fields describe "method-call" join points, which fire at the
     * caller's site. Both kinds can exist for the same method, as they do for getBrandingDetails
     * and download.
     */
    private static JoinPoint.StaticPart initBrandingExecution;
    /**
     * Execution descriptor whose signature takes two String parameters. initStaticJoinPoints
     * registers it with the integer 118.
     */
    private static JoinPoint.StaticPart isEnterpriseViewAvailableExecution;
    /**
     * The getter execution descriptors from here to getVoipServerPortExecution are all public and
     * take no parameters. They differ in name, return type and integer.
     */
    private static JoinPoint.StaticPart getMessagingServerHostExecution;
    /**
     * Registered with a long return type, like getKeepAliveCycleExecution and
     * getVoipServerPortExecution.
     */
    private static JoinPoint.StaticPart getMessagingServerPortExecution;
    private static JoinPoint.StaticPart getKeepAliveCycleExecution;
    private static JoinPoint.StaticPart getLogoPathExecution;
    private static JoinPoint.StaticPart getLogoUrlExecution;
    private static JoinPoint.StaticPart getInstantMessageDomainExecution;
    /**
     * Last of the getter execution group. Its integer is 208, the highest in that group.
     */
    private static JoinPoint.StaticPart getVoipServerPortExecution;
    private static JoinPoint.StaticPart getClassCall220;
    private static JoinPoint.StaticPart getNameCall220;
    /**
     * Describes logTrace with three String parameters. That is one fewer than logBackEndServers,
     * which also takes an int.
     */
    private static JoinPoint.StaticPart logTraceCall220;
    /**
     * Describes readString on the parser type, with a boolean and a String parameter, returning a
     * DOM Document.
     */
    private static JoinPoint.StaticPart readStringCall221;
    /**
     * replaceTagCall223 and replaceTagCall224 carry the same four-parameter signature. Only their
     * integers differ, 223 and 224.
     */
    private static JoinPoint.StaticPart replaceTagCall223;
    private static JoinPoint.StaticPart replaceTagCall224;
    private static JoinPoint.StaticPart getClassCall225;
    private static JoinPoint.StaticPart getNameCall225;
    private static JoinPoint.StaticPart logTraceCall225;
    /**
     * Describes convertDocToString, which takes one Document and returns a String.
     */
    private static JoinPoint.StaticPart convertDocToStringCall226;
    /**
     * Execution descriptor for the private getBrandingXMLString, registered with the integer 219.
     */
    private static JoinPoint.StaticPart getBrandingXMLStringExecution;
    private static JoinPoint.StaticPart getClassCall238;
    private static JoinPoint.StaticPart getNameCall238;
    private static JoinPoint.StaticPart logTraceCall238;
    private static JoinPoint.StaticPart getClassCall240;
    private static JoinPoint.StaticPart getNameCall240;
    private static JoinPoint.StaticPart appendCall242a;
    private static JoinPoint.StaticPart appendCall242b;
    private static JoinPoint.StaticPart appendCall242c;
    private static JoinPoint.StaticPart appendCall243a;
    private static JoinPoint.StaticPart appendCall243b;
    private static JoinPoint.StaticPart toStringCall243;
    private static JoinPoint.StaticPart logBackEndServers239;
    /**
     * The call-side match for getBrandingXMLStringExecution, registered with the integer 245.
     */
    private static JoinPoint.StaticPart getBrandingXMLStringCall245;
    /**
     * Describes logBrandingService, which takes one String named message.
     */
    private static JoinPoint.StaticPart logBrandingServiceCall246;
    /**
     * Protected call descriptor. initStaticJoinPoints gives it a String return and IOException as
     * its declared exception.
     */
    private static JoinPoint.StaticPart processBackendWebserviceCall248;
    private static JoinPoint.StaticPart getClassCall249;
    private static JoinPoint.StaticPart getNameCall249;
    private static JoinPoint.StaticPart logBackEndServers249;
    private static JoinPoint.StaticPart getClassCall250;
    private static JoinPoint.StaticPart getNameCall250;
    /**
     * replaceAllCall250a and replaceAllCall250b share one two-String signature and the integer
     * 250.
     */
    private static JoinPoint.StaticPart replaceAllCall250a;
    private static JoinPoint.StaticPart replaceAllCall250b;
    private static JoinPoint.StaticPart logBackEndServers250;
    private static JoinPoint.StaticPart readStringCall252;
    /**
     * getXpathEvaluationResult takes an Object, a String and a QName and returns an Object. Every
     * descriptor with this prefix shares that signature.
     */
    private static JoinPoint.StaticPart getXpathEvaluationResult254;
    private static JoinPoint.StaticPart getTextContent255;
    private static JoinPoint.StaticPart readStringCall256;
    private static JoinPoint.StaticPart getXpathEvaluationResult258;
    /**
     * getAttributesCall259 through parseBooleanCall259 share the integer 259. They describe four
     * calls that report one location.
     */
    private static JoinPoint.StaticPart getAttributesCall259;
    private static JoinPoint.StaticPart getNamedItemCall259;
    private static JoinPoint.StaticPart getNodeValueCall259;
    /**
     * Describes the static Boolean.parseBoolean taking one String.
     */
    private static JoinPoint.StaticPart parseBooleanCall259;
    private static JoinPoint.StaticPart getClassCall264;
    private static JoinPoint.StaticPart getNameCall264;
    private static JoinPoint.StaticPart logBackEndServers264;
    private static JoinPoint.StaticPart getXpathEvaluationResult266;
    private static JoinPoint.StaticPart getTextContent267;
    /**
     * Describes the static Long.parseLong, paired with getTextContent267 at the same integer.
     */
    private static JoinPoint.StaticPart parseLong267;
    private static JoinPoint.StaticPart getClassCall268;
    private static JoinPoint.StaticPart getNameCall268;
    private static JoinPoint.StaticPart appendCall268a;
    private static JoinPoint.StaticPart appendCall268b;
    private static JoinPoint.StaticPart toStringCall268;
    private static JoinPoint.StaticPart logBackEndServers268;
    private static JoinPoint.StaticPart getXpathEvaluationResult271;
    private static JoinPoint.StaticPart getTextContent272;
    private static JoinPoint.StaticPart getClassCall273;
    private static JoinPoint.StaticPart getNameCall273;
    private static JoinPoint.StaticPart appendCall274a;
    private static JoinPoint.StaticPart appendCall274b;
    private static JoinPoint.StaticPart toStringCall274;
    private static JoinPoint.StaticPart logBackEndServers273;
    /**
     * The last individually declared descriptor. The combined declaration that follows holds the
     * rest of the call and execution descriptors.
     */
    private static JoinPoint.StaticPart getXpathEvaluationResult276;

    // Static parts of call sites in methods this class does not hold; the method below builds them.
    private static JoinPoint.StaticPart getTextContent277, parseLong277, getClassCall278,
            getNameCall278, appendCall279a, appendCall279b, toStringCall279, logBackEndServers278,
            getXpathEvaluationResult281, getTextContent282, parseLong282, getClassCall283,
            getNameCall283, appendCall283a, appendCall283b, toStringCall283, logBackEndServers283,
            getXpathEvaluationResult286, getTextContent287, getClassCall288, getNameCall288,
            appendCall288a, appendCall288b, toStringCall288, logBackEndServers288,
            getXpathEvaluationResult290, getTextContent291, getClassCall292, getNameCall292,
            appendCall292a, appendCall292b, toStringCall292, logBackEndServers292,
            getXpathEvaluationResult294, getTextContent295, valueOfCall295, booleanValueCall295,
            getClassCall296, getNameCall296, appendCall297a, appendCall297b, toStringCall297,
            logBackEndServers296, getXpathEvaluationResult299, getTextContent300, getClassCall301,
            getNameCall301, appendCall302a, appendCall302b, toStringCall302, logBackEndServers301,
            getXpathEvaluationResult304, getTextContent305, getClassCall306, getNameCall306,
            appendCall307a, appendCall307b, toStringCall307, logBackEndServers306,
            getXpathEvaluationResult309, getTextContent310, getClassCall311, getNameCall311,
            appendCall312a, appendCall312b, toStringCall312, logBackEndServers311,
            getXpathEvaluationResult314, getTextContent316, parseIntCall316, getClassCall323,
            getNameCall323, appendCall324a, appendCall324b, toStringCall324, logBackEndServers323,
            contentEqualsCall326, replaceAllCall327, lastIndexOfCall327, substringCall328,
            downloadCall329, getClassCall331, getNameCall331, logTraceCall331,
            getBrandingDetailsExecution, getClassCall345, getNameCall345, appendCall346a,
            appendCall346b, appendCall346c, appendCall346d, appendCall346e, toStringCall346,
            logTraceCall345, existsCall353, mkdirCall354, getClassCall355, getNameCall355,
            appendCall356a, appendCall356b, appendCall356c, appendCall356d, appendCall356e,
            toStringCall356, appendCall357a, appendCall357b, toStringCall357, logExceptionCall355,
            appendCall359, toStringCall359, setWritableCall361, fileGetNameCall364, existsCall365,
            openStreamCall368, readCall375, writeCall379, setWritableCall380, getClassCall385,
            getNameCall385, appendCall386a, appendCall386b, appendCall386c, appendCall386d,
            appendCall386e, toStringCall386, logExceptionCall385, closeCall390a, flushCall393a,
            closeCall396a, closeCall399a, closeCall390b, flushCall393b, closeCall396b,
            closeCall399b, closeCall390c, flushCall393c, closeCall396c, closeCall399c,
            getClassCall402, getNameCall402, appendCall403a, appendCall403b, appendCall403c,
            appendCall403d, appendCall403e, toStringCall403, logTraceCall402, downloadExecution,
            getXsiActionsVersionExecution, getXsiEventsVersionExecution, contentEqualsCall430,
            appendCall431a, appendCall431b, appendCall431c, toStringCall431, getFilePathExecution,
            getUserCanChangeCallRecordingOptionExecution;

    /**
     * Creates the AspectJ join point descriptors for the traced calls and executions.
     */
    private static void initStaticJoinPoints() {
        // The file name given here is what each join point's SourceLocation reports as its file.
        // The class is used to resolve the type names written as strings in the signatures below,
        // so those names must stay fully qualified.
        Factory factory = new Factory("Branding.java", Branding.class);
        // makeConstructorSig takes modifiers, declaring type, parameter types, parameter names and
        // declared exceptions. The three empty strings describe a no-argument constructor that
        // declares no exceptions. The final 67 is the integer this join point reports as its
        // source line.
        constructorTrace = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", ""), 67);
        // The modifiers argument is a hexadecimal string of java.lang.reflect.Modifier bits. For
        // example, "111" is 0x111 = PUBLIC (0x1) | FINAL (0x10) | NATIVE (0x100), which matches
        // Object.getClass. Writing it as decimal or dropping a bit would give a different modifier
        // set in the signature.
        getClassCall120 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 120);
        // Array types use JVM descriptor notation: "[Ljava.lang.String;" is String[]. The
        // parameter name "arg0" is used for library methods whose real parameter names are not
        // given.
        splitCall124 = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 124);
        // Class.getName is only public, so its modifiers string is "1", unlike the "111" used for
        // getClass.
        getNameCall273 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 273);
        // One of two identical append signatures at the integer 274. Each gets its own StaticPart
        // object even though the signature text matches.
        appendCall274a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 274);
        // Same text as appendCall274a. Keeping them as separate fields lets each append call
        // report separately under the same integer.
        appendCall274b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 274);
        // Describes StringBuilder.toString at 274, with an empty parameter list and String as the
        // return type.
        toStringCall274 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 274);
        // The parameter types string lists four entries separated by colons. The parameter names
        // string must have four matching names in the same order: className, methodName, content
        // and backEndServerType.
        logBackEndServers273 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 273);
        // The declared type is the XPathAnalyzer utility. The third parameter is
        // javax.xml.namespace.QName, and XPathExpressionException is the single declared
        // exception.
        getXpathEvaluationResult276 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 276);
        // "601" is 0x601 = PUBLIC (0x1) | INTERFACE (0x200) | ABSTRACT (0x400), which fits a
        // method declared on the org.w3c.dom.Node interface. The sixth argument lists the declared
        // exceptions, here DOMException.
        getTextContent277 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 277);
        // "9" is PUBLIC (0x1) | STATIC (0x8), which fits the static Long.parseLong.
        // NumberFormatException is listed as its declared exception even though it is unchecked.
        parseLong277 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseLong", "java.lang.Long", "java.lang.String", "arg0", "java.lang.NumberFormatException", "long"), 277);
        // getClass at 278 uses the "111" modifiers again, so every getClass descriptor here
        // carries the same modifier set.
        getClassCall278 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 278);
        // The Class.getName descriptor paired with getClassCall278.
        getNameCall278 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 278);
        // trim is described as public, with no parameters, no declared exceptions and a String
        // result.
        trimCall125 = factory.makeSJP("method-call", factory.makeMethodSig("1", "trim", "java.lang.String", "", "", "", "java.lang.String"), 125);
        // The String append at 279, which comes before the long-valued append described next.
        appendCall279a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 279);
        // This append takes a long, not a String. Overloads are told apart only by the
        // parameter-type string, so a long-valued append needs "long" here to describe the right
        // method.
        appendCall279b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 279);
        // The toString at 279 that follows the String and long appends.
        toStringCall279 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 279);
        // Another logBackEndServers descriptor, distinct from the others only by its integer.
        logBackEndServers278 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 278);
        // The XPath call descriptor for 281, which opens the next group of text read, number parse
        // and message build.
        getXpathEvaluationResult281 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 281);
        // Paired with the XPath call at 281. It describes Node.getTextContent with DOMException as
        // its declared exception.
        getTextContent282 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 282);
        // The second parseLong descriptor, with the same signature as parseLong277 and the integer
        // 282.
        parseLong282 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseLong", "java.lang.Long", "java.lang.String", "arg0", "java.lang.NumberFormatException", "long"), 282);
        // Begins the getClass, getName, appends, toString and log group at 283, the same shape as
        // the group at 278.
        getClassCall283 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 283);
        getNameCall283 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 283);
        // The String append at 283, followed by the long append appendCall283b.
        appendCall283a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 283);
        // "2" is PRIVATE. Several declared exceptions are separated by colons, in the same way as
        // parameter types and parameter names.
        getBrandingDetailsCall126 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getBrandingDetails", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "java.io.IOException:javax.xml.xpath.XPathExpressionException", "void"), 126);
        // A long parameter again, so this describes StringBuilder.append(long) rather than
        // append(String).
        appendCall283b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 283);
        // toString at 283 with no parameters.
        toStringCall283 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 283);
        // The log call descriptor at 283, which closes that group.
        logBackEndServers283 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 283);
        // XPath evaluation at 286. The text read follows at 287, with no number parse.
        getXpathEvaluationResult286 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 286);
        // getTextContent at 287. No parse descriptor shares this integer.
        getTextContent287 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 287);
        // getClass at 288, which opens a message group whose two appends both take a String.
        getClassCall288 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 288);
        getNameCall288 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 288);
        // Both appends at 288 take String, unlike the String-then-long pairs at 279 and 283.
        appendCall288a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 288);
        appendCall288b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 288);
        // toString at 288 with no parameters.
        toStringCall288 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 288);
        // getClass descriptor at 127, registered in the middle of the 288 group. Only its field
        // and integer tie it to the 127 group.
        getClassCall127 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 127);
        // The log call at 288, which closes that group.
        logBackEndServers288 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 288);
        // XPath evaluation at 290, followed by a text read at 291.
        getXpathEvaluationResult290 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 290);
        getTextContent291 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 291);
        // getClass at 292, the start of a group that repeats the shape of the 288 group.
        getClassCall292 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 292);
        getNameCall292 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 292);
        // The two String appends at 292, a and b.
        appendCall292a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 292);
        appendCall292b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 292);
        // toString at 292.
        toStringCall292 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 292);
        // The log call at 292.
        logBackEndServers292 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 292);
        // XPath evaluation at 294, followed by the text read and boolean conversion at 295.
        getXpathEvaluationResult294 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 294);
        // Class.getName at 127, paired with getClassCall127.
        getNameCall127 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 127);
        // Text read at 295, which feeds the Boolean.valueOf descriptor registered at the same
        // integer.
        getTextContent295 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 295);
        // Boolean.valueOf followed by booleanValue gives two join points for one conversion, and
        // both report 295.
        valueOfCall295 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.Boolean", "java.lang.String", "arg0", "", "java.lang.Boolean"), 295);
        // booleanValue is an instance method on the Boolean returned by valueOf. That is why it
        // gets its own descriptor with no parameters.
        booleanValueCall295 = factory.makeSJP("method-call", factory.makeMethodSig("1", "booleanValue", "java.lang.Boolean", "", "", "", "boolean"), 295);
        // getClass at 296, which opens a message group whose second append takes a boolean.
        getClassCall296 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 296);
        // getName at 296.
        getNameCall296 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 296);
        // The String append at 296, which comes before the boolean append.
        appendCall297a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 297);
        // This append overload takes a boolean, matching a boolean value appended to the message
        // at the same site.
        appendCall297b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "", "java.lang.StringBuilder"), 297);
        // toString at 297, which ends that message.
        toStringCall297 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 297);
        // The log call at 296.
        logBackEndServers296 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 296);
        // XPath evaluation at 299, followed by a text read at 300.
        getXpathEvaluationResult299 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 299);
        // The first of five String appends at 128, registered between the 299 and 300 descriptors.
        appendCall128a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 128);
        // Text read at 300 with no parse step.
        getTextContent300 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 300);
        // getClass at 301, which opens a group of two String appends.
        getClassCall301 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 301);
        getNameCall301 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 301);
        // The String appends at 302, a and b.
        appendCall302a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 302);
        appendCall302b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 302);
        // toString at 302.
        toStringCall302 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 302);
        // The log call at 301.
        logBackEndServers301 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 301);
        // XPath evaluation at 304.
        getXpathEvaluationResult304 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 304);
        // Text read at 305.
        getTextContent305 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 305);
        // getClass at 306.
        getClassCall306 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 306);
        // The second String append at 128.
        appendCall128b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 128);
        // getName at 306.
        getNameCall306 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 306);
        // The String appends at 307.
        appendCall307a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 307);
        appendCall307b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 307);
        // toString at 307.
        toStringCall307 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 307);
        // The log call at 306.
        logBackEndServers306 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 306);
        // XPath evaluation at 309.
        getXpathEvaluationResult309 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 309);
        // Text read at 310.
        getTextContent310 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 310);
        // getClass at 311.
        getClassCall311 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 311);
        getNameCall311 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 311);
        // The first String append at 312.
        appendCall312a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 312);
        // The third String append at 128.
        appendCall128c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 128);
        // The second String append at 312.
        appendCall312b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 312);
        // toString at 312.
        toStringCall312 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 312);
        // The log call at 311.
        logBackEndServers311 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 311);
        // XPath evaluation at 314. Its result is read as text at 316 and then parsed as an int.
        getXpathEvaluationResult314 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 314);
        // Text read at 316, paired with parseIntCall316.
        getTextContent316 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 316);
        // parseInt is the static Integer overload taking one String. Its int return type is what
        // separates it from the long-returning parseLong descriptors above.
        parseIntCall316 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 316);
        // getClass at 323.
        getClassCall323 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 323);
        getNameCall323 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 323);
        // The String appends at 324, a and b.
        appendCall324a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 324);
        appendCall324b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 324);
        // The fourth String append at 128.
        appendCall128d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 128);
        // toString at 324.
        toStringCall324 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 324);
        // The log call at 323.
        logBackEndServers323 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 323);
        // contentEquals is registered with a CharSequence parameter because that is the overload's
        // declared type, whatever the argument's runtime class is.
        contentEqualsCall326 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 326);
        // replaceAll takes two String parameters, so both the type and name lists hold two
        // colon-separated entries: arg0:arg1.
        replaceAllCall327 = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 327);
        // lastIndexOf is the String-argument overload returning int. It shares the integer 327
        // with replaceAllCall327.
        lastIndexOfCall327 = factory.makeSJP("method-call", factory.makeMethodSig("1", "lastIndexOf", "java.lang.String", "java.lang.String", "arg0", "", "int"), 327);
        // This is the single-int substring overload, which returns the text from that index to the
        // end.
        substringCall328 = factory.makeSJP("method-call", factory.makeMethodSig("1", "substring", "java.lang.String", "int", "arg0", "", "java.lang.String"), 328);
        // This describes the call to the private download method. The execution of the same method
        // is registered separately as downloadExecution.
        downloadCall329 = factory.makeSJP("method-call", factory.makeMethodSig("2", "download", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String", "downloadUrl:fileName", "java.io.IOException", "void"), 329);
        // getClass at 331.
        getClassCall331 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 331);
        // getName at 331.
        getNameCall331 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 331);
        // logTrace takes three Strings: className, methodName and content. It has no fourth int
        // parameter, unlike logBackEndServers.
        logTraceCall331 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 331);
        // The fifth String append at 128, which completes the a through e set.
        appendCall128e = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 128);
        // For an execution join point the trailing integer is the line where the method's body is
        // reported, not a call site.
        getBrandingDetailsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getBrandingDetails", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "java.io.IOException:javax.xml.xpath.XPathExpressionException", "void"), 237);
        // getClass at 345, which opens a group of five String appends.
        getClassCall345 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 345);
        getNameCall345 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 345);
        // The first of five String appends at 346.
        appendCall346a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 346);
        appendCall346b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 346);
        appendCall346c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 346);
        appendCall346d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 346);
        // The fifth String append at 346.
        appendCall346e = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 346);
        // toString at 346.
        toStringCall346 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 346);
        // logTrace call at 345, which ends that group.
        logTraceCall345 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 345);
        // getName at 120.
        getNameCall120 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 120);
        // toString at 129, which follows the five appends at 128.
        toStringCall129 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 129);
        // File.exists and File.mkdir are traced as separate join points, so the check and the
        // directory creation each report their own site.
        existsCall353 = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 353);
        // mkdir returns a boolean and declares no checked exception, so its exception list is the
        // empty string.
        mkdirCall354 = factory.makeSJP("method-call", factory.makeMethodSig("1", "mkdir", "java.io.File", "", "", "", "boolean"), 354);
        // getClass at 355, the start of the message group for logExceptionCall355.
        getClassCall355 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 355);
        getNameCall355 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 355);
        // The first of five String appends at 356.
        appendCall356a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 356);
        appendCall356b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 356);
        appendCall356c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 356);
        appendCall356d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 356);
        // The fifth String append at 356.
        appendCall356e = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 356);
        // toString at 356.
        toStringCall356 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 356);
        // logBackEndServers call at 127.
        logBackEndServers127 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 127);
        // Two String appends at 357, a and b.
        appendCall357a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 357);
        appendCall357b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 357);
        // toString at 357.
        toStringCall357 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 357);
        // logException takes className, methodName, an Exception named e and content, in that
        // order, and returns void.
        logExceptionCall355 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 355);
        // A single String append at 359.
        appendCall359 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 359);
        // toString at 359.
        toStringCall359 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 359);
        // setWritable is the two-boolean overload: writable flag and owner-only flag.
        setWritableCall361 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean:boolean", "arg0:arg1", "", "boolean"), 361);
        // getName here is declared on java.io.File, not java.lang.Class. The declaring-type
        // argument is the only thing separating it from the many Class.getName descriptors.
        fileGetNameCall364 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.io.File", "", "", "", "java.lang.String"), 364);
        // File.exists at 365, a separate descriptor from existsCall353.
        existsCall365 = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 365);
        // "11" is PUBLIC | FINAL, matching URL.openStream. IOException is listed as its declared
        // exception.
        openStreamCall368 = factory.makeSJP("method-call", factory.makeMethodSig("11", "openStream", "java.net.URL", "", "", "java.io.IOException", "java.io.InputStream"), 368);
        // getStackTrace is declared on java.lang.Exception and returns a StackTraceElement array,
        // written as "[Ljava.lang.StackTraceElement;".
        getStackTraceCall131 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 131);
        // "21" is PUBLIC (0x1) | SYNCHRONIZED (0x20), matching BufferedInputStream.read.
        // "[B:int:int" is the byte[], offset, length overload.
        readCall375 = factory.makeSJP("method-call", factory.makeMethodSig("21", "read", "java.io.BufferedInputStream", "[B:int:int", "arg0:arg1:arg2", "java.io.IOException", "int"), 375);
        // BufferedOutputStream.write uses the same "21" modifiers and the same byte[], offset,
        // length parameter list as the read above.
        writeCall379 = factory.makeSJP("method-call", factory.makeMethodSig("21", "write", "java.io.BufferedOutputStream", "[B:int:int", "arg0:arg1:arg2", "java.io.IOException", "void"), 379);
        // The second two-boolean setWritable descriptor. It has the same signature as
        // setWritableCall361 but the integer 380.
        setWritableCall380 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean:boolean", "arg0:arg1", "", "boolean"), 380);
        // getClass at 385.
        getClassCall385 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 385);
        getNameCall385 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 385);
        // The first of five String appends at 386.
        appendCall386a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 386);
        appendCall386b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 386);
        appendCall386c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 386);
        appendCall386d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 386);
        appendCall386e = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 386);
        // setStackTrace is registered with Branding as its declaring type and one
        // StackTraceElement array parameter named arg0.
        setStackTraceCall131 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setStackTrace", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "[Ljava.lang.StackTraceElement;", "arg0", "", "void"), 131);
        // toString at 386.
        toStringCall386 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 386);
        // logException call at 385, with the same four-parameter signature as logExceptionCall355.
        logExceptionCall385 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 385);
        // The close and flush descriptors come in three sets (a, b, c) that share each integer.
        // Three distinct call sites report the same source line, and each needs its own
        // StaticPart.
        closeCall390a = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedInputStream", "", "", "java.io.IOException", "void"), 390);
        // flush on BufferedOutputStream uses "21", PUBLIC and SYNCHRONIZED, and declares
        // IOException.
        flushCall393a = factory.makeSJP("method-call", factory.makeMethodSig("21", "flush", "java.io.BufferedOutputStream", "", "", "java.io.IOException", "void"), 393);
        // This close is declared on java.io.OutputStream rather than BufferedOutputStream. The
        // declaring type written here must match the static type at the call site, or the
        // signature describes a different method.
        closeCall396a = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.OutputStream", "", "", "java.io.IOException", "void"), 396);
        // This close is declared on java.io.InputStream, while closeCall390a uses
        // BufferedInputStream.
        closeCall399a = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.InputStream", "", "", "java.io.IOException", "void"), 399);
        // Second set, b, with the same signatures and integers as set a.
        closeCall390b = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedInputStream", "", "", "java.io.IOException", "void"), 390);
        // flush for set b.
        flushCall393b = factory.makeSJP("method-call", factory.makeMethodSig("21", "flush", "java.io.BufferedOutputStream", "", "", "java.io.IOException", "void"), 393);
        // OutputStream close for set b.
        closeCall396b = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.OutputStream", "", "", "java.io.IOException", "void"), 396);
        // InputStream close for set b.
        closeCall399b = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.InputStream", "", "", "java.io.IOException", "void"), 399);
        // getClass at 132.
        getClassCall132 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 132);
        // Third set, c, again with integer 390 for the buffered input close.
        closeCall390c = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedInputStream", "", "", "java.io.IOException", "void"), 390);
        // flush for set c.
        flushCall393c = factory.makeSJP("method-call", factory.makeMethodSig("21", "flush", "java.io.BufferedOutputStream", "", "", "java.io.IOException", "void"), 393);
        // OutputStream close for set c.
        closeCall396c = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.OutputStream", "", "", "java.io.IOException", "void"), 396);
        // InputStream close for set c.
        closeCall399c = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.InputStream", "", "", "java.io.IOException", "void"), 399);
        // getClass at 402.
        getClassCall402 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 402);
        // getName at 402.
        getNameCall402 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 402);
        // The first of five String appends at 403.
        appendCall403a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 403);
        appendCall403b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 403);
        appendCall403c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 403);
        appendCall403d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 403);
        // getName at 132, registered among the 403 appends.
        getNameCall132 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 132);
        // The fifth String append at 403.
        appendCall403e = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 403);
        // toString at 403.
        toStringCall403 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 403);
        // logTrace call at 402.
        logTraceCall402 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 402);
        // The download execution lists downloadUrl and fileName as parameter names. These must
        // stay in the same order as the colon-separated parameter types.
        downloadExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "download", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String", "downloadUrl:fileName", "java.io.IOException", "void"), 344);
        // Execution descriptor with no parameters and a String return, registered with the integer
        // 411.
        getXsiActionsVersionExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXsiActionsVersion", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "java.lang.String"), 411);
        // Same shape as getXsiActionsVersionExecution, with the integer 420.
        getXsiEventsVersionExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXsiEventsVersion", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "java.lang.String"), 420);
        // A second contentEquals descriptor with the CharSequence parameter, registered at 430.
        contentEqualsCall430 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 430);
        // Three String appends at 431, a through c.
        appendCall431a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 431);
        appendCall431b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 431);
        appendCall431c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 431);
        // The first of five String appends at 133.
        appendCall133a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 133);
        // toString at 431.
        toStringCall431 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 431);
        // getFilePath and the nearby getters are public, with modifiers "1", no parameters and no
        // declared exceptions. Only their names and return types differ.
        getFilePathExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilePath", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "java.lang.String"), 429);
        // Returns int rather than String. The return-type argument is the last one passed to
        // makeMethodSig.
        getUserCanChangeCallRecordingOptionExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCanChangeCallRecordingOption", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "int"), 436);
        // The second String append at 133.
        appendCall133b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 133);
        // The third String append at 133.
        appendCall133c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 133);
        // The fourth String append at 133.
        appendCall133d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 133);
        // The first String append at 121.
        appendCall121a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 121);
        // The fifth String append at 133.
        appendCall133e = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 133);
        // toString at 134.
        toStringCall134 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 134);
        // logException call at 132.
        logExceptionCall132 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 132);
        // Execution descriptor taking two Strings named loginID and serverHostname, registered
        // with the integer 118.
        initBrandingExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initBranding", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String", "loginID:serverHostname", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "void"), 118);
        // Public execution descriptor with a boolean return and no parameters.
        isEnterpriseViewAvailableExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnterpriseViewAvailable", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "boolean"), 145);
        // Execution descriptor returning String, at 154.
        getMessagingServerHostExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMessagingServerHost", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "java.lang.String"), 154);
        // Execution descriptor returning long, at 163.
        getMessagingServerPortExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMessagingServerPort", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "long"), 163);
        // Execution descriptor returning long, at 172.
        getKeepAliveCycleExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepAliveCycle", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "long"), 172);
        // Execution descriptor returning String, at 181.
        getLogoPathExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogoPath", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "java.lang.String"), 181);
        // Execution descriptor returning String, at 190.
        getLogoUrlExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogoUrl", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "java.lang.String"), 190);
        // The second String append at 121.
        appendCall121b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 121);
        // Execution descriptor returning String, at 199.
        getInstantMessageDomainExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstantMessageDomain", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "java.lang.String"), 199);
        // Execution descriptor returning long, at 208, the last of the getter group.
        getVoipServerPortExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVoipServerPort", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "long"), 208);
        // getClass at 220.
        getClassCall220 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 220);
        // getName at 220.
        getNameCall220 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 220);
        // logTrace call at 220.
        logTraceCall220 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 220);
        // readString takes a boolean and a String and returns a DOM Document. It lists no declared
        // exceptions.
        readStringCall221 = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 221);
        // replaceTag takes a Document and three Strings and returns a Document.
        // XPathExpressionException is its declared exception.
        replaceTagCall223 = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 223);
        // The second replaceTag descriptor, with an identical signature and the integer 224.
        replaceTagCall224 = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 224);
        // getClass at 225.
        getClassCall225 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 225);
        // getName at 225.
        getNameCall225 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 225);
        // The third String append at 121.
        appendCall121c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 121);
        // logTrace call at 225.
        logTraceCall225 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 225);
        // convertDocToString takes one Document named doc and returns a String.
        convertDocToStringCall226 = factory.makeSJP("method-call", factory.makeMethodSig("1", "convertDocToString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "", "java.lang.String"), 226);
        // getBrandingXMLString is private ("2") and declares XPathExpressionException. The call
        // descriptor getBrandingXMLStringCall245 must carry the same signature text.
        getBrandingXMLStringExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getBrandingXMLString", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 219);
        // getClass at 238.
        getClassCall238 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 238);
        // getName at 238.
        getNameCall238 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 238);
        // logTrace call at 238.
        logTraceCall238 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 238);
        // getClass at 240.
        getClassCall240 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 240);
        // getName at 240.
        getNameCall240 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 240);
        // The first of three String appends at 242.
        appendCall242a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 242);
        appendCall242b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 242);
        // The fourth String append at 121.
        appendCall121d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 121);
        // The third String append at 242.
        appendCall242c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 242);
        // Two String appends at 243, a and b.
        appendCall243a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 243);
        appendCall243b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 243);
        // toString at 243.
        toStringCall243 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 243);
        // logBackEndServers call at 239.
        logBackEndServers239 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 239);
        // Call descriptor for the private getBrandingXMLString, with the same signature text as
        // its execution descriptor.
        getBrandingXMLStringCall245 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getBrandingXMLString", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 245);
        // logBrandingService takes a single String named message and returns void.
        logBrandingServiceCall246 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBrandingService", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String", "message", "", "void"), 246);
        // "4" is PROTECTED. processBackendWebservice takes the service URL and the XML body as two
        // String parameters and declares IOException.
        processBackendWebserviceCall248 = factory.makeSJP("method-call", factory.makeMethodSig("4", "processBackendWebservice", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String", "webserviceURL:xml2post", "java.io.IOException", "java.lang.String"), 248);
        // getClass at 249.
        getClassCall249 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 249);
        // getName at 249.
        getNameCall249 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 249);
        // The fifth String append at 121, which completes the a through e set.
        appendCall121e = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 121);
        // logBackEndServers call at 249.
        logBackEndServers249 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 249);
        // getClass at 250.
        getClassCall250 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 250);
        // getName at 250.
        getNameCall250 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 250);
        // The first of two replaceAll descriptors at 250, each with a two-String signature.
        replaceAllCall250a = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 250);
        // The second replaceAll at 250.
        replaceAllCall250b = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 250);
        // logBackEndServers call at 250.
        logBackEndServers250 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 250);
        // readString takes a boolean namespace-awareness flag followed by a String. The types must
        // stay in that order to match the method's parameter list.
        readStringCall252 = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 252);
        // XPath evaluation at 254.
        getXpathEvaluationResult254 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 254);
        // Text read at 255.
        getTextContent255 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 255);
        // A second readString at 256, with the same signature as readStringCall252.
        readStringCall256 = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 256);
        // toString at 122, which follows the five appends at 121.
        toStringCall122 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 122);
        // XPath evaluation at 258, whose result feeds the attribute lookup descriptors at 259.
        getXpathEvaluationResult258 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 258);
        // getAttributes is declared on the Node interface ("601") and returns a NamedNodeMap.
        getAttributesCall259 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getAttributes", "org.w3c.dom.Node", "", "", "", "org.w3c.dom.NamedNodeMap"), 259);
        // getNamedItem is declared on NamedNodeMap, takes one String and returns a Node.
        getNamedItemCall259 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNamedItem", "org.w3c.dom.NamedNodeMap", "java.lang.String", "arg0", "", "org.w3c.dom.Node"), 259);
        // getNodeValue is declared on Node and lists DOMException as its declared exception.
        getNodeValueCall259 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 259);
        // parseBoolean lists no declared exceptions, unlike parseLong and parseInt, which list
        // NumberFormatException.
        parseBooleanCall259 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 259);
        // getClass at 264.
        getClassCall264 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 264);
        // getName at 264.
        getNameCall264 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 264);
        // logBackEndServers call at 264.
        logBackEndServers264 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 264);
        // XPath evaluation at 266.
        getXpathEvaluationResult266 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 266);
        // Text read at 267, paired with parseLong267.
        getTextContent267 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 267);
        // logBackEndServers call at 120.
        logBackEndServers120 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 120);
        // parseLong at 267.
        parseLong267 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseLong", "java.lang.Long", "java.lang.String", "arg0", "java.lang.NumberFormatException", "long"), 267);
        // getClass at 268.
        getClassCall268 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 268);
        // getName at 268.
        getNameCall268 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 268);
        // The String append at 268.
        appendCall268a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 268);
        // The append at 268 that takes a long.
        appendCall268b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 268);
        // toString at 268.
        toStringCall268 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 268);
        // logBackEndServers call at 268.
        logBackEndServers268 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 268);
        // XPath evaluation at 271.
        getXpathEvaluationResult271 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 271);
        // Text read at 272.
        getTextContent272 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 272);
        // getClass at 273, paired with getNameCall273, which is assigned near the top of this
        // method.
        getClassCall273 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 273);
        // Execution descriptor read by getLabel on every call. Its declaring type is
        // com.dorvaren.unityclient.desktop.framework.branding.Branding.
        getLabelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLabel", "com.dorvaren.unityclient.desktop.framework.branding.Branding", "", "", "", "java.lang.String"), 408);
        // Execution descriptor read by getDescription on every call.
        getDescriptionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.dorvaren.unityclient.desktop.framework.branding.Branding", "", "", "", "java.lang.String"), 427);
        // Execution descriptor read by getFullPath on every call.
        getFullPathJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullPath", "com.dorvaren.unityclient.desktop.framework.branding.Branding", "", "", "", "java.lang.String"), 451);
        // Execution descriptor read by getCount, registered with an int return type.
        getCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.dorvaren.unityclient.desktop.framework.branding.Branding", "", "", "", "int"), 528);
        // Call descriptor for the basePath comparison in getFullPath, registered with a
        // CharSequence parameter.
        contentEqualsJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 466);
        // Call descriptor for the brand-name append in getFullPath.
        appendBrandNameJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 481);
        // Call descriptor for the slash append in getFullPath.
        appendSlashJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 490);
        // Call descriptor for the file-name append in getFullPath.
        appendFileNameJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 499);
        // Call descriptor for the toString that ends getFullPath's build. It is the last
        // assignment in this method, so once it finishes every descriptor read by the four
        // accessors is set.
        toStringJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 506);
    }

    /**
     * Throws the given throwable without declaring it as a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type parameters are erased, so the cast to T is unchecked and does nothing at run time.
        // The original throwable, checked or not, is thrown unchanged. The RuntimeException return
        // type lets callers write "throw rethrow$(e)" so the compiler accepts the path as ending.
        // The method itself never returns.
        throw (T) thrown;
    }
}
