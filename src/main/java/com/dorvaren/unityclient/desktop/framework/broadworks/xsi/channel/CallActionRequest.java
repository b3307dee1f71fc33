package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.aspects.Base64Codec;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
/**
 * Abstract, so it is never created directly. Each request is a subclass instance that carries the
 * identifiers and state below in addition to what CtiChannel provides.
 *
 * Action channel of a subscriber; holds the channel state and the encoded
 * basic credentials used for it.
 *
 * Base for requests that act on a call for a subscriber. The identifying fields are final and
 * fixed per instance, while closed, lastUpdated and sessionId can change.
 *
 * Base for call action requests; callId and address are final and fixed at construction, while
 * sessionId and lastUpdated can change afterwards.
 *
 * Abstract CtiChannel subtype that builds XSI action request documents. Every DOM call in its
 * builders is wrapped so that a failure is reported against the join point of the exact call that
 * failed.
 *
 * Builds the XML bodies for the hold and talk call actions. Each DOM step gets its own join point,
 * so a failure is reported with the exact operation and its arguments before it propagates.
 *
 * Base for call-action requests that build the XML documents for the Xsi event channel. Every DOM
 * call is wrapped so that a failure is reported through ErrorReporter with a join point describing
 * that exact call, and then rethrown as the same throwable.
 *
 * Keeps a user's connection settings and builds the subscription request XML for that user. Only
 * the request building is shown. host, userName, address and applicationId are final and fixed
 * once the object is constructed.
 *
 * Holds one static AspectJ join-point descriptor for each traced call site, method execution or
 * constructor execution. Each descriptor is written once by initJoinPoints and is only read after
 * that, so all instances share them. Every signature names BWCTIAction17 or a library type as the
 * declaring type. Every source location carries the file name given to the Factory, so trace
 * output built from these points at that file rather than at this class.
 *
 * Builds the XML request documents for the blind transfer and release call actions.
 */
@SuppressWarnings("unused")
public abstract class CallActionRequest extends CtiChannel
{

    /**
     * callId is final, so Java requires every constructor to assign it exactly once. After that it
     * cannot change, which fixes the call a request refers to for the request's whole lifetime.
     */
    private final String callId;
    /**
     * localName is fixed for the life of the request, in the same way as callId.
     */
    private final String localName;
    /**
     * sessionId is not final and can be reassigned after construction. It is neither volatile nor
     * guarded in this class, so a write on one thread is not guaranteed to be seen by a read on
     * another.
     */
    private String sessionId;
    /**
     * channelId follows the same rule as sessionId: it is mutable and has plain visibility, so
     * another thread may read an older value.
     */
    private String channelId;
    /**
     * A plain long like this one is not covered by Java's atomicity guarantee. Without volatile,
     * the memory model lets a read on another thread combine the two 32-bit halves of different
     * writes.
     */
    private long lastUpdated;
    /**
     * Unless a constructor assigns it, this starts at 0. Incrementing with ++ is a
     * read-modify-write and is not atomic, so concurrent updates have to be serialized by whoever
     * makes them.
     */
    private int retryCount;
    /**
     * Defaults to 0 unless assigned. This class enforces no range on the value.
     */
    private int priority;
    /**
     * subscriberId, userName, address and applicationId are all final like callId. Each is set
     * once per constructor call and stays fixed after that.
     */
    private final String subscriberId;
    private final String userName;
    private final String address;
    private final String applicationId;
    /**
     * A separate counter from retryCount that also defaults to 0. Reading or resetting one says
     * nothing about the other.
     */
    private int retryCount2;
    /**
     * cancelled is volatile, so a write on one thread is seen by later reads on other threads
     * without locking. Volatile only gives visibility: a check-then-set on this flag is not
     * atomic, and two threads can both read false before either writes true.
     */
    private volatile boolean cancelled;

    /**
     * closed has the same volatile semantics as cancelled but is a distinct flag. Each must be
     * read on its own, because one being true does not make the other true.
     */
    private volatile boolean closed;

    // Static join point descriptors used by the woven AspectJ advice.
    private static JoinPoint.StaticPart joinPoint0;

    /**
     * Each StaticPart describes one fixed join point (its kind, signature and source location) and
     * holds no per-call state. One instance can therefore serve every request and thread. These
     * fields are static but not final, so each one stays null until it is assigned. Being private,
     * they can be read or written only from inside this class.
     */
    private static JoinPoint.StaticPart joinPoint1;

    private static JoinPoint.StaticPart joinPoint2;

    private static JoinPoint.StaticPart joinPoint3;

    private static JoinPoint.StaticPart joinPoint4;

    private static JoinPoint.StaticPart joinPoint5;

    private static JoinPoint.StaticPart joinPoint6;

    private static JoinPoint.StaticPart joinPoint7;

    private static JoinPoint.StaticPart joinPoint8;

    private static JoinPoint.StaticPart joinPoint9;

    private static JoinPoint.StaticPart joinPoint10;

    private static JoinPoint.StaticPart joinPoint11;

    private static JoinPoint.StaticPart joinPoint12;

    private static JoinPoint.StaticPart joinPoint13;

    private static JoinPoint.StaticPart joinPoint14;

    private static JoinPoint.StaticPart joinPoint15;

    private static JoinPoint.StaticPart joinPoint16;

    private static JoinPoint.StaticPart joinPoint17;

    private static JoinPoint.StaticPart joinPoint18;

    private static JoinPoint.StaticPart joinPoint19;

    private static JoinPoint.StaticPart joinPoint20;

    private static JoinPoint.StaticPart joinPoint21;

    private static JoinPoint.StaticPart joinPoint22;

    private static JoinPoint.StaticPart joinPoint23;

    private static JoinPoint.StaticPart joinPoint24;

    private static JoinPoint.StaticPart joinPoint25;

    private static JoinPoint.StaticPart joinPoint26;

    private static JoinPoint.StaticPart joinPoint27;

    private static JoinPoint.StaticPart joinPoint28;

    private static JoinPoint.StaticPart joinPoint29;

    private static JoinPoint.StaticPart joinPoint30;

    private static JoinPoint.StaticPart joinPoint31;

    private static JoinPoint.StaticPart joinPoint32;

    private static JoinPoint.StaticPart joinPoint33;

    private static JoinPoint.StaticPart joinPoint34;

    private static JoinPoint.StaticPart joinPoint35;

    private static JoinPoint.StaticPart joinPoint36;

    private static JoinPoint.StaticPart joinPoint37;

    private static JoinPoint.StaticPart joinPoint38;

    private static JoinPoint.StaticPart joinPoint39;

    private static JoinPoint.StaticPart joinPoint40;

    private static JoinPoint.StaticPart joinPoint41;

    private static JoinPoint.StaticPart joinPoint42;

    private static JoinPoint.StaticPart joinPoint43;

    private static JoinPoint.StaticPart joinPoint44;

    private static JoinPoint.StaticPart joinPoint45;

    private static JoinPoint.StaticPart joinPoint46;

    private static JoinPoint.StaticPart joinPoint47;

    private static JoinPoint.StaticPart joinPoint48;

    private static JoinPoint.StaticPart joinPoint49;

    private static JoinPoint.StaticPart joinPoint50;

    private static JoinPoint.StaticPart joinPoint51;

    private static JoinPoint.StaticPart joinPoint52;

    private static JoinPoint.StaticPart joinPoint53;

    private static JoinPoint.StaticPart joinPoint54;

    private static JoinPoint.StaticPart joinPoint55;

    private static JoinPoint.StaticPart joinPoint56;

    private static JoinPoint.StaticPart joinPoint57;

    private static JoinPoint.StaticPart joinPoint58;

    private static JoinPoint.StaticPart joinPoint59;

    private static JoinPoint.StaticPart joinPoint60;

    private static JoinPoint.StaticPart joinPoint61;

    private static JoinPoint.StaticPart joinPoint62;

    private static JoinPoint.StaticPart joinPoint63;

    private static JoinPoint.StaticPart joinPoint64;

    private static JoinPoint.StaticPart joinPoint65;

    private static JoinPoint.StaticPart joinPoint66;

    private static JoinPoint.StaticPart joinPoint67;

    private static JoinPoint.StaticPart joinPoint68;

    private static JoinPoint.StaticPart joinPoint69;

    private static JoinPoint.StaticPart joinPoint70;

    private static JoinPoint.StaticPart joinPoint71;

    private static JoinPoint.StaticPart joinPoint72;

    private static JoinPoint.StaticPart joinPoint73;

    private static JoinPoint.StaticPart joinPoint74;

    private static JoinPoint.StaticPart joinPoint75;

    private static JoinPoint.StaticPart joinPoint76;

    private static JoinPoint.StaticPart joinPoint77;

    private static JoinPoint.StaticPart joinPoint78;

    private static JoinPoint.StaticPart joinPoint79;

    private static JoinPoint.StaticPart joinPoint80;

    private static JoinPoint.StaticPart joinPoint81;

    private static JoinPoint.StaticPart joinPoint82;

    private static JoinPoint.StaticPart joinPoint83;

    private static JoinPoint.StaticPart joinPoint84;

    private static JoinPoint.StaticPart joinPoint85;

    private static JoinPoint.StaticPart joinPoint86;

    private static JoinPoint.StaticPart joinPoint87;

    private static JoinPoint.StaticPart joinPoint88;

    private static JoinPoint.StaticPart joinPoint89;

    private static JoinPoint.StaticPart joinPoint90;

    private static JoinPoint.StaticPart joinPoint91;

    private static JoinPoint.StaticPart joinPoint92;

    private static JoinPoint.StaticPart joinPoint93;

    private static JoinPoint.StaticPart joinPoint94;

    private static JoinPoint.StaticPart joinPoint95;

    private static JoinPoint.StaticPart joinPoint96;

    private static JoinPoint.StaticPart joinPoint97;

    private static JoinPoint.StaticPart joinPoint98;

    private static JoinPoint.StaticPart joinPoint99;

    private static JoinPoint.StaticPart joinPoint100;

    private static JoinPoint.StaticPart joinPoint101;

    private static JoinPoint.StaticPart joinPoint102;

    private static JoinPoint.StaticPart joinPoint103;

    private static JoinPoint.StaticPart joinPoint104;

    private static JoinPoint.StaticPart joinPoint105;

    private static JoinPoint.StaticPart joinPoint106;

    private static JoinPoint.StaticPart joinPoint107;

    private static JoinPoint.StaticPart joinPoint108;

    private static JoinPoint.StaticPart joinPoint109;

    private static JoinPoint.StaticPart joinPoint110;

    private static JoinPoint.StaticPart joinPoint111;

    private static JoinPoint.StaticPart joinPoint112;

    private static JoinPoint.StaticPart joinPoint113;

    private static JoinPoint.StaticPart joinPoint114;

    private static JoinPoint.StaticPart joinPoint115;

    private static JoinPoint.StaticPart joinPoint116;

    private static JoinPoint.StaticPart joinPoint117;

    private static JoinPoint.StaticPart joinPoint118;

    private static JoinPoint.StaticPart joinPoint119;

    private static JoinPoint.StaticPart joinPoint120;

    private static JoinPoint.StaticPart joinPoint121;

    private static JoinPoint.StaticPart joinPoint122;

    private static JoinPoint.StaticPart joinPoint123;

    private static JoinPoint.StaticPart joinPoint124;

    private static JoinPoint.StaticPart joinPoint125;

    private static JoinPoint.StaticPart joinPoint126;

    private static JoinPoint.StaticPart joinPoint127;

    private static JoinPoint.StaticPart joinPoint128;

    private static JoinPoint.StaticPart joinPoint129;

    private static JoinPoint.StaticPart joinPoint130;

    private static JoinPoint.StaticPart joinPoint131;

    private static JoinPoint.StaticPart joinPoint132;

    private static JoinPoint.StaticPart joinPoint133;

    private static JoinPoint.StaticPart joinPoint134;

    private static JoinPoint.StaticPart joinPoint135;

    private static JoinPoint.StaticPart joinPoint136;

    private static JoinPoint.StaticPart joinPoint137;

    private static JoinPoint.StaticPart joinPoint138;

    private static JoinPoint.StaticPart joinPoint139;

    private static JoinPoint.StaticPart joinPoint140;

    private static JoinPoint.StaticPart joinPoint141;

    private static JoinPoint.StaticPart joinPoint142;

    private static JoinPoint.StaticPart joinPoint143;

    private static JoinPoint.StaticPart joinPoint144;

    private static JoinPoint.StaticPart joinPoint145;

    private static JoinPoint.StaticPart joinPoint146;

    private static JoinPoint.StaticPart joinPoint147;

    private static JoinPoint.StaticPart joinPoint148;

    private static JoinPoint.StaticPart joinPoint149;

    private static JoinPoint.StaticPart joinPoint150;

    private static JoinPoint.StaticPart joinPoint151;

    private static JoinPoint.StaticPart joinPoint152;

    private static JoinPoint.StaticPart joinPoint153;

    private static JoinPoint.StaticPart joinPoint154;

    private static JoinPoint.StaticPart joinPoint155;

    private static JoinPoint.StaticPart joinPoint156;

    private static JoinPoint.StaticPart joinPoint157;

    private static JoinPoint.StaticPart joinPoint158;

    private static JoinPoint.StaticPart joinPoint159;

    private static JoinPoint.StaticPart joinPoint160;

    private static JoinPoint.StaticPart joinPoint161;

    private static JoinPoint.StaticPart joinPoint162;

    private static JoinPoint.StaticPart joinPoint163;

    private static JoinPoint.StaticPart joinPoint164;

    private static JoinPoint.StaticPart joinPoint165;

    private static JoinPoint.StaticPart joinPoint166;

    private static JoinPoint.StaticPart joinPoint167;

    private static JoinPoint.StaticPart joinPoint168;

    private static JoinPoint.StaticPart joinPoint169;

    private static JoinPoint.StaticPart joinPoint170;

    private static JoinPoint.StaticPart joinPoint171;

    private static JoinPoint.StaticPart joinPoint172;

    private static JoinPoint.StaticPart joinPoint173;

    private static JoinPoint.StaticPart joinPoint174;

    private static JoinPoint.StaticPart joinPoint175;

    private static JoinPoint.StaticPart joinPoint176;

    private static JoinPoint.StaticPart joinPoint177;

    private static JoinPoint.StaticPart joinPoint178;

    private static JoinPoint.StaticPart joinPoint179;

    private static JoinPoint.StaticPart joinPoint180;

    private static JoinPoint.StaticPart joinPoint181;

    private static JoinPoint.StaticPart joinPoint182;

    private static JoinPoint.StaticPart joinPoint183;

    private static JoinPoint.StaticPart joinPoint184;

    private static JoinPoint.StaticPart joinPoint185;

    private static JoinPoint.StaticPart joinPoint186;

    private static JoinPoint.StaticPart joinPoint187;

    private static JoinPoint.StaticPart joinPoint188;

    private static JoinPoint.StaticPart joinPoint189;

    private static JoinPoint.StaticPart joinPoint190;

    private static JoinPoint.StaticPart joinPoint191;

    private static JoinPoint.StaticPart joinPoint192;

    private static JoinPoint.StaticPart joinPoint193;

    private static JoinPoint.StaticPart joinPoint194;

    private static JoinPoint.StaticPart joinPoint195;

    private static JoinPoint.StaticPart joinPoint196;

    private static JoinPoint.StaticPart joinPoint197;

    private static JoinPoint.StaticPart joinPoint198;

    private static JoinPoint.StaticPart joinPoint199;

    private static JoinPoint.StaticPart joinPoint200;

    private static JoinPoint.StaticPart joinPoint201;

    private static JoinPoint.StaticPart joinPoint202;

    private static JoinPoint.StaticPart joinPoint203;

    private static JoinPoint.StaticPart joinPoint204;

    private static JoinPoint.StaticPart joinPoint205;

    private static JoinPoint.StaticPart joinPoint206;

    private static JoinPoint.StaticPart joinPoint207;

    private static JoinPoint.StaticPart joinPoint208;

    private static JoinPoint.StaticPart joinPoint209;

    private static JoinPoint.StaticPart joinPoint210;

    private static JoinPoint.StaticPart joinPoint211;

    private static JoinPoint.StaticPart joinPoint212;

    private static JoinPoint.StaticPart joinPoint213;

    private static JoinPoint.StaticPart joinPoint214;

    private static JoinPoint.StaticPart joinPoint215;

    private static JoinPoint.StaticPart joinPoint216;

    private static JoinPoint.StaticPart joinPoint217;

    private static JoinPoint.StaticPart joinPoint218;

    private static JoinPoint.StaticPart joinPoint219;

    private static JoinPoint.StaticPart joinPoint220;

    private static JoinPoint.StaticPart joinPoint221;

    private static JoinPoint.StaticPart joinPoint222;

    private static JoinPoint.StaticPart joinPoint223;

    private static JoinPoint.StaticPart joinPoint224;

    private static JoinPoint.StaticPart joinPoint225;

    private static JoinPoint.StaticPart joinPoint226;

    private static JoinPoint.StaticPart joinPoint227;

    private static JoinPoint.StaticPart joinPoint228;

    private static JoinPoint.StaticPart joinPoint229;

    private static JoinPoint.StaticPart joinPoint230;

    private static JoinPoint.StaticPart joinPoint231;

    private static JoinPoint.StaticPart joinPoint232;

    private static JoinPoint.StaticPart joinPoint233;

    private static JoinPoint.StaticPart joinPoint234;

    private static JoinPoint.StaticPart joinPoint235;

    private static JoinPoint.StaticPart joinPoint236;

    private static JoinPoint.StaticPart joinPoint237;

    private static JoinPoint.StaticPart joinPoint238;

    private static JoinPoint.StaticPart joinPoint239;

    private static JoinPoint.StaticPart joinPoint240;

    private static JoinPoint.StaticPart joinPoint241;

    private static JoinPoint.StaticPart joinPoint242;

    private static JoinPoint.StaticPart joinPoint243;

    private static JoinPoint.StaticPart joinPoint244;

    private static JoinPoint.StaticPart joinPoint245;

    private static JoinPoint.StaticPart joinPoint246;

    private static JoinPoint.StaticPart joinPoint247;

    private static JoinPoint.StaticPart joinPoint248;

    private static JoinPoint.StaticPart joinPoint249;

    private static JoinPoint.StaticPart joinPoint250;

    private static JoinPoint.StaticPart joinPoint251;

    private static JoinPoint.StaticPart joinPoint252;

    private static JoinPoint.StaticPart joinPoint253;

    private static JoinPoint.StaticPart joinPoint254;

    private static JoinPoint.StaticPart joinPoint255;

    private static JoinPoint.StaticPart joinPoint256;

    private static JoinPoint.StaticPart joinPoint257;

    private static JoinPoint.StaticPart joinPoint258;

    private static JoinPoint.StaticPart joinPoint259;

    private static JoinPoint.StaticPart joinPoint260;

    private static JoinPoint.StaticPart joinPoint261;

    private static JoinPoint.StaticPart joinPoint262;

    private static JoinPoint.StaticPart joinPoint263;

    private static JoinPoint.StaticPart joinPoint264;

    private static JoinPoint.StaticPart joinPoint265;

    private static JoinPoint.StaticPart joinPoint266;

    private static JoinPoint.StaticPart joinPoint267;

    private static JoinPoint.StaticPart joinPoint268;

    private static JoinPoint.StaticPart joinPoint269;

    private static JoinPoint.StaticPart joinPoint270;

    private static JoinPoint.StaticPart joinPoint271;

    private static JoinPoint.StaticPart joinPoint272;

    private static JoinPoint.StaticPart joinPoint273;

    private static JoinPoint.StaticPart joinPoint274;

    private static JoinPoint.StaticPart joinPoint275;

    private static JoinPoint.StaticPart joinPoint276;

    private static JoinPoint.StaticPart joinPoint277;

    private static JoinPoint.StaticPart joinPoint278;

    private static JoinPoint.StaticPart joinPoint279;

    private static JoinPoint.StaticPart joinPoint280;

    private static JoinPoint.StaticPart joinPoint281;

    private static JoinPoint.StaticPart joinPoint282;

    private static JoinPoint.StaticPart joinPoint283;

    private static JoinPoint.StaticPart joinPoint284;

    private static JoinPoint.StaticPart joinPoint285;

    private static JoinPoint.StaticPart joinPoint286;

    private static JoinPoint.StaticPart joinPoint287;

    private static JoinPoint.StaticPart joinPoint288;

    private static JoinPoint.StaticPart joinPoint289;

    private static JoinPoint.StaticPart joinPoint290;

    private static JoinPoint.StaticPart joinPoint291;

    private static JoinPoint.StaticPart joinPoint292;

    private static JoinPoint.StaticPart joinPoint293;

    private static JoinPoint.StaticPart joinPoint294;

    private static JoinPoint.StaticPart joinPoint295;

    private static JoinPoint.StaticPart joinPoint296;

    private static JoinPoint.StaticPart joinPoint297;

    private static JoinPoint.StaticPart joinPoint298;

    private static JoinPoint.StaticPart joinPoint299;

    private static JoinPoint.StaticPart joinPoint300;

    private static JoinPoint.StaticPart joinPoint301;

    private static JoinPoint.StaticPart joinPoint302;

    private static JoinPoint.StaticPart joinPoint303;

    private static JoinPoint.StaticPart joinPoint304;

    private static JoinPoint.StaticPart joinPoint305;

    private static JoinPoint.StaticPart joinPoint306;

    private static JoinPoint.StaticPart joinPoint307;

    private static JoinPoint.StaticPart joinPoint308;

    private static JoinPoint.StaticPart joinPoint309;

    private static JoinPoint.StaticPart joinPoint310;

    private static JoinPoint.StaticPart joinPoint311;

    private static JoinPoint.StaticPart joinPoint312;

    private static JoinPoint.StaticPart joinPoint313;

    private static JoinPoint.StaticPart joinPoint314;

    private static JoinPoint.StaticPart joinPoint315;

    private static JoinPoint.StaticPart joinPoint316;

    private static JoinPoint.StaticPart joinPoint317;

    private static JoinPoint.StaticPart joinPoint318;

    private static JoinPoint.StaticPart joinPoint319;

    private static JoinPoint.StaticPart joinPoint320;

    private static JoinPoint.StaticPart joinPoint321;

    private static JoinPoint.StaticPart joinPoint322;

    private static JoinPoint.StaticPart joinPoint323;

    private static JoinPoint.StaticPart joinPoint324;

    private static JoinPoint.StaticPart joinPoint325;

    private static JoinPoint.StaticPart joinPoint326;

    private static JoinPoint.StaticPart joinPoint327;

    private static JoinPoint.StaticPart joinPoint328;

    private static JoinPoint.StaticPart joinPoint329;

    private static JoinPoint.StaticPart joinPoint330;

    private static JoinPoint.StaticPart joinPoint331;

    private static JoinPoint.StaticPart joinPoint332;

    private static JoinPoint.StaticPart joinPoint333;

    private static JoinPoint.StaticPart joinPoint334;

    private static JoinPoint.StaticPart joinPoint335;

    private static JoinPoint.StaticPart joinPoint336;

    private static JoinPoint.StaticPart joinPoint337;

    private static JoinPoint.StaticPart joinPoint338;

    private static JoinPoint.StaticPart joinPoint339;

    private static JoinPoint.StaticPart joinPoint340;

    private static JoinPoint.StaticPart joinPoint341;

    private static JoinPoint.StaticPart joinPoint342;

    private static JoinPoint.StaticPart joinPoint343;

    private static JoinPoint.StaticPart joinPoint344;

    private static JoinPoint.StaticPart joinPoint345;

    private static JoinPoint.StaticPart joinPoint346;

    private static JoinPoint.StaticPart joinPoint347;

    private static JoinPoint.StaticPart joinPoint348;

    private static JoinPoint.StaticPart joinPoint349;

    private static JoinPoint.StaticPart joinPoint350;

    private static JoinPoint.StaticPart joinPoint351;

    private static JoinPoint.StaticPart joinPoint352;

    private static JoinPoint.StaticPart joinPoint353;

    private static JoinPoint.StaticPart joinPoint354;

    private static JoinPoint.StaticPart joinPoint355;

    private static JoinPoint.StaticPart joinPoint356;

    private static JoinPoint.StaticPart joinPoint357;

    private static JoinPoint.StaticPart joinPoint358;

    private static JoinPoint.StaticPart joinPoint359;

    private static JoinPoint.StaticPart joinPoint360;

    private static JoinPoint.StaticPart joinPoint361;

    private static JoinPoint.StaticPart joinPoint362;

    private static JoinPoint.StaticPart joinPoint363;

    private static JoinPoint.StaticPart joinPoint364;

    private static JoinPoint.StaticPart joinPoint365;

    private static JoinPoint.StaticPart joinPoint366;

    private static JoinPoint.StaticPart joinPoint367;

    private static JoinPoint.StaticPart joinPoint368;

    private static JoinPoint.StaticPart joinPoint369;

    private static JoinPoint.StaticPart joinPoint370;

    private static JoinPoint.StaticPart joinPoint371;

    private static JoinPoint.StaticPart joinPoint372;

    private static JoinPoint.StaticPart joinPoint373;

    private static JoinPoint.StaticPart joinPoint374;

    private static JoinPoint.StaticPart joinPoint375;

    private static JoinPoint.StaticPart joinPoint376;

    private static JoinPoint.StaticPart joinPoint377;

