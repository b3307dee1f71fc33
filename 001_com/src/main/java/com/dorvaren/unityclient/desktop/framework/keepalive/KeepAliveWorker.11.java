package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * SwingWorker is raw here, so doInBackground, publish and process all work with Object. A
 * SwingWorker instance runs its background work at most once; running the keep-alive again needs a
 * new instance.
 */
public class KeepAliveWorker extends SwingWorker implements XsiEventListener
{

	MessageSender sender;
	/**
	 * Being final, this must be assigned in every constructor. Only the reference is fixed; the
	 * list's own contents can still change.
	 */
	private final List<ImServerListener> listeners;

	/**
	 * volatile makes a new session id visible across the worker, timer and event threads. It does
	 * not make a read followed by a write atomic.
	 */
	volatile private String sessionId;

	/**
	 * Any wait or notify on this object must hold its monitor, or IllegalMonitorStateException is
	 * thrown. Replacing the reference while a thread waits would leave waiter and notifier on
	 * different monitors. volatile covers only the reference, not the object behind it.
	 */
	private volatile Object lock;
	/**
	 * Calendar is not thread-safe, and this field is not volatile. Reads and updates from
	 * different threads need a shared lock, or one thread can see a half-updated value.
	 */
	private Calendar timestamp;
	private ScheduledStatusListMessage scheduledStatusList;
	private String address3;
	/**
	 * java.util.Timer runs all its tasks on one background thread. A task that throws ends that
	 * thread, and after that the timer accepts no more tasks. Each TimerTask can be scheduled only
	 * once, so rescheduling needs a new task.
	 */
	Timer timer;
	String host2;
	String address2;
	int port2;
	volatile private String pageKey;
	/**
	 * Reads and writes of this int are atomic and visible across threads. A check followed by a
	 * later use can still see two different values.
	 */
	volatile private int keepAliveDuration;
	/**
	 * Static, so one set serves every KeepAliveWorker. Each field stays null until something
	 * assigns it.
	 */
	private static JoinPoint.StaticPart workerJoinPoint0;
	private static JoinPoint.StaticPart workerJoinPoint1;
	private static JoinPoint.StaticPart workerJoinPoint2;
	private static JoinPoint.StaticPart workerJoinPoint3;
	private static JoinPoint.StaticPart workerJoinPoint4;
	private static JoinPoint.StaticPart workerJoinPoint5;
	private static JoinPoint.StaticPart workerJoinPoint6;
	private static JoinPoint.StaticPart workerJoinPoint7;
	private static JoinPoint.StaticPart workerJoinPoint8;
	private static JoinPoint.StaticPart workerJoinPoint9;
	private static JoinPoint.StaticPart workerJoinPoint10;
	private static JoinPoint.StaticPart workerJoinPoint11;
	private static JoinPoint.StaticPart workerJoinPoint12;
	private static JoinPoint.StaticPart workerJoinPoint13;
	private static JoinPoint.StaticPart workerJoinPoint14;
	private static JoinPoint.StaticPart workerJoinPoint15;
	private static JoinPoint.StaticPart workerJoinPoint16;
	private static JoinPoint.StaticPart workerJoinPoint17;
	private static JoinPoint.StaticPart workerJoinPoint18;
	private static JoinPoint.StaticPart workerJoinPoint19;
	private static JoinPoint.StaticPart workerJoinPoint20;
	private static JoinPoint.StaticPart workerJoinPoint21;
	private static JoinPoint.StaticPart workerJoinPoint22;
	private static JoinPoint.StaticPart workerJoinPoint23;
	private static JoinPoint.StaticPart workerJoinPoint24;
	private static JoinPoint.StaticPart workerJoinPoint25;
	private static JoinPoint.StaticPart workerJoinPoint26;
	private static JoinPoint.StaticPart workerJoinPoint27;
	private static JoinPoint.StaticPart workerJoinPoint28;
	private static JoinPoint.StaticPart workerJoinPoint29;
	private static JoinPoint.StaticPart workerJoinPoint30;
	private static JoinPoint.StaticPart workerJoinPoint31;
	private static JoinPoint.StaticPart workerJoinPoint32;
	private static JoinPoint.StaticPart workerJoinPoint33;
	private static JoinPoint.StaticPart workerJoinPoint34;
	private static JoinPoint.StaticPart workerJoinPoint35;
	private static JoinPoint.StaticPart workerJoinPoint36;
	private static JoinPoint.StaticPart workerJoinPoint37;
	private static JoinPoint.StaticPart workerJoinPoint38;
	private static JoinPoint.StaticPart workerJoinPoint39;
	private static JoinPoint.StaticPart workerJoinPoint40;
	private static JoinPoint.StaticPart workerJoinPoint41;
	private static JoinPoint.StaticPart workerJoinPoint42;
	private static JoinPoint.StaticPart workerJoinPoint43;
	private static JoinPoint.StaticPart workerJoinPoint44;
	private static JoinPoint.StaticPart workerJoinPoint45;
	private static JoinPoint.StaticPart workerJoinPoint46;
	private static JoinPoint.StaticPart workerJoinPoint47;
	private static JoinPoint.StaticPart workerJoinPoint48;
	private static JoinPoint.StaticPart workerJoinPoint49;
	private static JoinPoint.StaticPart workerJoinPoint50;
	private static JoinPoint.StaticPart workerJoinPoint51;
	private static JoinPoint.StaticPart workerJoinPoint52;
	private static JoinPoint.StaticPart workerJoinPoint53;
	private static JoinPoint.StaticPart workerJoinPoint54;
	private static JoinPoint.StaticPart workerJoinPoint55;
	private static JoinPoint.StaticPart workerJoinPoint56;
	private static JoinPoint.StaticPart workerJoinPoint57;
	private static JoinPoint.StaticPart workerJoinPoint58;
	private static JoinPoint.StaticPart workerJoinPoint59;
	private static JoinPoint.StaticPart workerJoinPoint60;
	private static JoinPoint.StaticPart workerJoinPoint61;
	private static JoinPoint.StaticPart workerJoinPoint62;
	private static JoinPoint.StaticPart workerJoinPoint63;
	private static JoinPoint.StaticPart workerJoinPoint64;
	private static JoinPoint.StaticPart workerJoinPoint65;
	private static JoinPoint.StaticPart workerJoinPoint66;
	private static JoinPoint.StaticPart workerJoinPoint67;
	private static JoinPoint.StaticPart workerJoinPoint68;
	private static JoinPoint.StaticPart workerJoinPoint69;
	private static JoinPoint.StaticPart workerJoinPoint70;
	private static JoinPoint.StaticPart workerJoinPoint71;
	private static JoinPoint.StaticPart workerJoinPoint72;
	private static JoinPoint.StaticPart workerJoinPoint73;
	private static JoinPoint.StaticPart workerJoinPoint74;
	private static JoinPoint.StaticPart workerJoinPoint75;
	private static JoinPoint.StaticPart workerJoinPoint76;
	private static JoinPoint.StaticPart workerJoinPoint77;
	private static JoinPoint.StaticPart workerJoinPoint78;
	private static JoinPoint.StaticPart workerJoinPoint79;
	private static JoinPoint.StaticPart workerJoinPoint80;
	private static JoinPoint.StaticPart workerJoinPoint81;
	private static JoinPoint.StaticPart workerJoinPoint82;
	private static JoinPoint.StaticPart workerJoinPoint83;
	private static JoinPoint.StaticPart workerJoinPoint84;
	private static JoinPoint.StaticPart workerJoinPoint85;
	private static JoinPoint.StaticPart workerJoinPoint86;
	private static JoinPoint.StaticPart workerJoinPoint87;
	private static JoinPoint.StaticPart workerJoinPoint88;
	private static JoinPoint.StaticPart workerJoinPoint89;
	private static JoinPoint.StaticPart workerJoinPoint90;
	private static JoinPoint.StaticPart workerJoinPoint91;
	private static JoinPoint.StaticPart workerJoinPoint92;
	private static JoinPoint.StaticPart workerJoinPoint93;
	private static JoinPoint.StaticPart workerJoinPoint94;
	private static JoinPoint.StaticPart workerJoinPoint95;
	private static JoinPoint.StaticPart workerJoinPoint96;
	private static JoinPoint.StaticPart workerJoinPoint97;
	private static JoinPoint.StaticPart workerJoinPoint98;
	private static JoinPoint.StaticPart workerJoinPoint99;

