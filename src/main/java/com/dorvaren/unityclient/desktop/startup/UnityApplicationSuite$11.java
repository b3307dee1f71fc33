/*
 * Runs a startup sequence as a Runnable that has to be called off the Swing event thread, because
 * it blocks in SwingUtilities.invokeAndWait. It loads data through the XSI session of the shared
 * UnityClientApplication in separate groups: common phone lists, a directory chosen by the user
 * profile, the personal directory and activated services. When a group fails, its stack trace is
 * logged through the owning suite and the next group still runs. It then retrieves hoteling hosts,
 * creates one ImSession that serves as both event-channel listener and IM server message listener,
 * runs a flag-guarded suite step, shows the main window and, depending on the licence type,
 * submits a directory load task and subscribes an active hoteling guest. Every call is wrapped in
 * a JoinPoint, so TraceLogAspect records entry, indentation and exit and ExceptionLogAspect sees
 * each failure before it is rethrown.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapResponseExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MapEntryManagerExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Startup step that loads the phone lists and directories, registers the event listeners,
 * shows the main window and, unless no licence is present, starts loading the directories
 * and subscribes a hoteling guest.
 */
final class UnityApplicationSuite$11 implements Runnable
{
  /**
   * Static join point descriptors, one per traced call or execution site, filled once in
   * initJoinPoints. The constructor and run() pass them to Factory.makeJP so the aspects receive
   * the kind of site and its signature. The numbered stackTrace, arraysToString and logException
   * triples belong to the catch blocks in order: 1 for the phone lists, 2 and 3 for the directory,
   * 4 for the personal directory, 5 for the flag step, 6 for the hoteling subscription and 7 for
   * the main window and licence steps.
   */
  private static JoinPoint.StaticPart constructorSite;
  private static JoinPoint.StaticPart loadBusinessDirectoriesSite;
  private static JoinPoint.StaticPart enterpriseCommonPhoneAppSite;
  private static JoinPoint.StaticPart retrieveEnterpriseCommonPhoneListSite;
  private static JoinPoint.StaticPart setEnterpriseCommonPhoneListSite;
  private static JoinPoint.StaticPart groupCommonPhoneAppSite;
  private static JoinPoint.StaticPart retrieveGroupCommonPhoneListSite;
  private static JoinPoint.StaticPart setGroupCommonPhoneListSite;
  private static JoinPoint.StaticPart stackTraceSite1;
  private static JoinPoint.StaticPart arraysToStringSite1;
  private static JoinPoint.StaticPart logExceptionSite1;
  private static JoinPoint.StaticPart getProfileSite;
  private static JoinPoint.StaticPart isEnterpriseSite;
  private static JoinPoint.StaticPart getBwxsiActionEnterpriseSite;
  private static JoinPoint.StaticPart retrieveEnterpriseDirectorySite;
  private static JoinPoint.StaticPart setGroupDirectoryEnterpriseSite;
  private static JoinPoint.StaticPart getBwxsiActionGroupSite;
  private static JoinPoint.StaticPart retrieveGroupDirectorySite;
  private static JoinPoint.StaticPart setGroupDirectorySite;
  private static JoinPoint.StaticPart stackTraceSite2;
  private static JoinPoint.StaticPart arraysToStringSite2;
  private static JoinPoint.StaticPart logExceptionSite2;
  private static JoinPoint.StaticPart stackTraceSite3;
  private static JoinPoint.StaticPart arraysToStringSite3;
  private static JoinPoint.StaticPart logExceptionSite3;
  private static JoinPoint.StaticPart getBwxsiActionPersonalSite;
  private static JoinPoint.StaticPart retrievePersonalDirectorySite;
  private static JoinPoint.StaticPart setPersonalDirectorySite;
  private static JoinPoint.StaticPart stackTraceSite4;
  private static JoinPoint.StaticPart arraysToStringSite4;
  private static JoinPoint.StaticPart logExceptionSite4;
  private static JoinPoint.StaticPart getBwxsiActionHotelingSite;
  private static JoinPoint.StaticPart getHotelingHostSite;
  private static JoinPoint.StaticPart getXsiEventListenerSite;
  private static JoinPoint.StaticPart addChannelEventListenerSite;
  private static JoinPoint.StaticPart setImServerMessageListenerSite;
  private static JoinPoint.StaticPart getProfileLoginSite;
  private static JoinPoint.StaticPart access5Site;
  private static JoinPoint.StaticPart atomicGetSite;
  private static JoinPoint.StaticPart access6Site;
  private static JoinPoint.StaticPart stackTraceSite5;
  private static JoinPoint.StaticPart arraysToStringSite5;
  private static JoinPoint.StaticPart logExceptionSite5;
  private static JoinPoint.StaticPart invokeAndWaitSite;
  /**
   * The same logging method is called from two places, the ready message and the licence-none
   * message, so each call site has its own descriptor (this one and logEventSiteNone).
   */
  private static JoinPoint.StaticPart logEventSiteReady;
  private static JoinPoint.StaticPart getLicenseAppSite;
  private static JoinPoint.StaticPart getLicenseTypeSite;
  private static JoinPoint.StaticPart getExecutorServiceSite;
  private static JoinPoint.StaticPart executeSite;
  private static JoinPoint.StaticPart isHotelingGuestSite;
  private static JoinPoint.StaticPart getBwxsiActionLoginSite;
  /**
   * Three separate descriptors exist because run() makes three separate login reads to fill the
   * user, subscriber and target arguments of the hoteling subscription, and each read gets its own
   * join point.
   */
  private static JoinPoint.StaticPart getLoginIdSite1;
  private static JoinPoint.StaticPart getLoginIdSite2;
  private static JoinPoint.StaticPart getLoginIdSite3;
  private static JoinPoint.StaticPart getXsiEventListenerLoginSite;
  private static JoinPoint.StaticPart getChannelSetIdSite;
  private static JoinPoint.StaticPart subscribeHotelingGuestSite;
  private static JoinPoint.StaticPart stackTraceSite6;
  private static JoinPoint.StaticPart arraysToStringSite6;
  private static JoinPoint.StaticPart logExceptionSite6;
  private static JoinPoint.StaticPart logEventSiteNone;
  private static JoinPoint.StaticPart stackTraceSite7;
  private static JoinPoint.StaticPart arraysToStringSite7;
  private static JoinPoint.StaticPart logExceptionSite7;
  private static JoinPoint.StaticPart runExecutionSite;

