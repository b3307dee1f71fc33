package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one static AspectJ join-point descriptor for each traced call site, method execution or
 * constructor execution. Each descriptor is written once by initJoinPoints and is only read after
 * that, so all instances share them. Every signature names BWCTIAction17 or a library type as the
 * declaring type. Every source location carries the file name given to the Factory, so trace
 * output built from these points at that file rather than at this class.
 */
public abstract class CallActionRequest extends BWCTIAPI {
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
        traceGetCtiEventDocument725 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 725);
        // "601" is 0x601 = 1537: public (0x1), interface (0x200) and abstract (0x400). These are
        // the bits this signature carries for methods declared on an interface such as
        // org.w3c.dom.Document.
        traceGetDocumentElement726 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 726);
        traceAppend126Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 126);
        // createElement declares DOMException, which is unchecked, so the entry is only
        // descriptive. createTextNode lists no exceptions.
        traceCreateElement728 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 728);
        // Element.appendChild returns the appended node. Its declaring type is Element because the
        // call goes through an Element reference. The root is attached through
        // Document.appendChild, which has its own descriptors at 1228 and 1347.
        traceAppendChild729 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 729);
        traceCreateElement731 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 731);
        // Each child element with text takes four calls: createElement on one line, then
        // createTextNode and appendChild of the text on the next, then appendChild of the element
        // to its parent on the line after. Lines 731, 732, 732 and 733 show this.
        traceCreateTextNode732 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 732);
        traceAppendChild732 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 732);
        traceAppendChild733 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 733);
        traceCreateElement735 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 735);
        traceCreateTextNode736 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 736);
        traceAppendChild736 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 736);
        traceAppendChild737 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 737);
        // Closes the line-126 chain. The Base64 call on that same line is recorded at 388.
        traceToString126 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 126);
        traceCreateElement739 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 739);
        traceCreateTextNode740 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 740);
        traceAppendChild740 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 740);
        traceAppendChild741 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 741);
        traceCreateElement743 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 743);
        traceAppendChild744 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 744);
        traceCreateElement746 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 746);
        traceCreateTextNode747 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 747);
        traceAppendChild747 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 747);
        traceAppendChild748 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 748);
        // "11" is 0x11 = 17: public (0x1) plus final (0x10). The declaring type is the project's
        // own com.dorvaren util Base64, not java.util.Base64.
        traceEncode126 = factory.makeSJP("method-call",
                factory.makeMethodSig("11", "encode", "com.dorvaren.unityclient.desktop.framework.util.Base64",
                "java.lang.String", "s", "", "java.lang.String"), 126);
        traceCreateElement750 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 750);
        traceCreateTextNode751 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 751);
        traceAppendChild751 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 751);
        traceAppendChild752 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 752);
        // Execution of the private builder getAddParticipantRequest at 724. It is created after
        // the call sites of its body, 725 to 752, and the same order (body calls, then execution)
        // repeats for every builder below.
        traceGetAddParticipantRequestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getAddParticipantRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callId", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 724);
        // Body of getsubscriptionRefreshed, whose execution is at 757, running from 758 to 791 and
        // including a createElementNS at 786.
        traceGetCtiEventDocument758 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 758);
        traceGetDocumentElement759 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 759);
        traceCreateElement761 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 761);
        traceAppendChild762 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 762);
        traceCreateElement764 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 764);
        traceAppend128First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 128);
        traceCreateTextNode765 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 765);
        traceAppendChild765 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 765);
        traceAppendChild766 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 766);
        traceCreateElement768 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 768);
        traceCreateTextNode769 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 769);
        traceAppendChild769 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 769);
        traceAppendChild770 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 770);
        traceCreateElement772 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 772);
        traceCreateTextNode773 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 773);
        traceAppendChild773 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 773);
        traceAppend128Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 128);
        traceAppendChild774 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 774);
        traceCreateElement776 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 776);
        traceAppendChild777 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 777);
        traceCreateElement779 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 779);
        traceCreateTextNode780 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 780);
        traceAppendChild780 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 780);
        traceAppendChild781 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 781);
        traceCreateElement783 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 783);
        traceAppendChild784 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 784);
        // createElementNS takes a namespace URI and a qualified name, recorded as arg0 and arg1.
        // It is the only namespaced element created in getsubscriptionRefreshed.
        traceCreateElementNS786 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                786);
        // "109" is 0x109 = 265: public (0x1), static (0x8) and native (0x100), which is how
        // System.currentTimeMillis is declared.
        traceCurrentTimeMillis128 = factory.makeSJP("method-call",
                factory.makeMethodSig("109", "currentTimeMillis", "java.lang.System", "", "", "", "long"), 128);
        traceAppendChild787 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 787);
        traceCreateElement789 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 789);
        traceCreateTextNode790 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 790);
        traceAppendChild790 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 790);
        traceAppendChild791 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 791);
        // Execution of getsubscriptionRefreshed at 757. As at 257, the name keeps its literal
        // spelling.
        traceGetSubscriptionRefreshedExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getsubscriptionRefreshed",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "subscriptionIdValue:expires",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 757);
        // Body of getTerminateSubscription, whose execution is at 796, running from 797 to 820.
        traceGetCtiEventDocument797 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 797);
        traceGetDocumentElement798 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 798);
        traceCreateElement800 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 800);
        traceAppendChild801 = factory.makeSJP("method-call",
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
        traceCreateElement803 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 803);
        traceCreateTextNode804 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 804);
        traceAppendChild804 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 804);
        traceAppendChild805 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 805);
        traceCreateElement807 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 807);
        traceCreateTextNode808 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 808);
        traceAppendChild808 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 808);
        traceAppendChild809 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 809);
        traceCreateElement811 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 811);
        traceCreateTextNode812 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 812);
        traceToString128 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 128);
        traceAppendChild812 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 812);
        traceAppendChild813 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 813);
        traceCreateElement815 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 815);
        traceAppendChild816 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 816);
        traceCreateElement818 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 818);
        traceCreateTextNode819 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 819);
        traceAppendChild819 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 819);
        traceAppendChild820 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 820);
        // Execution of getTerminateSubscription at 796, taking subscriptionIdValue.
        traceGetTerminateSubscriptionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getTerminateSubscription",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "subscriptionIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 796);
        // Body of getHoldConference, whose execution is at 825, running from 826 to 849.
        traceGetCtiEventDocument826 = factory.makeSJP("method-call",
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
        traceGetDocumentElement827 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 827);
        traceCreateElement829 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 829);
        traceAppendChild830 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 830);
        traceCreateElement832 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 832);
        traceCreateTextNode833 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 833);
        traceAppendChild833 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 833);
        traceAppendChild834 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 834);
        traceCreateElement836 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 836);
        traceCreateTextNode837 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 837);
        traceAppendChild837 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 837);
        // First traced call in start, a log line at 139.
        traceLogNetworkConnection139 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 139);
        traceAppendChild838 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 838);
        traceCreateElement840 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 840);
        traceCreateTextNode841 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 841);
        traceAppendChild841 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 841);
        traceAppendChild842 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 842);
        traceCreateElement844 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 844);
        traceAppendChild845 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 845);
        traceCreateElement847 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 847);
        traceCreateTextNode848 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 848);
        traceAppendChild848 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 848);
        // "21" is 0x21 = 33: public (0x1) plus synchronized (0x20). Application.getExecutorService
        // is called here at 151 and again at 267.
        traceGetExecutorService151 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getExecutorService",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "java.util.concurrent.ExecutorService"), 151);
        traceAppendChild849 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 849);
        // Execution of getHoldConference at 825. It takes no arguments.
        traceGetHoldConferenceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getHoldConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 825);
        // Body of getTransferWithAnnounce, running from 855 to 886.
        traceGetCtiEventDocument855 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 855);
        traceGetDocumentElement856 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 856);
        traceCreateElement858 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 858);
        traceAppendChild859 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 859);
        traceCreateElement861 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 861);
        traceCreateTextNode862 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 862);
        traceAppendChild862 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 862);
        traceAppendChild863 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 863);
        // The Runnable overload of ExecutorService.submit, which returns a Future. The Callable
        // overload would have a different parameter type and so a different signature.
        traceSubmit151 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable",
                "arg0", "", "java.util.concurrent.Future"), 151);
        traceCreateElement865 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 865);
        traceCreateTextNode866 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 866);
        traceAppendChild866 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 866);
        traceAppendChild867 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 867);
        traceCreateElement869 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 869);
        traceCreateTextNode870 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 870);
        traceAppendChild870 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 870);
        traceAppendChild871 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 871);
        traceCreateElement873 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 873);
        traceAppendChild874 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 874);
        // sendAddChannelRequest is private and returns boolean. This call at 152 follows the
        // submit at 151.
        traceSendAddChannelRequest152 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "sendAddChannelRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "",
                "boolean"), 152);
        traceCreateElement876 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 876);
        traceCreateTextNode877 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 877);
        traceAppendChild877 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 877);
        traceAppendChild878 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 878);
        traceCreateElement880 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 880);
        traceCreateTextNode881 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 881);
        traceAppendChild881 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 881);
        traceAppendChild882 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 882);
        traceCreateElement884 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 884);
        traceCreateTextNode885 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 885);
        // The log calls at 154 and 156 and stop(boolean) at 157 close out start.
        traceLogNetworkConnection154 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 154);
        traceAppendChild885 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 885);
        traceAppendChild886 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 886);
        // Execution of getTransferWithAnnounce at 854, with parameters callID1 and callID2.
        traceGetTransferWithAnnounceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getTransferWithAnnounce",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callID1:callID2",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 854);
        // Body of getBlindTransfer, running from 891 to 922.
        traceGetCtiEventDocument891 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 891);
        traceGetDocumentElement892 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 892);
        traceCreateElement894 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 894);
        traceAppendChild895 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 895);
        traceCreateElement897 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 897);
        traceCreateTextNode898 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 898);
        traceAppendChild898 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 898);
        traceLogNetworkConnection156 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 156);
        traceAppendChild899 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 899);
        traceCreateElement901 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 901);
        traceCreateTextNode902 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 902);
        traceAppendChild902 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 902);
        traceAppendChild903 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 903);
        traceCreateElement905 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 905);
        traceCreateTextNode906 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 906);
        traceAppendChild906 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 906);
        traceAppendChild907 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 907);
        traceCreateElement909 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 909);
        // stop(boolean) is protected and takes fireDisconnected. It is called at 157 in start and
        // at 215 in processResponseReceived.
        traceStop157 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "stop",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "boolean",
                "fireDisconnected", "", "void"), 157);
        traceAppendChild910 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 910);
        traceCreateElement912 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 912);
        traceCreateTextNode913 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 913);
        traceAppendChild913 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 913);
        traceAppendChild914 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 914);
        traceCreateElement916 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 916);
        traceCreateTextNode917 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 917);
        traceAppendChild917 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 917);
        traceAppendChild918 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 918);
        traceCreateElement920 = factory.makeSJP("method-call",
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
        traceCreateTextNode921 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 921);
        traceAppendChild921 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 921);
        traceAppendChild922 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 922);
        // Execution of getBlindTransfer at 890, with a call id and a number.
        traceGetBlindTransferExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getBlindTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "java.lang.String:java.lang.String", "callId:number", "javax.xml.parsers.ParserConfigurationException",
                "org.w3c.dom.Document"), 890);
        // Body of getReleaseSingleCall, running from 927 to 954.
        traceGetCtiEventDocument927 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 927);
        traceGetDocumentElement928 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 928);
        traceCreateElement930 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 930);
        traceAppendChild931 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 931);
        traceCreateElement933 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 933);
        traceCreateTextNode934 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 934);
        // The log call inside the no-argument stop, at 171.
        traceLogNetworkConnection171 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 171);
        traceAppendChild934 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 934);
        traceAppendChild935 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 935);
        traceCreateElement937 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 937);
        traceCreateTextNode938 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 938);
        traceAppendChild938 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 938);
        traceAppendChild939 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 939);
        traceCreateElement941 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 941);
        traceCreateTextNode942 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 942);
        traceAppendChild942 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 942);
        traceAppendChild943 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 943);
        // Execution of the public no-argument stop at 169. stop() and stop(boolean) differ in
        // parameters and modifiers, so they are separate signatures.
        traceStopExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stop",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "", "void"),
                169);
        traceCreateElement945 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 945);
        traceAppendChild946 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 946);
        traceCreateElement948 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 948);
        traceCreateTextNode949 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 949);
        traceAppendChild949 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 949);
        traceAppendChild950 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 950);
        traceCreateElement952 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 952);
        traceCreateTextNode953 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 953);
        traceAppendChild953 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 953);
        traceAppendChild954 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 954);
        // The call at 186 from processKeepAliveMessage. sendChannelUpdateRequest is private and
        // void.
        traceSendChannelUpdateRequest186 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "sendChannelUpdateRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "", "void"),
                186);
        // Execution of getReleaseSingleCall at 926, taking callID.
        traceGetReleaseSingleCallExecution = factory.makeSJP("method-execution",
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
        traceGetCtiEventDocument1076 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1076);
        traceGetDocumentElement1077 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1077);
        traceCreateElement1079 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1079);
        traceAppendChild1080 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1080);
        // String.contentEquals(CharSequence) compares against any CharSequence, whereas equals
        // returns true only for a String.
        traceContentEquals213 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
                "boolean"), 213);
        traceCreateElement1082 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1082);
        traceCreateTextNode1083 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1083);
        traceAppendChild1083 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1083);
        traceAppendChild1084 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1084);
        traceCreateElement1086 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1086);
        traceCreateTextNode1087 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1087);
        traceAppendChild1087 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1087);
        traceAppendChild1088 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1088);
        traceCreateElement1090 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1090);
        traceCreateTextNode1091 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1091);
        // In processResponseReceived, the log at 214 is followed by stop(boolean) at 215.
        traceLogNetworkConnection214 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logNetworkConnection",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "message", "", "void"), 214);
        traceAppendChild1091 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1091);
        traceAppendChild1092 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1092);
        traceCreateElement1094 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1094);
        traceAppendChild1095 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1095);
        traceCreateElement1097 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1097);
        traceCreateTextNode1098 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1098);
        traceAppendChild1098 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1098);
        traceAppendChild1099 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1099);
        traceCreateElement1101 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1101);
        traceCreateTextNode1102 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1102);
        traceStop215 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "stop",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "boolean",
                "fireDisconnected", "", "void"), 215);
        traceAppendChild1102 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1102);
        traceAppendChild1103 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1103);
        // Execution of getHoldRequest at 1075, taking callIdValue.
        traceGetHoldRequestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getHoldRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "callIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1075);
        // Body of getTalkRequest, running from 1109 to 1136.
        traceGetCtiEventDocument1109 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1109);
        traceGetDocumentElement1110 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1110);
        traceCreateElement1112 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1112);
        traceAppendChild1113 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1113);
        traceCreateElement1115 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1115);
        traceCreateTextNode1116 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1116);
        traceAppendChild1116 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1116);
        // XPath call at 220, starting the second lookup in processResponseReceived; another
        // follows at 225.
        traceGetXpathEvaluationResult220 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 220);
        traceAppendChild1117 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1117);
        traceCreateElement1119 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1119);
        traceCreateTextNode1120 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1120);
        traceAppendChild1120 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1120);
        traceAppendChild1121 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1121);
        traceCreateElement1123 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1123);
        traceCreateTextNode1124 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1124);
        traceAppendChild1124 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1124);
        traceAppendChild1125 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1125);
        traceCreateElement1127 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1127);
        traceItem221 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                221);
        traceAppendChild1128 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1128);
        traceCreateElement1130 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1130);
        traceCreateTextNode1131 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1131);
        traceAppendChild1131 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1131);
        traceAppendChild1132 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1132);
        traceCreateElement1134 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1134);
        traceCreateTextNode1135 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1135);
        traceAppendChild1135 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1135);
        traceAppendChild1136 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1136);
        // Execution of getTalkRequest at 1108, taking callIdValue.
        traceGetTalkRequestExecution = factory.makeSJP("method-execution",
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
        traceGetCtiEventDocument1174 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1174);
        traceGetDocumentElement1175 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1175);
        traceCreateElement1177 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1177);
        traceGetNodeValue227 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 227);
        traceAppendChild1178 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1178);
        traceCreateElement1180 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1180);
        traceCreateTextNode1181 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1181);
        traceAppendChild1181 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1181);
        traceAppendChild1182 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1182);
        traceCreateElement1184 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1184);
        traceCreateTextNode1185 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1185);
        traceAppendChild1185 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1185);
        traceAppendChild1186 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1186);
        traceCreateElement1188 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1188);
        // contentEquals at 227 shares its line with a getNodeValue call.
        traceContentEquals227 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
                "boolean"), 227);
        traceCreateTextNode1189 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1189);
        traceAppendChild1189 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1189);
        traceAppendChild1190 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1190);
        traceCreateElement1192 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1192);
        traceAppendChild1193 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1193);
        traceCreateElement1195 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1195);
        traceCreateTextNode1196 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1196);
        traceAppendChild1196 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1196);
        traceAppendChild1197 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1197);
        traceCreateElement1199 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1199);
        traceGetNodeValue228 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 228);
        traceAppendChild1200 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1200);
        traceCreateElementNS1202 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                1202);
        traceAppendChild1203 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1203);
        traceCreateElement1205 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1205);
        traceCreateTextNode1206 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1206);
        traceAppendChild1206 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1206);
        traceAppendChild1207 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1207);
        traceCreateElement1209 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1209);
        // Long.toString(long) has "9" = 0x9: public (0x1) plus static (0x8). Its result becomes a
        // text node on the same line, 1210.
        traceLongToString1210 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.lang.Long", "long", "arg0", "", "java.lang.String"), 1210);
        traceCreateTextNode1210 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1210);
        // Execution of processResponseReceived at 202.
        traceProcessResponseReceivedExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 202);
        traceAppendChild1210 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1210);
        traceAppendChild1211 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1211);
        // Execution of getChannelUpdateRequest at 1173. It takes no arguments.
        traceGetChannelUpdateRequestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getChannelUpdateRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1173);
        // The body of getKeepAliveResponseRequest, whose execution is at 1215, does not start from
        // getCtiEventDocument. It makes its own document with DocumentBuilderFactory.newInstance
        // at 1216 and newDocumentBuilder at 1217.
        traceNewInstance1216 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "",
                "javax.xml.parsers.DocumentBuilderFactory"), 1216);
        // "401" is 0x401 = 1025: public (0x1) plus abstract (0x400), as
        // DocumentBuilderFactory.newDocumentBuilder is declared. It can throw
        // ParserConfigurationException.
        traceNewDocumentBuilder1217 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "",
                "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 1217);
        traceNewDocument1219 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "",
                "org.w3c.dom.Document"), 1219);
        // setXmlStandalone at 1220 sets the document's standalone flag. Of the two documents built
        // from scratch, only the keep-alive response has a descriptor for it.
        traceSetXmlStandalone1220 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "setXmlStandalone", "org.w3c.dom.Document", "boolean", "arg0",
                "org.w3c.dom.DOMException", "void"), 1220);
        traceCreateElementNS1221 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                1221);
        // setAttribute at 1222 follows createElementNS at 1221, and one child is then built from
        // 1224 to 1226. The root is attached to the document last, at 1228.
        traceSetAttribute1222 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String",
                "arg0:arg1", "org.w3c.dom.DOMException", "void"), 1222);
        traceCreateElement1224 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1224);
        // Call at 238 of the add-channel builder. The name string keeps the spelling
        // getAddChannnelRequest, which must equal the target method's name exactly; the field is
        // named traceGetAddChannelRequest238.
        traceGetAddChannelRequest238 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getAddChannnelRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 238);
        traceCreateTextNode1225 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1225);
        traceAppendChild1225 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1225);
        traceAppendChild1226 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1226);
        // Document.appendChild, declared on Document rather than Element, attaches the root of the
        // keep-alive response at 1228.
        traceDocumentAppendChild1228 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1228);
        // Execution of getKeepAliveResponseRequest at 1215, taking requestIdValue.
        traceGetKeepAliveResponseRequestExecution = factory.makeSJP("method-execution",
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
        traceGetCtiEventDocument1278 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCtiEventDocument",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "",
                "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 1278);
        traceGetDocumentElement1279 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 1279);
        traceCreateElement1281 = factory.makeSJP("method-call",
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
        traceAppendChild1282 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1282);
        traceCreateElement1284 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1284);
        traceCreateTextNode1285 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1285);
        traceAppendChild1285 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1285);
        traceAppendChild1286 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1286);
        traceCreateElement1288 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1288);
        traceCreateTextNode1289 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1289);
        traceAppendChild1289 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1289);
        traceAppendChild1290 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1290);
        traceCreateElement1292 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1292);
        // Execution of sendChannelUpdateRequest at 251.
        traceSendChannelUpdateRequestExec = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "sendChannelUpdateRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "", "", "", "void"),
                251);
        traceCreateTextNode1293 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1293);
        traceAppendChild1293 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1293);
        traceAppendChild1294 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1294);
        traceCreateElement1296 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1296);
        traceAppendChild1297 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1297);
        traceCreateElement1299 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1299);
        traceCreateTextNode1300 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1300);
        traceAppendChild1300 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1300);
        traceAppendChild1301 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1301);
        traceCreateElement1303 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1303);
        // Call of getDialRequest at 278, inside dial.
        traceGetDialRequest = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getDialRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17", "java.lang.String",
                "addressValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 278);
        traceAppendChild1304 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1304);
        traceCreateElementNS1306 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                1306);
        traceAppendChild1307 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1307);
        traceCreateElement1309 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1309);
        traceCreateTextNode1310 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1310);
        traceAppendChild1310 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1310);
        traceAppendChild1311 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1311);
        traceCreateElement1313 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1313);
        traceLongToString1314 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.lang.Long", "long", "arg0", "", "java.lang.String"), 1314);
        traceCreateTextNode1314 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1314);
        traceWriteSynchronously279 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "writeSynchronously",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document",
                "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException",
                "org.w3c.dom.Document"), 279);
        traceAppendChild1314 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1314);
        traceAppendChild1315 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1315);
        traceCreateElement1317 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1317);
        traceCreateTextNode1318 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1318);
        traceAppendChild1318 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1318);
        traceAppendChild1319 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1319);
        traceCreateElement1321 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 1321);
        traceCreateTextNode1322 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 1322);
        traceAppendChild1322 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1322);
        traceAppendChild1323 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 1323);
        traceProcessResponseReceived280 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "processResponseReceived",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction17",
                "org.w3c.dom.Document", "document", "", "void"), 280);
        // Execution of getAddUserSubscriptionRequest at 1277, taking userIdValue and event.
        traceGetAddUserSubscriptionRequestExecution = factory.makeSJP("method-execution",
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