	public class MessageSender extends ServerConnection {
		private String logSuffix;
		/**
		 * These static descriptors are filled in only by initJoinPoints and are shared by every
		 * MessageSender.
		 */
		private static JoinPoint.StaticPart setStatusGetClassCall;
		private static JoinPoint.StaticPart requestScheduledListGetClassCall;

		// Builds the static join point descriptors used by the woven advice.
		private static void initJoinPoints() {
			// The file name given here is what every descriptor below reports as its source file,
			// whatever file this class is in. Types named in the signature strings are resolved
			// through the class loader of MessageSender, so each must be loadable from there when
			// advice asks for it.
			Factory factory = new Factory("IMServerMessageListener.java", MessageSender.class);
			// The declaring type is written with '$' because signature types are loaded by binary
			// name, and a '.' there would not resolve. The parameter list opens with the enclosing
			// IMServerMessageListener instance, which a non-static inner class constructor
			// receives first. The type list and the name list must hold the same count (four each
			// here), or parameter types and names pair up wrongly.
			serviceConstructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.lang.String:java.lang.String:int", "arg0:group:productName:keepAliveDuration", ""), 674);
			// The accessor descriptors name a static method on the outer class that takes the
			// outer instance as "arg0". The last argument is the return type, here
			// ClientKempCodec.
			onReadCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 683);
			// An execution descriptor stands for a handler's own body. Each call made inside that
			// body gets its own call descriptor, so one handler owns one execution part plus one
			// part per call site.
			onReadExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onRead", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "data", "", "void"), 681);
			listScheduledStatusCalendarAccess3 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 800);
			// Descriptors with identical signatures still get separate objects, one for each call
			// site; several here share a statement because it reads more than one Calendar field.
			// Merging them would leave advice unable to tell the sites apart. If a read uses
			// Calendar.MONTH, the value is zero-based (January = 0), while DAY_OF_MONTH starts at
			// 1.
			listScheduledStatusCalendarGet3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 800);
			listScheduledStatusCalendarAccess4 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 801);
			listScheduledStatusCalendarGet4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 801);
			listScheduledStatusCalendarAccess5 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 801);
			listScheduledStatusCalendarGet5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 801);
			listScheduledStatusCalendarAccess6 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 801);
			listScheduledStatusCalendarGet6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 801);
			listScheduledStatusAddCalendarAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 802);
			// Calendar.add carries into larger fields. For example, adding 1 to DAY_OF_MONTH on
			// January 31 gives February 1, where roll would wrap to January 1.
			listScheduledStatusCalendarAddCall = factory.makeSJP("method-call", factory.makeMethodSig("401", "add", "java.util.Calendar", "int:int", "arg0:arg1", "", "void"), 802);
			onDisconnectedOuterAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 694);
			listScheduledStatusCalendarAccess7 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 803);
			listScheduledStatusCalendarGet7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 803);
			listScheduledStatusCalendarAccess8 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 803);
			listScheduledStatusCalendarGet8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 803);
			listScheduledStatusCalendarAccess9 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 803);
			listScheduledStatusCalendarGet9 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 803);
			listScheduledStatusCalendarAccess10 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 803);
			listScheduledStatusCalendarGet10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 803);
			listScheduledStatusCalendarAccess11 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 804);
			listScheduledStatusCalendarGet11 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 804);
			onDisconnectedExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDisconnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 693);
			listScheduledStatusCalendarAccess12 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 804);
			listScheduledStatusCalendarGet12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 804);
			// The spelling "reciveListScheduledStatusMessage" must match the declared method
			// exactly. The same signature also appears as an execution descriptor and as a second
			// call site, so all three must change together if the method is renamed.
			listScheduledStatusRequestListCall = factory.makeSJP("method-call", factory.makeMethodSig("22", "reciveListScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "start:end", "", "void"), 805);
			// getClass, getName and logException share a position because they describe one
			// expression. The class name is fed into logException's className parameter.
			listScheduledStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 807);
			listScheduledStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 807);
			listScheduledStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 807);
			listScheduledStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveListScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 795);
			removeScheduledStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 818);
			removeScheduledStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 818);
			removeScheduledStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 818);
			onConnectedStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 699);
			removeScheduledStatusStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 821);
			removeScheduledStatusCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 822);
			removeScheduledStatusEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 822);
			// The exception list is colon-separated, like the parameter lists. It must name what
			// send declares, so the reflected exception types match the method.
			removeScheduledStatusSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 822);
			removeScheduledStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 824);
			removeScheduledStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 824);
			removeScheduledStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 824);
			// "receiveRemoveSheduledStatusMessage" is kept as spelled because it must equal the
			// declared name. The call site recorded from the add-scheduled-status handler repeats
			// this signature, so both must stay in step.
			removeScheduledStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveRemoveSheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "uniqueScheduledStatusId", "", "void"), 817);
			clearStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 833);
			clearStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 833);
			// This call descriptor and the register2 execution descriptor describe the same
			// method, "recieveRegister2Message", as spelled. Their modifier, parameter and name
			// lists must stay identical.
			onConnectedRegisterCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "recieveRegister2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "loginId:group:productName", "", "void"), 699);
			clearStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 833);
			clearStatusStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 835);
			clearStatusCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 836);
			clearStatusEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 836);
			clearStatusSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 836);
			clearStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 838);
			clearStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 838);
			clearStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 838);
			clearStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveClearStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 832);
			message2GetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 853);
			onConnectedExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onConnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 698);
			message2GetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 853);
			message2LogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 853);
			message2StringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 855);
			message2CodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 856);
			message2EncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 856);
			message2SendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 856);
			message2ErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 858);
			message2ErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 858);
			message2LogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 858);
			message2Execution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveMessage2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.util.Set:java.lang.String", "message:recipients:uniqueMessageId", "", "void"), 852);
			setStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 709);
			register2GetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 874);
			register2GetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 874);
			// Seven appends and a toString at one position make up a single log text built from
			// pieces. Adding or removing a piece changes how many descriptors that site needs.
			register2AppendCall1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2ToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 875);
			setStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 709);
			register2LogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 874);
			register2CodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 878);
			register2EncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 878);
			register2SendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 878);
			// receiveKeepAliveMessage is recorded as called from the register2 handler, after that
			// handler's send. Its single int parameter is "keepAliveDuration".
			register2KeepAliveCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "receiveKeepAliveMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "int", "keepAliveDuration", "", "void"), 879);
			register2ErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 881);
			register2ErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 881);
			register2ErrorAppendCall1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			setStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 709);
			register2ErrorAppendCall4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 882);
			register2LogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 881);
			register2Execution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recieveRegister2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "loginId:group:productName", "", "void"), 873);
			keepAliveCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 895);
			keepAliveEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 895);
			keepAliveTimerAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$12", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Timer"), 896);
			setStatusGetInstanceCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "getInstance", "java.util.Calendar", "", "", "", "java.util.Calendar"), 711);
			// Timer.schedule with three arguments is fixed-delay: each run is timed from when the
			// previous one actually ran. For example, with a 30000 ms period, a run that starts
			// 200 ms late pushes every later run 200 ms later. A negative delay or a period of
			// zero or less throws IllegalArgumentException. A cancelled timer, or a task that was
			// already scheduled, throws IllegalStateException.
			keepAliveScheduleCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "schedule", "java.util.Timer", "java.util.TimerTask:long:long", "arg0:arg1:arg2", "", "void"), 896);
			keepAliveExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "receiveKeepAliveMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "int", "keepAliveDuration", "", "void"), 892);
			connectionFailedOuterAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$13", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 915);
			connectionFailedAttemptExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "connectionFailedAttempt", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 914);
			onReadDecodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "decode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "java.lang.CharSequence", "inputMessage", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message"), 683);
			// This accessor takes the outer instance and a Calendar and returns void. It is the
			// only Calendar setter recorded; the "access$6" descriptors are the matching getters.
			setStatusCalendarSetAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Calendar", "arg0:arg1", "", "void"), 711);
			setStatusCalendarAccess1 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 712);
			setStatusCalendarGet1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 712);
			setStatusCalendarAccess2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 712);
			setStatusCalendarGet2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 712);
			setStatusCalendarAccess3 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 712);
			setStatusCalendarGet3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 712);
			setStatusCalendarAccess4 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 713);
			setStatusCalendarGet4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 713);
			setStatusCalendarAccess5 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 713);
			// "[Ljava.lang.Object;" is the JVM array name that class loading accepts; writing
			// "java.lang.Object[]" would not resolve. This accessor takes the outer instance and
			// an Object array, so its type list and its "arg0:arg1" name list both have two
			// entries.
			onReadPublishAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:[Ljava.lang.Object;", "arg0:arg1", "", "void"), 685);
			setStatusCalendarGet5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 713);
			setStatusCalendarAccess6 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 713);
			setStatusCalendarGet6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 713);
			setStatusStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 714);
			setStatusCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 715);
			setStatusEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 715);
			setStatusSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 715);
			setStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 717);
			setStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 717);
			setStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 717);
			onReadGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 688);
			setStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveSetStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "status", "", "void"), 708);
			requestScheduledListGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 730);
			requestScheduledListGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 730);
			requestScheduledListLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 730);
			requestScheduledListStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 733);
			requestScheduledListCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 734);
			requestScheduledListEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 734);
			requestScheduledListSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 734);
			requestScheduledListSentGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 735);
			requestScheduledListSentGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 735);
			onReadGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 688);
			requestScheduledListSentLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 735);
			requestScheduledListErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 737);
			requestScheduledListErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 737);
			requestScheduledListLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 737);
			requestScheduledListExecution = factory.makeSJP("method-execution", factory.makeMethodSig("22", "reciveListScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "start:end", "", "void"), 729);
			addScheduledStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 756);
			addScheduledStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 756);
			addScheduledStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 756);
			addScheduledStatusRequestListCall = factory.makeSJP("method-call", factory.makeMethodSig("22", "reciveListScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "start:end", "", "void"), 759);
			addScheduledStatusLockAccess1 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.Object"), 762);
			onReadAppendCall1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 688);
			addScheduledStatusLockAccess2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.Object"), 763);
			// This wait call is recorded as declaring InterruptedException. Its target comes from
			// the lock accessor recorded just before it, and the wait must run inside a block
			// synchronized on that same object.
			addScheduledStatusWaitCall = factory.makeSJP("method-call", factory.makeMethodSig("11", "wait", "java.lang.Object", "", "", "java.lang.InterruptedException", "void"), 763);
			addScheduledStatusListAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage"), 768);
			addScheduledStatusGetStatusesCall = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getStatuses", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "", "", "", "java.util.Collection"), 768);
			addScheduledStatusIteratorCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 768);
			addScheduledStatusNextCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 768);
			addScheduledStatusGetScheduledStatusCall1 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus"), 769);
			addScheduledStatusGetIdCall1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "java.lang.String"), 770);
			addScheduledStatusGetScheduledStatusCall2 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus"), 770);
			addScheduledStatusGetIdCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "java.lang.String"), 770);
			onReadAppendCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 688);
			// String has both contentEquals(StringBuffer) and contentEquals(CharSequence). The
			// descriptor must name the CharSequence overload that is actually called. The
			// comparison checks characters, not identity.
			addScheduledStatusContentEqualsCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 770);
			addScheduledStatusGetScheduledStatusCall3 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus"), 771);
			addScheduledStatusGetDialogCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 773);
			addScheduledStatusConfirmationTagAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$9", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 773);
			// showConfirmationDialog returns an int, so the signature's return type is "int", not
			// boolean.
			addScheduledStatusShowConfirmationCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "confirmationMessageTag", "", "int"), 773);
			addScheduledStatusGetIdCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "java.lang.String"), 775);
			addScheduledStatusRemoveCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "receiveRemoveSheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "uniqueScheduledStatusId", "", "void"), 775);
			addScheduledStatusTraceGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 777);
			addScheduledStatusTraceGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 777);
			addScheduledStatusLogTraceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 777);
			onReadToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 688);
			// The loop recorded here owns the iterator, hasNext and next descriptors at one
			// position, even though hasNext is assigned later in this list.
			addScheduledStatusHasNextCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 768);
			addScheduledStatusStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 781);
			addScheduledStatusCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 782);
			addScheduledStatusEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 782);
			addScheduledStatusSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 782);
			// This accessor stores a ScheduledStatusListMessage on the outer instance. Its
			// two-entry type list pairs with "arg0:arg1".
			addScheduledStatusListSetAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$10", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "arg0:arg1", "", "void"), 783);
			addScheduledStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 786);
			addScheduledStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 786);
			addScheduledStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 786);
			addScheduledStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveAddScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "status:uniqueScheduledStatusId:start:end", "", "boolean"), 755);
			onReadLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 688);
			listScheduledStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 796);
			listScheduledStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 796);
			listScheduledStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 796);
			// The boolean passed here is the second parameter, after the outer instance.
			listScheduledStatusFlagSetAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$11", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:boolean", "arg0:arg1", "", "void"), 798);
			// Calendar.getInstance returns the current time in the default time zone and locale.
			// Any timestamp derived from it moves when those defaults change.
			listScheduledStatusGetInstanceCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "getInstance", "java.util.Calendar", "", "", "", "java.util.Calendar"), 799);
			listScheduledStatusCalendarSetAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Calendar", "arg0:arg1", "", "void"), 799);
			listScheduledStatusCalendarAccess1 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 800);
			listScheduledStatusCalendarGet1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 800);
			listScheduledStatusCalendarAccess2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 800);
			// Each assignment stands alone and reads no other field, so their order in this method
			// does not matter. A new descriptor can go anywhere, as long as this method runs
			// before advice reads it; until then every field is null.
			listScheduledStatusCalendarGet2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 800);
		}

		// Rethrows any throwable without declaring it as checked.
		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			// The cast is unchecked and erased, so it performs no type test here: whatever was
			// passed in is thrown as it is, checked exceptions included. A caller where T is
			// inferred as RuntimeException needs no throws clause. The RuntimeException return
			// type is never actually produced; it lets a caller write "throw rethrow$(e);" so the
			// compiler sees that path end.
			throw (T) thrown;
		}
	}

}