  /**
   * Class initialization runs this block before any constructor or run() call, so no makeJP call
   * ever receives a null StaticPart.
   */
  static
  {
    initJoinPoints();
  }

  /**
   * Builds each StaticPart from a site kind (constructor execution, method call or method
   * execution) and a signature given entirely as strings: modifiers, name, declaring type,
   * parameter types, parameter names, thrown types and return type. The strings are only
   * descriptive data for the aspects and are not checked against the calls they sit beside, so a
   * renamed or retyped call keeps its old descriptor until it is edited here. The assignment order
   * differs from the order of use, which is harmless because every assignment completes before any
   * use.
   */
  private static void initJoinPoints()
  {
    // A single Factory, tied to the source file name and this class, creates every descriptor, so
    // all of them carry the same file name and declaring type.
    Factory factoryLocal = new Factory("UnityApplicationSuite.java", UnityApplicationSuite$11.class);
    constructorSite = factoryLocal.makeSJP(JoinPoint.CONSTRUCTOR_EXECUTION,  factoryLocal.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", ""), 1373);

    // Descriptor for the static call at the start of run() that passes the suite and the
    // loading-prompt key.
    loadBusinessDirectoriesSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite:java.lang.String", "arg0:arg1", "", "void"), 1378);

    logExceptionSite1 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1382);

    getProfileSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 1386);

    isEnterpriseSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "isEnterprise", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "boolean"), 1386);

    getBwxsiActionEnterpriseSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 1387);

    retrieveEnterpriseDirectorySite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "retrieveEnterpriseDirectory", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 1387);

    setGroupDirectoryEnterpriseSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "setGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "directory", "", "void"), 1387);

    getBwxsiActionGroupSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 1389);

    retrieveGroupDirectorySite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "retrieveGroupDirectory", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 1389);

    setGroupDirectorySite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "setGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "directory", "", "void"), 1389);

    stackTraceSite2 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 1394);

    enterpriseCommonPhoneAppSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 1379);

    arraysToStringSite2 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1394);

    logExceptionSite2 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1394);

    stackTraceSite3 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 1395);

    arraysToStringSite3 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1395);

    logExceptionSite3 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1395);

    getBwxsiActionPersonalSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 1399);

    retrievePersonalDirectorySite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "retrievePersonalDirectory", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.PersonalDirectory"), 1399);

    setPersonalDirectorySite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "setPersonalDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.PersonalDirectory", "personalDirectory", "", "void"), 1399);

    stackTraceSite4 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 1403);

    arraysToStringSite4 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1403);

    retrieveEnterpriseCommonPhoneListSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "retrieveEnterpriseCommonPhoneList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CommonPhoneList"), 1379);

    logExceptionSite4 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1403);

    getBwxsiActionHotelingSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 1405);

    getHotelingHostSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "getHotelingHost", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "void"), 1405);

    getXsiEventListenerSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjXSIEventListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 1407);

    addChannelEventListenerSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "addChannelEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.ChannelEventListener", "l", "", "void"), 1407);

    setImServerMessageListenerSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "setObjIMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "objIMServerMessageListener", "", "void"), 1408);

    getProfileLoginSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 1409);

    access5Site = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "java.util.concurrent.atomic.AtomicBoolean"), 1411);

    atomicGetSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("11", "get", "java.util.concurrent.atomic.AtomicBoolean", "", "", "", "boolean"), 1411);

    access6Site = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1413);

    setEnterpriseCommonPhoneListSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "setEnterpriCommonPhoneList", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CommonPhoneList", "enterpriCommonPhoneList", "", "void"), 1379);

    stackTraceSite5 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 1416);

    arraysToStringSite5 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1416);

    logExceptionSite5 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1416);

    // The declared thrown types are the two checked exceptions of SwingUtilities.invokeAndWait, so
    // the aspect's view of this call shows what it can throw.
    invokeAndWaitSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("9", "invokeAndWait", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0", "java.lang.InterruptedException:java.lang.reflect.InvocationTargetException", "void"), 1422);

    logEventSiteReady = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1572);

    getLicenseAppSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 1640);

    getLicenseTypeSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "getLicenseType", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 1640);

    getExecutorServiceSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 1641);

    // Descriptor for ExecutorService.execute, the call that hands the directory load task to the
    // application's executor.
    executeSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("601", "execute", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "void"), 1641);

    isHotelingGuestSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "isHotelingGuest", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 1644);

    groupCommonPhoneAppSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 1380);

    getBwxsiActionLoginSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 1645);

    getLoginIdSite1 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 1645);

    getLoginIdSite2 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 1646);

    getLoginIdSite3 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 1646);

    getXsiEventListenerLoginSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getObjXSIEventListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 1647);

    getChannelSetIdSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "getGeneratedChannelSetID", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener", "", "", "", "java.lang.String"), 1647);

    // The five parameter names listed here line up with the five-element argument array built just
    // before the subscribeHotelingGuest call.
    subscribeHotelingGuestSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "subscribeHotelingGuest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 1645);

    stackTraceSite6 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 1651);

    arraysToStringSite6 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1651);

    logExceptionSite6 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1651);

    retrieveGroupCommonPhoneListSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "retrieveGroupCommonPhoneList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CommonPhoneList"), 1380);

    logEventSiteNone = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1654);

    stackTraceSite7 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 1658);

    arraysToStringSite7 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1658);

    logExceptionSite7 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1658);

    // Execution descriptor for run() itself; it is used once per invocation, to bracket the whole
    // body with a single entering record and a single leaving record.
    runExecutionSite = factoryLocal.makeSJP(JoinPoint.METHOD_EXECUTION,  factoryLocal.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "", "", "", "void"), 1376);

    // Execution descriptor for the owner accessor; it is stored in accessorExecutionSite, which is
    // declared at the end of the class.
    accessorExecutionSite = factoryLocal.makeSJP(JoinPoint.METHOD_EXECUTION,  factoryLocal.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1373);

    setGroupCommonPhoneListSite = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("21", "setGroupCommonPhoneList", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CommonPhoneList", "groupCommonPhoneList", "", "void"), 1380);

    stackTraceSite1 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 1382);

    arraysToStringSite1 = factoryLocal.makeSJP(JoinPoint.METHOD_CALL,  factoryLocal.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1382);
  }

  /**
   * Class name, method name and message passed to logEvent after the main window has been shown;
   * the licence-none branch passes its own literals instead.
   */
  private static final String CLASS_NAME = "UnityApplicationSuite";

  private static final String METHOD_NAME_FINE = "loadDirectory()";

  private static final String MAIN_WINDOW_CREATED = "Main window created";

  /**
   * The suite this step works for. It is assigned once in the constructor, read for every
   * logException, logEvent and suite accessor call, and returned by access$6400 to code that holds
   * only the task.
   */
  final UnityApplicationSuite owner;

  /**
   * Stores the suite before building the join point, so owner is already set when the trace aspect
   * sees this object. The traced body is empty. Because logEntering sits inside the outer try,
   * logLeaving still runs even if logEntering or the indent calls throw.
   */
  UnityApplicationSuite$11(UnityApplicationSuite suite)
  {
    owner = suite;
    // The new object is recorded as both the executing and the target object, and the suite as its
    // one argument.
    JoinPoint localJoinPoint = Factory.makeJP(constructorSite, this, this, suite);
    try
    {
      TraceLogAspect.aspectOf().logEntering(localJoinPoint);
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(localJoinPoint);
    }
  }

  /**
   * {@inheritDoc} Method for run class
   */
  @Override
  public void run()
  {
    // The whole body sits in one try whose catch passes any Throwable to rethrow. A checked
    // exception that escapes a guarded call therefore leaves Runnable.run, which declares none,
    // unchanged and unwrapped.
    try
    {
      // One execution join point is shared by logEntering and logLeaving, so both trace records
      // refer to the same invocation of run().
      JoinPoint localJoinPoint = Factory.makeJP(runExecutionSite, this, this);
      try
      {
        TraceLogAspect.aspectOf().logEntering(localJoinPoint);
        try
        {
          // Each step below follows one pattern: build a JoinPoint for the call, make the call,
          // and in a catch of Throwable report it to ExceptionLogAspect and rethrow the same
          // object. The caught variable is never reassigned, so Java treats the rethrow as
          // throwing only what the guarded call can throw. The original type survives, so the
          // surrounding catch (Exception) blocks still catch it, and Errors pass through them to
          // the outer handler.
          TraceLogAspect.aspectOf().increaseIndent();
          // Enterprise and group common phone lists
          try
          {
            UnityApplicationSuite suite = owner;
            // A resource key, not display text, passed together with the suite to the static
            // accessor access$6800.
            String strLoadBusinessDirectories = "Prompt.LoadingBusinessDirectories";
            // A null target marks the call as static; the suite and the key are the two recorded
            // arguments.
            JoinPoint loadJoinPoint = Factory.makeJP(loadBusinessDirectoriesSite, this, null, suite, strLoadBusinessDirectories);
            try
            {
              UnityApplicationSuite.access$6800(suite, strLoadBusinessDirectories);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(loadJoinPoint, callFailure);
              throw callFailure;
            }
            // UNITY_CLIENT_APPLICATION is a static field. The lists stored on it below are seen by
            // any code that later reads the same instance.
            UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
            JoinPoint enterpriseActionJoinPoint = Factory.makeJP(enterpriseCommonPhoneAppSite, this, application);
            XsiSession enterpriseAction;
            try
            {
              // The XSI session is fetched again before each request rather than held in a field,
              // so every request uses whatever session the application holds at that moment.
              enterpriseAction = application.getXsiServerConfig();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(enterpriseActionJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint retrieveEnterpriseJoinPoint = Factory.makeJP(retrieveEnterpriseCommonPhoneListSite, this, enterpriseAction);
            UserMapResponseExt enterpriseCommonPhoneList;
            try
            {
              // The enterprise list is fetched and stored before the group list is requested. Both
              // share this try block, so if the enterprise fetch or store throws, the group list
              // is not loaded either.
              enterpriseCommonPhoneList = enterpriseAction.retrieveEnterpriseCommonPhoneList2();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(retrieveEnterpriseJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint setEnterpriseJoinPoint = Factory.makeJP(setEnterpriseCommonPhoneListSite, this, application, enterpriseCommonPhoneList);
            try
            {
              application.setEnterpriseCommonPhoneList(enterpriseCommonPhoneList);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(setEnterpriseJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint groupActionJoinPoint = Factory.makeJP(groupCommonPhoneAppSite, this, application);
            XsiSession groupAction;
            try
            {
              groupAction = application.getXsiServerConfig();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(groupActionJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint retrieveGroupJoinPoint = Factory.makeJP(retrieveGroupCommonPhoneListSite, this, groupAction);
            UserMapResponseExt groupCommonPhoneList;
            try
            {
              // The group list comes from a freshly obtained session and is stored with
              // setGroupCommonPhoneList, mirroring the enterprise steps above.
              groupCommonPhoneList = groupAction.getGroupCommonPhoneList();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(retrieveGroupJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint setGroupJoinPoint = Factory.makeJP(setGroupCommonPhoneListSite, this, application, groupCommonPhoneList);
            try
            {
              application.setGroupCommonPhoneList(groupCommonPhoneList);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(setGroupJoinPoint, callFailure);
              throw callFailure;
            }
          }
          catch (Exception exception)
          {
            // Any Exception from the phone lists is turned into the text of its stack trace and
            // logged through the suite, and startup continues with the directories.
            // Arrays.toString joins the frames as "[a, b]", so a two-frame trace gives
            // "[X.run(X.java:10), Y.call(Y.java:4)]"; the text holds only the frames. An exception
            // with no frames gives "[]".
            UnityApplicationSuite suite = owner;
            JoinPoint stackTraceJoinPoint = Factory.makeJP(stackTraceSite1, this, exception);
            StackTraceElement[] stackTrace;
            try
            {
              stackTrace = exception.getStackTrace();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(stackTraceJoinPoint, callFailure);
              throw callFailure;
            }
            // Casting each argument to Object selects the makeJP overload with one recorded
            // argument. The frame array is then recorded as a single argument instead of being
            // taken as the whole argument list.
            JoinPoint toStringJoinPoint = Factory.makeJP(arraysToStringSite1, (Object) this, (Object) null, (Object) stackTrace);
            String stackMessage;
            try
            {
              stackMessage = Arrays.toString(stackTrace);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(toStringJoinPoint, callFailure);
              throw callFailure;
            }
            // logException is called on the suite read from owner at the start of this catch
            // block; a failure inside logging is itself reported and rethrown to the outer
            // handler.
            JoinPoint logJoinPoint = Factory.makeJP(logExceptionSite1, this, suite, stackMessage);
            try
            {
              suite.logException(stackMessage);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(logJoinPoint, callFailure);
              throw callFailure;
            }
          }
          // Enterprise or group directory, depending on the profile
          try
          {
            // This section runs whether or not the phone lists loaded, because the previous catch
            // ends normally.
            UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
            JoinPoint profileJoinPoint = Factory.makeJP(getProfileSite, this, application);
            UserProfileMessage profile;
            try
            {
              // If the profile comes back null, the next call throws NullPointerException, which
              // the catch below logs, and no directory is stored.
              profile = application.getUserProfile();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(profileJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint isEnterpriseJoinPoint = Factory.makeJP(isEnterpriseSite, this, profile);
            boolean enterprise;
            try
            {
              enterprise = profile.isEnterprise();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(isEnterpriseJoinPoint, callFailure);
              throw callFailure;
            }
            // The profile decides which directory is fetched: enterprise users get
            // getEnterpriseDirectory and all others retrieveGroupDirectory2. Both results go into
            // the same setGroupDirectory slot, so later readers of that slot get whichever
            // directory applies to this user.
            if (enterprise)
            {
              JoinPoint actionJoinPoint = Factory.makeJP(getBwxsiActionEnterpriseSite, this, application);
              XsiSession action;
              try
              {
                action = application.getXsiServerConfig();
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(actionJoinPoint, callFailure);
                throw callFailure;
              }
              JoinPoint retrieveJoinPoint = Factory.makeJP(retrieveEnterpriseDirectorySite, this, action);
              UserMapStateExt directory;
              try
              {
                directory = action.getEnterpriseDirectory();
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(retrieveJoinPoint, callFailure);
                throw callFailure;
              }
              JoinPoint setJoinPoint = Factory.makeJP(setGroupDirectoryEnterpriseSite, this, application, directory);
              try
              {
                application.setGroupDirectory(directory);
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(setJoinPoint, callFailure);
                throw callFailure;
              }
            }
            else
            {
              JoinPoint actionJoinPoint = Factory.makeJP(getBwxsiActionGroupSite, this, application);
              XsiSession action;
              try
              {
                action = application.getXsiServerConfig();
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(actionJoinPoint, callFailure);
                throw callFailure;
              }
              JoinPoint retrieveJoinPoint = Factory.makeJP(retrieveGroupDirectorySite, this, action);
              UserMapStateExt directory;
              try
              {
                directory = action.retrieveGroupDirectory2();
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(retrieveJoinPoint, callFailure);
                throw callFailure;
              }
              JoinPoint setJoinPoint = Factory.makeJP(setGroupDirectorySite, this, application, directory);
              try
              {
                application.setGroupDirectory(directory);
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(setJoinPoint, callFailure);
                throw callFailure;
              }
            }
          }
          catch (Exception exception)
          {
            // A failure while reading the profile, getting the session, fetching or storing is
            // logged as stack trace text, and startup continues with the personal directory.
            UnityApplicationSuite suite = owner;
            JoinPoint stackTraceJoinPoint = Factory.makeJP(stackTraceSite2, this, exception);
            StackTraceElement[] stackTrace;
            try
            {
              stackTrace = exception.getStackTrace();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(stackTraceJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint toStringJoinPoint = Factory.makeJP(arraysToStringSite2, (Object) this, (Object) null, (Object) stackTrace);
            String stackMessage;
            try
            {
              stackMessage = Arrays.toString(stackTrace);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(toStringJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint logJoinPoint = Factory.makeJP(logExceptionSite2, this, suite, stackMessage);
            try
            {
              suite.logException(stackMessage);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(logJoinPoint, callFailure);
              throw callFailure;
            }

            UnityApplicationSuite suiteAgain = owner;
            JoinPoint stackTraceJoinPointAgain = Factory.makeJP(stackTraceSite3, this, exception);
            StackTraceElement[] stackTraceAgain;
            try
            {
              stackTraceAgain = exception.getStackTrace();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(stackTraceJoinPointAgain, callFailure);
              throw callFailure;
            }
            JoinPoint toStringJoinPointAgain = Factory.makeJP(arraysToStringSite3, (Object) this, (Object) null, (Object) stackTraceAgain);
            String stackMessageAgain;
            try
            {
              stackMessageAgain = Arrays.toString(stackTraceAgain);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(toStringJoinPointAgain, callFailure);
              throw callFailure;
            }
            JoinPoint logJoinPointAgain = Factory.makeJP(logExceptionSite3, this, suiteAgain, stackMessageAgain);
            try
            {
              suiteAgain.logException(stackMessageAgain);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(logJoinPointAgain, callFailure);
              throw callFailure;
            }
          }
          // Personal directory
          try
          {
            // This section runs even when the directory section failed. A failure here leaves the
            // personal directory unset and is only logged.
            UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
            JoinPoint actionJoinPoint = Factory.makeJP(getBwxsiActionPersonalSite, this, application);
            XsiSession action;
            try
            {
              action = application.getXsiServerConfig();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(actionJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint retrieveJoinPoint = Factory.makeJP(retrievePersonalDirectorySite, this, action);
            MapEntryManagerExt personalDirectory;
            try
            {
              personalDirectory = action.getPersonalDirectory();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(retrieveJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint setJoinPoint = Factory.makeJP(setPersonalDirectorySite, this, application, personalDirectory);
            try
            {
              application.setPersonalDirectory(personalDirectory);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(setJoinPoint, callFailure);
              throw callFailure;
            }
          }
          catch (Exception exception)
          {
            // Logs the personal-directory failure the same way as the blocks above and lets
            // startup continue.
            UnityApplicationSuite suite = owner;
            JoinPoint stackTraceJoinPoint = Factory.makeJP(stackTraceSite4, this, exception);
            StackTraceElement[] stackTrace;
            try
            {
              stackTrace = exception.getStackTrace();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(stackTraceJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint toStringJoinPoint = Factory.makeJP(arraysToStringSite4, (Object) this, (Object) null, (Object) stackTrace);
            String stackMessage;
            try
            {
              stackMessage = Arrays.toString(stackTrace);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(toStringJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint logJoinPoint = Factory.makeJP(logExceptionSite4, this, suite, stackMessage);
            try
            {
              suite.logException(stackMessage);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(logJoinPoint, callFailure);
              throw callFailure;
            }
          }
          // The later version of this task reads every assigned service's settings here.
          try
          {
            // This call has no join point, so ExceptionLogAspect does not see its failures,
            // although the catch still logs the stack trace text through the suite. Its return
            // value is not kept.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveActivatedServices2();
          }
          catch (Exception exception)
          {
            owner.logException(Arrays.toString(exception.getStackTrace()));
          }
          // From here up to the main window, calls are outside any catch (Exception). A failure
          // while getting the session, retrieving hoteling hosts, registering the worker, reading
          // the profile or reading the flag leaves run() through the outer handler, and this step
          // never shows the main window.
          UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
          JoinPoint hotelingActionJoinPoint = Factory.makeJP(getBwxsiActionHotelingSite, this, application);
          XsiSession hotelingAction;
          try
          {
            hotelingAction = application.getXsiServerConfig();
          }
          catch (Throwable callFailure)
          {
            ExceptionLogAspect.aspectOf().logException(hotelingActionJoinPoint, callFailure);
            throw callFailure;
          }
          JoinPoint hotelingHostJoinPoint = Factory.makeJP(getHotelingHostSite, this, hotelingAction);
          try
          {
            // Nothing is taken from this call here; only its effect on the session is relied on.
            hotelingAction.retrieveHotelingHosts();
          }
          catch (Throwable callFailure)
          {
            ExceptionLogAspect.aspectOf().logException(hotelingHostJoinPoint, callFailure);
            throw callFailure;
          }
          // One worker listens to both the XSI channel events and the IM server messages
          ImSession localKeepAliveWorker = new ImSession();
          // The same ImSession instance is added to the event channel, set as the IM server
          // message listener and passed to both nested runnables created below, so all of these
          // uses share one object.
          JoinPoint eventListenerJoinPoint = Factory.makeJP(getXsiEventListenerSite, this, application);
          XsiEventChannel eventListener;
          try
          {
            eventListener = application.getEventChannel();
          }
          catch (Throwable callFailure)
          {
            ExceptionLogAspect.aspectOf().logException(eventListenerJoinPoint, callFailure);
            throw callFailure;
          }
          JoinPoint addListenerJoinPoint = Factory.makeJP(addChannelEventListenerSite, this, eventListener, localKeepAliveWorker);
          try
          {
            eventListener.addListener(localKeepAliveWorker);
          }
          catch (Throwable callFailure)
          {
            ExceptionLogAspect.aspectOf().logException(addListenerJoinPoint, callFailure);
            throw callFailure;
          }
          JoinPoint setListenerJoinPoint = Factory.makeJP(setImServerMessageListenerSite, this, application, localKeepAliveWorker);
          try
          {
            application.setObjIMServerMessageListener(localKeepAliveWorker);
          }
          catch (Throwable callFailure)
          {
            ExceptionLogAspect.aspectOf().logException(setListenerJoinPoint, callFailure);
            throw callFailure;
          }
          JoinPoint profileJoinPoint = Factory.makeJP(getProfileLoginSite, this, application);
          UserProfileMessage profileObj;
          try
          {
            // The profile is read again instead of reused from the directory section, whose
            // variable is scoped to its own try block. This copy is passed to the directory load
            // task.
            profileObj = application.getUserProfile();
          }
          catch (Throwable callFailure)
          {
            ExceptionLogAspect.aspectOf().logException(profileJoinPoint, callFailure);
            throw callFailure;
          }
          UnityApplicationSuite suite = owner;
          // access$6900 takes the suite and returns an AtomicBoolean, and get() reads its value
          // once. A flag set after this read does not trigger access$7000 during this run.
          JoinPoint flagJoinPoint = Factory.makeJP(access5Site, this, null, suite);
          AtomicBoolean flag;
          try
          {
            // Set by connectBroadWorks once it has connected; the licence check runs only then.
            flag = UnityApplicationSuite.access$6900(suite);
          }
          catch (Throwable callFailure)
          {
            ExceptionLogAspect.aspectOf().logException(flagJoinPoint, callFailure);
            throw callFailure;
          }
          JoinPoint flagGetJoinPoint = Factory.makeJP(atomicGetSite, this, flag);
          boolean flagSet;
          try
          {
            flagSet = flag.get();
          }
          catch (Throwable callFailure)
          {
            ExceptionLogAspect.aspectOf().logException(flagGetJoinPoint, callFailure);
            throw callFailure;
          }
          // access$7000 is called only when the flag reads true. Any Exception from it is logged
          // and startup still continues to the main window.
          if (flagSet)
          {
            try
            {
              JoinPoint accessJoinPoint = Factory.makeJP(access6Site, this, null, suite);
              try
              {
                UnityApplicationSuite.access$7000(suite);
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(accessJoinPoint, callFailure);
                throw callFailure;
              }
            }
            catch (Exception exception)
            {
              JoinPoint stackTraceJoinPoint = Factory.makeJP(stackTraceSite5, this, exception);
              StackTraceElement[] stackTrace;
              try
              {
                stackTrace = exception.getStackTrace();
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(stackTraceJoinPoint, callFailure);
                throw callFailure;
              }
              JoinPoint toStringJoinPoint = Factory.makeJP(arraysToStringSite5, (Object) this, (Object) null, (Object) stackTrace);
              String stackMessage;
              try
              {
                stackMessage = Arrays.toString(stackTrace);
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(toStringJoinPoint, callFailure);
                throw callFailure;
              }
              JoinPoint logJoinPoint = Factory.makeJP(logExceptionSite5, this, suite, stackMessage);
              try
              {
                suite.logException(stackMessage);
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(logJoinPoint, callFailure);
                throw callFailure;
              }
            }
          }
          try
          {
            // The window runnable receives this task and the shared worker. invokeAndWait runs it
            // on the Swing event thread and blocks until it returns, so the log entry and licence
            // steps below happen only afterwards. Called from the event thread itself,
            // invokeAndWait throws an Error. An exception inside the runnable arrives as
            // InvocationTargetException and an interrupt arrives as InterruptedException; the
            // catch at the end of this block handles both, skipping the licence steps.
            UnityApplicationSuite$11$1 objMainWindowToRun = new UnityApplicationSuite$11$1(this, localKeepAliveWorker);
            JoinPoint invokeJoinPoint = Factory.makeJP(invokeAndWaitSite, this, null, objMainWindowToRun);
            try
            {
              SwingUtilities.invokeAndWait(objMainWindowToRun);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(invokeJoinPoint, callFailure);
              throw callFailure;
            }
            // The three constants are logged through the suite and also packed into an array, so
            // the join point records them as three separate arguments.
            String logString = MAIN_WINDOW_CREATED;
            String methodNameFine = METHOD_NAME_FINE;
            String className = CLASS_NAME;
            Object[] arrayOfObject = new Object[] { className, methodNameFine, logString };
            JoinPoint logEventJoinPoint = Factory.makeJP(logEventSiteReady, this, suite, arrayOfObject);
            try
            {
              suite.logEvent(className, methodNameFine, logString);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(logEventJoinPoint, callFailure);
              throw callFailure;
            }
            // The directory load task is built before the licence is checked but handed to the
            // executor only in the licensed branch. In the NONE branch it is created and never
            // run.
            UnityApplicationSuite$11$2 directoryLoadTask = new UnityApplicationSuite$11$2(this, profileObj, localKeepAliveWorker);
            JoinPoint licenseJoinPoint = Factory.makeJP(getLicenseAppSite, this, application);
            LicenseManager license;
            try
            {
              license = application.getEnvironmentHolder();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(licenseJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint licenseTypeJoinPoint = Factory.makeJP(getLicenseTypeSite, this, license);
            LicenseType licenseType;
            try
            {
              licenseType = license.getLicenseType();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(licenseTypeJoinPoint, callFailure);
              throw callFailure;
            }
            // The comparison is by reference against the NONE constant. NONE skips the executor
            // and hoteling steps and logs instead. Any other type takes this branch, and so would
            // a null type, since null is not NONE.
            if (licenseType != LicenseType.NONE)
            {
              JoinPoint executorJoinPoint = Factory.makeJP(getExecutorServiceSite, this, application);
              ExecutorService executorService;
              try
              {
                executorService = application.getTaskExecutor();
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(executorJoinPoint, callFailure);
                throw callFailure;
              }
              JoinPoint executeJoinPoint = Factory.makeJP(executeSite, this, executorService, directoryLoadTask);
              try
              {
                // execute returns without waiting, so the directory load task runs alongside the
                // hoteling steps below and possibly after run() has ended. A
                // RejectedExecutionException from the executor is caught by the outermost catch,
                // which skips the hoteling subscription.
                executorService.execute(directoryLoadTask);
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(executeJoinPoint, callFailure);
                throw callFailure;
              }
              // Hoteling failures have their own catch, so they are logged without affecting the
              // directory task that was already submitted.
              try
              {
                JoinPoint hotelingGuestJoinPoint = Factory.makeJP(isHotelingGuestSite, this, application);
                boolean hotelingGuest;
                try
                {
                  hotelingGuest = application.isHotelingGuestActive();
                }
                catch (Throwable callFailure)
                {
                  ExceptionLogAspect.aspectOf().logException(hotelingGuestJoinPoint, callFailure);
                  throw callFailure;
                }
                // Only an active hoteling guest subscribes; when the guest is not active this
                // block does nothing.
                if (hotelingGuest)
                {
                  JoinPoint loginActionJoinPoint = Factory.makeJP(getBwxsiActionLoginSite, this, application);
                  XsiSession localBWXSIAction;
                  try
                  {
                    localBWXSIAction = application.getXsiServerConfig();
                  }
                  catch (Throwable callFailure)
                  {
                    ExceptionLogAspect.aspectOf().logException(loginActionJoinPoint, callFailure);
                    throw callFailure;
                  }
                  // The user, subscriber and target ids each come from a separate
                  // getBroadworksLogin call. All three are the same login value unless it changes
                  // between the calls.
                  JoinPoint loginIdJoinPoint = Factory.makeJP(getLoginIdSite1, this, application);
                  String loginId;
                  try
                  {
                    loginId = application.getBroadworksLogin();
                  }
                  catch (Throwable callFailure)
                  {
                    ExceptionLogAspect.aspectOf().logException(loginIdJoinPoint, callFailure);
                    throw callFailure;
                  }
                  JoinPoint subscriberIdJoinPoint = Factory.makeJP(getLoginIdSite2, this, application);
                  String strSubscriberId;
                  try
                  {
                    strSubscriberId = application.getBroadworksLogin();
                  }
                  catch (Throwable callFailure)
                  {
                    ExceptionLogAspect.aspectOf().logException(subscriberIdJoinPoint, callFailure);
                    throw callFailure;
                  }
                  JoinPoint targetIdJoinPoint = Factory.makeJP(getLoginIdSite3, this, application);
                  String strTargetId;
                  try
                  {
                    strTargetId = application.getBroadworksLogin();
                  }
                  catch (Throwable callFailure)
                  {
                    ExceptionLogAspect.aspectOf().logException(targetIdJoinPoint, callFailure);
                    throw callFailure;
                  }
                  // The channel set id comes from the channel returned by getEventChannel, the
                  // same accessor used above when the worker was registered.
                  JoinPoint channelListenerJoinPoint = Factory.makeJP(getXsiEventListenerLoginSite, this, application);
                  XsiEventChannel channelListener;
                  try
                  {
                    channelListener = application.getEventChannel();
                  }
                  catch (Throwable callFailure)
                  {
                    ExceptionLogAspect.aspectOf().logException(channelListenerJoinPoint, callFailure);
                    throw callFailure;
                  }
                  JoinPoint channelSetIdJoinPoint = Factory.makeJP(getChannelSetIdSite, this, channelListener);
                  String channelSetId;
                  try
                  {
                    channelSetId = channelListener.getChannelSetId();
                  }
                  catch (Throwable callFailure)
                  {
                    ExceptionLogAspect.aspectOf().logException(channelSetIdJoinPoint, callFailure);
                    throw callFailure;
                  }
                  // The expiry is passed as text, and this literal is its only source; changing it
                  // means editing here.
                  String channelExpires = "3600";
                  // The five values are recorded in the same order as the call's parameters, so
                  // the join point's arguments line up with the parameter names in the
                  // subscribeHotelingGuest descriptor.
                  Object[] subscribeArgs = new Object[] { loginId, strSubscriberId, strTargetId, channelSetId, channelExpires };
                  JoinPoint subscribeJoinPoint = Factory.makeJP(subscribeHotelingGuestSite, this, localBWXSIAction, subscribeArgs);
                  try
                  {
                    localBWXSIAction.subscribeHotelingGuest(loginId, strSubscriberId, strTargetId, channelSetId, channelExpires);
                  }
                  catch (Throwable callFailure)
                  {
                    ExceptionLogAspect.aspectOf().logException(subscribeJoinPoint, callFailure);
                    throw callFailure;
                  }
                }
              }
              catch (Exception exception)
              {
                // Logs the hoteling failure as stack trace text. The main window and the submitted
                // directory task are left as they are.
                JoinPoint stackTraceJoinPoint = Factory.makeJP(stackTraceSite6, this, exception);
                StackTraceElement[] stackTrace;
                try
                {
                  stackTrace = exception.getStackTrace();
                }
                catch (Throwable callFailure)
                {
                  ExceptionLogAspect.aspectOf().logException(stackTraceJoinPoint, callFailure);
                  throw callFailure;
                }
                JoinPoint toStringJoinPoint = Factory.makeJP(arraysToStringSite6, (Object) this, (Object) null, (Object) stackTrace);
                String exceptionMsg;
                try
                {
                  exceptionMsg = Arrays.toString(stackTrace);
                }
                catch (Throwable callFailure)
                {
                  ExceptionLogAspect.aspectOf().logException(toStringJoinPoint, callFailure);
                  throw callFailure;
                }
                JoinPoint logJoinPoint = Factory.makeJP(logExceptionSite6, this, suite, exceptionMsg);
                try
                {
                  suite.logException(exceptionMsg);
                }
                catch (Throwable callFailure)
                {
                  ExceptionLogAspect.aspectOf().logException(logJoinPoint, callFailure);
                  throw callFailure;
                }
              }
            }
            else
            {
              // Taken only for LicenseType.NONE. It writes one log event and neither starts the
              // directory task nor subscribes, using literals of its own rather than the class
              // constants.
              String noneMessage = "Liscence type is none hence not connecting to IMP server or broadworks";
              String methodNameNone = "run(";
              String classNameNone = "UnityApplicationSuite";
              Object[] arrayOfObject4 = new Object[] { classNameNone, methodNameNone, noneMessage };
              JoinPoint logNoneJoinPoint = Factory.makeJP(logEventSiteNone, this, suite, arrayOfObject4);
              try
              {
                suite.logEvent(classNameNone, methodNameNone, noneMessage);
              }
              catch (Throwable callFailure)
              {
                ExceptionLogAspect.aspectOf().logException(logNoneJoinPoint, callFailure);
                throw callFailure;
              }
            }
          }
          catch (Exception exception)
          {
            // Catches any Exception from the main window, the ready log, the licence lookup, the
            // executor hand-off, or the NONE log entry. It is logged as stack trace text and run()
            // then ends normally.
            JoinPoint stackTraceJoinPoint = Factory.makeJP(stackTraceSite7, this, exception);
            StackTraceElement[] stackTrace;
            try
            {
              stackTrace = exception.getStackTrace();
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(stackTraceJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint toStringJoinPoint = Factory.makeJP(arraysToStringSite7, (Object) this, (Object) null, (Object) stackTrace);
            String stackMessage;
            try
            {
              stackMessage = Arrays.toString(stackTrace);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(toStringJoinPoint, callFailure);
              throw callFailure;
            }
            JoinPoint logJoinPoint = Factory.makeJP(logExceptionSite7, this, suite, stackMessage);
            try
            {
              suite.logException(stackMessage);
            }
            catch (Throwable callFailure)
            {
              ExceptionLogAspect.aspectOf().logException(logJoinPoint, callFailure);
              throw callFailure;
            }
          }
        }
        finally
        {
          // The inner finally undoes increaseIndent and the outer one writes logLeaving. Both run
          // on every exit, normal or exceptional, in the reverse order of logEntering and
          // increaseIndent.
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().logLeaving(localJoinPoint);
      }
    }
    catch (Throwable thrown)
    {
      // rethrow never returns; the throw keyword only marks this path as ending. T is inferred as
      // an unchecked type at this call, so even a checked Throwable leaves run() unchanged and
      // unwrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the suite that owns the given task.
   *
   * @param task startup task
   * @return owning suite
   */
  static UnityApplicationSuite access$6400(UnityApplicationSuite$11 task)
  {
    // The accessor has no instance of its own, so the join point records null as both the
    // executing and the target object, with the task as its only argument. The owner is read
    // inside the traced region, so the entering and leaving records bracket it.
    JoinPoint accessorJoinPoint = Factory.makeJP(accessorExecutionSite, null, null, task);
    try
    {
      TraceLogAspect.aspectOf().logEntering(accessorJoinPoint);
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        return task.owner;
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(accessorJoinPoint);
    }
  }

  /**
   * Throws the given throwable without wrapping it, even when it is a checked exception.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so no type check happens at run time, and the
    // throwable is thrown as the same object it came in as.
    throw (T) thrown;
  }

  /**
   * Assigned in initJoinPoints during class initialization. It must stay without an initializer: a
   * static initializer here would run after the static block and replace the descriptor with its
   * own value.
   */
  static JoinPoint.StaticPart accessorExecutionSite;
}
