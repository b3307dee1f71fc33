/*
 * Holds a fixed table of 206 AspectJ static join point descriptors, callSite0 to callSite205, and
 * three constructors that hand their arguments to UnityBaseUI unchanged. Each descriptor records
 * one method call by its kind, its signature and a source line. The static initializer calls
 * initCallSites, which creates one Factory and assigns the fields in numeric order. The recorded
 * calls fall into repeated groups: a log call whose class-name argument comes from getClass and
 * getName, then an action reached through an Application getter, and for several actions a
 * logException group. No shown code assigns the fields anywhere else, so after class
 * initialization the table does not change.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Static join point descriptors for the woven method calls; initCallSites builds them.
public class BlindTransferProcedures extends UnityBaseUI{
    /**
     * Each field holds one descriptor. The number in a field's name is the position in which
     * initCallSites assigns it, not a source line. The fields are static, so all instances share
     * one set, and each field stays null until initCallSites has assigned it.
     */
    private static JoinPoint.StaticPart callSite0;
	private static JoinPoint.StaticPart callSite1;
	private static JoinPoint.StaticPart callSite2;
	
	private static JoinPoint.StaticPart callSite3;
		private static JoinPoint.StaticPart callSite4;
		private static JoinPoint.StaticPart callSite5;
		private static JoinPoint.StaticPart callSite6;
		private static JoinPoint.StaticPart callSite7;
		
		private static JoinPoint.StaticPart callSite8;
		private static JoinPoint.StaticPart callSite9;
		private static JoinPoint.StaticPart callSite10;
		private static JoinPoint.StaticPart callSite11;
		private static JoinPoint.StaticPart callSite12;
		
		private static JoinPoint.StaticPart callSite13;
		private static JoinPoint.StaticPart callSite14;
		
		private static JoinPoint.StaticPart callSite15;
		private static JoinPoint.StaticPart callSite16;
		
		private static JoinPoint.StaticPart callSite17;
			private static JoinPoint.StaticPart callSite18;
			private static JoinPoint.StaticPart callSite19;
			private static JoinPoint.StaticPart callSite20;
			private static JoinPoint.StaticPart callSite21;
			private static JoinPoint.StaticPart callSite22;
			private static JoinPoint.StaticPart callSite23;
			private static JoinPoint.StaticPart callSite24;
			private static JoinPoint.StaticPart callSite25;
			private static JoinPoint.StaticPart callSite26;
			private static JoinPoint.StaticPart callSite27;
			private static JoinPoint.StaticPart callSite28;
			private static JoinPoint.StaticPart callSite29;
			private static JoinPoint.StaticPart callSite30;
		
		
		private static JoinPoint.StaticPart callSite31;
		private static JoinPoint.StaticPart callSite32;
		private static JoinPoint.StaticPart callSite33;
		private static JoinPoint.StaticPart callSite34;
		private static JoinPoint.StaticPart callSite35;
		private static JoinPoint.StaticPart callSite36;
		private static JoinPoint.StaticPart callSite37;
		private static JoinPoint.StaticPart callSite38;
		private static JoinPoint.StaticPart callSite39;
		private static JoinPoint.StaticPart callSite40;
		private static JoinPoint.StaticPart callSite41;
		private static JoinPoint.StaticPart callSite42;
		

		/**
		 * callSite43 to callSite46 describe the calls made right after that log. First comes
		 * procedureBeforeMakeCall on the StandardFrameBase that getStandardFrameScript returns,
		 * then dial on the BWAction that getBwAction returns.
		 */
		private static JoinPoint.StaticPart callSite43;
		private static JoinPoint.StaticPart callSite44;
		private static JoinPoint.StaticPart callSite45;
		private static JoinPoint.StaticPart callSite46;
		
		private static JoinPoint.StaticPart callSite47;
		private static JoinPoint.StaticPart callSite48;
		private static JoinPoint.StaticPart callSite49;
		private static JoinPoint.StaticPart callSite50;
		
		/**
		 * callSite51 to callSite62 finish the second block in the same way callSite19 to
		 * callSite30 finish the first. callSite63 records one more replaceAll that has no
		 * counterpart in the first block.
		 */
		private static JoinPoint.StaticPart callSite51;
			private static JoinPoint.StaticPart callSite52;
			private static JoinPoint.StaticPart callSite53;
			private static JoinPoint.StaticPart callSite54;
			private static JoinPoint.StaticPart callSite55;
			private static JoinPoint.StaticPart callSite56;
			private static JoinPoint.StaticPart callSite57;
			private static JoinPoint.StaticPart callSite58;
			private static JoinPoint.StaticPart callSite59;
			private static JoinPoint.StaticPart callSite60;
			private static JoinPoint.StaticPart callSite61;
			private static JoinPoint.StaticPart callSite62;
			
			private static JoinPoint.StaticPart callSite63;
		
		private static JoinPoint.StaticPart callSite64;
		private static JoinPoint.StaticPart callSite65;
		private static JoinPoint.StaticPart callSite66;
		private static JoinPoint.StaticPart callSite67;
		private static JoinPoint.StaticPart callSite68;
		private static JoinPoint.StaticPart callSite69;
		private static JoinPoint.StaticPart callSite70;
		private static JoinPoint.StaticPart callSite71;
		private static JoinPoint.StaticPart callSite72;
		private static JoinPoint.StaticPart callSite73;
		private static JoinPoint.StaticPart callSite74;
		private static JoinPoint.StaticPart callSite75;
		private static JoinPoint.StaticPart callSite76;
		private static JoinPoint.StaticPart callSite77;
		private static JoinPoint.StaticPart callSite78;
		private static JoinPoint.StaticPart callSite79;
		private static JoinPoint.StaticPart callSite80;
		private static JoinPoint.StaticPart callSite81;
		private static JoinPoint.StaticPart callSite82;
		private static JoinPoint.StaticPart callSite83;
		private static JoinPoint.StaticPart callSite84;
		private static JoinPoint.StaticPart callSite85;
		private static JoinPoint.StaticPart callSite86;
		private static JoinPoint.StaticPart callSite87;
		private static JoinPoint.StaticPart callSite88;
		private static JoinPoint.StaticPart callSite89;
		private static JoinPoint.StaticPart callSite90;
		private static JoinPoint.StaticPart callSite91;
		private static JoinPoint.StaticPart callSite92;
		private static JoinPoint.StaticPart callSite93;
		private static JoinPoint.StaticPart callSite94;
		private static JoinPoint.StaticPart callSite95;
		private static JoinPoint.StaticPart callSite96;
		private static JoinPoint.StaticPart callSite97;
		private static JoinPoint.StaticPart callSite98;
		private static JoinPoint.StaticPart callSite99;
		private static JoinPoint.StaticPart callSite100;
		private static JoinPoint.StaticPart callSite101;
		private static JoinPoint.StaticPart callSite102;
		private static JoinPoint.StaticPart callSite103;
		private static JoinPoint.StaticPart callSite104;
		private static JoinPoint.StaticPart callSite105;
		private static JoinPoint.StaticPart callSite106;
		private static JoinPoint.StaticPart callSite107;
		private static JoinPoint.StaticPart callSite108;
		private static JoinPoint.StaticPart callSite109;
		private static JoinPoint.StaticPart callSite110;
		private static JoinPoint.StaticPart callSite111;
		private static JoinPoint.StaticPart callSite112;
		private static JoinPoint.StaticPart callSite113;
		private static JoinPoint.StaticPart callSite114;
		private static JoinPoint.StaticPart callSite115;
		private static JoinPoint.StaticPart callSite116;
		private static JoinPoint.StaticPart callSite117;
		private static JoinPoint.StaticPart callSite118;
		private static JoinPoint.StaticPart callSite119;
		private static JoinPoint.StaticPart callSite120;
		private static JoinPoint.StaticPart callSite121;
		private static JoinPoint.StaticPart callSite122;
		private static JoinPoint.StaticPart callSite123;
		private static JoinPoint.StaticPart callSite124;
		private static JoinPoint.StaticPart callSite125;
		private static JoinPoint.StaticPart callSite126;
		private static JoinPoint.StaticPart callSite127;
		private static JoinPoint.StaticPart callSite128;
		private static JoinPoint.StaticPart callSite129;
		private static JoinPoint.StaticPart callSite130;
		private static JoinPoint.StaticPart callSite131;
		private static JoinPoint.StaticPart callSite132;
		private static JoinPoint.StaticPart callSite133;
		private static JoinPoint.StaticPart callSite134;
		private static JoinPoint.StaticPart callSite135;
		private static JoinPoint.StaticPart callSite136;
		private static JoinPoint.StaticPart callSite137;
		private static JoinPoint.StaticPart callSite138;
		private static JoinPoint.StaticPart callSite139;
		private static JoinPoint.StaticPart callSite140;
		private static JoinPoint.StaticPart callSite141;
		private static JoinPoint.StaticPart callSite142;
		private static JoinPoint.StaticPart callSite143;
		private static JoinPoint.StaticPart callSite144;
		private static JoinPoint.StaticPart callSite145;
		private static JoinPoint.StaticPart callSite146;
		private static JoinPoint.StaticPart callSite147;
		private static JoinPoint.StaticPart callSite148;
		private static JoinPoint.StaticPart callSite149;
		private static JoinPoint.StaticPart callSite150;
		private static JoinPoint.StaticPart callSite151;
		private static JoinPoint.StaticPart callSite152;
		private static JoinPoint.StaticPart callSite153;
		private static JoinPoint.StaticPart callSite154;
		private static JoinPoint.StaticPart callSite155;
		private static JoinPoint.StaticPart callSite156;
		/**
		 * callSite157 to callSite164 cover holdConference: the log at 312, the action at 313 and
		 * the logException at 315. There are only eight descriptors because no concat is recorded.
		 */
		private static JoinPoint.StaticPart callSite157;
		private static JoinPoint.StaticPart callSite158;
		private static JoinPoint.StaticPart callSite159;
		private static JoinPoint.StaticPart callSite160;
		private static JoinPoint.StaticPart callSite161;
		private static JoinPoint.StaticPart callSite162;
		private static JoinPoint.StaticPart callSite163;
		private static JoinPoint.StaticPart callSite164;
		private static JoinPoint.StaticPart callSite165;
		private static JoinPoint.StaticPart callSite166;
		private static JoinPoint.StaticPart callSite167;
		private static JoinPoint.StaticPart callSite168;
		private static JoinPoint.StaticPart callSite169;
		private static JoinPoint.StaticPart callSite170;
		private static JoinPoint.StaticPart callSite171;
		private static JoinPoint.StaticPart callSite172;
		private static JoinPoint.StaticPart callSite173;
		private static JoinPoint.StaticPart callSite174;
		private static JoinPoint.StaticPart callSite175;
		private static JoinPoint.StaticPart callSite176;
		private static JoinPoint.StaticPart callSite177;
		private static JoinPoint.StaticPart callSite178;
		private static JoinPoint.StaticPart callSite179;
		private static JoinPoint.StaticPart callSite180;
		private static JoinPoint.StaticPart callSite181;
		private static JoinPoint.StaticPart callSite182;
		private static JoinPoint.StaticPart callSite183;
		private static JoinPoint.StaticPart callSite184;
		private static JoinPoint.StaticPart callSite185;
		private static JoinPoint.StaticPart callSite186;
		private static JoinPoint.StaticPart callSite187;
		private static JoinPoint.StaticPart callSite188;
		private static JoinPoint.StaticPart callSite189;
		private static JoinPoint.StaticPart callSite190;
		private static JoinPoint.StaticPart callSite191;
		private static JoinPoint.StaticPart callSite192;
		private static JoinPoint.StaticPart callSite193;
		private static JoinPoint.StaticPart callSite194;
		private static JoinPoint.StaticPart callSite195;
		private static JoinPoint.StaticPart callSite196;
		private static JoinPoint.StaticPart callSite197;
		private static JoinPoint.StaticPart callSite198;
		private static JoinPoint.StaticPart callSite199;
		private static JoinPoint.StaticPart callSite200;
		private static JoinPoint.StaticPart callSite201;
		private static JoinPoint.StaticPart callSite202;
		private static JoinPoint.StaticPart callSite203;
		private static JoinPoint.StaticPart callSite204;
		private static JoinPoint.StaticPart callSite205;

		static {
			// This runs during class initialization, which the JVM completes before any
			// constructor of this class executes. An exception thrown from initCallSites would
			// make class initialization fail, and the class could then not be used at all.
			initCallSites();
		}

		/**
		 * Forwards the component to the one-argument UnityBaseUI constructor. None of the three
		 * constructors sets a field of this class, because every field here is static.
		 */
		public BlindTransferProcedures(GUIComponent objGUIComponent) {
			super(objGUIComponent);
		}

		/**
		 * Passes nTabSize, nMin and nMax through in the same order without reading them. No
		 * relation such as nMin not exceeding nMax is checked in this class.
		 */
		public BlindTransferProcedures(GUIComponent objGUIComponent, int nTabSize, int nMin, int nMax) {
			super(objGUIComponent, nTabSize, nMin, nMax);
		}

		/**
		 * Hands over the two array references as received. This constructor neither copies the
		 * arrays nor compares their lengths, and a null array goes straight to UnityBaseUI.
		 */
		public BlindTransferProcedures(GUIComponent objGUIComponent, int[] anSize, int[] anIndex) {
			super(objGUIComponent, anSize, anIndex);
		}
		
		/**
		 * Builds every descriptor in one pass from text signatures. The method is not
		 * synchronized, so it should finish before any descriptor is read. Otherwise another
		 * thread may see early fields set and later ones still null.
		 */
		private static void initCallSites() {
            // One Factory serves every descriptor, so all of them share the file name and the
            // lexical class given here. Each line number passed to makeSJP below is a line in that
            // named file.
            Factory factory = new Factory("StandardBase.java", BlindTransferProcedures.class);
        // makeSJP takes the join point kind, the signature and a source line. makeMethodSig takes,
        // in order, the modifiers as a hexadecimal string, the method name, the declaring type,
        // the parameter types, the parameter names, the declared exceptions and the return type.
        // Lists are colon-separated, and an empty string means none. Here "111" is 0x111: public
        // (0x1), final (0x10) and native (0x100), which matches Object.getClass.
        callSite0 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 73);;
        // The three descriptors on line 73 run getClass, getName, then logTraceManual. That is the
        // order the calls evaluate when the class name is passed as an argument to the log call.
        callSite1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 73);;
        // The type list and the name list are matched by position. className pairs with the first
        // java.lang.String, methodName with the second and content with the third.
        callSite2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTraceManual", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 73);;
        // "21" is 0x21, public (0x1) plus synchronized (0x20) in java.lang.reflect.Modifier bits.
        // Descriptors 3 and 4 share line 74 because the result of getObjBWXSIAction is the
        // receiver of addToPersonalDirectory.
        callSite3 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 74);;
        // The modifier string "1" records only public, so this signature describes
        // addToPersonalDirectory as neither synchronized nor static. The two String types pair
        // with name and number in that order.
        callSite4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addToPersonalDirectory", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String:java.lang.String", "name:number", "", "void"), 74);;
        // Descriptors 5 to 9 repeat the log-then-action pattern for lines 91 and 93.
        // editPersonalDirectory takes three strings in the order previousName, newName, number.
        callSite5 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 91);;
        // callSite6 has the same signature text as callSite1, but makeMethodSig and makeSJP are
        // called again. It is a separate descriptor that differs in its recorded line, 91 instead
        // of 73.
        callSite6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 91);;
        callSite7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTraceManual", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 91);;
        callSite8 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 93);;
        callSite9 = factory.makeSJP("method-call", factory.makeMethodSig("1", "editPersonalDirectory", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String:java.lang.String:java.lang.String", "previousName:newName:number", "", "void"), 93);;
        // The same pattern again for lines 106 and 107. deletePersonalDirectory takes only the
        // name.
        callSite10 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 106);;
        callSite11 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 106);;
        callSite12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTraceManual", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 106);;
        callSite13 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 107);;
        // The empty exceptions argument records no declared exceptions for
        // deletePersonalDirectory. Every makeMethodSig call in this method passes an empty string
        // in that position.
        callSite14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "deletePersonalDirectory", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String", "name", "", "void"), 107);;
        // Descriptors 15 to 30 record the calls from line 119 to line 132 in evaluation order.
        // Names like "arg0" are the generic parameter names used for String and StringBuilder
        // methods. Only the type list has to match the overload that is called, as with
        // charAt(int).
        callSite15 = factory.makeSJP("method-call", factory.makeMethodSig("1", "charAt", "java.lang.String", "int", "arg0", "", "char"), 119);;
        callSite16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 120);;
        callSite17 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 121);;
        callSite18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 121);;
        callSite19 = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 123);;
        // The dialling rule is fetched twice: on line 125 for getToBeReplaced and on line 126 for
        // getReplacedby. Each fetch has its own descriptor.
        callSite20 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getDiallingRule", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.util.DiallingRule"), 125);;
        // getToBeReplaced carries "21", like getDiallingRule, so both the rule lookup and its
        // getter are recorded as public synchronized methods.
        callSite21 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getToBeReplaced", "com.dorvaren.unityclient.desktop.framework.util.DiallingRule", "", "", "", "java.lang.String"), 125);;
        callSite22 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getDiallingRule", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.util.DiallingRule"), 126);;
        callSite23 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getReplacedby", "com.dorvaren.unityclient.desktop.framework.util.DiallingRule", "", "", "", "java.lang.String"), 126);;
        // Two length calls sit on consecutive lines, followed by substring and equals. The two
        // substring overloads differ here only in their type lists: "int:int" on line 129 and
        // "int" on line 131.
        callSite24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 127);;
        // Each length call has its own descriptor, one at 127 and one at 128, even though the two
        // signatures are identical.
        callSite25 = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 128);;
        // This substring records the two-int overload: type list "int:int", names arg0 and arg1,
        // and a String return value.
        callSite26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "substring", "java.lang.String", "int:int", "arg0:arg1", "", "java.lang.String"), 129);;
        // equals is recorded with a java.lang.Object parameter because String declares
        // equals(Object). A java.lang.String type here would name a method that String does not
        // have.
        callSite27 = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 130);;
        callSite28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "substring", "java.lang.String", "int", "arg0", "", "java.lang.String"), 131);;
        callSite29 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 132);;
        callSite30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 132);;
        // From here the content for the log call is built by StringBuilder appends spread over
        // lines 139 and 140.
        callSite31 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 137);;
        callSite32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 137);;
        callSite33 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 139);;
        callSite34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 139);;
        callSite35 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 139);;
        callSite36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 140);;
        callSite37 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 140);;
        callSite38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 140);;
        callSite39 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 140);;
        callSite40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 140);;
        // toString produces the content String that logUIEvents takes as its third argument. That
        // is why callSite41 comes directly before callSite42.
        callSite41 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 140);;
        // logUIEvents carries line 136, yet it is assigned after the appends on lines 139 and 140.
        // A call's descriptor takes the line where the call starts, while its arguments, written
        // on the following lines, are evaluated before it. For example, callSite31 to callSite41
        // cover lines 137 to 140, and then callSite42 goes back to line 136.
        callSite42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 136);;
        // The descriptor order follows the source. procedureBeforeMakeCall on line 142, reached
        // through getStandardFrameScript, comes before getBwAction and dial on line 143.
        callSite43 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getStandardFrameScript", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase"), 142);;
        // The modifier string "1000401" is read as hexadecimal like the others. It contains the
        // public bit 0x1 and the abstract bit 0x400, so the recorded procedureBeforeMakeCall is an
        // abstract method of StandardFrameBase.
        callSite44 = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "procedureBeforeMakeCall", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "", "", "", "void"), 142);;
        // getBwAction carries only "1". Unlike getObjBWXSIAction and getDiallingRule, it is
        // recorded as not synchronized.
        callSite45 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 143);;
        callSite46 = factory.makeSJP("method-call", factory.makeMethodSig("1", "dial", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "number", "", "void"), 143);;
        // Descriptors 47 to 62 repeat the sequence of 15 to 30 for lines 158 to 171, and
        // descriptor 63 adds one more replaceAll on line 174. The two blocks are separate
        // descriptors, each tied to its own lines.
        callSite47 = factory.makeSJP("method-call", factory.makeMethodSig("1", "charAt", "java.lang.String", "int", "arg0", "", "char"), 158);;
        callSite48 = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 159);;
        callSite49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 160);;
        callSite50 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 160);;
        // This replaceAll at 162 matches callSite19 at 123, since 123 + 39 = 162.
        callSite51 = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 162);;
        callSite52 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getDiallingRule", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.util.DiallingRule"), 164);;
        callSite53 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getToBeReplaced", "com.dorvaren.unityclient.desktop.framework.util.DiallingRule", "", "", "", "java.lang.String"), 164);;
        callSite54 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getDiallingRule", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.util.DiallingRule"), 165);;
        callSite55 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getReplacedby", "com.dorvaren.unityclient.desktop.framework.util.DiallingRule", "", "", "", "java.lang.String"), 165);;
        // The two length calls at 166 and 167 pair with callSite24 and callSite25 at 127 and 128.
        callSite56 = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 166);;
        callSite57 = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 167);;
        callSite58 = factory.makeSJP("method-call", factory.makeMethodSig("1", "substring", "java.lang.String", "int:int", "arg0:arg1", "", "java.lang.String"), 168);;
        callSite59 = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 169);;
        callSite60 = factory.makeSJP("method-call", factory.makeMethodSig("1", "substring", "java.lang.String", "int", "arg0", "", "java.lang.String"), 170);;
        callSite61 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 171);;
        callSite62 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 171);;
        // This extra replaceAll at 174 lies between the end of the block at 171 and the next log
        // group at 175. No descriptor in the first block matches it.
        callSite63 = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 174);;
        // Descriptors 64 to 76 repeat the multi-line log pattern. The appends on lines 178 to 180
        // come before logUIEvents, which carries line 175.
        callSite64 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 176);;
        // getClass and getName at 176 feed the logUIEvents call that starts at 175. This is the
        // same one-line gap as between 136 and 137 earlier.
        callSite65 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 176);;
        callSite66 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 178);;
        callSite67 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 178);;
        callSite68 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 178);;
        callSite69 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 179);;
        callSite70 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 179);;
        callSite71 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 179);;
        callSite72 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 179);;
        callSite73 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 179);;
        callSite74 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 180);;
        callSite75 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 180);;
        // logUIEvents is assigned only after its nine appends and the toString, although its
        // recorded line, 175, is the smallest in the group.
        callSite76 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 175);;
        // blindTransfer takes callId first and number second, while dial takes only the number.
        callSite77 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 181);;
        // Both parameters of blindTransfer are Strings, recorded with callId first and number
        // second. Swapping them in the signature text would describe a different parameter order.
        callSite78 = factory.makeSJP("method-call", factory.makeMethodSig("1", "blindTransfer", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String", "callId:number", "", "void"), 181);;
        // From here each action is followed by a logException group with four parameters:
        // className, methodName, the exception and content. The third type is java.lang.Exception,
        // so the descriptor names only that overload.
        callSite79 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 183);;
        // The exception log group at 183 sits two lines after the action at 181. Its getClass and
        // getName supply the class-name argument, as they do for the log calls.
        callSite80 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 183);;
        // This is the first of ten logException descriptors with identical signature text. Only
        // their recorded lines differ, and they run from 183 to 327.
        callSite81 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 183);;
        // transferWithAnnounce follows the same shape. The log starts on line 197 and its text is
        // built by appends on line 198 and toString on line 199. The action is on line 200 and the
        // exception log on line 202.
        callSite82 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 197);;
        callSite83 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 197);;
        callSite84 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 198);;
        callSite85 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 198);;
        callSite86 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 198);;
        callSite87 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 198);;
        callSite88 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 199);;
        callSite89 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 197);;
        callSite90 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 200);;
        // transferWithAnnounce takes two call ids, callId1 and callId2, not a call id and a number
        // as blindTransfer does.
        callSite91 = factory.makeSJP("method-call", factory.makeMethodSig("1", "transferWithAnnounce", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String", "callId1:callId2", "", "void"), 200);;
        // The exception log here is at 202, again two lines after the action at 200.
        callSite92 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 202);;
        callSite93 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 202);;
        callSite94 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 202);;
        // Shorter actions build their log text with String.concat on the same line as logUIEvents
        // instead of a StringBuilder. Each of them therefore needs four descriptors: getClass,
        // getName, concat and logUIEvents.
        callSite95 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 214);;
        callSite96 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 214);;
        callSite97 = factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 214);;
        callSite98 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 214);;
        // getBwAction at 215, one line below the log, returns the BWAction on which
        // releaseSingleCall is called.
        callSite99 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 215);;
        // releaseSingleCall, answer and hold each take one call id named strCallId. Their groups
        // differ only in method name and line numbers: 215, 230 and 246.
        callSite100 = factory.makeSJP("method-call", factory.makeMethodSig("1", "releaseSingleCall", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "strCallId", "", "void"), 215);;
        callSite101 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 217);;
        callSite102 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 217);;
        callSite103 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 217);;
        // From callSite104 on, the answer group repeats the nine descriptors of the release group
        // with only the action name changed.
        callSite104 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 229);;
        callSite105 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 229);;
        callSite106 = factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 229);;
        callSite107 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 229);;
        callSite108 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 230);;
        callSite109 = factory.makeSJP("method-call", factory.makeMethodSig("1", "answer", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "strCallId", "", "void"), 230);;
        callSite110 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 232);;
        callSite111 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 232);;
        callSite112 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 232);;
        // The hold log at 245 is the third concat-based group in a row. Each of them is followed
        // by getBwAction and the action one line below.
        callSite113 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 245);;
        callSite114 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 245);;
        callSite115 = factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 245);;
        callSite116 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 245);;
        callSite117 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 246);;
        callSite118 = factory.makeSJP("method-call", factory.makeMethodSig("1", "hold", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "strCallId", "", "void"), 246);;
        callSite119 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 248);;
        callSite120 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 248);;
        callSite121 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 248);;
        // The voiceMailTransfer log starts at 262, and its builder appends four Strings on 263,
        // callSite124 to callSite127.
        callSite122 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 262);;
        callSite123 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 262);;
        callSite124 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 263);;
        callSite125 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 263);;
        callSite126 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 263);;
        callSite127 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 263);;
        callSite128 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 264);;
        callSite129 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 262);;
        // getBwAction is on 266, two lines after toString, and the action shares that line.
        callSite130 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 266);;
        // voiceMailTransfer takes the call id first, then the number.
        callSite131 = factory.makeSJP("method-call", factory.makeMethodSig("1", "voiceMailTransfer", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String", "strCallId:strNumber", "", "void"), 266);;
        // The voiceMailTransfer exception log is at 268, two lines after the action.
        callSite132 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 268);;
        callSite133 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 268);;
        callSite134 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 268);;
        callSite135 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 282);;
        callSite136 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 282);;
        callSite137 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 283);;
        callSite138 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 283);;
        callSite139 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 283);;
        callSite140 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 283);;
        callSite141 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 284);;
        callSite142 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 282);;
        // Here the action is on 285, directly after toString at 284, one line closer to its log
        // than in the voiceMailTransfer group.
        callSite143 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 285);;
        // makeConference takes two call ids, strCallID1 then strCallID2.
        callSite144 = factory.makeSJP("method-call", factory.makeMethodSig("1", "makeConference", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String", "strCallID1:strCallID2", "", "void"), 285);;
        callSite145 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 287);;
        callSite146 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 287);;
        callSite147 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 287);;
        // The addParticipant log begins at 299 with getClass and getName. Its single action
        // parameter is strCallId, as for release, answer and hold.
        callSite148 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 299);;
        callSite149 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 299);;
        // Here concat sits on line 300, one line below logUIEvents on line 299, because the
        // argument continues onto the next line.
        callSite150 = factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 300);;
        callSite151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 299);;
        callSite152 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 301);;
        // addParticipant is called on the BWAction from getBwAction at 301. That is two lines
        // after the log starts, because the concat at 300 fills the line between.
        callSite153 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addParticipant", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "strCallId", "", "void"), 301);;
        callSite154 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 303);;
        callSite155 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 303);;
        callSite156 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 303);;
        // getClass and getName are still recorded at 312 even though no concat or append follows,
        // so the class name is computed here in the same way as in the other log groups.
        callSite157 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 312);;
        callSite158 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 312);;
        // holdConference and retrieveCallConference take no parameters. Their log calls on lines
        // 312 and 324 have no concat descriptor, so no method call appears inside the content
        // argument there.
        callSite159 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 312);;
        // The holdConference signature has empty type and name lists, so it describes only the
        // no-argument method.
        callSite160 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 313);;
        callSite161 = factory.makeSJP("method-call", factory.makeMethodSig("1", "holdConference", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 313);;
        callSite162 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 315);;
        callSite163 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 315);;
        callSite164 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 315);;
        // The retrieveCallConference log at 324 repeats the no-concat shape of the holdConference
        // log at 312.
        callSite165 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 324);;
        callSite166 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 324);;
        callSite167 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 324);;
        callSite168 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 325);;
        // Like holdConference, retrieveCallConference takes no parameters and returns void.
        callSite169 = factory.makeSJP("method-call", factory.makeMethodSig("1", "retrieveCallConference", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 325);;
        callSite170 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 327);;
        callSite171 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 327);;
        callSite172 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 327);;
        // The DND log has getClass and getName at 342, one line after the logUIEvents call starts
        // at 341.
        callSite173 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 342);;
        callSite174 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 342);;
        callSite175 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 344);;
        // This append overload takes a boolean, so its signature names "boolean". Recording it as
        // String would describe a different StringBuilder method.
        callSite176 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "", "java.lang.StringBuilder"), 344);;
        callSite177 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 344);;
        callSite178 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 345);;
        callSite179 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 345);;
        // logUIEvents, recorded at 341, is assigned after all the calls that build its content.
        callSite180 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 341);;
        // activateDND is reached through getObjBWXSIAction, not getBwAction. In this it matches
        // the personal directory calls, which use the same synchronized getter.
        callSite181 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 346);;
        // activateDND takes a boolean and a String, named isActive and isRingSplash.
        callSite182 = factory.makeSJP("method-call", factory.makeMethodSig("1", "activateDND", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "boolean:java.lang.String", "isActive:isRingSplash", "", "void"), 346);;
        // The configureCPE log starts at 359, with getClass and getName on that line and concat on
        // the next.
        callSite183 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 359);;
        callSite184 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 359);;
        // As on line 300, concat is on the line after the logUIEvents call that uses it.
        callSite185 = factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 360);;
        callSite186 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logUIEvents", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 359);;
        // getBwAction, getOciCapService and configureCPE are all on 361. They are assigned in that
        // order because each call's result is the receiver of the next.
        callSite187 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 361);;
        // getOciCapService takes no parameters and returns OciCapService, the declaring type named
        // in the configureCPE signature that follows.
        callSite188 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getOciCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 361);;
        // "81" is 0x81: public (0x1) plus 0x80, the varargs bit for methods, which fits a
        // CPEStatus array as the last parameter. "[L...;" is the JVM name for an array of that
        // class.
        callSite189 = factory.makeSJP("method-call", factory.makeMethodSig("81", "configureCPE", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String:[Lcom.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.CPEStatus;", "profile:status", "", "void"), 361);;
        // From line 376 on, the groups have no logging descriptors. Each group is only getBwAction
        // followed by one action on the same line.
        callSite190 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 376);;
        callSite191 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getOciCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 376);;
        // setCallForwardingAlways takes boolean, String, boolean in that order. Only the parameter
        // names tell the two booleans apart.
        callSite192 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setCallForwardingAlways", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "boolean:java.lang.String:boolean", "isActive:phoneNumber:isRingSplash", "", "void"), 376);;
        // The BWAction call at 390 is reached through getBwAction on the same line. The
        // StandardBase call at 400 that follows has no such getter descriptor.
        callSite193 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 390);;
        // tagCallWithDispositionCodeCallCenter takes code first, then callId.
        callSite194 = factory.makeSJP("method-call", factory.makeMethodSig("1", "tagCallWithDispositionCodeCallCenter", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String", "code:callId", "", "void"), 390);;
        // Two methods share the name tagCallWithDispositionCodeCallCenter and the same parameter
        // names: one declared on BWAction at line 390 and one on StandardBase at line 400. Only
        // the declaring type tells these descriptors apart.
        callSite195 = factory.makeSJP("method-call", factory.makeMethodSig("1", "tagCallWithDispositionCodeCallCenter", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String", "code:callId", "", "void"), 400);;
        // refreshStatisticsCallCenterQueue takes a single String, loginId.
        callSite196 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 410);;
        callSite197 = factory.makeSJP("method-call", factory.makeMethodSig("1", "refreshStatisticsCallCenterQueue", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "loginId", "", "void"), 410);;
        // The same split applies to escalateToSupervisorCallCenterQueue, with StandardBase at line
        // 420 and BWAction at line 432.
        callSite198 = factory.makeSJP("method-call", factory.makeMethodSig("1", "escalateToSupervisorCallCenterQueue", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String", "loginId:extension", "", "void"), 420);;
        // The BWAction escalation at 432 follows the StandardBase one at 420. Both take loginId
        // and then extension.
        callSite199 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 432);;
        callSite200 = factory.makeSJP("method-call", factory.makeMethodSig("1", "escalateToSupervisorCallCenterQueue", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String", "loginId:extension", "", "void"), 432);;
        // The same split again, with StandardBase at line 444 and BWAction at line 458. The method
        // name must match the declared name exactly as spelled.
        callSite201 = factory.makeSJP("method-call", factory.makeMethodSig("1", "instantEscalationToSupervisorCallCenterQueue", "com.dorvaren.unityclient.desktop.standard.StandardBase", "java.lang.String:java.lang.String:java.lang.String", "loginId:extension:callId", "", "void"), 444);;
        // The instant escalation descriptors add a third String, callId, after loginId and
        // extension.
        callSite202 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 458);;
        callSite203 = factory.makeSJP("method-call", factory.makeMethodSig("1", "instantEscalationToSupervisorCallCenterQueue", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String:java.lang.String", "loginId:extension:callId", "", "void"), 458);;
        // The last getBwAction is at 465, the highest line recorded in this method, and
        // reloadSupervisorList is called on its result.
        callSite204 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 465);;
        // reloadSupervisorList takes no parameters, so its type, name and exception lists are all
        // empty strings.
        callSite205 = factory.makeSJP("method-call", factory.makeMethodSig("1", "reloadSupervisorList", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 465);;
	}
}