    private static JoinPoint.StaticPart joinPoint378;

    private static JoinPoint.StaticPart joinPoint379;

    private static JoinPoint.StaticPart joinPoint380;

    private static JoinPoint.StaticPart joinPoint381;

    private static JoinPoint.StaticPart joinPoint382;

    private static JoinPoint.StaticPart joinPoint383;

    private static JoinPoint.StaticPart joinPoint384;

    private static JoinPoint.StaticPart joinPoint385;

    private static JoinPoint.StaticPart joinPoint386;

    private static JoinPoint.StaticPart joinPoint387;

    private static JoinPoint.StaticPart joinPoint388;

    private static JoinPoint.StaticPart joinPoint389;

    private static JoinPoint.StaticPart joinPoint390;

    private static JoinPoint.StaticPart joinPoint391;

    private static JoinPoint.StaticPart joinPoint392;

    private static JoinPoint.StaticPart joinPoint393;

    private static JoinPoint.StaticPart joinPoint394;

    private static JoinPoint.StaticPart joinPoint395;

    private static JoinPoint.StaticPart joinPoint396;

    private static JoinPoint.StaticPart joinPoint397;

    private static JoinPoint.StaticPart joinPoint398;

    private static JoinPoint.StaticPart joinPoint399;

    private static JoinPoint.StaticPart joinPoint400;

    private static JoinPoint.StaticPart joinPoint401;

    private static JoinPoint.StaticPart joinPoint402;

    private static JoinPoint.StaticPart joinPoint403;

    private static JoinPoint.StaticPart joinPoint404;

    private static JoinPoint.StaticPart joinPoint405;

    private static JoinPoint.StaticPart joinPoint406;

    private static JoinPoint.StaticPart joinPoint407;

    private static JoinPoint.StaticPart joinPoint408;

    private static JoinPoint.StaticPart joinPoint409;

    private static JoinPoint.StaticPart joinPoint410;

    private static JoinPoint.StaticPart joinPoint411;

    private static JoinPoint.StaticPart joinPoint412;

    private static JoinPoint.StaticPart joinPoint413;

    private static JoinPoint.StaticPart joinPoint414;

    private static JoinPoint.StaticPart joinPoint415;

    private static JoinPoint.StaticPart joinPoint416;

    private static JoinPoint.StaticPart joinPoint417;

    private static JoinPoint.StaticPart joinPoint418;

    private static JoinPoint.StaticPart joinPoint419;

    private static JoinPoint.StaticPart joinPoint420;

    private static JoinPoint.StaticPart joinPoint421;

    private static JoinPoint.StaticPart joinPoint422;

    private static JoinPoint.StaticPart joinPoint423;

    private static JoinPoint.StaticPart joinPoint424;

    private static JoinPoint.StaticPart joinPoint425;

    private static JoinPoint.StaticPart joinPoint426;

    private static JoinPoint.StaticPart joinPoint427;

    private static JoinPoint.StaticPart joinPoint428;

    private static JoinPoint.StaticPart joinPoint429;

    private static JoinPoint.StaticPart joinPoint430;

    private static JoinPoint.StaticPart joinPoint431;

    private static JoinPoint.StaticPart joinPoint432;

    private static JoinPoint.StaticPart joinPoint433;

    private static JoinPoint.StaticPart joinPoint434;

    private static JoinPoint.StaticPart joinPoint435;

    private static JoinPoint.StaticPart joinPoint436;

    private static JoinPoint.StaticPart joinPoint437;

    private static JoinPoint.StaticPart joinPoint438;

    private static JoinPoint.StaticPart joinPoint439;

    private static JoinPoint.StaticPart joinPoint440;

    private static JoinPoint.StaticPart joinPoint441;

    private static JoinPoint.StaticPart joinPoint442;

    private static JoinPoint.StaticPart joinPoint443;

    private static JoinPoint.StaticPart joinPoint444;

    private static JoinPoint.StaticPart joinPoint445;

    private static JoinPoint.StaticPart joinPoint446;

    private static JoinPoint.StaticPart joinPoint447;

    private static JoinPoint.StaticPart joinPoint448;

    private static JoinPoint.StaticPart joinPoint449;

    private static JoinPoint.StaticPart joinPoint450;

    private static JoinPoint.StaticPart joinPoint451;

    // Descriptors assigned in initJoinPoints that no builder above names.
    private static JoinPoint.StaticPart traceGetAddUserSubscriptionRequest528, traceWriteSynchronously529, traceProcessResponseReceived530, traceSubscribeAdvancedCallExecution;
    private static JoinPoint.StaticPart traceGetAddUserSubscriptionRequest553, traceWriteSynchronously554, traceProcessResponseReceived555, traceSubscribeDNDExecution;
    private static JoinPoint.StaticPart traceGetAddUserSubscriptionRequest579, traceWriteSynchronously580, traceProcessResponseReceived581, traceSubscribeCallForwardAlwaysExecution;
    private static JoinPoint.StaticPart traceGetAddUserSubscriptionRequest604, traceWriteSynchronously605, traceProcessResponseReceived606, traceSubscribeHotelingGuestExecution;
    private static JoinPoint.StaticPart traceGetAddParticipantRequest629, traceWriteSynchronously630, traceProcessResponseReceived631, traceAddParticipantExecution;
    private static JoinPoint.StaticPart traceGetSubscriptionRefreshed657, traceWriteSynchronously658, traceProcessResponseReceived659, traceSubscriptionRefreshedExecution;
    private static JoinPoint.StaticPart traceGetTerminateSubscription683, traceWriteSynchronously684, traceProcessResponseReceived685, traceTerminateSubscriptionExecution;
    private static JoinPoint.StaticPart traceGetAddUserSubscriptionRequest708, traceWriteSynchronously709, traceProcessResponseReceived710, traceSubscribeCallCenterExecution;
    private static JoinPoint.StaticPart traceGetCtiEventDocument959, traceGetDocumentElement960, traceCreateElement962, traceAppendChild963;
    private static JoinPoint.StaticPart traceCreateElement965, traceCreateTextNode966, traceAppendChild966, traceAppendChild967;
    private static JoinPoint.StaticPart traceCreateElement969, traceCreateTextNode970, traceAppendChild970, traceAppendChild971;
    private static JoinPoint.StaticPart traceCreateElement973, traceCreateTextNode974, traceAppendChild974, traceAppendChild975;
    private static JoinPoint.StaticPart traceCreateElement977, traceAppendChild978, traceCreateElement980, traceCreateTextNode981;
    private static JoinPoint.StaticPart traceAppendChild981, traceAppendChild982, traceCreateElement984, traceCreateTextNode985;
    private static JoinPoint.StaticPart traceAppendChild985, traceAppendChild986, traceCreateElement988, traceCreateTextNode989;
    private static JoinPoint.StaticPart traceAppendChild989, traceAppendChild990, traceGetVoiceMailTransferExecution, traceGetCtiEventDocument996;
    private static JoinPoint.StaticPart traceGetDocumentElement997, traceCreateElement999, traceAppendChild1000, traceCreateElement1002;
    private static JoinPoint.StaticPart traceCreateTextNode1003, traceAppendChild1003, traceAppendChild1004, traceCreateElement1006;
    private static JoinPoint.StaticPart traceCreateTextNode1007, traceAppendChild1007, traceAppendChild1008, traceCreateElement1010;
    private static JoinPoint.StaticPart traceCreateTextNode1011, traceAppendChild1011, traceAppendChild1012, traceCreateElement1014;
    private static JoinPoint.StaticPart traceAppendChild1015, traceCreateElement1017, traceCreateTextNode1018, traceAppendChild1018;
    private static JoinPoint.StaticPart traceAppendChild1019, traceGetConferenceRetrieveRequestExecution, traceGetCtiEventDocument1025, traceGetDocumentElement1026;
    private static JoinPoint.StaticPart traceCreateElement1028, traceAppendChild1029, traceCreateElement1031, traceCreateTextNode1032;
    private static JoinPoint.StaticPart traceAppendChild1032, traceAppendChild1033, traceCreateElement1035, traceCreateTextNode1036;
    private static JoinPoint.StaticPart traceAppendChild1036, traceAppendChild1037, traceCreateElement1039, traceCreateTextNode1040;
    private static JoinPoint.StaticPart traceAppendChild1040, traceAppendChild1041, traceCreateElement1043, traceAppendChild1044;
    private static JoinPoint.StaticPart traceCreateElement1046, traceCreateTextNode1047, traceAppendChild1047, traceAppendChild1048;
    private static JoinPoint.StaticPart traceCreateElement1050, traceAppendChild1051, traceCreateElementNS1053, traceAppendChild1054;
    private static JoinPoint.StaticPart traceCreateElement1056, traceAppendChild1057, traceCreateElement1059, traceAppendChild1060;
    private static JoinPoint.StaticPart traceCreateElement1062, traceCreateTextNode1063, traceAppendChild1063, traceAppendChild1064;
    private static JoinPoint.StaticPart traceCreateElement1066, traceAppendChild1067, traceCreateElement1069, traceCreateTextNode1070;
    private static JoinPoint.StaticPart traceAppendChild1070, traceAppendChild1071, traceGetConferenceStartRequestExecution, traceGetCtiEventDocument1142;
    private static JoinPoint.StaticPart traceGetDocumentElement1143, traceCreateElement1145, traceAppendChild1146, traceCreateElement1148;
    private static JoinPoint.StaticPart traceCreateTextNode1149, traceAppendChild1149, traceAppendChild1150, traceCreateElement1152;
    private static JoinPoint.StaticPart traceCreateTextNode1153, traceAppendChild1153, traceAppendChild1154, traceCreateElement1156;
    private static JoinPoint.StaticPart traceCreateTextNode1157, traceAppendChild1157, traceAppendChild1158, traceCreateElement1160;
    private static JoinPoint.StaticPart traceAppendChild1161, traceCreateElement1163, traceCreateTextNode1164, traceAppendChild1164;
    private static JoinPoint.StaticPart traceAppendChild1165, traceCreateElement1167, traceCreateTextNode1168, traceAppendChild1168;
    private static JoinPoint.StaticPart traceAppendChild1169, traceGetDialRequestExecution, traceGetCtiEventDocument1233, traceGetDocumentElement1234;
    private static JoinPoint.StaticPart traceCreateElement1236, traceAppendChild1237, traceCreateElement1239, traceCreateTextNode1240;
    private static JoinPoint.StaticPart traceAppendChild1240, traceAppendChild1241, traceCreateElement1243, traceCreateTextNode1244;
    private static JoinPoint.StaticPart traceAppendChild1244, traceAppendChild1245, traceCreateElement1247, traceCreateTextNode1248;
    private static JoinPoint.StaticPart traceAppendChild1248, traceAppendChild1249, traceCreateElement1251, traceAppendChild1252;
    private static JoinPoint.StaticPart traceCreateElement1254, traceAppendChild1255, traceCreateElementNS1257, traceAppendChild1258;
    private static JoinPoint.StaticPart traceCreateElement1260, traceCreateTextNode1261, traceAppendChild1261, traceAppendChild1262;
    private static JoinPoint.StaticPart traceCreateElement1264, traceIntegerToString1265, traceCreateTextNode1265, traceAppendChild1265;
    private static JoinPoint.StaticPart traceAppendChild1266, traceCreateElement1268, traceIntegerToString1269, traceCreateTextNode1269;
    private static JoinPoint.StaticPart traceAppendChild1269, traceAppendChild1270, traceCreateElement1271, traceLongToString1272;
    private static JoinPoint.StaticPart traceCreateTextNode1272, traceAppendChild1272, traceAppendChild1273, traceGetAddChannelRequestExecution;
    private static JoinPoint.StaticPart traceNewInstance1328, traceNewDocumentBuilder1329, traceNewDocument1331, traceCreateElementNS1332;
    private static JoinPoint.StaticPart traceSetAttribute1333, traceCreateElement1335, traceAppend1336First, traceAppend1336Second;
    private static JoinPoint.StaticPart traceCurrentTimeMillis1336, traceAppendLong1336, traceToString1336, traceCreateTextNode1336;
    private static JoinPoint.StaticPart traceAppendChild1336, traceAppendChild1337, traceCreateElement1339, traceCreateTextNode1340;
    private static JoinPoint.StaticPart traceAppendChild1340, traceAppendChild1341, traceCreateElement1343, traceCreateTextNode1344;
    private static JoinPoint.StaticPart traceAppendChild1344, traceAppendChild1345, traceDocumentAppendChild1347, traceGetCtiEventDocumentExecution;
    private static JoinPoint.StaticPart traceStartRunning1, traceAccessor0Execution, traceGetChannelUpdateRequest1173, traceAccessor1Execution;
    private static JoinPoint.StaticPart traceApiWriteSynchronously1, traceAccessor2Execution, traceProcessResponseReceived202, traceAccessor3Execution;

    static {
        initJoinPoints();
    }

	private final static String VERSION = "17.0";

	private final static long EXPIRES = 3600L;

	private final static int PRIORITY = 1;

	/**
	 * 
	 * @param xsiDomain
	 * @param port
	 * @param subscriberId
	 * @param password
	 * @param userAddress
	 */
	public CallActionRequest(final String xsiDomain, final int port,final String subscriberId, final String password,
			final String userAddress) {
		super(xsiDomain, port);
		this.localName = VERSION;
		this.sessionId="";
		this.channelId="";
		lastUpdated = EXPIRES;
		retryCount = 50;
		priority = PRIORITY;
		closed=false;
		this.userName=userAddress;

		final StringBuilder userNameString=new StringBuilder().append(subscriberId).append("_").append("action");
		// For subscriberId "u1" this gives "u1_action".
		address = userNameString.toString();

		final Base64Codec base64Encoder = new Base64Codec();

		// The password is kept only inside this "subscriberId:password" pair, the basic-credential
		// form.
		final StringBuilder credentialBuilder=new StringBuilder().append(subscriberId).append(":").append(password);
		final String credential = credentialBuilder.toString();
		// For subscriberId "u1" and password "pw" this encodes "u1:pw" to "dTE6cHc=".
		callId = base64Encoder.encode(credential);

		this.subscriberId = subscriberId;
		final String loginAddress = subscriberId;
		
		// unique per start so that separate event pumps of the same user can be told apart
		final StringBuilder loginAddressBuilder = new StringBuilder().append(loginAddress).append("_applicationId_").append(System.currentTimeMillis());
		applicationId = loginAddressBuilder.toString();
		
	}

	@Override
	protected void onEvent(final Document document) {
		// channel events need no handling on the action channel
	}
	
	@Override
	protected void onKeepAlive(final Document document) {

		// Keep-alive documents go through the same handling as ordinary responses.
		onResponseReceived(document);
		
	}

	@Override
	protected void reconnect() {
		// The disconnected event fires only when the channel was not cancelled, a listener is
		// registered and closed is set; otherwise a disconnect passes without a log line or an
		// event.
		if(!cancelled)
		{
			final XsiEventChannel xsiEventListener = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel();
			// This unbraced if takes the closed check as its body, so without a listener the
			// closed flag is never looked at.
			if(null != xsiEventListener )
			if(closed)
			{
				logNetworkConnection("Action channel closed due to network failure,disconnected event fired");
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().fireDisconnected();
			}
		}
		
	}

    /**
     * Connect to the BroadWorks CTI Application Server CTI Action Tcp Channel.
     */
    public boolean terminate()
    {
        try
        {
            super.connect();
            logNetworkConnection("CTI Action channel connected to CTI server");
            Runnable run =  new Runnable()
            {
                @Override public void run()
                {
                    Thread.currentThread().setName("CTI-Action-Channel");
                    try { listen(); }
                    catch (CtiException e) { }
                }
            };

            // The reader loop runs as an executor task. A CtiException thrown by it ends that
            // task without any log entry.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(run);
            // closed is true whenever the synchronous write returned a response, whatever its
            // content. This includes the error response that makes convertDocToString call
            // close(true).
            closed = handshake();
            if (closed)
            {
                logNetworkConnection("CTI Server responds successfully back to CTI action channel");
            }
            else
            {
                logNetworkConnection("CTI Server won't responding back to CTI action channel, closed tcp connection");
                close(false);
            }
            return closed;
        }
        catch (Exception e)
        {
            // Any failure, from connect() onward, yields false. A failure before handshake()
            // leaves closed as it was.
            return false;
        }
    }

    /**
     * Disconnect CTI Action Channel from CTI Application Server.
     */
    public void disconnect()
    {
        // Clearing closed first makes repeat calls no-ops. cancelled is set before stop()
        // runs.
        if (closed)
        {
            logNetworkConnection("CTI Action channel is closed by externally, detecting network failure or some other reason");
            closed = false;
            cancelled = true;
            super.close(false);
        }

    }

