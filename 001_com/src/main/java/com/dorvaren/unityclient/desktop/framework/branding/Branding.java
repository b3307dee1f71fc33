package com.dorvaren.unityclient.desktop.framework.branding;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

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

    private String serverUrl;
    private String soapRequestBody;
    /**
     * Starts false, because the constructor never sets it.
     */
    private boolean active;
    private String serverHostname;
    private String clientName;
    private String description;
    private int count;
    private String basePath;
    /**
     * lastUpdated, lastModified and expiryTime all start at 0, because the constructor leaves them
     * alone.
     */
    private long lastUpdated;
    private long lastModified;
    private long expiryTime;
    private String brandingUrl;
    private String fileName;
    private String brandingName;
    private String extension;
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
            try {
                // Tracing is entered in two steps, beforeJoinPoint and then beginBody. The finally
                // blocks undo them in reverse order, endBody and then afterJoinPoint. Keep that
                // nesting so each begin is paired with its end.
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Each new instance starts counting from zero.
                    count = 0;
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
            throw sneakyThrow(thrown);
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
    private static JoinPoint.StaticPart contentEqualsJoinPoint;
    private static JoinPoint.StaticPart appendFolderJoinPoint;
    private static JoinPoint.StaticPart appendSeparatorJoinPoint;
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
        initJoinPoints();
    }

}