    /**
     * Handles a response delivered by the CTI Application Server
     * to a CTI request.
     *
     * @param document
     *            XML Exchange response document as a parameter.
     */
    private void onResponseReceived(Document document)
    {
        try
        {
            // The counter stops at 3. The first response makes it 1, the second 2, the third 3.
            // From the third response onward, listen() runs on this thread before each
            // reply.
            if (retryCount2 <= 2)
                retryCount2++;

            if (retryCount2 > 2)
            {
                listen();
            }

            XPathEvaluator xPathAnalyzer = new XPathEvaluator();

            Object result = xPathAnalyzer.evaluate(document,
                    "//requestId/text()", XPathConstants.NODESET);
            NodeList nodeList = (NodeList) result;
            Document responseDoc = null;
            // With no requestId node, item(0) is null. The resulting exception is swallowed and no
            // keep-alive reply is written.
            String requestId = nodeList.item(0).getNodeValue();

            responseDoc = buildKeepAliveResponse(requestId);

            sendAsynchronously(responseDoc);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Reads the error code, session id and channel id from a CTI server
     * response. When the "channel set id not found" error code is
     * received, the connection is stopped.
     *
     * @param result
     *            XML Exchange response document as a parameter.
     */
    private void convertDocToString(Document result)
    {

        String errorCode = "110842";
        // A null response leaves sessionId and channelId unchanged.
        if (null != result)
        {
            XPathEvaluator xPathAnalyzer = new XPathEvaluator();
            try
            {
                Object resultNode = xPathAnalyzer.evaluate(
                        result, "//errorCode/text()", XPathConstants.NODESET);
                NodeList nodeList = (NodeList) resultNode;
                Node valueNode = nodeList.item(0);
                String error = "";

                if (null != valueNode)
                {
                    error = valueNode.getNodeValue();
                    // This is an exact text match. On a match, close(true) runs and the return
                    // skips reading the session and channel ids.
                    if (error.contentEquals(errorCode))
                    {
                        logNetworkConnection("Channel set id not found error message received on CTI Action channel, closed tcp connection");
                        close(true);
                        return;
                    }
                }

                Object sessionNode = xPathAnalyzer.evaluate(
                        result, "//sessionId/text()", XPathConstants.NODESET);
                nodeList = (NodeList) sessionNode;
                valueNode = nodeList.item(0);
                error = "";
                // sessionId is replaced whenever the node exists, even with empty text.
                if (null != valueNode)
                {
                    error = valueNode.getNodeValue();
                    sessionId = error;
                }

                Object channelNode = xPathAnalyzer.evaluate(
                        result, "//channelId/text()", XPathConstants.NODESET);
                nodeList = (NodeList) channelNode;
                valueNode = nodeList.item(0);
                error = "";
                if (null != valueNode)
                {
                    error = valueNode.getNodeValue();
                    // An empty channelId keeps the previously stored value.
                    if (!error.contentEquals(""))
                    {
                        channelId = valueNode.getNodeValue();
                    }
                }
            }
            catch (Exception e)
            {

            }
        }

    }

    /**
     * Sends the handshake request to the CTI server synchronously and
     * processes its response.
     *
     * @return boolean True, if the handshake got a response, otherwise false.
     */
    private boolean handshake()
    {
        Document connectReq;
        Document connectRsp;
        try
        {
            connectReq = buildDocument();
            connectRsp = sendAndWait(connectReq);
            convertDocToString(connectRsp);
            return true;
        }
        catch (XPathExpressionException | InterruptedException | ExecutionException | TimeoutException | ParserConfigurationException e)
        {
            return false;
        }
    }

    // Woven join points for the calls made while building the conference request
    private static JoinPoint.StaticPart createBaseDocumentJoinPoint;
    private static JoinPoint.StaticPart getDocumentElementJoinPoint;
    private static JoinPoint.StaticPart createRequestElementJoinPoint;
    private static JoinPoint.StaticPart appendRequestElementJoinPoint;
    private static JoinPoint.StaticPart createUriElementJoinPoint;
    private static JoinPoint.StaticPart createUriTextJoinPoint;
    private static JoinPoint.StaticPart appendUriTextJoinPoint;
    private static JoinPoint.StaticPart appendUriElementJoinPoint;
    private static JoinPoint.StaticPart createMethodElementJoinPoint;
    private static JoinPoint.StaticPart createMethodTextJoinPoint;
    private static JoinPoint.StaticPart appendMethodTextJoinPoint;
    private static JoinPoint.StaticPart appendMethodElementJoinPoint;
    private static JoinPoint.StaticPart createVersionElementJoinPoint;
    private static JoinPoint.StaticPart createVersionTextJoinPoint;
    private static JoinPoint.StaticPart appendVersionTextJoinPoint;
    private static JoinPoint.StaticPart appendVersionElementJoinPoint;
    private static JoinPoint.StaticPart createParamsElementJoinPoint;
    private static JoinPoint.StaticPart appendParamsElementJoinPoint;
    private static JoinPoint.StaticPart createCallIdElementJoinPoint;
    private static JoinPoint.StaticPart createCallIdTextJoinPoint;
    private static JoinPoint.StaticPart appendCallIdTextJoinPoint;
    private static JoinPoint.StaticPart appendCallIdElementJoinPoint;
    private static JoinPoint.StaticPart createSubscriberIdElementJoinPoint;
    private static JoinPoint.StaticPart createSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart appendSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart appendSubscriberIdElementJoinPoint;
    private static JoinPoint.StaticPart buildConferenceAddParticipantRequestJoinPoint;

    // Builds the XML for a ConferenceAddParticipantRequest on the given call.
    // Every DOM call is wrapped so that a failure is reported to the exception logging aspect.
    private Document buildConferenceAddParticipantRequest(String conferenceCallId) throws ParserConfigurationException {
        try {
            // The join point records conferenceCallId as its argument, so the tracing aspect can
            // see which call the request was built for.
            JoinPoint methodJoinPoint = Factory.makeJP(buildConferenceAddParticipantRequestJoinPoint, this, this, conferenceCallId);
            try {
                // enterMethod runs before beginNestedCalls, and the finally blocks undo them in
                // reverse order.
                TraceLogAspect.aspectOf().logEntering(methodJoinPoint);
                Document result;
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    CallActionRequest self = this;
                    JoinPoint createDocumentPoint = Factory.makeJP(createBaseDocumentJoinPoint, this, self);
                    Document document;
                    try {
                        document = self.buildDocument();
                    } catch (Throwable e) {
                        // Each DOM step logs its own join point and then rethrows the same
                        // Throwable unchanged. The log names the exact call that failed, and
                        // callers still see the original exception.
                        ExceptionLogAspect.aspectOf().logException(createDocumentPoint, e);
                        throw e;
                    }

                    JoinPoint documentElementPoint = Factory.makeJP(getDocumentElementJoinPoint, this, document);
                    Element documentElement;
                    try {
                        // The root comes from createBaseDocument, and the request is added beneath
                        // it rather than replacing it.
                        documentElement = document.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(documentElementPoint, e);
                        throw e;
                    }

                    String elementName = "ConferenceAddParticipantRequest";
                    JoinPoint createRequestPoint = Factory.makeJP(createRequestElementJoinPoint, this, document, elementName);
                    Element requestElement;
                    try {
                        requestElement = document.createElement(elementName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, e);
                        throw e;
                    }

                    JoinPoint appendRequestPoint = Factory.makeJP(appendRequestElementJoinPoint, this, documentElement, requestElement);
                    try {
                        // The request element is attached before its children exist. The order of
                        // the appends below sets the child order in the output: uri, method,
                        // version, params.
                        documentElement.appendChild(requestElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }

                    String uriName = "uri";
                    JoinPoint createUriPoint = Factory.makeJP(createUriElementJoinPoint, this, document, uriName);
                    Element uriElement;
                    try {
                        uriElement = document.createElement(uriName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, e);
                        throw e;
                    }

                    // The %subscriberId% and %callId% placeholders stay as literal text here.
                    // Nothing in this method fills them in; the actual values are carried only in
                    // the params element built below.
                    String uri = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/conference/%callId%";
                    JoinPoint createUriTextPoint = Factory.makeJP(createUriTextJoinPoint, this, document, uri);
                    Text uriTextElement;
                    try {
                        uriTextElement = document.createTextNode(uri);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendUriTextPoint = Factory.makeJP(appendUriTextJoinPoint, this, uriElement, uriTextElement);
                    try {
                        uriElement.appendChild(uriTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendUriPoint = Factory.makeJP(appendUriElementJoinPoint, this, requestElement, uriElement);
                    try {
                        requestElement.appendChild(uriElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, e);
                        throw e;
                    }

                    String methodName = "method";
                    JoinPoint createMethodPoint = Factory.makeJP(createMethodElementJoinPoint, this, document, methodName);
                    Element methodElement;
                    try {
                        methodElement = document.createElement(methodName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, e);
                        throw e;
                    }

                    // The HTTP method that goes with the uri above, sent as the text of the method
                    // element.
                    String httpMethod = "PUT";
                    JoinPoint createMethodTextPoint = Factory.makeJP(createMethodTextJoinPoint, this, document, httpMethod);
                    Text methodTextElement;
                    try {
                        methodTextElement = document.createTextNode(httpMethod);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendMethodTextPoint = Factory.makeJP(appendMethodTextJoinPoint, this, methodElement, methodTextElement);
                    try {
                        methodElement.appendChild(methodTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendMethodPoint = Factory.makeJP(appendMethodElementJoinPoint, this, requestElement, methodElement);
                    try {
                        requestElement.appendChild(methodElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, e);
                        throw e;
                    }

                    String versionName = "version";
                    JoinPoint createVersionPoint = Factory.makeJP(createVersionElementJoinPoint, this, document, versionName);
                    Element versionElement;
                    try {
                        versionElement = document.createElement(versionName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, e);
                        throw e;
                    }

                    String version = "17.0";
                    JoinPoint createVersionTextPoint = Factory.makeJP(createVersionTextJoinPoint, this, document, version);
                    Text versionTextElement;
                    try {
                        versionTextElement = document.createTextNode(version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendVersionTextPoint = Factory.makeJP(appendVersionTextJoinPoint, this, versionElement, versionTextElement);
                    try {
                        versionElement.appendChild(versionTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendVersionPoint = Factory.makeJP(appendVersionElementJoinPoint, this, requestElement, versionElement);
                    try {
                        requestElement.appendChild(versionElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, e);
                        throw e;
                    }

                    String paramsName = "params";
                    JoinPoint createParamsPoint = Factory.makeJP(createParamsElementJoinPoint, this, document, paramsName);
                    Element paramsElement;
                    try {
                        paramsElement = document.createElement(paramsName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, e);
                        throw e;
                    }

                    // params is attached while still empty; callId and then subscriberId are added
                    // to it afterwards in that order.
                    JoinPoint appendParamsPoint = Factory.makeJP(appendParamsElementJoinPoint, this, requestElement, paramsElement);
                    try {
                        requestElement.appendChild(paramsElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, e);
                        throw e;
                    }

                    String callIdName = "callId";
                    JoinPoint createCallIdPoint = Factory.makeJP(createCallIdElementJoinPoint, this, document, callIdName);
                    Element callIdElement;
                    try {
                        callIdElement = document.createElement(callIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdPoint, e);
                        throw e;
                    }

                    // The callId parameter comes from the conferenceCallId argument, not from the
                    // callId field, so the request names whatever call the caller passes in.
                    JoinPoint createCallIdTextPoint = Factory.makeJP(createCallIdTextJoinPoint, this, document, conferenceCallId);
                    Text callIdTextElement;
                    try {
                        callIdTextElement = document.createTextNode(conferenceCallId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendCallIdTextPoint = Factory.makeJP(appendCallIdTextJoinPoint, this, callIdElement, callIdTextElement);
                    try {
                        callIdElement.appendChild(callIdTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendCallIdPoint = Factory.makeJP(appendCallIdElementJoinPoint, this, paramsElement, callIdElement);
                    try {
                        paramsElement.appendChild(callIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdPoint, e);
                        throw e;
                    }

                    String subscriberIdName = "subscriberId";
                    JoinPoint createSubscriberIdPoint = Factory.makeJP(createSubscriberIdElementJoinPoint, this, document, subscriberIdName);
                    Element subscriberIdElement;
                    try {
                        subscriberIdElement = document.createElement(subscriberIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdPoint, e);
                        throw e;
                    }

                    // Read from a final field, so every request built by one instance carries the
                    // same subscriber id.
                    String subscriber = this.subscriberId;
                    JoinPoint createSubscriberIdTextPoint = Factory.makeJP(createSubscriberIdTextJoinPoint, this, document, subscriber);
                    Text subscriberIdTextElement;
                    try {
                        subscriberIdTextElement = document.createTextNode(subscriber);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendSubscriberIdTextPoint = Factory.makeJP(appendSubscriberIdTextJoinPoint, this, subscriberIdElement, subscriberIdTextElement);
                    try {
                        subscriberIdElement.appendChild(subscriberIdTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendSubscriberIdPoint = Factory.makeJP(appendSubscriberIdElementJoinPoint, this, paramsElement, subscriberIdElement);
                    try {
                        paramsElement.appendChild(subscriberIdElement);
                        // result is set only after the last append succeeds, so a document is
                        // returned only when every element was built. Any earlier failure throws
                        // past the return with result still unset.
                        result = document;
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdPoint, e);
                        throw e;
                    }
                } finally {
                    // Runs on success and failure alike, so beginNestedCalls and endNestedCalls
                    // stay paired. It must stay ahead of exitMethod so the nested section closes
                    // inside the method trace.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return result;
            } finally {
                // Closes the trace opened by enterMethod even when building throws, after the
                // nested-call section has already ended.
                TraceLogAspect.aspectOf().logLeaving(methodJoinPoint);
            }
        } catch (Throwable undeclared$) {
            // Every Throwable ends here, including checked ones the signature does not declare.
            // Because of the throw keyword, the compiler treats this path as never completing
            // normally, whatever rethrow$ returns.
            throw rethrow$(undeclared$);
        }
    }

    // Builds the request that renews the event subscription with the given id and expiry.
    private Document buildUpdateRequest(String id, String heartbeat) throws ParserConfigurationException {
        
    		Document doc = buildDocument();

            Element root = doc.getDocumentElement();

            Element serviceInviteRequest = doc.createElement("UpdateSubscriptionRequest");
            
            // Sibling order follows append order: uri, method, version, params, then payload.
            // Reordering these appends changes the serialized request.
            root.appendChild(serviceInviteRequest);

            Element uri = doc.createElement("uri");
            // The uri keeps the %subscriptionId% placeholder as literal text; the actual id is
            // carried separately in params/subscriptionId, whose element name matches the
            // placeholder.
            Text uriText = doc.createTextNode("/com.broadsoft.xsi-events/v2.0/subscription/%subscriptionId%");
            uri.appendChild(uriText);

            serviceInviteRequest.appendChild(uri);

            Element method = doc.createElement("method");
            Text methodText = doc.createTextNode("PUT");
            method.appendChild(methodText);

            serviceInviteRequest.appendChild(method);

            Element version = doc.createElement("version");
            Text versionText = doc.createTextNode("17.0");
            version.appendChild(versionText);

            serviceInviteRequest.appendChild(version);

            Element params = doc.createElement("params");
            serviceInviteRequest.appendChild(params);

            Element subscriptionId = doc.createElement("subscriptionId");
            // The id goes in unchanged as a text node, so markup characters in it are escaped when
            // the document is serialized rather than read as XML.
            Text subscriptionIdText = doc.createTextNode(id);
            subscriptionId.appendChild(subscriptionIdText);
            params.appendChild(subscriptionId);

            // Built with createElement, so "xsp:payload" is a plain name and carries no namespace
            // URI; only the Subscription element is given the xsi namespace.
            Element payload = doc.createElement("xsp:payload");

            serviceInviteRequest.appendChild(payload);

            Element Subscription = doc.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Subscription");

            payload.appendChild(Subscription);

            // Also a plain createElement, so expires gets no namespace URI of its own even though
            // it sits under the namespaced Subscription element.
            Element expires = doc.createElement("xsi:expires");
            // heartbeat is written verbatim as the expiry text; no numeric check is made here.
            Text expiresText = doc.createTextNode(heartbeat);
            expires.appendChild(expiresText);

            Subscription.appendChild(expires);

        return doc;
    }

    // Builds the request that removes the event subscription with the given id.
    private Document buildDeleteRequest(String id) throws ParserConfigurationException {

        Document doc = buildDocument();

        Element root = doc.getDocumentElement();

        // Same layout as the update request but with DELETE as the method and no payload element.
        Element serviceInviteRequest = doc.createElement("DeleteSubscriptionRequest");

        root.appendChild(serviceInviteRequest);

        Element uri = doc.createElement("uri");
        Text uriText = doc.createTextNode("/com.broadsoft.xsi-events/v2.0/subscription/%subscriptionId%");
        uri.appendChild(uriText);

        serviceInviteRequest.appendChild(uri);

        Element method = doc.createElement("method");
        Text methodText = doc.createTextNode("DELETE");
        method.appendChild(methodText);

        serviceInviteRequest.appendChild(method);

        Element version = doc.createElement("version");
        Text versionText = doc.createTextNode("17.0");
        version.appendChild(versionText);

        serviceInviteRequest.appendChild(version);

        Element params = doc.createElement("params");
        serviceInviteRequest.appendChild(params);

        Element subscriptionId = doc.createElement("subscriptionId");
        Text subscriptionIdText = doc.createTextNode(id);
        subscriptionId.appendChild(subscriptionIdText);
        params.appendChild(subscriptionId);

        return doc;
    }

     private static JoinPoint.StaticPart initPoint;
     private static JoinPoint.StaticPart jpBuildDocument;
     private static JoinPoint.StaticPart jpGetRoot;
     private static JoinPoint.StaticPart jpCreateUpdateRequest;
     private static JoinPoint.StaticPart jpAppendUpdateRequest;
     private static JoinPoint.StaticPart jpCreateUri;
     private static JoinPoint.StaticPart jpUriText;
     private static JoinPoint.StaticPart jpAppendUriText;
     private static JoinPoint.StaticPart jpAppendUri;
     private static JoinPoint.StaticPart jpCreateMethod;
     private static JoinPoint.StaticPart jpMethodText;
     private static JoinPoint.StaticPart jpAppendMethodText;
     private static JoinPoint.StaticPart jpAppendMethod;
     private static JoinPoint.StaticPart jpCreateVersion;
     private static JoinPoint.StaticPart jpVersionText;
     private static JoinPoint.StaticPart jpAppendVersionText;
     private static JoinPoint.StaticPart jpAppendVersion;
     private static JoinPoint.StaticPart jpCreateParams;
     private static JoinPoint.StaticPart jpAppendParams;
     private static JoinPoint.StaticPart jpCreateSubscriptionId;
     private static JoinPoint.StaticPart jpSubscriptionIdText;
     private static JoinPoint.StaticPart jpAppendSubscriptionIdText;
     private static JoinPoint.StaticPart jpAppendSubscriptionId;
     private static JoinPoint.StaticPart jpCreatePayload;
     private static JoinPoint.StaticPart jpAppendPayload;
     private static JoinPoint.StaticPart jpCreateSubscription;
     private static JoinPoint.StaticPart jpAppendSubscription;
     private static JoinPoint.StaticPart jpCreateExpires;
     private static JoinPoint.StaticPart jpExpiresText;
     private static JoinPoint.StaticPart jpAppendExpiresText;
     private static JoinPoint.StaticPart jpAppendExpires;
     private static JoinPoint.StaticPart jpBuildUpdateRequest;
     private static JoinPoint.StaticPart jpBuildDeleteDocument;
     private static JoinPoint.StaticPart jpGetDeleteRoot;
     private static JoinPoint.StaticPart jpCreateDeleteRequest;
     private static JoinPoint.StaticPart jpAppendDeleteRequest;
     private static JoinPoint.StaticPart jpCreateDeleteUri;
     private static JoinPoint.StaticPart jpDeleteUriText;
     private static JoinPoint.StaticPart jpAppendDeleteUriText;
     private static JoinPoint.StaticPart jpAppendDeleteUri;
     private static JoinPoint.StaticPart jpCreateDeleteMethod;
     private static JoinPoint.StaticPart jpDeleteMethodText;
     private static JoinPoint.StaticPart jpAppendDeleteMethodText;
     private static JoinPoint.StaticPart jpAppendDeleteMethod;
     private static JoinPoint.StaticPart jpCreateDeleteVersion;
     private static JoinPoint.StaticPart jpDeleteVersionText;
     private static JoinPoint.StaticPart jpAppendDeleteVersionText;
     private static JoinPoint.StaticPart jpAppendDeleteVersion;
     private static JoinPoint.StaticPart jpCreateDeleteParams;
     private static JoinPoint.StaticPart jpAppendDeleteParams;
     private static JoinPoint.StaticPart jpCreateDeleteSubscriptionId;
     private static JoinPoint.StaticPart jpDeleteSubscriptionIdText;
     private static JoinPoint.StaticPart jpAppendDeleteSubscriptionIdText;
     private static JoinPoint.StaticPart jpAppendDeleteSubscriptionId;
     private static JoinPoint.StaticPart jpBuildDeleteRequest;

    /**
     * Each StaticPart names one call site. The jpHold* set belongs to buildConferenceHoldRequest
     * and the jpTransfer* set to buildConsultTransferRequest. Passing the wrong one to makeJP
     * makes trace and error reports name the wrong step, even though the document is still built
     * correctly.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldScope;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldBuildDocument;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldGetRoot;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateRequest;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendRequest;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateUri;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldUriText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendUriText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendUri;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateMethod;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldMethodText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendMethodText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendMethod;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateVersion;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldVersionText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendVersionText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendVersion;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateParams;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendParams;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateSubscriber;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldSubscriberText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendSubscriberText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendSubscriber;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferScope;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferBuildDocument;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferGetRoot;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateRequest;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendRequest;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateUri;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferUriText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendUriText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendUri;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateMethod;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferMethodText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendMethodText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendMethod;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateVersion;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferVersionText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendVersionText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendVersion;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateParams;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendParams;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateSubscriber;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferSubscriberText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendSubscriberText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendSubscriber;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateCallId2;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCallId2Text;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendCallId2Text;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendCallId2;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateCallId1;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCallId1Text;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendCallId1Text;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendCallId1;

    // Builds the XSI action document that puts the subscriber's conference on hold.
    private org.w3c.dom.Document buildConferenceHoldRequest() throws ParserConfigurationException {
        // Every failure ends up in the catch at the bottom and leaves through rethrowUnchecked.
        // That includes the declared ParserConfigurationException as well as DOM and runtime
        // errors, so callers get whatever that method hands back, not the raw throwable.
        try {
            // The scope join point is made before enter. If makeJP itself throws, neither enter
            // nor exit runs for this call.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldScope, this, this);
            try {
                TraceLogAspect tracer = TraceLogAspect.aspectOf();
                // enter sits inside the try whose finally calls exit. So exit runs even when enter
                // or anything after it throws, and the trace is never left open.
                tracer.logEntering(joinPoint);

                org.w3c.dom.Document result;
                try {
                    // beginBody and endBody nest inside enter and exit. endBody always runs first,
                    // on both normal return and exceptions.
                    TraceLogAspect.aspectOf().increaseIndent();
                    CallActionRequest self = this;
                    // callPoint is rebuilt before every DOM call so that each catch reports
                    // against the step that just failed. Each catch reports once and rethrows the
                    // same throwable unchanged, so one failure produces one report from this
                    // method.
                    org.aspectj.lang.JoinPoint callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldBuildDocument, this, self);

                    org.w3c.dom.Document document;
                    try {
                        // The document and its root element both come from buildDocument2. This
                        // method adds one request element under that existing root and never
                        // creates or replaces the root.
                        document = self.buildDocument();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // document2 through document13 all refer to the same Document. Each alias only
                    // serves as the target recorded in the join point that follows it.
                    org.w3c.dom.Document document2 = document;
                    org.w3c.dom.Document document3 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldGetRoot, this, document3);

                    org.w3c.dom.Element root;
                    try {
                        // The document must already have a document element. If it returns null,
                        // the appendChild below throws NullPointerException, which is reported
                        // under jpHoldAppendRequest.
                        root = document3.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element = root;
                    // Only this element name, the uri text and the params children differ from the
                    // transfer request. The uri, method and version layout is duplicated there, so
                    // shared changes must be made in both builders.
                    String value = "ConferenceHoldRequest";
                    org.w3c.dom.Document document4 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateRequest, this, document4, value);

                    org.w3c.dom.Element requestElement;
                    try {
                        requestElement = document4.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element2 = requestElement;
                    org.w3c.dom.Element element3 = element2;
                    org.w3c.dom.Element parent = element;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendRequest, this, parent, element3);

                    try {
                        // appendChild keeps insertion order. The result is root >
                        // ConferenceHoldRequest with children uri, method, version and params, in
                        // the order of the blocks below.
                        parent.appendChild(element3);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "uri";
                    org.w3c.dom.Document document5 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateUri, this, document5, value);

                    org.w3c.dom.Element uriElement;
                    try {
                        uriElement = document5.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element4 = uriElement;
                    // The %subscriberId% placeholder is stored literally and is not substituted
                    // here. Its value travels separately as the params/subscriberId element of the
                    // same name. Renaming one without the other breaks that pairing.
                    value = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/conference/hold";
                    org.w3c.dom.Document document6 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldUriText, this, document6, value);

                    org.w3c.dom.Text uriText;
                    try {
                        uriText = document6.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text = uriText;
                    parent = element4;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendUriText, this, parent, text);

                    try {
                        parent.appendChild(text);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element child = element4;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendUri, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "method";
                    org.w3c.dom.Document document7 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateMethod, this, document7, value);

                    org.w3c.dom.Element methodElement;
                    try {
                        methodElement = document7.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element5 = methodElement;
                    // Stored as plain text of the method element. Nothing here sends it as an HTTP
                    // request.
                    value = "PUT";
                    org.w3c.dom.Document document8 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldMethodText, this, document8, value);

                    org.w3c.dom.Text methodText;
                    try {
                        methodText = document8.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text2 = methodText;
                    parent = element5;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendMethodText, this, parent, text2);

                    try {
                        parent.appendChild(text2);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element5;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendMethod, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "version";
                    org.w3c.dom.Document document9 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateVersion, this, document9, value);

                    org.w3c.dom.Element versionElement;
                    try {
                        versionElement = document9.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element6 = versionElement;
                    // This version text is duplicated in buildConsultTransferRequest. Changing it
                    // in one builder leaves the other sending the old value.
                    value = "17.0";
                    org.w3c.dom.Document document10 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldVersionText, this, document10, value);

                    org.w3c.dom.Text versionText;
                    try {
                        versionText = document10.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text4 = versionText;
                    parent = element6;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendVersionText, this, parent, text4);

                    try {
                        parent.appendChild(text4);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element6;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendVersion, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "params";
                    org.w3c.dom.Document document11 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateParams, this, document11, value);

                    org.w3c.dom.Element paramsElement;
                    try {
                        paramsElement = document11.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // params is attached to the request before its children exist. This works
                    // because DOM nodes are live, so children appended later still appear under
                    // the attached element.
                    org.w3c.dom.Element element7 = paramsElement;
                    child = element7;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendParams, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "subscriberId";
                    org.w3c.dom.Document document12 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateSubscriber, this, document12, value);

                    org.w3c.dom.Element subscriberElement;
                    try {
                        subscriberElement = document12.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element8 = subscriberElement;
                    // Written as raw text. A DOM serializer escapes characters such as < and & on
                    // output, so the value needs no escaping here.
                    value = this.subscriberId;
                    org.w3c.dom.Document document13 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldSubscriberText, this, document13, value);

                    org.w3c.dom.Text subscriberText;
                    try {
                        subscriberText = document13.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text6 = subscriberText;
                    parent = element8;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendSubscriberText, this, parent, text6);

                    try {
                        parent.appendChild(text6);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element8;
                    parent = element7;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendSubscriber, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // result is set only after the last append succeeds, so a failure never
                    // returns a half-built document. Steps already done stay in the document from
                    // buildDocument2, because nothing here removes them.
                    result = document2;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }

                // Returned after endBody has run but before exit, so the trace exit sees a
                // completed body.
                return result;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        } catch (Throwable undeclared) {
            // Written as throw so the compiler treats this path as ending here and needs no return
            // after it.
            throw rethrow$(undeclared);
        }
    }

    // Builds the XSI action document that transfers callId1 to callId2 after consultation.
    private org.w3c.dom.Document buildConsultTransferRequest(String callId1, String callId2) throws ParserConfigurationException {
        // Same wrapping and ordering rules as buildConferenceHoldRequest, with the jpTransfer*
        // join points. The tree built is root > ConsultativeTransferRequest > uri, method,
        // version, params.
        try {
            // The scope join point records callId1 and callId2 as arguments, so traces of this
            // call show both identifiers.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferScope, this, this, callId1, callId2);
            try {
                TraceLogAspect tracer = TraceLogAspect.aspectOf();
                tracer.logEntering(joinPoint);

                org.w3c.dom.Document result;
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    CallActionRequest self = this;
                    org.aspectj.lang.JoinPoint callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferBuildDocument, this, self);

                    org.w3c.dom.Document document;
                    try {
                        document = self.buildDocument();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // document2 through document17 all refer to the same Document. The aliases
                    // only feed the join points.
                    org.w3c.dom.Document document2 = document;
                    org.w3c.dom.Document document3 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferGetRoot, this, document3);

                    org.w3c.dom.Element root;
                    try {
                        // A missing document element fails at the appendChild below and is
                        // reported under jpTransferAppendRequest.
                        root = document3.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element = root;
                    String value = "ConsultativeTransferRequest";
                    org.w3c.dom.Document document4 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateRequest, this, document4, value);

                    org.w3c.dom.Element requestElement;
                    try {
                        requestElement = document4.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element2 = requestElement;
                    org.w3c.dom.Element element3 = element2;
                    org.w3c.dom.Element parent = element;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendRequest, this, parent, element3);

                    try {
                        parent.appendChild(element3);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "uri";
                    org.w3c.dom.Document document5 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateUri, this, document5, value);

                    org.w3c.dom.Element uriElement;
                    try {
                        uriElement = document5.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element4 = uriElement;
                    // The three placeholders stay literal. callId1 precedes the consulttransfer
                    // segment and callId2 follows it. Each placeholder has a same-named child
                    // under params, so the path and the params must be renamed together.
                    value = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId1%/consulttransfer/%callId2%";
                    org.w3c.dom.Document document6 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferUriText, this, document6, value);

                    org.w3c.dom.Text uriText;
                    try {
                        uriText = document6.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text = uriText;
                    parent = element4;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendUriText, this, parent, text);

                    try {
                        parent.appendChild(text);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element child = element4;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendUri, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "method";
                    org.w3c.dom.Document document7 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateMethod, this, document7, value);

                    org.w3c.dom.Element methodElement;
                    try {
                        methodElement = document7.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element5 = methodElement;
                    // PUT is written as text for this request too, as in the hold request.
                    value = "PUT";
                    org.w3c.dom.Document document8 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferMethodText, this, document8, value);

                    org.w3c.dom.Text methodText;
                    try {
                        methodText = document8.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text2 = methodText;
                    parent = element5;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendMethodText, this, parent, text2);

                    try {
                        parent.appendChild(text2);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element5;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendMethod, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "version";
                    org.w3c.dom.Document document9 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateVersion, this, document9, value);

                    org.w3c.dom.Element versionElement;
                    try {
                        versionElement = document9.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element6 = versionElement;
                    // Duplicated in buildConferenceHoldRequest. Keep both copies equal.
                    value = "17.0";
                    org.w3c.dom.Document document10 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferVersionText, this, document10, value);

                    org.w3c.dom.Text versionText;
                    try {
                        versionText = document10.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text4 = versionText;
                    parent = element6;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendVersionText, this, parent, text4);

                    try {
                        parent.appendChild(text4);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element6;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendVersion, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "params";
                    org.w3c.dom.Document document11 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateParams, this, document11, value);

                    org.w3c.dom.Element paramsElement;
                    try {
                        paramsElement = document11.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // Attached before its children are added. Later appends still land in the live
                    // element.
                    org.w3c.dom.Element element7 = paramsElement;
                    child = element7;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendParams, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "subscriberId";
                    org.w3c.dom.Document document12 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateSubscriber, this, document12, value);

                    org.w3c.dom.Element subscriberElement;
                    try {
                        subscriberElement = document12.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element8 = subscriberElement;
                    // The same final subscriberId as in the hold request, written as raw text.
                    value = this.subscriberId;
                    org.w3c.dom.Document document13 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferSubscriberText, this, document13, value);

                    org.w3c.dom.Text subscriberText;
                    try {
                        subscriberText = document13.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text6 = subscriberText;
                    parent = element8;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendSubscriberText, this, parent, text6);

                    try {
                        parent.appendChild(text6);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element8;
                    parent = element7;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendSubscriber, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // appendChild keeps order, so params lists subscriberId, callId2, callId1.
                    // Moving this block before the callId1 block changes the serialized order.
                    value = "callId2";
                    org.w3c.dom.Document document14 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateCallId2, this, document14, value);

                    org.w3c.dom.Element callId2Element;
                    try {
                        callId2Element = document14.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element9 = callId2Element;
                    // The parameter is written as-is. This method does not check its content, so
                    // whatever the caller passes becomes the text of callId2.
                    value = callId2;
                    org.w3c.dom.Document document15 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCallId2Text, this, document15, value);

                    org.w3c.dom.Text callId2Text;
                    try {
                        callId2Text = document15.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text8 = callId2Text;
                    parent = element9;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendCallId2Text, this, parent, text8);

                    try {
                        parent.appendChild(text8);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element9;
                    parent = element7;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendCallId2, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "callId1";
                    org.w3c.dom.Document document16 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateCallId1, this, document16, value);

                    org.w3c.dom.Element callId1Element;
                    try {
                        callId1Element = document16.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element10 = callId1Element;
                    // The parameter is written as-is, as with callId2. callId1 is the first call
                    // in the URI path but the last child of params.
                    value = callId1;
                    org.w3c.dom.Document document17 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCallId1Text, this, document17, value);

                    org.w3c.dom.Text callId1Text;
                    try {
                        callId1Text = document17.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text10 = callId1Text;
                    parent = element10;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendCallId1Text, this, parent, text10);

                    try {
                        parent.appendChild(text10);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element10;
                    parent = element7;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendCallId1, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // Set only after every append succeeds. On failure, partial children remain in
                    // the document from buildDocument2, but it is never returned from here.
                    result = document2;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }

                return result;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        } catch (Throwable undeclared) {
            // Checked and unchecked failures alike leave through rethrowUnchecked. The throw form
            // marks the end of the path for the compiler.
            throw rethrow$(undeclared);
        }
    }

    private static JoinPoint.StaticPart staticPart;
    private static JoinPoint.StaticPart blindTransferCreateDocument;
    private static JoinPoint.StaticPart blindTransferGetRoot;
    private static JoinPoint.StaticPart blindTransferCreateRequest;
    private static JoinPoint.StaticPart blindTransferAppendRequest;
    private static JoinPoint.StaticPart blindTransferCreateUri;
    private static JoinPoint.StaticPart blindTransferCreateUriText;
    private static JoinPoint.StaticPart blindTransferAppendUriText;
    private static JoinPoint.StaticPart blindTransferAppendUri;
    private static JoinPoint.StaticPart blindTransferCreateMethod;
    private static JoinPoint.StaticPart blindTransferCreateMethodText;
    private static JoinPoint.StaticPart blindTransferAppendMethodText;
    private static JoinPoint.StaticPart blindTransferAppendMethod;
    private static JoinPoint.StaticPart blindTransferCreateVersion;
    private static JoinPoint.StaticPart blindTransferCreateVersionText;
    private static JoinPoint.StaticPart blindTransferAppendVersionText;
    private static JoinPoint.StaticPart blindTransferAppendVersion;
    private static JoinPoint.StaticPart blindTransferCreateParams;
    private static JoinPoint.StaticPart blindTransferAppendParams;
    private static JoinPoint.StaticPart blindTransferCreateSubscriberId;
    private static JoinPoint.StaticPart blindTransferCreateSubscriberIdText;
    private static JoinPoint.StaticPart blindTransferAppendSubscriberIdText;
    private static JoinPoint.StaticPart blindTransferAppendSubscriberId;
    private static JoinPoint.StaticPart blindTransferCreateCallId;
    private static JoinPoint.StaticPart blindTransferCreateCallIdText;
    private static JoinPoint.StaticPart blindTransferAppendCallIdText;
    private static JoinPoint.StaticPart blindTransferAppendCallId;
    private static JoinPoint.StaticPart blindTransferCreateAddress;
    private static JoinPoint.StaticPart blindTransferCreateAddressText;
    private static JoinPoint.StaticPart blindTransferAppendAddressText;
    private static JoinPoint.StaticPart blindTransferAppendAddress;
    private static JoinPoint.StaticPart blindTransferExecution;
    private static JoinPoint.StaticPart releaseCreateDocument;
    private static JoinPoint.StaticPart releaseGetRoot;
    private static JoinPoint.StaticPart releaseCreateRequest;
    private static JoinPoint.StaticPart releaseAppendRequest;
    private static JoinPoint.StaticPart releaseCreateUri;
    private static JoinPoint.StaticPart releaseCreateUriText;
    private static JoinPoint.StaticPart releaseAppendUriText;
    private static JoinPoint.StaticPart releaseAppendUri;
    private static JoinPoint.StaticPart releaseCreateMethod;
    private static JoinPoint.StaticPart releaseCreateMethodText;
    private static JoinPoint.StaticPart releaseAppendMethodText;
    private static JoinPoint.StaticPart releaseAppendMethod;
    private static JoinPoint.StaticPart releaseCreateVersion;
    private static JoinPoint.StaticPart releaseCreateVersionText;
    private static JoinPoint.StaticPart releaseAppendVersionText;
    private static JoinPoint.StaticPart releaseAppendVersion;
    private static JoinPoint.StaticPart releaseCreateParams;
    private static JoinPoint.StaticPart releaseAppendParams;
    private static JoinPoint.StaticPart releaseCreateSubscriberId;
    private static JoinPoint.StaticPart releaseCreateSubscriberIdText;
    private static JoinPoint.StaticPart releaseAppendSubscriberIdText;
    private static JoinPoint.StaticPart releaseAppendSubscriberId;
    private static JoinPoint.StaticPart releaseCreateCallId;
    private static JoinPoint.StaticPart releaseCreateCallIdText;
    private static JoinPoint.StaticPart releaseAppendCallIdText;
    private static JoinPoint.StaticPart releaseAppendCallId;
    private static JoinPoint.StaticPart releaseExecution;

    /**
     * Builds a BlindTransferRequest element under the root of a fresh request document. It adds
     * children uri, method, version and params, in that order. params holds subscriberId, callId
     * and address. Each DOM call is made in its own step, so a failure is reported with that
     * step's arguments and then rethrown.
     */
    private Document buildBlindTransferDocument(String callId, String address) throws ParserConfigurationException {
        try {
            // The join point for the whole method carries callId and address, so the entry and
            // exit traces record which call and target were requested.
            JoinPoint executionPoint = Factory.makeJP(blindTransferExecution, this, this, callId, address);
            try {
                // This sits inside the try whose finally calls methodExited, so every entry is
                // matched by an exit, even if tracing or a later step throws.
                TraceLogAspect.aspectOf().logEntering(executionPoint);
                Document result;
                try {
                    // Paired with popScope in the inner finally, so the steps below trace one
                    // level under this method even when a step fails.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Each step's join point is built before its call, so the catch block can
                    // report it. A step that throws is reported under its own static part.
                    JoinPoint createDocumentPoint = Factory.makeJP(blindTransferCreateDocument, this, this);
                    Document document;
                    try {
                        // Every node created below comes from this document. DOM refuses to append
                        // a node that another document owns.
                        document = this.buildDocument();
                    } catch (Throwable e) {
                        // Report, then rethrow the same throwable. The caller still sees the
                        // failure, and the step is named once here rather than guessed from the
                        // stack.
                        ExceptionLogAspect.aspectOf().logException(createDocumentPoint, e);
                        throw e;
                    }
                    JoinPoint getRootPoint = Factory.makeJP(blindTransferGetRoot, this, document);
                    Element root;
                    try {
                        // If the document has no root element, this returns null. The
                        // NullPointerException then comes from the next append and is reported
                        // under that step.
                        root = document.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(getRootPoint, e);
                        throw e;
                    }
                    String requestName = "BlindTransferRequest";
                    JoinPoint createRequestPoint = Factory.makeJP(blindTransferCreateRequest, this, document, requestName);
                    Element request;
                    try {
                        request = document.createElement(requestName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, e);
                        throw e;
                    }
                    JoinPoint appendRequestPoint = Factory.makeJP(blindTransferAppendRequest, this, root, request);
                    try {
                        // The request element is attached before it is filled. DOM appends are
                        // live, so later children still show up in the document.
                        root.appendChild(request);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }
                    String uriName = "uri";
                    JoinPoint createUriPoint = Factory.makeJP(blindTransferCreateUri, this, document, uriName);
                    Element uri;
                    try {
                        uri = document.createElement(uriName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, e);
                        throw e;
                    }
                    // The %subscriberId%, %callId% and %address% tokens stay literal in this text.
                    // This method does not substitute them, while the same values are written
                    // separately into params below.
                    String uriValue = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/blindtransfer?%address%";
                    JoinPoint createUriTextPoint = Factory.makeJP(blindTransferCreateUriText, this, document, uriValue);
                    Text uriText;
                    try {
                        uriText = document.createTextNode(uriValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendUriTextPoint = Factory.makeJP(blindTransferAppendUriText, this, uri, uriText);
                    try {
                        uri.appendChild(uriText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendUriPoint = Factory.makeJP(blindTransferAppendUri, this, request, uri);
                    try {
                        // Append order sets document order: uri first, then method, version and
                        // params.
                        request.appendChild(uri);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, e);
                        throw e;
                    }
                    String methodName = "method";
                    JoinPoint createMethodPoint = Factory.makeJP(blindTransferCreateMethod, this, document, methodName);
                    Element method;
                    try {
                        method = document.createElement(methodName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, e);
                        throw e;
                    }
                    // Blind transfer is sent as PUT. The release request uses DELETE.
                    String methodValue = "PUT";
                    JoinPoint createMethodTextPoint = Factory.makeJP(blindTransferCreateMethodText, this, document, methodValue);
                    Text methodText;
                    try {
                        methodText = document.createTextNode(methodValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendMethodTextPoint = Factory.makeJP(blindTransferAppendMethodText, this, method, methodText);
                    try {
                        method.appendChild(methodText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendMethodPoint = Factory.makeJP(blindTransferAppendMethod, this, request, method);
                    try {
                        request.appendChild(method);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, e);
                        throw e;
                    }
                    String versionName = "version";
                    JoinPoint createVersionPoint = Factory.makeJP(blindTransferCreateVersion, this, document, versionName);
                    Element version;
                    try {
                        version = document.createElement(versionName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, e);
                        throw e;
                    }
                    // The release request sends the same version text. Change both builders
                    // together.
                    String versionValue = "17.0";
                    JoinPoint createVersionTextPoint = Factory.makeJP(blindTransferCreateVersionText, this, document, versionValue);
                    Text versionText;
                    try {
                        versionText = document.createTextNode(versionValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendVersionTextPoint = Factory.makeJP(blindTransferAppendVersionText, this, version, versionText);
                    try {
                        version.appendChild(versionText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendVersionPoint = Factory.makeJP(blindTransferAppendVersion, this, request, version);
                    try {
                        request.appendChild(version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, e);
                        throw e;
                    }
                    String paramsName = "params";
                    JoinPoint createParamsPoint = Factory.makeJP(blindTransferCreateParams, this, document, paramsName);
                    Element params;
                    try {
                        params = document.createElement(paramsName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, e);
                        throw e;
                    }
                    // params is attached empty and filled afterwards. Its children appear in the
                    // order appended: subscriberId, callId, address.
                    JoinPoint appendParamsPoint = Factory.makeJP(blindTransferAppendParams, this, request, params);
                    try {
                        request.appendChild(params);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, e);
                        throw e;
                    }
                    String subscriberIdName = "subscriberId";
                    JoinPoint createSubscriberIdPoint = Factory.makeJP(blindTransferCreateSubscriberId, this, document, subscriberIdName);
                    Element subscriberIdElement;
                    try {
                        subscriberIdElement = document.createElement(subscriberIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdPoint, e);
                        throw e;
                    }
                    // Read once from the final field. The same value goes into both the trace join
                    // point and the text node.
                    String subscriberId = this.subscriberId;
                    JoinPoint createSubscriberIdTextPoint = Factory.makeJP(blindTransferCreateSubscriberIdText, this, document, subscriberId);
                    Text subscriberIdText;
                    try {
                        subscriberIdText = document.createTextNode(subscriberId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSubscriberIdTextPoint = Factory.makeJP(blindTransferAppendSubscriberIdText, this, subscriberIdElement, subscriberIdText);
                    try {
                        subscriberIdElement.appendChild(subscriberIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSubscriberIdPoint = Factory.makeJP(blindTransferAppendSubscriberId, this, params, subscriberIdElement);
                    try {
                        params.appendChild(subscriberIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdPoint, e);
                        throw e;
                    }
                    String callIdName = "callId";
                    JoinPoint createCallIdPoint = Factory.makeJP(blindTransferCreateCallId, this, document, callIdName);
                    Element callIdElement;
                    try {
                        callIdElement = document.createElement(callIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdPoint, e);
                        throw e;
                    }
                    JoinPoint createCallIdTextPoint = Factory.makeJP(blindTransferCreateCallIdText, this, document, callId);
                    Text callIdText;
                    try {
                        // callId is stored as raw text. Any markup characters are escaped when the
                        // document is serialized, not here.
                        callIdText = document.createTextNode(callId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCallIdTextPoint = Factory.makeJP(blindTransferAppendCallIdText, this, callIdElement, callIdText);
                    try {
                        callIdElement.appendChild(callIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCallIdPoint = Factory.makeJP(blindTransferAppendCallId, this, params, callIdElement);
                    try {
                        params.appendChild(callIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdPoint, e);
                        throw e;
                    }
                    String addressName = "address";
                    JoinPoint createAddressPoint = Factory.makeJP(blindTransferCreateAddress, this, document, addressName);
                    Element addressElement;
                    try {
                        addressElement = document.createElement(addressName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createAddressPoint, e);
                        throw e;
                    }
                    JoinPoint createAddressTextPoint = Factory.makeJP(blindTransferCreateAddressText, this, document, address);
                    Text addressText;
                    try {
                        // address is stored as raw text, like callId. This is the one parameter
                        // the release request does not carry.
                        addressText = document.createTextNode(address);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createAddressTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendAddressTextPoint = Factory.makeJP(blindTransferAppendAddressText, this, addressElement, addressText);
                    try {
                        addressElement.appendChild(addressText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendAddressTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendAddressPoint = Factory.makeJP(blindTransferAppendAddress, this, params, addressElement);
                    try {
                        // result is assigned only after the last append succeeds. Any earlier
                        // failure leaves the method by throwing, so a partly built document is
                        // never returned.
                        params.appendChild(addressElement);
                        result = document;
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendAddressPoint, e);
                        throw e;
                    }
                } finally {
                    // The scope is popped before methodExited runs in the outer finally, so the
                    // trace unwinds in the reverse order of entry.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return result;
            } finally {
                // Runs on normal return and on every failure, after the scope has already been
                // popped.
                TraceLogAspect.aspectOf().logLeaving(executionPoint);
            }
        } catch (Throwable undeclared$) {
            // Every throwable passes through rethrow$, both the ones already reported at a step
            // and ParserConfigurationException from newRequestDocument.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a ReleaseRequest element with the same layout as the blind transfer request: uri,
     * method, version, then params. params holds only subscriberId and callId. Each DOM call is
     * reported under its own release static part and then rethrown.
     */
    private Document buildReleaseDocument(String callId) throws ParserConfigurationException {
        try {
            // The join point carries only callId, since a release has no target address.
            JoinPoint executionPoint = Factory.makeJP(releaseExecution, this, this, callId);
            try {
                // Inside the try whose finally calls methodExited, so entry and exit stay paired
                // even on failure.
                TraceLogAspect.aspectOf().logEntering(executionPoint);
                Document result;
                try {
                    // Paired with popScope in the inner finally, so the steps below trace one
                    // level under this method.
                    TraceLogAspect.aspectOf().increaseIndent();
                    JoinPoint createDocumentPoint = Factory.makeJP(releaseCreateDocument, this, this);
                    Document document;
                    try {
                        // All nodes below must come from this document, or DOM rejects the
                        // appends.
                        document = this.buildDocument();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createDocumentPoint, e);
                        throw e;
                    }
                    JoinPoint getRootPoint = Factory.makeJP(releaseGetRoot, this, document);
                    Element root;
                    try {
                        // A document without a root element yields null here. The failure then
                        // surfaces at the append below, reported under that step.
                        root = document.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(getRootPoint, e);
                        throw e;
                    }
                    String requestName = "ReleaseRequest";
                    JoinPoint createRequestPoint = Factory.makeJP(releaseCreateRequest, this, document, requestName);
                    Element request;
                    try {
                        request = document.createElement(requestName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, e);
                        throw e;
                    }
                    JoinPoint appendRequestPoint = Factory.makeJP(releaseAppendRequest, this, root, request);
                    try {
                        root.appendChild(request);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }
                    String uriName = "uri";
                    JoinPoint createUriPoint = Factory.makeJP(releaseCreateUri, this, document, uriName);
                    Element uri;
                    try {
                        uri = document.createElement(uriName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, e);
                        throw e;
                    }
                    // The URI has no query part, unlike blind transfer. The %subscriberId% and
                    // %callId% tokens stay literal, and their values also go into params.
                    String uriValue = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%";
                    JoinPoint createUriTextPoint = Factory.makeJP(releaseCreateUriText, this, document, uriValue);
                    Text uriText;
                    try {
                        uriText = document.createTextNode(uriValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendUriTextPoint = Factory.makeJP(releaseAppendUriText, this, uri, uriText);
                    try {
                        uri.appendChild(uriText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendUriPoint = Factory.makeJP(releaseAppendUri, this, request, uri);
                    try {
                        request.appendChild(uri);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, e);
                        throw e;
                    }
                    String methodName = "method";
                    JoinPoint createMethodPoint = Factory.makeJP(releaseCreateMethod, this, document, methodName);
                    Element method;
                    try {
                        method = document.createElement(methodName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, e);
                        throw e;
                    }
                    // Release is sent as DELETE. Blind transfer uses PUT.
                    String methodValue = "DELETE";
                    JoinPoint createMethodTextPoint = Factory.makeJP(releaseCreateMethodText, this, document, methodValue);
                    Text methodText;
                    try {
                        methodText = document.createTextNode(methodValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendMethodTextPoint = Factory.makeJP(releaseAppendMethodText, this, method, methodText);
                    try {
                        method.appendChild(methodText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendMethodPoint = Factory.makeJP(releaseAppendMethod, this, request, method);
                    try {
                        request.appendChild(method);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, e);
                        throw e;
                    }
                    String versionName = "version";
                    JoinPoint createVersionPoint = Factory.makeJP(releaseCreateVersion, this, document, versionName);
                    Element version;
                    try {
                        version = document.createElement(versionName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, e);
                        throw e;
                    }
                    // Keep this in step with the blind transfer builder's version text.
                    String versionValue = "17.0";
                    JoinPoint createVersionTextPoint = Factory.makeJP(releaseCreateVersionText, this, document, versionValue);
                    Text versionText;
                    try {
                        versionText = document.createTextNode(versionValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendVersionTextPoint = Factory.makeJP(releaseAppendVersionText, this, version, versionText);
                    try {
                        version.appendChild(versionText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendVersionPoint = Factory.makeJP(releaseAppendVersion, this, request, version);
                    try {
                        request.appendChild(version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, e);
                        throw e;
                    }
                    String paramsName = "params";
                    JoinPoint createParamsPoint = Factory.makeJP(releaseCreateParams, this, document, paramsName);
                    Element params;
                    try {
                        params = document.createElement(paramsName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, e);
                        throw e;
                    }
                    JoinPoint appendParamsPoint = Factory.makeJP(releaseAppendParams, this, request, params);
                    try {
                        request.appendChild(params);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, e);
                        throw e;
                    }
                    String subscriberIdName = "subscriberId";
                    JoinPoint createSubscriberIdPoint = Factory.makeJP(releaseCreateSubscriberId, this, document, subscriberIdName);
                    Element subscriberIdElement;
                    try {
                        subscriberIdElement = document.createElement(subscriberIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdPoint, e);
                        throw e;
                    }
                    // Read once from the final field and used for both the join point and the text
                    // node.
                    String subscriberId = this.subscriberId;
                    JoinPoint createSubscriberIdTextPoint = Factory.makeJP(releaseCreateSubscriberIdText, this, document, subscriberId);
                    Text subscriberIdText;
                    try {
                        subscriberIdText = document.createTextNode(subscriberId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSubscriberIdTextPoint = Factory.makeJP(releaseAppendSubscriberIdText, this, subscriberIdElement, subscriberIdText);
                    try {
                        subscriberIdElement.appendChild(subscriberIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSubscriberIdPoint = Factory.makeJP(releaseAppendSubscriberId, this, params, subscriberIdElement);
                    try {
                        params.appendChild(subscriberIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdPoint, e);
                        throw e;
                    }
                    String callIdName = "callId";
                    JoinPoint createCallIdPoint = Factory.makeJP(releaseCreateCallId, this, document, callIdName);
                    Element callIdElement;
                    try {
                        callIdElement = document.createElement(callIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdPoint, e);
                        throw e;
                    }
                    JoinPoint createCallIdTextPoint = Factory.makeJP(releaseCreateCallIdText, this, document, callId);
                    Text callIdText;
                    try {
                        // callId is stored as raw text. Markup characters are escaped only on
                        // serialization.
                        callIdText = document.createTextNode(callId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCallIdTextPoint = Factory.makeJP(releaseAppendCallIdText, this, callIdElement, callIdText);
                    try {
                        callIdElement.appendChild(callIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCallIdPoint = Factory.makeJP(releaseAppendCallId, this, params, callIdElement);
                    try {
                        // result is set only after the final append succeeds, so the method either
                        // returns a complete document or throws.
                        params.appendChild(callIdElement);
                        result = document;
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdPoint, e);
                        throw e;
                    }
                } finally {
                    // The scope is popped before methodExited, unwinding in reverse order of
                    // entry.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return result;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(executionPoint);
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaves through rethrow$, including ones already reported at a step.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * There is one static part per call site. Hold and talk each use their own set, so reports
     * from their steps stay distinct.
     */
    private static JoinPoint.StaticPart sharedJoinPoint;
    private static JoinPoint.StaticPart auxiliaryJoinPoint;
    private static JoinPoint.StaticPart holdBuildDocumentJoinPoint;
    private static JoinPoint.StaticPart holdGetRootJoinPoint;
    private static JoinPoint.StaticPart holdCreateRequestJoinPoint;
    private static JoinPoint.StaticPart holdAppendRequestJoinPoint;
    private static JoinPoint.StaticPart holdCreateUriJoinPoint;
    private static JoinPoint.StaticPart holdCreateUriTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendUriTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendUriJoinPoint;
    private static JoinPoint.StaticPart holdCreateMethodJoinPoint;
    private static JoinPoint.StaticPart holdCreateMethodTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendMethodTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendMethodJoinPoint;
    private static JoinPoint.StaticPart holdCreateVersionJoinPoint;
    private static JoinPoint.StaticPart holdCreateVersionTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendVersionTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendVersionJoinPoint;
    private static JoinPoint.StaticPart holdCreateParamsJoinPoint;
    private static JoinPoint.StaticPart holdAppendParamsJoinPoint;
    private static JoinPoint.StaticPart holdCreateSubscriberIdJoinPoint;
    private static JoinPoint.StaticPart holdCreateSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendSubscriberIdJoinPoint;
    private static JoinPoint.StaticPart holdCreateCallIdJoinPoint;
    private static JoinPoint.StaticPart holdCreateCallIdTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendCallIdTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendCallIdJoinPoint;
    private static JoinPoint.StaticPart buildHoldRequestJoinPoint;
    private static JoinPoint.StaticPart talkBuildDocumentJoinPoint;
    private static JoinPoint.StaticPart talkGetRootJoinPoint;
    private static JoinPoint.StaticPart talkCreateRequestJoinPoint;
    private static JoinPoint.StaticPart talkAppendRequestJoinPoint;
    private static JoinPoint.StaticPart talkCreateUriJoinPoint;
    private static JoinPoint.StaticPart talkCreateUriTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendUriTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendUriJoinPoint;
    private static JoinPoint.StaticPart talkCreateMethodJoinPoint;
    private static JoinPoint.StaticPart talkCreateMethodTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendMethodTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendMethodJoinPoint;
    private static JoinPoint.StaticPart talkCreateVersionJoinPoint;
    private static JoinPoint.StaticPart talkCreateVersionTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendVersionTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendVersionJoinPoint;
    private static JoinPoint.StaticPart talkCreateParamsJoinPoint;
    private static JoinPoint.StaticPart talkAppendParamsJoinPoint;
    private static JoinPoint.StaticPart talkCreateSubscriberIdJoinPoint;
    private static JoinPoint.StaticPart talkCreateSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendSubscriberIdJoinPoint;
    private static JoinPoint.StaticPart talkCreateCallIdJoinPoint;
    private static JoinPoint.StaticPart talkCreateCallIdTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendCallIdTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendCallIdJoinPoint;
    private static JoinPoint.StaticPart buildTalkRequestJoinPoint;

	/**
	 * Returns a document whose root holds one HoldRequest with children in this order: uri,
	 * method, version, params. params holds subscriberId, then callId. For callId "c1", the last
	 * child of params is <callId>c1</callId>. Any failing step is reported to ErrorReporter and
	 * then thrown on.
	 */
	private Document buildHoldRequest(String callId) throws ParserConfigurationException {
		try {
			// The finally below passes this same join point to afterExecution, so every traced
			// entry gets a matching exit, on success or failure.
			JoinPoint execution = Factory.makeJP(buildHoldRequestJoinPoint, this, this, callId);
			try {
				TraceLogAspect.aspectOf().logEntering(execution);
				Document document;
				try {
					// enterScope is matched by exitScope in the finally, so the nesting stays
					// balanced when a step throws.
					TraceLogAspect.aspectOf().increaseIndent();
					JoinPoint point = Factory.makeJP(holdBuildDocumentJoinPoint, this, this);
					try {
						document = buildDocument() ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// If the document has no root element, getDocumentElement returns null. The
					// failure then surfaces at the append below and is reported under the
					// append-request join point, not this one.
					point = Factory.makeJP(holdGetRootJoinPoint, this, document);
					Element root;
					try {
						root = document.getDocumentElement() ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// point is reassigned before every step, so the catch just below always
					// reports the operation that actually failed.
					point = Factory.makeJP(holdCreateRequestJoinPoint, this, document, "HoldRequest");
					Element request;
					try {
						request = document.createElement("HoldRequest") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// The request is attached to root before its children are built. DOM allows
					// adding children to an attached node, and the final tree is the same.
					point = Factory.makeJP(holdAppendRequestJoinPoint, this, root, request);
					try {
						root.appendChild(request) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdCreateUriJoinPoint, this, document, "uri");
					Element uri;
					try {
						uri = document.createElement("uri") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// The %subscriberId% and %callId% tokens go into the text exactly as written.
					// Nothing in this method replaces them.
					String holdUri = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/hold";
					point = Factory.makeJP(holdCreateUriTextJoinPoint, this, document, holdUri);
					Text t;
					try {
						t = document.createTextNode(holdUri) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendUriTextJoinPoint, this, uri, t);
					try {
						uri.appendChild(t) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendUriJoinPoint, this, request, uri);
					try {
						request.appendChild(uri) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Method
					point = Factory.makeJP(holdCreateMethodJoinPoint, this, document, "method");
					Element method;
					try {
						method = document.createElement("method") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdCreateMethodTextJoinPoint, this, document, "PUT");
					Text mt;
					try {
						mt = document.createTextNode("PUT") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendMethodTextJoinPoint, this, method, mt);
					try {
						method.appendChild(mt) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendMethodJoinPoint, this, request, method);
					try {
						request.appendChild(method) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Version
					point = Factory.makeJP(holdCreateVersionJoinPoint, this, document, "version");
					Element version;
					try {
						version = document.createElement("version") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// Hold and talk send the same method and version text. Change both builders
					// together if either value changes.
					point = Factory.makeJP(holdCreateVersionTextJoinPoint, this, document, "17.0");
					Text v;
					try {
						v = document.createTextNode("17.0") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendVersionTextJoinPoint, this, version, v);
					try {
						version.appendChild(v) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendVersionJoinPoint, this, request, version);
					try {
						request.appendChild(version) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Parms
					point = Factory.makeJP(holdCreateParamsJoinPoint, this, document, "params");
					Element params;
					try {
						params = document.createElement("params") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// params is appended before it is filled. The order of the appendChild calls
					// below puts subscriberId before callId in the output.
					point = Factory.makeJP(holdAppendParamsJoinPoint, this, request, params);
					try {
						request.appendChild(params) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdCreateSubscriberIdJoinPoint, this, document, "subscriberId");
					Element subscriberIdElement;
					try {
						subscriberIdElement=document.createElement("subscriberId") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// This text comes from the subscriberId field, while the callId text further
					// down comes from the method parameter.
					point = Factory.makeJP(holdCreateSubscriberIdTextJoinPoint, this, document, subscriberId);
					Text subscriberIdText;
					try {
						subscriberIdText=document.createTextNode(subscriberId) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendSubscriberIdTextJoinPoint, this, subscriberIdElement, subscriberIdText);
					try {
						subscriberIdElement.appendChild(subscriberIdText) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendSubscriberIdJoinPoint, this, params, subscriberIdElement);
					try {
						params.appendChild(subscriberIdElement) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					//--Call ID
					point = Factory.makeJP(holdCreateCallIdJoinPoint, this, document, "callId");
					Element callIdElement;
					try {
						callIdElement=document.createElement("callId") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// The method parameter, not the field of the same name, supplies this text.
					point = Factory.makeJP(holdCreateCallIdTextJoinPoint, this, document, callId);
					Text callidText;
					try {
						callidText=document.createTextNode(callId) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendCallIdTextJoinPoint, this, callIdElement, callidText);
					try {
						callIdElement.appendChild(callidText) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendCallIdJoinPoint, this, params, callIdElement);
					try {
						params.appendChild(callIdElement) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
				} finally {
					// This runs before the return and before afterExecution, so the scope is
					// always closed first, whether the build succeeds or throws.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				// The document is returned only when every step succeeded. A failing step never
				// hands a partially built document to the caller.
				return document ;
			} finally {
				// Runs whether the build returns or throws, after exitScope has already run.
				TraceLogAspect.aspectOf().logLeaving(execution);
			}
		} catch (Throwable undeclared) {
			// Passes any exception on unchanged, checked ones included
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Same layout as buildHoldRequest, but with TalkRequest as the element name, a /talk URI and
	 * its own join points. Keep the two in step when the request layout changes.
	 */
	private Document buildTalkRequest(String callId) throws ParserConfigurationException {
		try {
			JoinPoint execution = Factory.makeJP(buildTalkRequestJoinPoint, this, this, callId);
			try {
				TraceLogAspect.aspectOf().logEntering(execution);
				Document document;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// A separate join point set from the hold builder, so a talk failure is never
					// reported under a hold step.
					JoinPoint point = Factory.makeJP(talkBuildDocumentJoinPoint, this, this);
					try {
						document = buildDocument() ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkGetRootJoinPoint, this, document);
					Element root;
					try {
						root = document.getDocumentElement() ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateRequestJoinPoint, this, document, "TalkRequest");
					Element request;
					try {
						request = document.createElement("TalkRequest") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendRequestJoinPoint, this, root, request);
					try {
						root.appendChild(request) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateUriJoinPoint, this, document, "uri");
					Element uri;
					try {
						uri = document.createElement("uri") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// As in the hold URI, the placeholders are written literally and not
					// substituted here.
					String talkUri = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/talk";
					point = Factory.makeJP(talkCreateUriTextJoinPoint, this, document, talkUri);
					Text t;
					try {
						t = document.createTextNode(talkUri) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendUriTextJoinPoint, this, uri, t);
					try {
						uri.appendChild(t) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendUriJoinPoint, this, request, uri);
					try {
						request.appendChild(uri) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Method
					point = Factory.makeJP(talkCreateMethodJoinPoint, this, document, "method");
					Element method;
					try {
						method = document.createElement("method") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateMethodTextJoinPoint, this, document, "PUT");
					Text mt;
					try {
						mt = document.createTextNode("PUT") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendMethodTextJoinPoint, this, method, mt);
					try {
						method.appendChild(mt) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendMethodJoinPoint, this, request, method);
					try {
						request.appendChild(method) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Version
					point = Factory.makeJP(talkCreateVersionJoinPoint, this, document, "version");
					Element version;
					try {
						version = document.createElement("version") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// Must match the version text the hold builder sends.
					point = Factory.makeJP(talkCreateVersionTextJoinPoint, this, document, "17.0");
					Text v;
					try {
						v = document.createTextNode("17.0") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendVersionTextJoinPoint, this, version, v);
					try {
						version.appendChild(v) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendVersionJoinPoint, this, request, version);
					try {
						request.appendChild(version) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Parms
					point = Factory.makeJP(talkCreateParamsJoinPoint, this, document, "params");
					Element params;
					try {
						params = document.createElement("params") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// Appended before it is filled. The append order below fixes subscriberId
					// before callId inside params.
					point = Factory.makeJP(talkAppendParamsJoinPoint, this, request, params);
					try {
						request.appendChild(params) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateSubscriberIdJoinPoint, this, document, "subscriberId");
					Element subscriberIdElement;
					try {
						subscriberIdElement=document.createElement("subscriberId") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateSubscriberIdTextJoinPoint, this, document, subscriberId);
					Text subscriberIdText;
					try {
						subscriberIdText=document.createTextNode(subscriberId) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendSubscriberIdTextJoinPoint, this, subscriberIdElement, subscriberIdText);
					try {
						subscriberIdElement.appendChild(subscriberIdText) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendSubscriberIdJoinPoint, this, params, subscriberIdElement);
					try {
						params.appendChild(subscriberIdElement) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					//--Call ID
					point = Factory.makeJP(talkCreateCallIdJoinPoint, this, document, "callId");
					Element callIdElement;
					try {
						callIdElement=document.createElement("callId") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// Taken from the parameter, which shadows the callId field.
					point = Factory.makeJP(talkCreateCallIdTextJoinPoint, this, document, callId);
					Text callidText;
					try {
						callidText=document.createTextNode(callId) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendCallIdTextJoinPoint, this, callIdElement, callidText);
					try {
						callIdElement.appendChild(callidText) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendCallIdJoinPoint, this, params, callIdElement);
					try {
						params.appendChild(callIdElement) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
				} finally {
					// Closes the scope on both the normal and the exceptional path, before the
					// document is returned.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return document ;
			} finally {
				// Runs after exitScope, whether the build returned or threw.
				TraceLogAspect.aspectOf().logLeaving(execution);
			}
		} catch (Throwable undeclared) {
			// Passes any exception on unchanged, checked ones included
			throw rethrow$(undeclared);
		}
	}

    /**
     * Static join-point descriptors, one per traced call. Each makeJP below pairs one of them with
     * the current this, target and arguments, so the name of a field has to match the call it is
     * used for.
     */
    private static JoinPoint.StaticPart firstLeadingPart;
    private static JoinPoint.StaticPart secondLeadingPart;
    private static JoinPoint.StaticPart thirdLeadingPart;
    private static JoinPoint.StaticPart buildDocumentCallPart;
    private static JoinPoint.StaticPart getDocumentElementCallPart;
    private static JoinPoint.StaticPart createUpdateRequestElementPart;
    private static JoinPoint.StaticPart appendUpdateRequestPart;
    private static JoinPoint.StaticPart createUriElementPart;
    private static JoinPoint.StaticPart createUriTextPart;
    private static JoinPoint.StaticPart appendUriTextPart;
    private static JoinPoint.StaticPart appendUriElementPart;
    private static JoinPoint.StaticPart createMethodElementPart;
    private static JoinPoint.StaticPart createMethodTextPart;
    private static JoinPoint.StaticPart appendMethodTextPart;
    private static JoinPoint.StaticPart appendMethodElementPart;
    private static JoinPoint.StaticPart createVersionElementPart;
    private static JoinPoint.StaticPart createVersionTextPart;
    private static JoinPoint.StaticPart appendVersionTextPart;
    private static JoinPoint.StaticPart appendVersionElementPart;
    private static JoinPoint.StaticPart createParamsElementPart;
    private static JoinPoint.StaticPart appendParamsElementPart;
    private static JoinPoint.StaticPart createParamsChannelIdElementPart;
    private static JoinPoint.StaticPart createParamsChannelIdTextPart;
    private static JoinPoint.StaticPart appendParamsChannelIdTextPart;
    private static JoinPoint.StaticPart appendParamsChannelIdElementPart;
    private static JoinPoint.StaticPart createPayloadElementPart;
    private static JoinPoint.StaticPart appendPayloadElementPart;
    private static JoinPoint.StaticPart createChannelElementPart;
    private static JoinPoint.StaticPart appendChannelElementPart;
    private static JoinPoint.StaticPart createChannelIdElementPart;
    private static JoinPoint.StaticPart createChannelIdTextPart;
    private static JoinPoint.StaticPart appendChannelIdTextPart;
    private static JoinPoint.StaticPart appendChannelIdElementPart;
    private static JoinPoint.StaticPart createExpiresElementPart;
    private static JoinPoint.StaticPart expiresToStringPart;
    private static JoinPoint.StaticPart createExpiresTextPart;
    private static JoinPoint.StaticPart appendExpiresTextPart;
    private static JoinPoint.StaticPart appendExpiresElementPart;
    private static JoinPoint.StaticPart buildUpdateChannelRequestExecutionPart;
    private static JoinPoint.StaticPart newFactoryPart;
    private static JoinPoint.StaticPart newBuilderPart;
    private static JoinPoint.StaticPart newDocumentPart;
    private static JoinPoint.StaticPart setStandalonePart;
    private static JoinPoint.StaticPart createKeepaliveElementPart;
    private static JoinPoint.StaticPart setVersionAttributePart;
    private static JoinPoint.StaticPart createRequestIdElementPart;
    private static JoinPoint.StaticPart createRequestIdTextPart;
    private static JoinPoint.StaticPart appendRequestIdTextPart;
    private static JoinPoint.StaticPart appendRequestIdElementPart;
    private static JoinPoint.StaticPart appendKeepaliveElementPart;
    private static JoinPoint.StaticPart buildKeepAliveResponseExecutionPart;

    /** Builds the request that updates the event channel, carrying its id and expiry. */
    private Document buildUpdateChannelRequest() throws ParserConfigurationException {
        // Any throwable, checked or not, including one raised by the tracing calls, reaches the
        // outer catch. There it goes through rethrowUnchecked and the result is thrown.
        try {
            JoinPoint makeJP = Factory.makeJP(buildUpdateChannelRequestExecutionPart, this, this);
            try {
                // enterMethod/exitMethod and beginBody/endBody are paired through finally blocks.
                // endBody always runs before exitMethod, even when a step fails, so the nesting
                // stays balanced.
                TraceLogAspect.aspectOf().logEntering(makeJP);
                Document document;
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    JoinPoint buildPoint = Factory.makeJP(buildDocumentCallPart, this, this);
                    Document buildDocument;
                    try {
                        // The document from buildDocument must already have a root element. If
                        // getDocumentElement returns null, the appendChild below fails, and that
                        // failure is reported and rethrown.
                        buildDocument = buildDocument();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(buildPoint, th);
                        throw th;
                    }
                    JoinPoint rootPoint = Factory.makeJP(getDocumentElementCallPart, this, buildDocument);
                    Element documentElement;
                    try {
                        documentElement = buildDocument.getDocumentElement();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(rootPoint, th);
                        throw th;
                    }
                    // The resulting tree is root > UpdateChannelRequest > uri, method, version,
                    // params > channelId, then xsp:payload > xsi:Channel > xsi:channelId,
                    // xsi:expires. Children are serialized in append order, so reordering these
                    // blocks changes the order of the elements in the request.
                    JoinPoint createRequestPoint = Factory.makeJP(createUpdateRequestElementPart, this, buildDocument, "UpdateChannelRequest");
                    Element updateRequest;
                    try {
                        updateRequest = buildDocument.createElement("UpdateChannelRequest");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, th);
                        throw th;
                    }
                    JoinPoint appendRequestPoint = Factory.makeJP(appendUpdateRequestPart, this, documentElement, updateRequest);
                    try {
                        documentElement.appendChild(updateRequest);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, th);
                        throw th;
                    }

                    JoinPoint createUriPoint = Factory.makeJP(createUriElementPart, this, buildDocument, "uri");
                    Element uriElement;
                    try {
                        uriElement = buildDocument.createElement("uri");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, th);
                        throw th;
                    }
                    // The %channelId% placeholder is written into the text literally and is not
                    // substituted here. The actual id is carried separately in params/channelId
                    // and in the payload.
                    JoinPoint createUriTextPoint = Factory.makeJP(createUriTextPart, this, buildDocument, "/com.broadsoft.xsi-events/v2.0/channel/%channelId%");
                    Text uriText;
                    try {
                        uriText = buildDocument.createTextNode("/com.broadsoft.xsi-events/v2.0/channel/%channelId%");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendUriTextPoint = Factory.makeJP(appendUriTextPart, this, uriElement, uriText);
                    try {
                        uriElement.appendChild(uriText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendUriPoint = Factory.makeJP(appendUriElementPart, this, updateRequest, uriElement);
                    try {
                        updateRequest.appendChild(uriElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, th);
                        throw th;
                    }

                    JoinPoint createMethodPoint = Factory.makeJP(createMethodElementPart, this, buildDocument, "method");
                    Element methodElement;
                    try {
                        methodElement = buildDocument.createElement("method");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, th);
                        throw th;
                    }
                    JoinPoint createMethodTextPoint = Factory.makeJP(createMethodTextPart, this, buildDocument, "PUT");
                    Text methodText;
                    try {
                        methodText = buildDocument.createTextNode("PUT");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendMethodTextPoint = Factory.makeJP(appendMethodTextPart, this, methodElement, methodText);
                    try {
                        methodElement.appendChild(methodText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendMethodPoint = Factory.makeJP(appendMethodElementPart, this, updateRequest, methodElement);
                    try {
                        updateRequest.appendChild(methodElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, th);
                        throw th;
                    }

                    JoinPoint createVersionPoint = Factory.makeJP(createVersionElementPart, this, buildDocument, "version");
                    Element versionElement;
                    try {
                        versionElement = buildDocument.createElement("version");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, th);
                        throw th;
                    }
                    // Same "17.0" as the version attribute of the keep-alive response. Changing
                    // one without the other makes the two documents disagree.
                    JoinPoint createVersionTextPoint = Factory.makeJP(createVersionTextPart, this, buildDocument, "17.0");
                    Text versionText;
                    try {
                        versionText = buildDocument.createTextNode("17.0");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendVersionTextPoint = Factory.makeJP(appendVersionTextPart, this, versionElement, versionText);
                    try {
                        versionElement.appendChild(versionText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendVersionPoint = Factory.makeJP(appendVersionElementPart, this, updateRequest, versionElement);
                    try {
                        updateRequest.appendChild(versionElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, th);
                        throw th;
                    }

                    JoinPoint createParamsPoint = Factory.makeJP(createParamsElementPart, this, buildDocument, "params");
                    Element paramsElement;
                    try {
                        paramsElement = buildDocument.createElement("params");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, th);
                        throw th;
                    }
                    JoinPoint appendParamsPoint = Factory.makeJP(appendParamsElementPart, this, updateRequest, paramsElement);
                    try {
                        updateRequest.appendChild(paramsElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, th);
                        throw th;
                    }

                    JoinPoint createParamsChannelIdPoint = Factory.makeJP(createParamsChannelIdElementPart, this, buildDocument, "channelId");
                    Element paramsChannelIdElement;
                    try {
                        paramsChannelIdElement = buildDocument.createElement("channelId");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createParamsChannelIdPoint, th);
                        throw th;
                    }
                    // channelId is read again at each use, once here and once for the payload.
                    // Both copies match only if nothing changes the field while the document is
                    // being built.
                    String paramsChannelId = this.channelId;
                    JoinPoint createParamsChannelIdTextPoint = Factory.makeJP(createParamsChannelIdTextPart, this, buildDocument, paramsChannelId);
                    Text paramsChannelIdText;
                    try {
                        paramsChannelIdText = buildDocument.createTextNode(paramsChannelId);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createParamsChannelIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendParamsChannelIdTextPoint = Factory.makeJP(appendParamsChannelIdTextPart, this, paramsChannelIdElement, paramsChannelIdText);
                    try {
                        paramsChannelIdElement.appendChild(paramsChannelIdText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsChannelIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendParamsChannelIdPoint = Factory.makeJP(appendParamsChannelIdElementPart, this, paramsElement, paramsChannelIdElement);
                    try {
                        paramsElement.appendChild(paramsChannelIdElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsChannelIdPoint, th);
                        throw th;
                    }

                    // Created with createElement, so the element has no namespace URI.
                    // "xsp:payload" is just its name, and the prefix means something only where
                    // the serialized text declares it.
                    JoinPoint createPayloadPoint = Factory.makeJP(createPayloadElementPart, this, buildDocument, "xsp:payload");
                    Element payloadElement;
                    try {
                        payloadElement = buildDocument.createElement("xsp:payload");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createPayloadPoint, th);
                        throw th;
                    }
                    JoinPoint appendPayloadPoint = Factory.makeJP(appendPayloadElementPart, this, updateRequest, payloadElement);
                    try {
                        updateRequest.appendChild(payloadElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendPayloadPoint, th);
                        throw th;
                    }

                    JoinPoint createChannelPoint = Factory.makeJP(createChannelElementPart, this, buildDocument, "http://schema.broadsoft.com/xsi", "xsi:Channel");
                    Element channelElement;
                    try {
                        // Only xsi:Channel is given a namespace URI. The xsi:channelId and
                        // xsi:expires children are created without one, so their prefix resolves
                        // to the same namespace only in serialized text that declares xsi.
                        channelElement = buildDocument.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Channel");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createChannelPoint, th);
                        throw th;
                    }
                    JoinPoint appendChannelPoint = Factory.makeJP(appendChannelElementPart, this, payloadElement, channelElement);
                    try {
                        payloadElement.appendChild(channelElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelPoint, th);
                        throw th;
                    }

                    JoinPoint createChannelIdPoint = Factory.makeJP(createChannelIdElementPart, this, buildDocument, "xsi:channelId");
                    Element channelIdElement;
                    try {
                        channelIdElement = buildDocument.createElement("xsi:channelId");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createChannelIdPoint, th);
                        throw th;
                    }
                    String payloadChannelId = this.channelId;
                    JoinPoint createChannelIdTextPoint = Factory.makeJP(createChannelIdTextPart, this, buildDocument, payloadChannelId);
                    Text channelIdText;
                    try {
                        channelIdText = buildDocument.createTextNode(payloadChannelId);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createChannelIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendChannelIdTextPoint = Factory.makeJP(appendChannelIdTextPart, this, channelIdElement, channelIdText);
                    try {
                        channelIdElement.appendChild(channelIdText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendChannelIdPoint = Factory.makeJP(appendChannelIdElementPart, this, channelElement, channelIdElement);
                    try {
                        channelElement.appendChild(channelIdElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelIdPoint, th);
                        throw th;
                    }

                    JoinPoint createExpiresPoint = Factory.makeJP(createExpiresElementPart, this, buildDocument, "xsi:expires");
                    Element expiresElement;
                    try {
                        expiresElement = buildDocument.createElement("xsi:expires");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createExpiresPoint, th);
                        throw th;
                    }
                    // The expiry value sent is lastUpdated as stored, with no conversion. For
                    // example, 1500 becomes the text "1500" and a negative value keeps its sign,
                    // as in "-5".
                    long expires = this.lastUpdated;
                    // The long is boxed only so it can be recorded as the join point's argument.
                    // The target is null because Long.toString is static.
                    JoinPoint expiresToStringPoint = Factory.makeJP(expiresToStringPart, this, null, Conversions.longObject(expires));
                    String str;
                    try {
                        str = Long.toString(expires);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(expiresToStringPoint, th);
                        throw th;
                    }
                    JoinPoint createExpiresTextPoint = Factory.makeJP(createExpiresTextPart, this, buildDocument, str);
                    Text expiresText;
                    try {
                        expiresText = buildDocument.createTextNode(str);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createExpiresTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendExpiresTextPoint = Factory.makeJP(appendExpiresTextPart, this, expiresElement, expiresText);
                    try {
                        expiresElement.appendChild(expiresText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendExpiresTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendExpiresPoint = Factory.makeJP(appendExpiresElementPart, this, channelElement, expiresElement);
                    try {
                        channelElement.appendChild(expiresElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendExpiresPoint, th);
                        throw th;
                    }
                    // document is assigned only after every append has succeeded, so a partly
                    // built tree is never returned.
                    document = buildDocument;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return document;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(makeJP);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** Builds the standalone keep-alive response for the given request id. */
    private Document buildKeepAliveResponse(String requestId) throws ParserConfigurationException {
        // Same trace and rethrow structure as buildUpdateChannelRequest. A failure at any step
        // ends the method with no document returned.
        try {
            JoinPoint makeJP = Factory.makeJP(buildKeepAliveResponseExecutionPart, this, this, requestId);
            try {
                TraceLogAspect.aspectOf().logEntering(makeJP);
                Document document;
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Unlike the update request, this response is built on a fresh document from a
                    // new DocumentBuilderFactory rather than on buildDocument. keepaliveResponse
                    // therefore becomes the root element itself.
                    JoinPoint factoryPoint = Factory.makeJP(newFactoryPart, this, null);
                    DocumentBuilderFactory documentBuilderFactory;
                    try {
                        documentBuilderFactory = DocumentBuilderFactory.newInstance();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(factoryPoint, th);
                        throw th;
                    }
                    JoinPoint builderPoint = Factory.makeJP(newBuilderPart, this, documentBuilderFactory);
                    DocumentBuilder documentBuilder;
                    try {
                        // newDocumentBuilder can throw ParserConfigurationException, the checked
                        // exception this method declares. It is reported here like any other
                        // failure and then passed to the outer catch.
                        documentBuilder = documentBuilderFactory.newDocumentBuilder();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(builderPoint, th);
                        throw th;
                    }
                    JoinPoint documentPoint = Factory.makeJP(newDocumentPart, this, documentBuilder);
                    Document document2;
                    try {
                        document2 = documentBuilder.newDocument();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(documentPoint, th);
                        throw th;
                    }
                    // The flag is boxed only for the join point's argument list.
                    JoinPoint standalonePoint = Factory.makeJP(setStandalonePart, this, document2, Conversions.booleanObject(true));
                    try {
                        // Marks the document as standalone, which a serializer writes as
                        // standalone="yes" in the XML declaration.
                        document2.setXmlStandalone(true);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(standalonePoint, th);
                        throw th;
                    }
                    // The root element carries the XspXMLInterface namespace URI. The requestId
                    // child below is created without one.
                    JoinPoint createResponsePoint = Factory.makeJP(createKeepaliveElementPart, this, document2, "http://schema.broadsoft.com/XspXMLInterface", "xsp:keepaliveResponse");
                    Element keepaliveResponse;
                    try {
                        keepaliveResponse = document2.createElementNS("http://schema.broadsoft.com/XspXMLInterface", "xsp:keepaliveResponse");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createResponsePoint, th);
                        throw th;
                    }
                    // The version goes in an attribute here, while the update request carries it
                    // as a child element.
                    JoinPoint versionPoint = Factory.makeJP(setVersionAttributePart, this, keepaliveResponse, "version", "17.0");
                    try {
                        keepaliveResponse.setAttribute("version", "17.0");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(versionPoint, th);
                        throw th;
                    }
                    JoinPoint createRequestIdPoint = Factory.makeJP(createRequestIdElementPart, this, document2, "requestId");
                    Element requestIdElement;
                    try {
                        requestIdElement = document2.createElement("requestId");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createRequestIdPoint, th);
                        throw th;
                    }
                    JoinPoint createRequestIdTextPoint = Factory.makeJP(createRequestIdTextPart, this, document2, requestId);
                    Text requestIdText;
                    try {
                        // The requestId text is copied from the caller's argument as given.
                        // Whatever the caller passes ends up as the element's text.
                        requestIdText = document2.createTextNode(requestId);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createRequestIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendRequestIdTextPoint = Factory.makeJP(appendRequestIdTextPart, this, requestIdElement, requestIdText);
                    try {
                        requestIdElement.appendChild(requestIdText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendRequestIdPoint = Factory.makeJP(appendRequestIdElementPart, this, keepaliveResponse, requestIdElement);
                    try {
                        keepaliveResponse.appendChild(requestIdElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestIdPoint, th);
                        throw th;
                    }
                    // A DOM document accepts only one root element. The response is attached last,
                    // once all of its children are in place, and appending a second root would
                    // throw a DOMException.
                    JoinPoint appendResponsePoint = Factory.makeJP(appendKeepaliveElementPart, this, document2, keepaliveResponse);
                    try {
                        document2.appendChild(keepaliveResponse);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendResponsePoint, th);
                        throw th;
                    }
                    // document2 is exposed only after the root has been attached, so the returned
                    // document always has keepaliveResponse as its root element.
                    document = document2;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return document;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(makeJP);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // AspectJ join point descriptors for the calls made while building the subscription request
    private static JoinPoint.StaticPart getDocumentCall;

    private static JoinPoint.StaticPart getRootCall;

    private static JoinPoint.StaticPart createRequestCall;

    private static JoinPoint.StaticPart appendRequestCall;

    private static JoinPoint.StaticPart createUriCall;

    private static JoinPoint.StaticPart createUriTextCall;

    private static JoinPoint.StaticPart appendUriTextCall;

    private static JoinPoint.StaticPart appendUriCall;

    private static JoinPoint.StaticPart createMethodCall;

    private static JoinPoint.StaticPart createMethodTextCall;

    private static JoinPoint.StaticPart appendMethodTextCall;

    private static JoinPoint.StaticPart appendMethodCall;

    private static JoinPoint.StaticPart createVersionCall;

    private static JoinPoint.StaticPart createVersionTextCall;

    private static JoinPoint.StaticPart appendVersionTextCall;

    private static JoinPoint.StaticPart appendVersionCall;

    private static JoinPoint.StaticPart createParamsCall;

    private static JoinPoint.StaticPart appendParamsCall;

    private static JoinPoint.StaticPart createUserIdCall;

    private static JoinPoint.StaticPart createUserIdTextCall;

    private static JoinPoint.StaticPart appendUserIdTextCall;

    private static JoinPoint.StaticPart appendUserIdCall;

    private static JoinPoint.StaticPart createPayloadCall;

    private static JoinPoint.StaticPart appendPayloadCall;

    private static JoinPoint.StaticPart createSubscriptionCall;

    private static JoinPoint.StaticPart appendSubscriptionCall;

    private static JoinPoint.StaticPart createEventCall;

    private static JoinPoint.StaticPart createEventTextCall;

    private static JoinPoint.StaticPart appendEventTextCall;

    private static JoinPoint.StaticPart appendEventCall;

    private static JoinPoint.StaticPart createExpiresCall;

    private static JoinPoint.StaticPart expiresToStringCall;

    private static JoinPoint.StaticPart createExpiresTextCall;

    private static JoinPoint.StaticPart appendExpiresTextCall;

    private static JoinPoint.StaticPart appendExpiresCall;

    private static JoinPoint.StaticPart createChannelSetIdCall;

    private static JoinPoint.StaticPart createChannelSetIdTextCall;

    private static JoinPoint.StaticPart appendChannelSetIdTextCall;

    private static JoinPoint.StaticPart appendChannelSetIdCall;

    private static JoinPoint.StaticPart createApplicationIdCall;

    private static JoinPoint.StaticPart createApplicationIdTextCall;

    private static JoinPoint.StaticPart appendApplicationIdTextCall;

    private static JoinPoint.StaticPart appendApplicationIdCall;

    /**
     * This describes the execution of buildRequestDocument itself and is used for the enter and
     * exit tracing. The call descriptors above are used only for error reports.
     */
    private static JoinPoint.StaticPart buildRequestDocumentExecution;

    /**
     * Builds an AddUserSubscriptionRequest that subscribes the given user to an event package.
     *
     * @param userId the user to subscribe
     * @param eventName the event package to subscribe to
     * @return the request document
     * @throws ParserConfigurationException if the request document cannot be created
     */
    private Document buildRequestDocument(String userId, String eventName) throws ParserConfigurationException
    {
        try {
            // The method's join point carries userId and eventName, so tracing records the
            // arguments of the call being built.
            final JoinPoint methodPoint = Factory.makeJP(buildRequestDocumentExecution, this, this, userId, eventName);
            try {
                // This is paired with exitMethod in the outer finally, so the exit is traced even
                // when a step throws.
                TraceLogAspect.aspectOf().logEntering(methodPoint);
                final Document result;
                try {
                    // This is paired with popContext in the finally below. The context is popped
                    // before exitMethod runs, so the push and pop stay nested inside the enter and
                    // exit.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Create Request element
                    final JoinPoint getDocumentPoint = Factory.makeJP(getDocumentCall, this, this);
                    final Document document;
                    try {
                        document = buildDocument();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(getDocumentPoint, e);
                        throw e;
                    }
                    final JoinPoint getRootPoint = Factory.makeJP(getRootCall, this, document);
                    final Element root;
                    try {
                        // Everything is appended under the existing document element. If
                        // getDocument returns a document without one, root is null, and the
                        // failure shows up at the appendChild step below, reported with that
                        // step's join point.
                        root = document.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(getRootPoint, e);
                        throw e;
                    }
                    // Create request2 element and append
                    final JoinPoint createRequestPoint = Factory.makeJP(createRequestCall, this, document,
                            "AddUserSubscriptionRequest");
                    final Element request2;
                    try {
                        // The children are appended to request2 in the order uri, method, version,
                        // params, payload, and that order is the order they have in the document.
                        // Moving a block changes the element order of the request.
                        request2 = document.createElement("AddUserSubscriptionRequest");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, e);
                        throw e;
                    }
                    final JoinPoint appendRequestPoint = Factory.makeJP(appendRequestCall, this, root, request2);
                    try {
                        // request2 is attached to the tree before its children are built, so a
                        // failure partway through leaves a partly filled request under root. The
                        // document is not returned in that case, because the exception propagates.
                        root.appendChild(request2);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }
                    // Create uri element and append to request
                    final JoinPoint createUriPoint = Factory.makeJP(createUriCall, this, document, "uri");
                    final Element uri;
                    try {
                        uri = document.createElement("uri");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, e);
                        throw e;
                    }
                    // The %userId% token is written into the uri text literally; this method does
                    // not substitute it, and the real user id goes only into the params element.
                    final JoinPoint createUriTextPoint = Factory.makeJP(createUriTextCall, this, document,
                            "/com.broadsoft.xsi-events/v2.0/user/%userId%");
                    final Text uriText;
                    try {
                        uriText = document.createTextNode(
                                "/com.broadsoft.xsi-events/v2.0/user/%userId%");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendUriTextPoint = Factory.makeJP(appendUriTextCall, this, uri, uriText);
                    try {
                        uri.appendChild(uriText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendUriPoint = Factory.makeJP(appendUriCall, this, request2, uri);
                    try {
                        request2.appendChild(uri);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, e);
                        throw e;
                    }
                    // Create method element and append to request
                    final JoinPoint createMethodPoint = Factory.makeJP(createMethodCall, this, document, "method");
                    final Element method;
                    try {
                        method = document.createElement("method");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, e);
                        throw e;
                    }
                    final JoinPoint createMethodTextPoint = Factory.makeJP(createMethodTextCall, this, document, "POST");
                    final Text methodText;
                    try {
                        methodText = document.createTextNode("POST");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendMethodTextPoint = Factory.makeJP(appendMethodTextCall, this, method, methodText);
                    try {
                        method.appendChild(methodText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendMethodPoint = Factory.makeJP(appendMethodCall, this, request2, method);
                    try {
                        request2.appendChild(method);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, e);
                        throw e;
                    }
                    // Create version element and append to request
                    final JoinPoint createVersionPoint = Factory.makeJP(createVersionCall, this, document, "version");
                    final Element version;
                    try {
                        version = document.createElement("version");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, e);
                        throw e;
                    }
                    final JoinPoint createVersionTextPoint = Factory.makeJP(createVersionTextCall, this, document, "17.0");
                    final Text versionText;
                    try {
                        versionText = document.createTextNode("17.0");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendVersionTextPoint = Factory.makeJP(appendVersionTextCall, this, version,
                            versionText);
                    try {
                        version.appendChild(versionText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendVersionPoint = Factory.makeJP(appendVersionCall, this, request2, version);
                    try {
                        request2.appendChild(version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, e);
                        throw e;
                    }
                    // Create params element and append to request
                    final JoinPoint createParamsPoint = Factory.makeJP(createParamsCall, this, document, "params");
                    final Element params;
                    try {
                        params = document.createElement("params");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, e);
                        throw e;
                    }
                    final JoinPoint appendParamsPoint = Factory.makeJP(appendParamsCall, this, request2, params);
                    try {
                        request2.appendChild(params);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, e);
                        throw e;
                    }
                    // Create userId element and append to params
                    final JoinPoint createUserIdPoint = Factory.makeJP(createUserIdCall, this, document, "userId");
                    final Element userIdElement;
                    try {
                        userIdElement = document.createElement("userId");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUserIdPoint, e);
                        throw e;
                    }
                    final JoinPoint createUserIdTextPoint = Factory.makeJP(createUserIdTextCall, this, document, userId);
                    final Text userIdText;
                    try {
                        // userId and eventName are inserted as text nodes, so markup characters in
                        // them are treated as character data, not as elements.
                        userIdText = document.createTextNode(userId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUserIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendUserIdTextPoint = Factory.makeJP(appendUserIdTextCall, this, userIdElement,
                            userIdText);
                    try {
                        userIdElement.appendChild(userIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUserIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendUserIdPoint = Factory.makeJP(appendUserIdCall, this, params, userIdElement);
                    try {
                        params.appendChild(userIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUserIdPoint, e);
                        throw e;
                    }
                    // Create payload element and append to request
                    final JoinPoint createPayloadPoint = Factory.makeJP(createPayloadCall, this, document, "xsp:payload");
                    final Element payload;
                    try {
                        payload = document.createElement("xsp:payload");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createPayloadPoint, e);
                        throw e;
                    }
                    final JoinPoint appendPayloadPoint = Factory.makeJP(appendPayloadCall, this, request2, payload);
                    try {
                        request2.appendChild(payload);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendPayloadPoint, e);
                        throw e;
                    }
                    // Create subscription element and append to payload
                    final JoinPoint createSubscriptionPoint = Factory.makeJP(createSubscriptionCall, this, document,
                            "http://schema.broadsoft.com/xsi", "xsi:Subscription");
                    final Element subscription;
                    try {
                        // Only the subscription element is created with a namespace URI. The xsi:
                        // children below are created by qualified name alone, so they get that
                        // prefix in their name but no namespace URI of their own.
                        subscription = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Subscription");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriptionPoint, e);
                        throw e;
                    }
                    final JoinPoint appendSubscriptionPoint = Factory.makeJP(appendSubscriptionCall, this, payload,
                            subscription);
                    try {
                        // The subscription element must be in the payload before its children are
                        // added only if the order of the calls matters to a reader. The tree shape
                        // is the same either way: payload > subscription > event, expires,
                        // channelSetId, applicationId.
                        payload.appendChild(subscription);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriptionPoint, e);
                        throw e;
                    }
                    // Create event element and append to subscription
                    final JoinPoint createEventPoint = Factory.makeJP(createEventCall, this, document, "xsi:event");
                    final Element event;
                    try {
                        event = document.createElement("xsi:event");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createEventPoint, e);
                        throw e;
                    }
                    final JoinPoint createEventTextPoint = Factory.makeJP(createEventTextCall, this, document, eventName);
                    final Text eventText;
                    try {
                        eventText = document.createTextNode(eventName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createEventTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendEventTextPoint = Factory.makeJP(appendEventTextCall, this, event, eventText);
                    try {
                        event.appendChild(eventText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendEventTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendEventPoint = Factory.makeJP(appendEventCall, this, subscription, event);
                    try {
                        subscription.appendChild(event);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendEventPoint, e);
                        throw e;
                    }
                    // Create expires element and append to subscription
                    final JoinPoint createExpiresPoint = Factory.makeJP(createExpiresCall, this, document, "xsi:expires");
                    final Element expires;
                    try {
                        expires = document.createElement("xsi:expires");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createExpiresPoint, e);
                        throw e;
                    }
                    // Long.toString is static, so this join point has a null target, and the long
                    // argument is boxed because the argument list takes objects. The text produced
                    // is "3600".
                    final JoinPoint expiresToStringPoint = Factory.makeJP(expiresToStringCall, this, null,
                            Conversions.longObject(3600L));
                    final String expiresValue;
                    try {
                        expiresValue = Long.toString(3600L);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(expiresToStringPoint, e);
                        throw e;
                    }
                    final JoinPoint createExpiresTextPoint = Factory.makeJP(createExpiresTextCall, this, document,
                            expiresValue);
                    final Text expiresText;
                    try {
                        expiresText = document.createTextNode(expiresValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createExpiresTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendExpiresTextPoint = Factory.makeJP(appendExpiresTextCall, this, expires,
                            expiresText);
                    try {
                        expires.appendChild(expiresText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendExpiresTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendExpiresPoint = Factory.makeJP(appendExpiresCall, this, subscription, expires);
                    try {
                        subscription.appendChild(expires);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendExpiresPoint, e);
                        throw e;
                    }
                    // Create channel set element and append to subscription
                    final JoinPoint createChannelSetIdPoint = Factory.makeJP(createChannelSetIdCall, this, document,
                            "xsi:channelSetId");
                    final Element channelSetId;
                    try {
                        channelSetId = document.createElement("xsi:channelSetId");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createChannelSetIdPoint, e);
                        throw e;
                    }
                    // The channel set id text comes from the userName field, not from the userId
                    // argument, so two requests for different users built on one instance carry
                    // the same channelSetId.
                    final String channelSetIdValue = this.userName;
                    final JoinPoint createChannelSetIdTextPoint = Factory.makeJP(createChannelSetIdTextCall, this,
                            document, channelSetIdValue);
                    final Text channelSetIdText;
                    try {
                        channelSetIdText = document.createTextNode(channelSetIdValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createChannelSetIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendChannelSetIdTextPoint = Factory.makeJP(appendChannelSetIdTextCall, this,
                            channelSetId, channelSetIdText);
                    try {
                        channelSetId.appendChild(channelSetIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelSetIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendChannelSetIdPoint = Factory.makeJP(appendChannelSetIdCall, this, subscription,
                            channelSetId);
                    try {
                        subscription.appendChild(channelSetId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelSetIdPoint, e);
                        throw e;
                    }
                    // Create application id element and append to subscription
                    final JoinPoint createApplicationIdPoint = Factory.makeJP(createApplicationIdCall, this, document,
                            "xsi:applicationId");
                    final Element applicationId;
                    try {
                        applicationId = document.createElement("xsi:applicationId");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createApplicationIdPoint, e);
                        throw e;
                    }
                    // The local Element declared above is also named applicationId and hides the
                    // field, so the field must be read through this; dropping the qualifier would
                    // not compile, since the Element is not a String.
                    final String applicationIdValue = this.applicationId;
                    final JoinPoint createApplicationIdTextPoint = Factory.makeJP(createApplicationIdTextCall, this,
                            document, applicationIdValue);
                    final Text applicationIdText;
                    try {
                        // A null applicationId or userName field reaches createTextNode unchanged.
                        // No check is made here.
                        applicationIdText = document.createTextNode(applicationIdValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createApplicationIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendApplicationIdTextPoint = Factory.makeJP(appendApplicationIdTextCall, this,
                            applicationId, applicationIdText);
                    try {
                        applicationId.appendChild(applicationIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendApplicationIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendApplicationIdPoint = Factory.makeJP(appendApplicationIdCall, this, subscription,
                            applicationId);
                    try {
                        subscription.appendChild(applicationId);
                        // result is assigned inside the last try, after the final append succeeds,
                        // so the final local is definitely assigned only on the success path;
                        // every failure path leaves by throwing before the return below.
                        result = document;
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendApplicationIdPoint, e);
                        throw e;
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                // The return runs after popContext and before exitMethod, so the traced exit wraps
                // the whole body.
                return result;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(methodPoint);
            }
        } catch (Throwable undeclared) {
            // Every Throwable from the body ends here, including failures already reported at
            // their step, so each failure is reported once, by the step that raised it. Writing
            // throw before the call tells the compiler this path always ends, so no return value
            // is needed.
            throw rethrow$(undeclared);
        }
    }

   private static final String REQUEST_NAME = "xsp:request";
   private static final String XSP_NAMESPACE = "http://schema.broadsoft.com/XspXMLInterface";

   /**
    * Builds the base XSP request holding the request id, session id and credentials.
    */
   private Document buildDocument() throws ParserConfigurationException {
      final DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
      final DocumentBuilder builder = builderFactory.newDocumentBuilder();
      final Document document = builder.newDocument();

      final Element request = document.createElementNS(XSP_NAMESPACE, REQUEST_NAME);
      // Every request carries the same fixed version value from the constant.
      request.setAttribute("version", VERSION);

      Element element = document.createElement("requestId");
      // The id is subscriberId, an underscore, then epoch milliseconds, e.g. "sub1_1700000000000".
      // Two requests built in the same millisecond for one subscriber get the same id.
      final Text textNode = document.createTextNode(subscriberId + "_" +
                                                    System.currentTimeMillis());
      element.appendChild(textNode);
      request.appendChild(element);

      element = document.createElement("sessionId");
      Text text = document.createTextNode(sessionId);
      element.appendChild(text);
      request.appendChild(element);

      element = document.createElement("credentials");
      // callId holds the encoded credentials.
      final Text credentials = document.createTextNode(this.callId);
      element.appendChild(credentials);
      request.appendChild(element);

      document.appendChild(request);

      return document;
   }

    /**
     * Field naming: a trailing number is the source line passed as the last argument of makeSJP,
     * and an Execution suffix marks a method-execution descriptor. First, Second and Third tell
     * apart several calls to the same method on one line. Fields without a number are call
     * descriptors for a request builder, one per builder. Until initJoinPoints has run, every
     * field holds null.
     */
    private static JoinPoint.StaticPart traceOnEventReceivedExecution;
    /**
     * This call at line 97 sits one line after the execution of onKeepAliveReceived at 96. The
     * method's own execution is described separately, with line 178.
     */
    private static JoinPoint.StaticPart traceProcessKeepAliveMessage97;
    private static JoinPoint.StaticPart traceOnKeepAliveReceivedExecution;
    /**
     * Lines 102 to 104 fall inside onChannelDisconnected, whose execution is at 101. The listener
     * is fetched at 102 and a log line written at 103. At 104 the listener is fetched again and
     * triggerChannelClosedEvent is called on it, which gives two fetches and so two descriptors.
     */
    private static JoinPoint.StaticPart traceGetObjXSIEventListener102;
    private static JoinPoint.StaticPart traceLogNetworkConnection103;
    private static JoinPoint.StaticPart traceGetObjXSIEventListener104;
    private static JoinPoint.StaticPart traceTriggerChannelClosedEvent104;
    private static JoinPoint.StaticPart traceOnChannelDisconnectedExecution;
    /**
     * Line 125 carries four call sites: three StringBuilder.append(String) calls and the toString
     * that ends the chain. Method and line are the same for the three appends, so only the First,
     * Second and Third suffix keeps their fields apart; the descriptors themselves differ only in
     * their id.
     */
    private static JoinPoint.StaticPart traceAppend125First;
    private static JoinPoint.StaticPart traceAppend125Second;
    private static JoinPoint.StaticPart traceAppend125Third;
    private static JoinPoint.StaticPart traceToString125;
    /**
     * Line 126 repeats the three appends and toString of line 125 and adds a call to the project's
     * Base64.encode(String) on the same line. Lines 125 to 128 lie between the constructor's
     * execution at 122 and start at 136.
     */
    private static JoinPoint.StaticPart traceAppend126First;
    private static JoinPoint.StaticPart traceAppend126Second;
    private static JoinPoint.StaticPart traceAppend126Third;
    private static JoinPoint.StaticPart traceToString126;
    private static JoinPoint.StaticPart traceEncode126;
    /**
     * Line 128 appends two strings and a long, and the long comes from System.currentTimeMillis on
     * the same line. append(long) needs its own descriptor because overloads differ by parameter
     * type.
     */
    private static JoinPoint.StaticPart traceAppend128First;
    private static JoinPoint.StaticPart traceAppend128Second;
    private static JoinPoint.StaticPart traceCurrentTimeMillis128;
    private static JoinPoint.StaticPart traceAppendLong128;
    private static JoinPoint.StaticPart traceToString128;
    /**
     * Describes the constructor's execution. Per the signature built below, the constructor takes
     * a host name, a port, a subscriber id, a password and an event channel set id.
     */
    private static JoinPoint.StaticPart traceConstructorExecution;
    /**
     * start, whose execution is at 136, logs at 139 and fetches the application executor and
     * submits a Runnable at 151. It then calls sendAddChannelRequest at 152, logs at 154 and 156,
     * and calls stop(boolean) at 157. Each of those call sites has one field here.
     */
    private static JoinPoint.StaticPart traceLogNetworkConnection139;
    private static JoinPoint.StaticPart traceGetExecutorService151;
    private static JoinPoint.StaticPart traceSubmit151;
    private static JoinPoint.StaticPart traceSendAddChannelRequest152;
    private static JoinPoint.StaticPart traceLogNetworkConnection154;
    private static JoinPoint.StaticPart traceLogNetworkConnection156;
    private static JoinPoint.StaticPart traceStop157;
    /**
     * Execution of the public no-argument start, which returns boolean. The call sites in its body
     * are the fields for lines 139 to 157.
     */
    private static JoinPoint.StaticPart traceStartExecution;
    private static JoinPoint.StaticPart traceLogNetworkConnection171;
    /**
     * Execution of the public no-argument stop at 169, whose only traced call is the log at 171.
     * Its signature differs from the protected stop(boolean) called at 157 and 215.
     */
    private static JoinPoint.StaticPart traceStopExecution;
    /**
     * processKeepAliveMessage, whose execution is at 178, calls sendChannelUpdateRequest at 186.
     * It then evaluates an XPath at 190, takes a list item at 192 and reads a node value at 193.
     * At 194 it builds a keep-alive response, whose builder takes a request id string, and at 195
     * hands it to writeAsynchronously.
     */
    private static JoinPoint.StaticPart traceSendChannelUpdateRequest186;
    private static JoinPoint.StaticPart traceGetXpathEvaluationResult190;
    private static JoinPoint.StaticPart traceItem192;
    private static JoinPoint.StaticPart traceGetNodeValue193;
    private static JoinPoint.StaticPart traceGetKeepAliveResponseRequest194;
    /**
     * The command paths go through writeSynchronously and get a Document back. The keep-alive
     * reply instead goes through writeAsynchronously, which returns void and declares no checked
     * exceptions.
     */
    private static JoinPoint.StaticPart traceWriteAsynchronously195;
    private static JoinPoint.StaticPart traceProcessKeepAliveMessageExecution;
    /**
     * processResponseReceived, whose execution is at 202, runs two XPath lookups. In the first,
     * lines 209 to 213 end in a contentEquals test, followed by a log line at 214 and a call to
     * stop(boolean) at 215. The second, from 220 to 228, reads node values and includes another
     * contentEquals at 227.
     */
    private static JoinPoint.StaticPart traceGetXpathEvaluationResult209;
    private static JoinPoint.StaticPart traceItem210;
    private static JoinPoint.StaticPart traceGetNodeValue212;
    private static JoinPoint.StaticPart traceContentEquals213;
    private static JoinPoint.StaticPart traceLogNetworkConnection214;
    private static JoinPoint.StaticPart traceStop215;
    private static JoinPoint.StaticPart traceGetXpathEvaluationResult220;
    private static JoinPoint.StaticPart traceItem221;
    private static JoinPoint.StaticPart traceGetNodeValue223;
    private static JoinPoint.StaticPart traceGetXpathEvaluationResult225;
    private static JoinPoint.StaticPart traceItem226;
    private static JoinPoint.StaticPart traceGetNodeValue227;
    private static JoinPoint.StaticPart traceContentEquals227;
    private static JoinPoint.StaticPart traceGetNodeValue228;
    /**
     * processResponseReceived is private. Every command method below passes its reply document to
     * it right after the synchronous write.
     */
    private static JoinPoint.StaticPart traceProcessResponseReceivedExecution;
    /**
     * sendAddChannelRequest, whose execution is at 236, builds the add-channel document at 238 and
     * writes it synchronously at 239. It then passes the reply to processResponseReceived at 240.
     * It is also the method called at 152 from start.
     */
    private static JoinPoint.StaticPart traceGetAddChannelRequest238;
    private static JoinPoint.StaticPart traceWriteSynchronously239;
    private static JoinPoint.StaticPart traceProcessResponseReceived240;
    private static JoinPoint.StaticPart traceSendAddChannelRequestExecution;
    /**
     * sendChannelUpdateRequest, whose execution is at 251, does its traced work through the
     * executor: getExecutorService and submit at 267, as start does at 151.
     */
    private static JoinPoint.StaticPart traceGetExecutorService267;
    private static JoinPoint.StaticPart traceSubmit267;
    private static JoinPoint.StaticPart traceSendChannelUpdateRequestExec;
    /**
     * Every command method follows one order: build the request document, write it with
     * writeSynchronously, then give the returned document to processResponseReceived. dial does
     * this at 278, 279 and 280 under its execution at 276. The builder must come first because
     * writeSynchronously takes its result. The reply must be processed last because it is
     * writeSynchronously's return value.
     */
    private static JoinPoint.StaticPart traceGetDialRequest;
    private static JoinPoint.StaticPart traceWriteSynchronously279;
    private static JoinPoint.StaticPart traceProcessResponseReceived280;
    private static JoinPoint.StaticPart traceDialExecution;
    /**
     * answer, whose execution is at 295, uses the talk request: build at 297, write at 298,
     * process at 299.
     */
    private static JoinPoint.StaticPart traceGetTalkRequest;
    private static JoinPoint.StaticPart traceWriteSynchronously298;
    private static JoinPoint.StaticPart traceProcessResponseReceived299;
    private static JoinPoint.StaticPart traceAnswerExecution;
    /**
     * hold, whose execution is at 315: hold request built at 318, written at 319, processed at
     * 320.
     */
    private static JoinPoint.StaticPart traceGetHoldRequest;
    private static JoinPoint.StaticPart traceWriteSynchronously319;
    private static JoinPoint.StaticPart traceProcessResponseReceived320;
    private static JoinPoint.StaticPart traceHoldExecution;
    /**
     * releaseSingleCall, whose execution is at 335: build at 338, write at 339, process at 340.
     */
    private static JoinPoint.StaticPart traceGetReleaseSingleCall;
    private static JoinPoint.StaticPart traceWriteSynchronously339;
    private static JoinPoint.StaticPart traceProcessResponseReceived340;
    private static JoinPoint.StaticPart traceReleaseSingleCallExecution;
    /**
     * makeConference, whose execution is at 357, passes both call ids to the conference start
     * builder at 359. The write is at 360 and the processing at 361.
     */
    private static JoinPoint.StaticPart traceGetConferenceStartRequest;
    private static JoinPoint.StaticPart traceWriteSynchronously360;
    private static JoinPoint.StaticPart traceProcessResponseReceived361;
    private static JoinPoint.StaticPart traceMakeConferenceExecution;
    /**
     * retrieveCallConference, whose execution is at 374, takes no arguments, and its builder takes
     * none either: build at 376, write at 377, process at 378.
     */
    private static JoinPoint.StaticPart traceGetConferenceRetrieveRequest;
    private static JoinPoint.StaticPart traceWriteSynchronously377;
    private static JoinPoint.StaticPart traceProcessResponseReceived378;
    private static JoinPoint.StaticPart traceRetrieveCallConferenceExecution;
    /**
     * blindTransfer, whose execution is at 399, passes a call id and a number to the builder at
     * 402. The write is at 403 and the processing at 404.
     */
    private static JoinPoint.StaticPart traceGetBlindTransfer;
    private static JoinPoint.StaticPart traceWriteSynchronously403;
    private static JoinPoint.StaticPart traceProcessResponseReceived404;
    private static JoinPoint.StaticPart traceBlindTransferExecution;
    /**
     * transferWithAnnounce, whose execution is at 426, passes two call ids to the builder at 429.
     * The write is at 430 and the processing at 431.
     */
    private static JoinPoint.StaticPart traceGetTransferWithAnnounce;
    private static JoinPoint.StaticPart traceWriteSynchronously430;
    private static JoinPoint.StaticPart traceProcessResponseReceived431;
    private static JoinPoint.StaticPart traceTransferWithAnnounceExecution;
    /**
     * voiceMailTransfer, whose execution is at 453, passes a call id and a number to the builder
     * at 456. The write is at 457 and the processing at 458.
     */
    private static JoinPoint.StaticPart traceGetVoiceMailTransfer;
    private static JoinPoint.StaticPart traceWriteSynchronously457;
    private static JoinPoint.StaticPart traceProcessResponseReceived458;
    private static JoinPoint.StaticPart traceVoiceMailTransferExecution;
    /**
     * holdConference, whose execution is at 475, uses a builder with no arguments at 477. The
     * write is at 478 and the processing at 479.
     */
    private static JoinPoint.StaticPart traceGetHoldConference;
    private static JoinPoint.StaticPart traceWriteSynchronously478;
    private static JoinPoint.StaticPart traceProcessResponseReceived479;
    private static JoinPoint.StaticPart traceHoldConferenceExecution;
    /**
     * subscribeBasicCall, whose execution is at 499, builds an add-user-subscription request at
     * 502 from a user id and an event name. It writes the request at 503 and processes the reply
     * at 504.
     */
    private static JoinPoint.StaticPart traceGetAddUserSubscriptionRequest502;
    private static JoinPoint.StaticPart traceWriteSynchronously503;
    private static JoinPoint.StaticPart traceProcessResponseReceived504;
    private static JoinPoint.StaticPart traceSubscribeBasicCallExecution;

    // Builds the static join point descriptors used by the woven advice.
    private static void initJoinPoints() {
        // The file name is stored in every source location this factory makes. The class given
        // here supplies the class loader used to turn a signature's type names into Class objects.
        // makeSJP hands out ids from a counter in call order, so moving, adding or removing a
        // statement renumbers every descriptor made after it.
        Factory factory = new Factory("BWCTIAction17.java", CallActionRequest.class);
        // makeSJP takes the join-point kind, a signature and the source line. makeMethodSig takes,
        // in order, modifiers, method name, declaring type, parameter types, parameter names,
        // declared exceptions and return type. Lists are colon-separated and an empty string means
        // none. The modifier string is read as hexadecimal java.lang.reflect.Modifier bits; "4" is
        // 0x4, protected. For a method-execution descriptor the line is where the method starts,
        // 92 here.
        traceOnEventReceivedExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onEventReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 92);
        // A method-call descriptor carries the caller's line, 97, while its modifiers and types
        // are the callee's; "2" is 0x2, private. The execution of the same method is described
        // further down with line 178.
        traceProcessKeepAliveMessage97 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processKeepAliveMessage",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 97);
        // Parameter names of library methods are given as arg0, arg1 and so on. "1" is 0x1,
        // public.
        traceAppend125Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 125);
        // holdConference's reply at line 479 goes to the same private processResponseReceived as
        // every other command.
        traceProcessResponseReceived479 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 479);
        // Execution descriptor for holdConference at 475. Its three calls are at 477 to 479, and
        // their fields come last in this method.
        traceHoldConferenceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "holdConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "", "void"),
                475);
        // The type list and the name list are split on the colon and paired by position. So
        // "java.lang.String:java.lang.String" with "userIdValue:event" gives userIdValue and
        // event, both String. The declared ParserConfigurationException is what the signature
        // reports as its exception type.
        traceGetAddUserSubscriptionRequest502 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getAddUserSubscriptionRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "userIdValue:event",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 502);
        // writeSynchronously is protected ("4"), declares four checked exceptions joined with
        // colons, and returns the reply Document.
        traceWriteSynchronously503 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 503);
        traceProcessResponseReceived504 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 504);
        // subscribeBasicCall executes at 499 and takes a single user id. Its build, write and
        // process calls are at 502, 503 and 504.
        traceSubscribeBasicCallExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeBasicCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "userId", "", "void"), 499);
        // Same builder as at 502, this time called from subscribeAdvancedCall. The line is part of
        // each descriptor, so every call site needs its own, and 528, 529 and 530 each get one.
        traceGetAddUserSubscriptionRequest528 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getAddUserSubscriptionRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "userIdValue:event",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 528);
        traceWriteSynchronously529 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 529);
        traceProcessResponseReceived530 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 530);
        // subscribeAdvancedCall executes at 525 and follows the subscribe pattern at 528 to 530.
        traceSubscribeAdvancedCallExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeAdvancedCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "userId", "", "void"), 525);
        // Closes the line-125 chain. StringBuilder.toString takes no parameters, so the type, name
        // and exception lists are all empty strings.
        traceToString125 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 125);
        traceGetAddUserSubscriptionRequest553 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getAddUserSubscriptionRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "userIdValue:event",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 553);
        traceWriteSynchronously554 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 554);
        traceProcessResponseReceived555 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 555);
        // subscribeDND executes at 551, with its build, write and process calls at 553 to 555.
        traceSubscribeDNDExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeDND",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "userId", "", "void"), 551);
        traceGetAddUserSubscriptionRequest579 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getAddUserSubscriptionRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "userIdValue:event",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 579);
        traceWriteSynchronously580 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 580);
        traceProcessResponseReceived581 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 581);
        // subscribeCallForwardAlways executes at 576, with its build, write and process calls at
        // 579 to 581.
        traceSubscribeCallForwardAlwaysExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeCallForwardAlways",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "userId", "", "void"), 576);
        traceGetAddUserSubscriptionRequest604 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getAddUserSubscriptionRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "userIdValue:event",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 604);
        traceWriteSynchronously605 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 605);
        // Second of the three appends on line 126; it is only the creation order that assigns its
        // id, not the suffix.
        traceAppend126First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 126);
        traceProcessResponseReceived606 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 606);
        // subscribeHotelingGuest executes at 602, with its build, write and process calls at 604
        // to 606.
        traceSubscribeHotelingGuestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeHotelingGuest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "userId", "", "void"), 602);
        // addParticipant, whose execution is at 626, calls a one-argument builder with a call id
        // at 629. It writes at 630 and processes the reply at 631.
        traceGetAddParticipantRequest629 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getAddParticipantRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callId", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 629);
        traceWriteSynchronously630 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 630);
        traceProcessResponseReceived631 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 631);
        traceAddParticipantExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addParticipant",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callId", "", "void"), 626);
        // The method name here is matched as literal text, so it must keep the exact spelling and
        // case of the target, getsubscriptionRefreshed with a lower-case s. The field name
        // capitalises it.
        traceGetSubscriptionRefreshed657 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getsubscriptionRefreshed",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "subscriptionIdValue:expires",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 657);
        traceWriteSynchronously658 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 658);
        traceProcessResponseReceived659 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 659);
        // subscriptionRefreshed, whose execution is at 654, takes a subscription id and an expiry
        // value, both strings, and passes them to the builder at 657. The write is at 658 and the
        // processing at 659.
        traceSubscriptionRefreshedExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscriptionRefreshed",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "subscriptionId:expires", "", "void"), 654);
        traceAppend126Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 126);
        // terminateSubscription, whose execution is at 680, needs only the subscription id: build
        // at 683, write at 684, process at 685.
        traceGetTerminateSubscription683 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getTerminateSubscription",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "subscriptionIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 683);
        traceWriteSynchronously684 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 684);
        traceProcessResponseReceived685 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 685);
        traceTerminateSubscriptionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "terminateSubscription",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "subscriptionId", "", "void"), 680);
        traceGetAddUserSubscriptionRequest708 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getAddUserSubscriptionRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "userIdValue:event",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 708);
        traceWriteSynchronously709 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 709);
        traceProcessResponseReceived710 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 710);
        // subscribeCallCenter executes at 705, with its build, write and process calls at 708 to
        // 710.
        traceSubscribeCallCenterExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeCallCenter",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "userId", "", "void"), 705);
        // Call sites inside getAddParticipantRequest, whose execution is at 724. It starts from
        // getCtiEventDocument at 725, takes the root element at 726, then adds children from 728
        // to 752. The same opening pair starts every request builder below except the keep-alive
        // response, which makes its own document.
        createBaseDocumentJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 725);
        // "601" is 0x601 = 1537: public (0x1), interface (0x200) and abstract (0x400). These are
        // the bits this signature carries for methods declared on an interface such as
        // org.w3c.dom.Document.
        getDocumentElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 726);
        traceAppend126Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 126);
        // createElement declares DOMException, which is unchecked, so the entry is only
        // descriptive. createTextNode lists no exceptions.
        createRequestElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 728);
        // Element.appendChild returns the appended node. Its declaring type is Element because the
        // call goes through an Element reference. The root is attached through
        // Document.appendChild, which has its own descriptors at 1228 and 1347.
        appendRequestElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 729);
        createUriElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 731);
        // Each child element with text takes four calls: createElement on one line, then
        // createTextNode and appendChild of the text on the next, then appendChild of the element
        // to its parent on the line after. Lines 731, 732, 732 and 733 show this.
        createUriTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 732);
        appendUriTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 732);
        appendUriElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 733);
        createMethodElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 735);
        createMethodTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 736);
        appendMethodTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 736);
        appendMethodElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 737);
        // Closes the line-126 chain. The Base64 call on that same line is recorded at 388.
        traceToString126 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 126);
        createVersionElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 739);
        createVersionTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 740);
        appendVersionTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 740);
        appendVersionElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 741);
        createParamsElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 743);
        appendParamsElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 744);
        createCallIdElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 746);
        createCallIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 747);
        appendCallIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 747);
        appendCallIdElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 748);
        // "11" is 0x11 = 17: public (0x1) plus final (0x10). The declaring type is the project's
        // own com.dorvaren util Base64, not java.util.Base64.
        traceEncode126 = factory.makeSJP("method-call",
                factory.makeMethodSig("11", "encode", "com.dorvaren.unityclient.desktop.framework.util.Base64",
                "java.lang.String", "s", "", "java.lang.String"), 126);
        createSubscriberIdElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 750);
        createSubscriberIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 751);
        appendSubscriberIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 751);
        appendSubscriberIdElementJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 752);
        // Execution of the private builder getAddParticipantRequest at 724. It is created after
        // the call sites of its body, 725 to 752, and the same order (body calls, then execution)
        // repeats for every builder below.
        buildConferenceAddParticipantRequestJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getAddParticipantRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callId", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 724);
        // Body of getsubscriptionRefreshed, whose execution is at 757, running from 758 to 791 and
        // including a createElementNS at 786.
        jpBuildDocument = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 758);
        jpGetRoot = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 759);
        jpCreateUpdateRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 761);
        jpAppendUpdateRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 762);
        jpCreateUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 764);
        traceAppend128First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 128);
        jpUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 765);
        jpAppendUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 765);
        jpAppendUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 766);
        jpCreateMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 768);
        jpMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 769);
        jpAppendMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 769);
        jpAppendMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 770);
        jpCreateVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 772);
        jpVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 773);
        jpAppendVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 773);
        traceAppend128Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 128);
        jpAppendVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 774);
        jpCreateParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 776);
        jpAppendParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 777);
        jpCreateSubscriptionId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 779);
        jpSubscriptionIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 780);
        jpAppendSubscriptionIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 780);
        jpAppendSubscriptionId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 781);
        jpCreatePayload = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 783);
        jpAppendPayload = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 784);
        // createElementNS takes a namespace URI and a qualified name, recorded as arg0 and arg1.
        // It is the only namespaced element created in getsubscriptionRefreshed.
        jpCreateSubscription = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                786);
        // "109" is 0x109 = 265: public (0x1), static (0x8) and native (0x100), which is how
        // System.currentTimeMillis is declared.
        traceCurrentTimeMillis128 = factory.makeSJP("method-call",
                factory.makeMethodSig("109", "currentTimeMillis", "java.lang.System", "", "", "", "long"), 128);
        jpAppendSubscription = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 787);
        jpCreateExpires = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 789);
        jpExpiresText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 790);
        jpAppendExpiresText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 790);
        jpAppendExpires = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 791);
        // Execution of getsubscriptionRefreshed at 757. As at 257, the name keeps its literal
        // spelling.
        jpBuildUpdateRequest = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getsubscriptionRefreshed",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "subscriptionIdValue:expires",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 757);
        // Body of getTerminateSubscription, whose execution is at 796, running from 797 to 820.
        jpBuildDeleteDocument = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 797);
        jpGetDeleteRoot = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 798);
        jpCreateDeleteRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 800);
        jpAppendDeleteRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 801);
        // onKeepAliveReceived is protected ("4") and executes at 96. Its only traced call is
        // processKeepAliveMessage at 97.
        traceOnKeepAliveReceivedExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onKeepAliveReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 96);
        // A separate signature from append(String): the parameter type is long, so the two
        // overloads are different join points even on the same line 128.
        traceAppendLong128 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "",
                "java.lang.StringBuilder"), 128);
        jpCreateDeleteUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 803);
        jpDeleteUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 804);
        jpAppendDeleteUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 804);
        jpAppendDeleteUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 805);
        jpCreateDeleteMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 807);
        jpDeleteMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 808);
        jpAppendDeleteMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 808);
        jpAppendDeleteMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 809);
        jpCreateDeleteVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 811);
        jpDeleteVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 812);
        traceToString128 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 128);
        jpAppendDeleteVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 812);
        jpAppendDeleteVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 813);
        jpCreateDeleteParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 815);
        jpAppendDeleteParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 816);
        jpCreateDeleteSubscriptionId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 818);
        jpDeleteSubscriptionIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 819);
        jpAppendDeleteSubscriptionIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 819);
        jpAppendDeleteSubscriptionId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 820);
        // Execution of getTerminateSubscription at 796, taking subscriptionIdValue.
        jpBuildDeleteRequest = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getTerminateSubscription",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "subscriptionIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 796);
        // Body of getHoldConference, whose execution is at 825, running from 826 to 849.
        jpHoldBuildDocument = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 826);
        // makeConstructorSig takes modifiers, declaring type, parameter types, parameter names and
        // exceptions; there is no name and no return type. The five parameters, among them
        // portNumber as int, pair with their names by position. Line 122 is where the constructor
        // starts.
        traceConstructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:int:java.lang.String:java.lang.String:java.lang.String",
                "serverHostName:portNumber:subscriberId:password:eventChannelSetId", ""), 122);
        jpHoldGetRoot = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 827);
        jpHoldCreateRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 829);
        jpHoldAppendRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 830);
        jpHoldCreateUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 832);
        jpHoldUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 833);
        jpHoldAppendUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 833);
        jpHoldAppendUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 834);
        jpHoldCreateMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 836);
        jpHoldMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 837);
        jpHoldAppendMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 837);
        // First traced call in start, a log line at 139.
        traceLogNetworkConnection139 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 139);
        jpHoldAppendMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 838);
        jpHoldCreateVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 840);
        jpHoldVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 841);
        jpHoldAppendVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 841);
        jpHoldAppendVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 842);
        jpHoldCreateParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 844);
        jpHoldAppendParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 845);
        jpHoldCreateSubscriber = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 847);
        jpHoldSubscriberText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 848);
        jpHoldAppendSubscriberText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 848);
        // "21" is 0x21 = 33: public (0x1) plus synchronized (0x20). Application.getExecutorService
        // is called here at 151 and again at 267.
        traceGetExecutorService151 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getExecutorService",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "java.util.concurrent.ExecutorService"), 151);
        jpHoldAppendSubscriber = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 849);
        // Execution of getHoldConference at 825. It takes no arguments.
        jpHoldScope = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getHoldConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 825);
        // Body of getTransferWithAnnounce, running from 855 to 886.
        jpTransferBuildDocument = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 855);
        jpTransferGetRoot = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 856);
        jpTransferCreateRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 858);
        jpTransferAppendRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 859);
        jpTransferCreateUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 861);
        jpTransferUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 862);
        jpTransferAppendUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 862);
        jpTransferAppendUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 863);
        // The Runnable overload of ExecutorService.submit, which returns a Future. The Callable
        // overload would have a different parameter type and so a different signature.
        traceSubmit151 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable",
                "arg0", "", "java.util.concurrent.Future"), 151);
        jpTransferCreateMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 865);
        jpTransferMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 866);
        jpTransferAppendMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 866);
        jpTransferAppendMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 867);
        jpTransferCreateVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 869);
        jpTransferVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 870);
        jpTransferAppendVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 870);
        jpTransferAppendVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 871);
        jpTransferCreateParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 873);
        jpTransferAppendParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 874);
        // sendAddChannelRequest is private and returns boolean. This call at 152 follows the
        // submit at 151.
        traceSendAddChannelRequest152 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "sendAddChannelRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "",
                "boolean"), 152);
        jpTransferCreateSubscriber = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 876);
        jpTransferSubscriberText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 877);
        jpTransferAppendSubscriberText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 877);
        jpTransferAppendSubscriber = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 878);
        jpTransferCreateCallId2 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 880);
        jpTransferCallId2Text = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 881);
        jpTransferAppendCallId2Text = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 881);
        jpTransferAppendCallId2 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 882);
        jpTransferCreateCallId1 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 884);
        jpTransferCallId1Text = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 885);
        // The log calls at 154 and 156 and stop(boolean) at 157 close out start.
        traceLogNetworkConnection154 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 154);
        jpTransferAppendCallId1Text = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 885);
        jpTransferAppendCallId1 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 886);
        // Execution of getTransferWithAnnounce at 854, with parameters callID1 and callID2.
        jpTransferScope = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getTransferWithAnnounce",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callID1:callID2",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 854);
        // Body of getBlindTransfer, running from 891 to 922.
        blindTransferCreateDocument = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 891);
        blindTransferGetRoot = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 892);
        blindTransferCreateRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 894);
        blindTransferAppendRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 895);
        blindTransferCreateUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 897);
        blindTransferCreateUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 898);
        blindTransferAppendUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 898);
        traceLogNetworkConnection156 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 156);
        blindTransferAppendUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 899);
        blindTransferCreateMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 901);
        blindTransferCreateMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 902);
        blindTransferAppendMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 902);
        blindTransferAppendMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 903);
        blindTransferCreateVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 905);
        blindTransferCreateVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 906);
        blindTransferAppendVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 906);
        blindTransferAppendVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 907);
        blindTransferCreateParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 909);
        // stop(boolean) is protected and takes fireDisconnected. It is called at 157 in start and
        // at 215 in processResponseReceived.
        traceStop157 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "stop",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "boolean",
                "fireDisconnected", "", "void"), 157);
        blindTransferAppendParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 910);
        blindTransferCreateSubscriberId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 912);
        blindTransferCreateSubscriberIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 913);
        blindTransferAppendSubscriberIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 913);
        blindTransferAppendSubscriberId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 914);
        blindTransferCreateCallId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 916);
        blindTransferCreateCallIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 917);
        blindTransferAppendCallIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 917);
        blindTransferAppendCallId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 918);
        blindTransferCreateAddress = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 920);
        // Application.getObjXSIEventListener is public synchronized ("21") and returns an
        // XSIEventListener. It is called at 102 and again at 104 in onChannelDisconnected.
        traceGetObjXSIEventListener102 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjXSIEventListener",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 102);
        // Execution of start at 136. It returns boolean.
        traceStartExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "",
                "boolean"), 136);
        blindTransferCreateAddressText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 921);
        blindTransferAppendAddressText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 921);
        blindTransferAppendAddress = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 922);
        // Execution of getBlindTransfer at 890, with a call id and a number.
        blindTransferExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getBlindTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callId:number", "javax.xml.parsers.ParserConfigurationException",
                "org.w3c.dom.Document"), 890);
        // Body of getReleaseSingleCall, running from 927 to 954.
        releaseCreateDocument = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 927);
        releaseGetRoot = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 928);
        releaseCreateRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 930);
        releaseAppendRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 931);
        releaseCreateUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 933);
        releaseCreateUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 934);
        // The log call inside the no-argument stop, at 171.
        traceLogNetworkConnection171 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 171);
        releaseAppendUriText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 934);
        releaseAppendUri = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 935);
        releaseCreateMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 937);
        releaseCreateMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 938);
        releaseAppendMethodText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 938);
        releaseAppendMethod = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 939);
        releaseCreateVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 941);
        releaseCreateVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 942);
        releaseAppendVersionText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 942);
        releaseAppendVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 943);
        // Execution of the public no-argument stop at 169. stop() and stop(boolean) differ in
        // parameters and modifiers, so they are separate signatures.
        traceStopExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stop",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "", "void"),
                169);
        releaseCreateParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 945);
        releaseAppendParams = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 946);
        releaseCreateSubscriberId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 948);
        releaseCreateSubscriberIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 949);
        releaseAppendSubscriberIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 949);
        releaseAppendSubscriberId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 950);
        releaseCreateCallId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 952);
        releaseCreateCallIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 953);
        releaseAppendCallIdText = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 953);
        releaseAppendCallId = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 954);
        // The call at 186 from processKeepAliveMessage. sendChannelUpdateRequest is private and
        // void.
        traceSendChannelUpdateRequest186 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "sendChannelUpdateRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "", "void"),
                186);
        // Execution of getReleaseSingleCall at 926, taking callID.
        releaseExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getReleaseSingleCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callID", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 926);
        // Body of getVoiceMailTransfer, running from 959 to 990.
        traceGetCtiEventDocument959 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 959);
        traceGetDocumentElement960 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 960);
        traceCreateElement962 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 962);
        traceAppendChild963 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 963);
        traceCreateElement965 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 965);
        traceCreateTextNode966 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 966);
        traceAppendChild966 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 966);
        traceAppendChild967 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 967);
        traceCreateElement969 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 969);
        // XPathAnalyzer.getXpathEvaluationResult takes the object to search, the expression, and a
        // QName that chooses the result type, and it declares XPathExpressionException. The calls
        // that follow at 192 and 193 use NodeList.item and Node.getNodeValue.
        traceGetXpathEvaluationResult190 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 190);
        traceCreateTextNode970 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 970);
        traceAppendChild970 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 970);
        traceAppendChild971 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 971);
        traceCreateElement973 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 973);
        traceCreateTextNode974 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 974);
        traceAppendChild974 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 974);
        traceAppendChild975 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 975);
        traceCreateElement977 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 977);
        traceAppendChild978 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 978);
        traceCreateElement980 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 980);
        // NodeList.item(int) is an interface method, hence "601".
        traceItem192 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                192);
        traceCreateTextNode981 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 981);
        traceAppendChild981 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 981);
        traceAppendChild982 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 982);
        traceCreateElement984 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 984);
        traceCreateTextNode985 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 985);
        traceAppendChild985 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 985);
        traceAppendChild986 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 986);
        traceCreateElement988 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 988);
        traceCreateTextNode989 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 989);
        traceAppendChild989 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 989);
        // Node.getNodeValue declares DOMException. Under the DOM specification it is null for
        // element nodes and the text itself for text nodes.
        traceGetNodeValue193 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 193);
        traceAppendChild990 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 990);
        // Execution of getVoiceMailTransfer at 958, with a call id and a number.
        traceGetVoiceMailTransferExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getVoiceMailTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callID:number", "javax.xml.parsers.ParserConfigurationException",
                "org.w3c.dom.Document"), 958);
        // Body of getConferenceRetrieveRequest, running from 996 to 1019.
        traceGetCtiEventDocument996 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 996);
        traceGetDocumentElement997 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 997);
        traceCreateElement999 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 999);
        traceAppendChild1000 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1000);
        traceCreateElement1002 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1002);
        traceCreateTextNode1003 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1003);
        traceAppendChild1003 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1003);
        traceAppendChild1004 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1004);
        // The keep-alive response builder takes a request id string. This is its call at 194; its
        // execution is described with line 1215.
        traceGetKeepAliveResponseRequest194 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getKeepAliveResponseRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "requestIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 194);
        traceCreateElement1006 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1006);
        traceCreateTextNode1007 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1007);
        traceAppendChild1007 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1007);
        traceAppendChild1008 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1008);
        traceCreateElement1010 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1010);
        traceCreateTextNode1011 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1011);
        traceAppendChild1011 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1011);
        traceAppendChild1012 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1012);
        traceCreateElement1014 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1014);
        traceAppendChild1015 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1015);
        // writeAsynchronously is protected, takes the document, returns void and declares no
        // exceptions. It is the only asynchronous write among these descriptors.
        traceWriteAsynchronously195 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeAsynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 195);
        traceCreateElement1017 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1017);
        traceCreateTextNode1018 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1018);
        traceAppendChild1018 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1018);
        traceAppendChild1019 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1019);
        // Execution of getConferenceRetrieveRequest at 995. It takes no arguments.
        traceGetConferenceRetrieveRequestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getConferenceRetrieveRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 995);
        // Body of getConferenceStartRequest, running from 1025 to 1071, with createElementNS at
        // 1053.
        traceGetCtiEventDocument1025 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1025);
        traceGetDocumentElement1026 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1026);
        traceCreateElement1028 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1028);
        traceAppendChild1029 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1029);
        traceCreateElement1031 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1031);
        // Execution of processKeepAliveMessage at 178. It is private and called from
        // onKeepAliveReceived at 97.
        traceProcessKeepAliveMessageExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "processKeepAliveMessage",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 178);
        traceCreateTextNode1032 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1032);
        traceAppendChild1032 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1032);
        traceAppendChild1033 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1033);
        traceCreateElement1035 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1035);
        traceCreateTextNode1036 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1036);
        traceAppendChild1036 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1036);
        traceAppendChild1037 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1037);
        traceCreateElement1039 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1039);
        traceCreateTextNode1040 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1040);
        traceAppendChild1040 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1040);
        traceLogNetworkConnection103 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 103);
        // XPath call at 209, opening the first lookup in processResponseReceived.
        traceGetXpathEvaluationResult209 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 209);
        traceAppendChild1041 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1041);
        traceCreateElement1043 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1043);
        traceAppendChild1044 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1044);
        traceCreateElement1046 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1046);
        traceCreateTextNode1047 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1047);
        traceAppendChild1047 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1047);
        traceAppendChild1048 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1048);
        traceCreateElement1050 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1050);
        traceAppendChild1051 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1051);
        traceCreateElementNS1053 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                1053);
        traceItem210 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                210);
        traceAppendChild1054 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1054);
        traceCreateElement1056 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1056);
        traceAppendChild1057 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1057);
        traceCreateElement1059 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1059);
        traceAppendChild1060 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1060);
        traceCreateElement1062 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1062);
        traceCreateTextNode1063 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1063);
        traceAppendChild1063 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1063);
        traceAppendChild1064 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1064);
        traceCreateElement1066 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1066);
        traceGetNodeValue212 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 212);
        traceAppendChild1067 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1067);
        traceCreateElement1069 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1069);
        traceCreateTextNode1070 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1070);
        traceAppendChild1070 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1070);
        traceAppendChild1071 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1071);
        // Execution of getConferenceStartRequest at 1024, with strCallID1 and strCallID2.
        traceGetConferenceStartRequestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getConferenceStartRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "strCallID1:strCallID2",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1024);
        // Body of getHoldRequest, running from 1076 to 1103.
        holdBuildDocumentJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1076);
        holdGetRootJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1077);
        holdCreateRequestJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1079);
        holdAppendRequestJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1080);
        // String.contentEquals(CharSequence) compares against any CharSequence, whereas equals
        // returns true only for a String.
        traceContentEquals213 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
                "boolean"), 213);
        holdCreateUriJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1082);
        holdCreateUriTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1083);
        holdAppendUriTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1083);
        holdAppendUriJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1084);
        holdCreateMethodJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1086);
        holdCreateMethodTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1087);
        holdAppendMethodTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1087);
        holdAppendMethodJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1088);
        holdCreateVersionJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1090);
        holdCreateVersionTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1091);
        // In processResponseReceived, the log at 214 is followed by stop(boolean) at 215.
        traceLogNetworkConnection214 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 214);
        holdAppendVersionTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1091);
        holdAppendVersionJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1092);
        holdCreateParamsJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1094);
        holdAppendParamsJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1095);
        holdCreateSubscriberIdJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1097);
        holdCreateSubscriberIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1098);
        holdAppendSubscriberIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1098);
        holdAppendSubscriberIdJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1099);
        holdCreateCallIdJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1101);
        holdCreateCallIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1102);
        traceStop215 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "stop",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "boolean",
                "fireDisconnected", "", "void"), 215);
        holdAppendCallIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1102);
        holdAppendCallIdJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1103);
        // Execution of getHoldRequest at 1075, taking callIdValue.
        buildHoldRequestJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getHoldRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1075);
        // Body of getTalkRequest, running from 1109 to 1136.
        talkBuildDocumentJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1109);
        talkGetRootJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1110);
        talkCreateRequestJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1112);
        talkAppendRequestJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1113);
        talkCreateUriJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1115);
        talkCreateUriTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1116);
        talkAppendUriTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1116);
        // XPath call at 220, starting the second lookup in processResponseReceived; another
        // follows at 225.
        traceGetXpathEvaluationResult220 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 220);
        talkAppendUriJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1117);
        talkCreateMethodJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1119);
        talkCreateMethodTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1120);
        talkAppendMethodTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1120);
        talkAppendMethodJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1121);
        talkCreateVersionJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1123);
        talkCreateVersionTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1124);
        talkAppendVersionTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1124);
        talkAppendVersionJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1125);
        talkCreateParamsJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1127);
        traceItem221 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                221);
        talkAppendParamsJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1128);
        talkCreateSubscriberIdJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1130);
        talkCreateSubscriberIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1131);
        talkAppendSubscriberIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1131);
        talkAppendSubscriberIdJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1132);
        talkCreateCallIdJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1134);
        talkCreateCallIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1135);
        talkAppendCallIdTextJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1135);
        talkAppendCallIdJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1136);
        // Execution of getTalkRequest at 1108, taking callIdValue.
        buildTalkRequestJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getTalkRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1108);
        traceGetNodeValue223 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 223);
        // Body of getDialRequest, running from 1142 to 1169.
        traceGetCtiEventDocument1142 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1142);
        traceGetDocumentElement1143 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1143);
        traceCreateElement1145 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1145);
        traceAppendChild1146 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1146);
        traceCreateElement1148 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1148);
        traceCreateTextNode1149 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1149);
        traceAppendChild1149 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1149);
        traceAppendChild1150 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1150);
        traceCreateElement1152 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1152);
        traceCreateTextNode1153 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1153);
        traceGetXpathEvaluationResult225 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 225);
        traceAppendChild1153 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1153);
        traceAppendChild1154 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1154);
        traceCreateElement1156 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1156);
        traceCreateTextNode1157 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1157);
        traceAppendChild1157 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1157);
        traceAppendChild1158 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1158);
        traceCreateElement1160 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1160);
        traceAppendChild1161 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1161);
        traceCreateElement1163 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1163);
        traceCreateTextNode1164 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1164);
        // Second listener fetch, at 104, on the same line as triggerChannelClosedEvent.
        traceGetObjXSIEventListener104 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjXSIEventListener",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 104);
        traceItem226 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                226);
        traceAppendChild1164 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1164);
        traceAppendChild1165 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1165);
        traceCreateElement1167 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1167);
        traceCreateTextNode1168 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1168);
        traceAppendChild1168 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1168);
        traceAppendChild1169 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1169);
        // Execution of getDialRequest at 1141, taking addressValue.
        traceGetDialRequestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDialRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "addressValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1141);
        // Body of getChannelUpdateRequest, running from 1174 to 1211, with createElementNS at 1202
        // and Long.toString at 1210.
        buildDocumentCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1174);
        getDocumentElementCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1175);
        createUpdateRequestElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1177);
        traceGetNodeValue227 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 227);
        appendUpdateRequestPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1178);
        createUriElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1180);
        createUriTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1181);
        appendUriTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1181);
        appendUriElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1182);
        createMethodElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1184);
        createMethodTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1185);
        appendMethodTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1185);
        appendMethodElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1186);
        createVersionElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1188);
        // contentEquals at 227 shares its line with a getNodeValue call.
        traceContentEquals227 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
                "boolean"), 227);
        createVersionTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1189);
        appendVersionTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1189);
        appendVersionElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1190);
        createParamsElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1192);
        appendParamsElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1193);
        createParamsChannelIdElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1195);
        createParamsChannelIdTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1196);
        appendParamsChannelIdTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1196);
        appendParamsChannelIdElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1197);
        createPayloadElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1199);
        traceGetNodeValue228 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 228);
        appendPayloadElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1200);
        createChannelElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                1202);
        appendChannelElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1203);
        createChannelIdElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1205);
        createChannelIdTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1206);
        appendChannelIdTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1206);
        appendChannelIdElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1207);
        createExpiresElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1209);
        // Long.toString(long) has "9" = 0x9: public (0x1) plus static (0x8). Its result becomes a
        // text node on the same line, 1210.
        expiresToStringPart = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.lang.Long", "long", "arg0", "", "java.lang.String"), 1210);
        createExpiresTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1210);
        // Execution of processResponseReceived at 202.
        traceProcessResponseReceivedExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 202);
        appendExpiresTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1210);
        appendExpiresElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1211);
        // Execution of getChannelUpdateRequest at 1173. It takes no arguments.
        buildUpdateChannelRequestExecutionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getChannelUpdateRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1173);
        // The body of getKeepAliveResponseRequest, whose execution is at 1215, does not start from
        // getCtiEventDocument. It makes its own document with DocumentBuilderFactory.newInstance
        // at 1216 and newDocumentBuilder at 1217.
        newFactoryPart = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "",
                "javax.xml.parsers.DocumentBuilderFactory"), 1216);
        // "401" is 0x401 = 1025: public (0x1) plus abstract (0x400), as
        // DocumentBuilderFactory.newDocumentBuilder is declared. It can throw
        // ParserConfigurationException.
        newBuilderPart = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "",
                "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 1217);
        newDocumentPart = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "",
                "org.w3c.dom.Document"), 1219);
        // setXmlStandalone at 1220 sets the document's standalone flag. Of the two documents built
        // from scratch, only the keep-alive response has a descriptor for it.
        setStandalonePart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "setXmlStandalone", "org.w3c.dom.Document", "boolean", "arg0",
                "org.w3c.dom.DOMException", "void"), 1220);
        createKeepaliveElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                1221);
        // setAttribute at 1222 follows createElementNS at 1221, and one child is then built from
        // 1224 to 1226. The root is attached to the document last, at 1228.
        setVersionAttributePart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String",
                "arg0:arg1", "org.w3c.dom.DOMException", "void"), 1222);
        createRequestIdElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1224);
        // Call at 238 of the add-channel builder. The name string keeps the spelling
        // getAddChannnelRequest, which must equal the target method's name exactly; the field is
        // named traceGetAddChannelRequest238.
        traceGetAddChannelRequest238 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getAddChannnelRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 238);
        createRequestIdTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1225);
        appendRequestIdTextPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1225);
        appendRequestIdElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1226);
        // Document.appendChild, declared on Document rather than Element, attaches the root of the
        // keep-alive response at 1228.
        appendKeepaliveElementPart = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1228);
        // Execution of getKeepAliveResponseRequest at 1215, taking requestIdValue.
        buildKeepAliveResponseExecutionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getKeepAliveResponseRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "requestIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1215);
        // Body of getAddChannnelRequest, running from 1233 to 1273, with Integer.toString at 1265
        // and 1269 and Long.toString at 1272.
        traceGetCtiEventDocument1233 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1233);
        traceGetDocumentElement1234 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1234);
        traceCreateElement1236 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1236);
        traceAppendChild1237 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1237);
        traceCreateElement1239 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1239);
        traceWriteSynchronously239 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 239);
        traceCreateTextNode1240 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1240);
        traceAppendChild1240 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1240);
        traceAppendChild1241 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1241);
        traceCreateElement1243 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1243);
        traceCreateTextNode1244 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1244);
        traceAppendChild1244 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1244);
        traceAppendChild1245 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1245);
        traceCreateElement1247 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1247);
        traceCreateTextNode1248 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1248);
        traceAppendChild1248 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1248);
        traceProcessResponseReceived240 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 240);
        traceAppendChild1249 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1249);
        traceCreateElement1251 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1251);
        traceAppendChild1252 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1252);
        traceCreateElement1254 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1254);
        traceAppendChild1255 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1255);
        traceCreateElementNS1257 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                1257);
        traceAppendChild1258 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1258);
        traceCreateElement1260 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1260);
        traceCreateTextNode1261 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1261);
        traceAppendChild1261 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1261);
        traceSendAddChannelRequestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "sendAddChannelRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "",
                "boolean"), 236);
        traceAppendChild1262 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1262);
        traceCreateElement1264 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1264);
        // Integer.toString(int) is public static ("9"). Numbers are turned into text before
        // createTextNode, which takes only a String.
        traceIntegerToString1265 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"),
                1265);
        traceCreateTextNode1265 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1265);
        traceAppendChild1265 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1265);
        traceAppendChild1266 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1266);
        traceCreateElement1268 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1268);
        traceIntegerToString1269 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"),
                1269);
        traceCreateTextNode1269 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1269);
        traceAppendChild1269 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1269);
        traceGetExecutorService267 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getExecutorService",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "java.util.concurrent.ExecutorService"), 267);
        traceAppendChild1270 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1270);
        traceCreateElement1271 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1271);
        traceLongToString1272 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.lang.Long", "long", "arg0", "", "java.lang.String"), 1272);
        traceCreateTextNode1272 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1272);
        traceAppendChild1272 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1272);
        traceAppendChild1273 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1273);
        // Execution of getAddChannnelRequest at 1232, with the same literal spelling as at 238.
        traceGetAddChannelRequestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getAddChannnelRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1232);
        // Body of getAddUserSubscriptionRequest, running from 1278 to 1323, with createElementNS
        // at 1306 and Long.toString at 1314.
        getDocumentCall = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1278);
        getRootCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1279);
        createRequestCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1281);
        // triggerChannelClosedEvent is public and void and is declared on XSIEventListener. It is
        // called at 104 on the listener fetched on that line.
        traceTriggerChannelClosedEvent104 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "triggerChannelClosedEvent",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener", "", "", "",
                "void"), 104);
        // Second submit, at 267 in sendChannelUpdateRequest.
        traceSubmit267 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable",
                "arg0", "", "java.util.concurrent.Future"), 267);
        appendRequestCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1282);
        createUriCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1284);
        createUriTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1285);
        appendUriTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1285);
        appendUriCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1286);
        createMethodCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1288);
        createMethodTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1289);
        appendMethodTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1289);
        appendMethodCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1290);
        createVersionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1292);
        // Execution of sendChannelUpdateRequest at 251.
        traceSendChannelUpdateRequestExec = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "sendChannelUpdateRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "", "void"),
                251);
        createVersionTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1293);
        appendVersionTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1293);
        appendVersionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1294);
        createParamsCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1296);
        appendParamsCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1297);
        createUserIdCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1299);
        createUserIdTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1300);
        appendUserIdTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1300);
        appendUserIdCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1301);
        createPayloadCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1303);
        // Call of getDialRequest at 278, inside dial.
        traceGetDialRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getDialRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "addressValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 278);
        appendPayloadCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1304);
        createSubscriptionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                1306);
        appendSubscriptionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1307);
        createEventCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1309);
        createEventTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1310);
        appendEventTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1310);
        appendEventCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1311);
        createExpiresCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1313);
        expiresToStringCall = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.lang.Long", "long", "arg0", "", "java.lang.String"), 1314);
        createExpiresTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1314);
        traceWriteSynchronously279 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 279);
        appendExpiresTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1314);
        appendExpiresCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1315);
        createChannelSetIdCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1317);
        createChannelSetIdTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1318);
        appendChannelSetIdTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1318);
        appendChannelSetIdCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1319);
        createApplicationIdCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1321);
        createApplicationIdTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1322);
        appendApplicationIdTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1322);
        appendApplicationIdCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1323);
        traceProcessResponseReceived280 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 280);
        // Execution of getAddUserSubscriptionRequest at 1277, taking userIdValue and event.
        buildRequestDocumentExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getAddUserSubscriptionRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "userIdValue:event",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1277);
        // Body of getCtiEventDocument, whose execution is at 1327: newInstance at 1328,
        // newDocumentBuilder at 1329, newDocument at 1331, createElementNS at 1332 and
        // setAttribute at 1333. One child follows from 1335 to 1337, with its text built at 1336.
        traceNewInstance1328 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "",
                "javax.xml.parsers.DocumentBuilderFactory"), 1328);
        traceNewDocumentBuilder1329 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "",
                "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 1329);
        traceNewDocument1331 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "",
                "org.w3c.dom.Document"), 1331);
        traceCreateElementNS1332 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                1332);
        traceSetAttribute1333 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String",
                "arg0:arg1", "org.w3c.dom.DOMException", "void"), 1333);
        traceCreateElement1335 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1335);
        // Line 1336 builds a string from two appends, the current time as a long and a toString,
        // and turns it into a text node on the same line. Each of those calls has its own
        // descriptor.
        traceAppend1336First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 1336);
        traceAppend1336Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 1336);
        traceCurrentTimeMillis1336 = factory.makeSJP("method-call",
                factory.makeMethodSig("109", "currentTimeMillis", "java.lang.System", "", "", "", "long"), 1336);
        traceDialExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dial",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "address", "", "void"), 276);
        traceAppendLong1336 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "",
                "java.lang.StringBuilder"), 1336);
        traceToString1336 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 1336);
        traceCreateTextNode1336 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1336);
        traceAppendChild1336 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1336);
        traceAppendChild1337 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1337);
        traceCreateElement1339 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1339);
        traceCreateTextNode1340 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1340);
        traceAppendChild1340 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1340);
        traceAppendChild1341 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1341);
        traceCreateElement1343 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1343);
        traceGetTalkRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getTalkRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 297);
        traceCreateTextNode1344 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1344);
        traceAppendChild1344 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1344);
        traceAppendChild1345 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1345);
        // The root element is added to the document at 1347, after its children.
        traceDocumentAppendChild1347 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1347);
        // Execution of getCtiEventDocument at 1327. Every builder except the keep-alive response
        // starts with a call to it.
        traceGetCtiEventDocumentExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1327);
        // startRunning is protected on BWCTIAPI, declares BWCTIException and is recorded with line
        // 1.
        traceStartRunning1 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "startRunning",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIException", "void"), 1);
        // "1008" is 0x1008 = 4104: static (0x8) plus synthetic (0x1000). access$0 takes a
        // BWCTIAction17 as arg0 and can throw BWCTIException.
        traceAccessor0Execution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "arg0",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIException", "void"), 1);
        traceGetChannelUpdateRequest1173 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getChannelUpdateRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1173);
        // access$1 returns a Document and declares ParserConfigurationException, as
        // getChannelUpdateRequest does, and shares its line 1173.
        traceAccessor1Execution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "arg0",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1173);
        // This is writeSynchronously declared on BWCTIAPI. The command call sites use a
        // BWCTIAction17 signature instead, and different declaring types make different
        // signatures.
        traceApiWriteSynchronously1 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI", "org.w3c.dom.Document",
                "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 1);
        traceWriteSynchronously298 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 298);
        // access$2 takes the instance and a Document and declares the same four exceptions as
        // writeSynchronously.
        traceAccessor2Execution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$2",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17:org.w3c.dom.Document",
                "arg0:arg1",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 1);
        traceProcessResponseReceived202 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 202);
        // access$3 takes the instance and a Document, returns void, and shares line 202 with
        // processResponseReceived.
        traceAccessor3Execution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$3",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17:org.w3c.dom.Document",
                "arg0:arg1", "", "void"), 202);
        traceProcessResponseReceived299 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 299);
        traceAnswerExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "answer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callID", "", "void"), 295);
        // Execution of onChannelDisconnected at 101. It is protected.
        traceOnChannelDisconnectedExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onChannelDisconnected",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "", "void"),
                101);
        traceGetHoldRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getHoldRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 318);
        traceWriteSynchronously319 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 319);
        traceProcessResponseReceived320 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 320);
        traceHoldExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hold",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callID", "", "void"), 315);
        traceGetReleaseSingleCall = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getReleaseSingleCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callID", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 338);
        traceWriteSynchronously339 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 339);
        traceProcessResponseReceived340 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 340);
        traceReleaseSingleCallExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "releaseSingleCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callID", "", "void"), 335);
        traceGetConferenceStartRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getConferenceStartRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "strCallID1:strCallID2",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 359);
        traceWriteSynchronously360 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 360);
        traceAppend125First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 125);
        traceProcessResponseReceived361 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 361);
        traceMakeConferenceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "makeConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "strCallID1:strCallID2", "", "void"), 357);
        traceGetConferenceRetrieveRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getConferenceRetrieveRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 376);
        traceWriteSynchronously377 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 377);
        traceProcessResponseReceived378 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 378);
        traceRetrieveCallConferenceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "retrieveCallConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "", "void"),
                374);
        traceGetBlindTransfer = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getBlindTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callId:number", "javax.xml.parsers.ParserConfigurationException",
                "org.w3c.dom.Document"), 402);
        traceWriteSynchronously403 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 403);
        traceProcessResponseReceived404 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 404);
        traceBlindTransferExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "blindTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callId:number", "", "void"), 399);
        traceAppend125Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 125);
        traceGetTransferWithAnnounce = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getTransferWithAnnounce",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callID1:callID2",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 429);
        traceWriteSynchronously430 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 430);
        traceProcessResponseReceived431 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 431);
        traceTransferWithAnnounceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "transferWithAnnounce",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callID1:callID2", "", "void"), 426);
        traceGetVoiceMailTransfer = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getVoiceMailTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callID:number", "javax.xml.parsers.ParserConfigurationException",
                "org.w3c.dom.Document"), 456);
        traceWriteSynchronously457 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 457);
        traceProcessResponseReceived458 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 458);
        traceVoiceMailTransferExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "voiceMailTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callID:number", "", "void"), 453);
        traceGetHoldConference = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getHoldConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 477);
        traceWriteSynchronously478 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 478);
    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to T is unchecked and erased, so no
     * cast happens at run time, and checked exceptions pass through without a throws clause at the
     * caller. The RuntimeException return type is never produced; it lets a caller write throw
     * rethrow$(e) so the statement counts as ending the path. A null argument makes the throw
     * raise NullPointerException instead.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
