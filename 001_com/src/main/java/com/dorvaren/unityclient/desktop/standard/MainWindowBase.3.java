package com.dorvaren.unityclient.desktop.standard;
import javax.swing.JSeparator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This is an abstract base that adds the menu separators and the AspectJ static join point
 * descriptors on top of CallPanelBase. It declares no instance behaviour of its own.
 */
public abstract class MainWindowBase extends CallPanelBase {

	/**
	 * Declared protected so subclasses can reach them. This class only declares them and never
	 * assigns or adds them.
	 */
	protected JSeparator menuSeparator;
	protected JSeparator callForwardSeparator;
	/**
	 * Each static field holds the static part of one call join point. It stays null until
	 * initJoinPoints assigns it. Its suffix is the source line of the described call in
	 * StandardFrameGUI.java.
	 */
	private static JoinPoint.StaticPart jpGetConfigProperties110;
	private static JoinPoint.StaticPart jpIsSetAlwaysOnTop137;
	private static JoinPoint.StaticPart jpSetAlwaysOnTop137;
	private static JoinPoint.StaticPart jpSetOpaque138;
	private static JoinPoint.StaticPart jpGetValue139;
	private static JoinPoint.StaticPart jpGetValue140;
	private static JoinPoint.StaticPart jpGetValue141;
	private static JoinPoint.StaticPart jpGetValue142;
	private static JoinPoint.StaticPart jpAddMenu144;
	private static JoinPoint.StaticPart jpAddMenu145;
	private static JoinPoint.StaticPart jpAddMenu146;
	private static JoinPoint.StaticPart jpAddMenu147;
	private static JoinPoint.StaticPart jpAddJMenubar148;
	private static JoinPoint.StaticPart jpGetValue150;
	private static JoinPoint.StaticPart jpSetActionCommand151;
	private static JoinPoint.StaticPart jpGetValue152;
	private static JoinPoint.StaticPart jpSetActionCommand153;
	private static JoinPoint.StaticPart jpAddMenuItem155;
	private static JoinPoint.StaticPart jpAddComponent156;
	private static JoinPoint.StaticPart jpAddMenuItem157;
	private static JoinPoint.StaticPart jpGetValue158;
	private static JoinPoint.StaticPart jpGetValue159;
	private static JoinPoint.StaticPart jpGetValue161;
	private static JoinPoint.StaticPart jpSetActionCommand162;
	private static JoinPoint.StaticPart jpSetVisible163;
	private static JoinPoint.StaticPart jpAddMenuItem165;
	private static JoinPoint.StaticPart jpSetVisible166;
	private static JoinPoint.StaticPart jpAddComponent167;
	private static JoinPoint.StaticPart jpAddMenuListener168;
	private static JoinPoint.StaticPart jpGetValue188;
	private static JoinPoint.StaticPart jpGetValue189;
	private static JoinPoint.StaticPart jpGetValue190;
	private static JoinPoint.StaticPart jpGetValue191;
	private static JoinPoint.StaticPart jpGetValue192;
	private static JoinPoint.StaticPart jpGetValue193;
	private static JoinPoint.StaticPart jpAddMenuItem195;
	private static JoinPoint.StaticPart jpAddComponent196;
	private static JoinPoint.StaticPart jpAddMenuItem197;
	private static JoinPoint.StaticPart jpAddMenuItem198;
	private static JoinPoint.StaticPart jpAddMenuItem199;
	private static JoinPoint.StaticPart jpAddMenuItem200;
	private static JoinPoint.StaticPart jpAddMenuItem201;
	private static JoinPoint.StaticPart jpAddButton205;
	private static JoinPoint.StaticPart jpAddButton206;
	private static JoinPoint.StaticPart jpAddButton207;
	private static JoinPoint.StaticPart jpAddButton208;
	private static JoinPoint.StaticPart jpAddButton209;
	private static JoinPoint.StaticPart jpAddButton210;
	private static JoinPoint.StaticPart jpGetValue211;
	private static JoinPoint.StaticPart jpGetValue212;
	private static JoinPoint.StaticPart jpGetValue213;
	private static JoinPoint.StaticPart jpGetValue214;
	private static JoinPoint.StaticPart jpSetActionCommand216;
	private static JoinPoint.StaticPart jpSetActionCommand217;
	private static JoinPoint.StaticPart jpSetVisible219;
	private static JoinPoint.StaticPart jpSetVisible220;
	private static JoinPoint.StaticPart jpAddMenuItem222;
	private static JoinPoint.StaticPart jpAddMenuItem223;
	private static JoinPoint.StaticPart jpGetValue225;
	private static JoinPoint.StaticPart jpSetActionCommand226;
	private static JoinPoint.StaticPart jpSetVisible227;
	private static JoinPoint.StaticPart jpAddMenuItem229;
	private static JoinPoint.StaticPart jpSetVisible230;
	private static JoinPoint.StaticPart jpAddComponent231;
	private static JoinPoint.StaticPart jpAddMenuListener232;
	private static JoinPoint.StaticPart jpGetValue247;
	private static JoinPoint.StaticPart jpGetValue248;
	private static JoinPoint.StaticPart jpGetValue249;
	private static JoinPoint.StaticPart jpGetValue250;
	private static JoinPoint.StaticPart jpGetValue251;
	private static JoinPoint.StaticPart jpGetValue252;
	private static JoinPoint.StaticPart jpAddMenuItem254;
	private static JoinPoint.StaticPart jpAddComponent255;
	private static JoinPoint.StaticPart jpAddMenuItem256;
	private static JoinPoint.StaticPart jpAddMenuItem257;
	private static JoinPoint.StaticPart jpAddMenuItem258;
	private static JoinPoint.StaticPart jpAddMenuItem259;
	private static JoinPoint.StaticPart jpAddMenuItem260;
	private static JoinPoint.StaticPart jpAddButton264;
	private static JoinPoint.StaticPart jpAddButton265;
	private static JoinPoint.StaticPart jpAddButton266;
	private static JoinPoint.StaticPart jpAddButton267;
	private static JoinPoint.StaticPart jpAddButton268;
	private static JoinPoint.StaticPart jpAddButton269;
	private static JoinPoint.StaticPart jpSetActionCommand271;
	private static JoinPoint.StaticPart jpSetActionCommand272;
	private static JoinPoint.StaticPart jpSetActionCommand273;
	private static JoinPoint.StaticPart jpSetActionCommand274;
	private static JoinPoint.StaticPart jpSetActionCommand275;
	private static JoinPoint.StaticPart jpSetActionCommand276;
	private static JoinPoint.StaticPart jpSetActionCommand278;
	private static JoinPoint.StaticPart jpSetActionCommand279;
	private static JoinPoint.StaticPart jpSetActionCommand280;
	private static JoinPoint.StaticPart jpSetActionCommand281;
	private static JoinPoint.StaticPart jpSetActionCommand282;
	private static JoinPoint.StaticPart jpSetActionCommand283;
	private static JoinPoint.StaticPart jpAddMenuItem285;
	private static JoinPoint.StaticPart jpSetActionCommand286;
	/**
	 * The numeric suffixes are shared across several groups of calls. This one matches the
	 * getConfigProperties call, while the later getConfigProperties descriptor carries its own
	 * suffix. Two calls to the same method are never merged into one field.
	 */
	private static JoinPoint.StaticPart jpGetObjLicense287;
	/**
	 * getObjLicense and getLicenseType are chained on one source line, so they share a suffix and
	 * are told apart by the method part of the name.
	 */
	private static JoinPoint.StaticPart jpGetLicenseType287;
	private static JoinPoint.StaticPart jpAddComponent289;
	private static JoinPoint.StaticPart jpAddMenuItem290;
	private static JoinPoint.StaticPart jpSetActionCommand293;
	private static JoinPoint.StaticPart jpSetActionCommand297;

	/**
	 * <p>Description: Creates the AspectJ join point descriptors of the woven method calls</p>
	 */
	private static void initJoinPoints() {
		// The Factory binds every descriptor it makes to the file name and class given here.
		// getSourceLocation() on these join points therefore reports StandardFrameGUI.java with
		// MainWindowBase as the within-type, not MainWindowBase.java.
		Factory factory = new Factory("StandardFrameGUI.java", MainWindowBase.class);
		// The makeMethodSig arguments are, in order: a modifier mask written in hex, the method
		// name, the declaring type, the colon-separated parameter types, the matching parameter
		// names, the colon-separated checked exceptions, and the return type. The trailing int
		// passed to makeSJP is the source line of the call, and each field's numeric suffix
		// repeats it. If a call site moves, update both together so fields can still be matched to
		// calls. Here "21" is 0x21, which is public (0x1) plus synchronized (0x20).
		jpGetConfigProperties110 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getConfigProperties",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 110);
		jpIsSetAlwaysOnTop137 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "isSetAlwaysOnTop", "com.dorvaren.unityclient.desktop.framework.Application",
				"", "", "", "boolean"), 137);
		// Library methods appear with parameter names arg0 and arg1, while project methods carry
		// declared names such as tag, jMenuBar or dividerLoc. JMenuBar.add(JMenu) returns the
		// added JMenu.
		jpAddMenu146 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 146);
		jpAddComponent289 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 289);
		jpAddMenuItem290 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 290);
		jpSetActionCommand293 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 293);
		// The declaring type is the receiver's static type at the call, not the class that defines
		// the method. That is why setActionCommand on a UnityMenu gets its own signature, separate
		// from JMenuItem.setActionCommand. Changing a variable's declared type changes which
		// signature matches.
		jpSetActionCommand297 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "com.dorvaren.unityclient.desktop.standard.UnityMenu",
				"java.lang.String", "arg0", "", "void"), 297);
		jpIsJoinORleaveAssigned299 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isJoinORleaveAssigned",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 299);
		jpGetObjCallCenters302 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjCallCenters", "com.dorvaren.unityclient.desktop.framework.Application",
				"", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenters"), 302);
		// Exception lists are colon-separated, and an empty string means none are declared.
		// getCallCenterStatus declares four checked exceptions, listed in their declared order.
		jpGetCallCenterStatus304 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getCallCenterStatus",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenters", "", "",
				"javax.xml.xpath.XPathExpressionException:javax.xml.parsers.ParserConfigurationException:org.xml.sax.SAXException:java.io.IOException",
				"java.util.List"), 304);
		jpGetGroupDirectory305 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application",
				"", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 305);
		// "601" is 0x601, which is public (0x1) plus interface (0x200) plus abstract (0x400). That
		// is the mask of an interface method such as List.size, not of a concrete class method.
		jpSize306 = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"),
				306);
		jpAddMenuItem308 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 308);
		jpAddMenu147 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 147);
		jpAddComponent309 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 309);
		jpAddMenuListener310 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addMenuListener", "javax.swing.JMenu", "javax.swing.event.MenuListener",
				"arg0", "", "void"), 310);
		// List.get is recorded with the erased types int to Object, so advice sees Object whatever
		// the list's element type is. Map.get below is recorded the same way.
		jpListGet326 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "get", "java.util.List", "int", "arg0", "", "java.lang.Object"), 326);
		jpGetServiceUserId327 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getServiceUserId",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus", "", "", "",
				"java.lang.String"), 327);
		// isAvailable and isLogOffAllowed are recorded with return type java.lang.String, as the
		// return type in this descriptor states. A descriptor with boolean would be a different
		// signature.
		jpIsAvailable328 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isAvailable",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus", "", "", "",
				"java.lang.String"), 328);
		jpIsLogOffAllowed330 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isLogOffAllowed",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus", "", "", "",
				"java.lang.String"), 330);
		jpGetDirectoryEntryList332 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getDirectoryEntryList",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "",
				"java.util.Map"), 332);
		jpMapGet332 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"),
				332);
		jpGetFirstname334 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getFirstname",
				"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 334);
		jpEqualsIgnoreCase334 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "",
				"boolean"), 334);
		// Project methods that declare InvalidGUIObjectException list it here. A descriptor
		// without it would not match the declared signature of addJMenubar.
		jpAddJMenubar148 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addJMenubar", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"javax.swing.JMenuBar", "jMenuBar",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 148);
		// Two getFirstname calls sit on the same source line, so each call needs its own
		// descriptor. The "b" suffix marks the second call on that line. The "c" and "d" suffixes
		// used with append on a shared line follow the same rule, so a new call added to a busy
		// line takes the next letter.
		jpGetFirstname334b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getFirstname",
				"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 334);
		jpGetLastName335 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getLastName",
				"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 335);
		jpEqualsIgnoreCase335 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "",
				"boolean"), 335);
		jpGetLastName335b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getLastName",
				"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 335);
		// "9" is 0x9, which is public (0x1) plus static (0x8). Static calls such as
		// String.valueOf, Boolean.parseBoolean, KeyStroke.getKeyStroke and ImageUtil.getImageIcon
		// use this mask.
		jpValueOf339 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "",
				"java.lang.String"), 339);
		jpAppend339 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 339);
		jpAppend339b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 339);
		jpToString339 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 339);
		jpGetStrName341 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry",
				"", "", "", "java.lang.String"), 341);
		jpContains344 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 344);
		jpGetValue150 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 150);
		jpReplace344 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "replace", "java.lang.String",
				"java.lang.CharSequence:java.lang.CharSequence", "arg0:arg1", "", "java.lang.String"), 344);
		jpValueOf346 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "",
				"java.lang.String"), 346);
		jpParseBoolean347 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "",
				"boolean"), 347);
		jpGetValue348 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 348);
		jpAppend348 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 348);
		jpAppend348b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 348);
		jpToString348 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 348);
		jpAppend347 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 347);
		jpToString347 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 347);
		jpSetEachCallCenterStatus349 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEachCallCenterStatus",
				"com.dorvaren.unityclient.desktop.standard.UnityCheckMenuItem1",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus",
				"objCallCenterStatus1", "", "void"), 349);
		jpSetActionCommand151 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 151);
		jpParseBoolean351 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "",
				"boolean"), 351);
		jpSetSelected351 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setSelected", "com.dorvaren.unityclient.desktop.standard.UnityCheckMenuItem1",
				"boolean", "arg0", "", "void"), 351);
		jpAddItemListener353 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addItemListener",
				"com.dorvaren.unityclient.desktop.standard.UnityCheckMenuItem1", "java.awt.event.ItemListener", "arg0",
				"", "void"), 353);
		jpAddMenuItem369 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "com.dorvaren.unityclient.desktop.standard.UnityMenu",
				"javax.swing.JMenuItem", "arg0", "", "javax.swing.JMenuItem"), 369);
		jpListAdd370 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 370);
		jpSize324 = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"),
				324);
		jpAddMenuItem376 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 376);
		jpGetValue378 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 378);
		jpSetActionCommand379 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 379);
		// System.getProperty here is the static single-argument form, hence mask "9" and one
		// parameter. It differs from the instance Properties.getProperty used elsewhere.
		jpGetProperty381 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getProperty", "java.lang.System", "java.lang.String", "arg0", "",
				"java.lang.String"), 381);
		jpGetValue152 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 152);
		jpToLowerCase381 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toLowerCase", "java.lang.String", "", "", "", "java.lang.String"), 381);
		jpIndexOf382 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "indexOf", "java.lang.String", "java.lang.String", "arg0", "", "int"), 382);
		jpGetKeyStroke383 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 383);
		jpSetAccelerator383 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 383);
		jpGetKeyStroke384 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 384);
		jpSetAccelerator384 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 384);
		jpGetKeyStroke385 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 385);
		jpSetAccelerator385 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 385);
		jpGetKeyStroke386 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 386);
		jpSetAccelerator386 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 386);
		jpSetActionCommand153 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 153);
		jpGetKeyStroke387 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 387);
		jpSetAccelerator387 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 387);
		jpGetKeyStroke389 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 389);
		jpSetAccelerator389 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 389);
		jpGetKeyStroke390 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 390);
		jpSetAccelerator390 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 390);
		jpGetKeyStroke391 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 391);
		jpSetAccelerator391 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 391);
		jpGetKeyStroke392 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 392);
		jpSetAccelerator392 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 392);
		jpAddMenuItem155 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 155);
		jpGetKeyStroke393 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 393);
		jpSetAccelerator393 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 393);
		jpAddMenuItem396 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 396);
		// Parameter types and parameter names are paired by position, so
		// "java.lang.String:int:int" goes with "path:w:h". Both lists must keep the same count and
		// order. getImageIcon also declares two checked exceptions from Batik transcoding and URI
		// parsing.
		jpGetImageIcon398 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 398);
		jpSetIcon398 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				398);
		jpGetImageIcon399 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 399);
		jpSetIcon399 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				399);
		jpGetImageIcon400 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 400);
		jpSetIcon400 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				400);
		jpGetImageIcon401 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 401);
		jpAddComponent156 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 156);
		// setIcon is declared here on JMenu, while its neighbours use JMenuItem or UnityMenu. The
		// receiver's static type at each call decides which one, so these descriptors are not
		// interchangeable.
		jpSetIcon401 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenu", "javax.swing.Icon", "arg0", "", "void"), 401);
		jpGetImageIcon402 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 402);
		jpSetIcon402 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				402);
		jpGetImageIcon403 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 403);
		jpSetIcon403 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "com.dorvaren.unityclient.desktop.standard.UnityMenu",
				"javax.swing.Icon", "arg0", "", "void"), 403);
		jpGetImageIcon404 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 404);
		jpSetIcon404 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				404);
		jpGetImageIcon405 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 405);
		jpSetIcon405 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				405);
		jpGetObjLicense407 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 407);
		jpAddMenuItem157 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 157);
		jpGetSupportUrl407 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getSupportUrl",
				"com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 407);
		// "111" is 0x111, which is public (0x1) plus final (0x10) plus native (0x100), the
		// modifiers of Object.getClass. The return type is the erased java.lang.Class, not
		// Class<?>.
		jpGetClass408 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 408);
		jpGetName408 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 408);
		jpAppend408 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 408);
		jpAppend408b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 408);
		jpToString408 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 408);
		// logTraceManual takes three String parameters named className, methodName and content.
		// The names and types line up by position.
		jpLogTraceManual408 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTraceManual", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 408);
		jpContentEquals409 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 409);
		jpAddComponent410 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 410);
		jpAddMenuItem411 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 411);
		// setAlwaysOnTop here is the StandardFrameGUI method with a parameter named isAlwaysOnTop.
		// It is paired with the isSetAlwaysOnTop query made earlier on the same source line.
		jpSetAlwaysOnTop137 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAlwaysOnTop", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"boolean", "isAlwaysOnTop",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 137);
		jpGetValue158 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 158);
		jpSetActionCommand412 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 412);
		jpSetVerticalScrollBarPolicy419 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVerticalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "",
				"void"), 419);
		jpSetHorizontalScrollBarPolicy420 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setHorizontalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "",
				"void"), 420);
		jpGetObjComponent421 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjComponent", "com.dorvaren.unityclient.desktop.standard.TabPanel", "",
				"", "", "java.awt.Component"), 421);
		jpSetViewportView421 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setViewportView", "javax.swing.JScrollPane", "java.awt.Component", "arg0",
				"", "void"), 421);
		jpGetViewport422 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getViewport", "javax.swing.JScrollPane", "", "", "",
				"javax.swing.JViewport"), 422);
		jpSetOpaque422 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JViewport", "boolean", "arg0", "", "void"), 422);
		jpSetOpaque423 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JScrollPane", "boolean", "arg0", "", "void"), 423);
		jpSetBorder424 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder", "javax.swing.JScrollPane", "javax.swing.border.Border", "arg0",
				"", "void"), 424);
		jpSetMinimumSize425 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setMinimumSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0",
				"", "void"), 425);
		jpGetValue159 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 159);
		jpGetConfigProperties429 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getConfigProperties",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 429);
		// The two-type list selects the Properties.getProperty(String, String) overload, which
		// takes a default value. It is distinct from the single-argument form.
		jpGetProperty429 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getProperty", "java.util.Properties", "java.lang.String:java.lang.String",
				"arg0:arg1", "", "java.lang.String"), 429);
		// NumberFormatException is unchecked, but it appears because Integer.parseInt names it in
		// its throws clause. The exception list mirrors the declaration, not what a caller is
		// forced to catch.
		jpParseInt429 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0",
				"java.lang.NumberFormatException", "int"), 429);
		jpSetDividerLoc429 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLoc", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"int", "dividerLoc", "", "void"), 429);
		jpSetDividerLoc431 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLoc", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"int", "dividerLoc", "", "void"), 431);
		jpSetDividerSize433 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerSize", "javax.swing.JSplitPane", "int", "arg0", "", "void"), 433);
		jpGetDividerLoc434 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getDividerLoc", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"", "", "", "int"), 434);
		// setDividerLocation is the JSplitPane int overload. It is fed from getDividerLoc, whose
		// descriptor takes no parameters and returns int.
		jpSetDividerLocation434 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLocation", "javax.swing.JSplitPane", "int", "arg0", "", "void"),
				434);
		jpSetOpaque435 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JSplitPane", "boolean", "arg0", "", "void"), 435);
		jpSetBorder436 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder", "javax.swing.JSplitPane", "javax.swing.border.Border", "arg0",
				"", "void"), 436);
		jpGetValue161 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 161);
		jpSetOrientation437 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOrientation", "javax.swing.JSplitPane", "int", "arg0", "", "void"), 437);
		jpAddPropertyChangeListener438 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addPropertyChangeListener", "javax.swing.JSplitPane",
				"java.beans.PropertyChangeListener", "arg0", "", "void"), 438);
		jpGetObjComponent439 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjComponent", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel",
				"", "", "", "java.awt.Component"), 439);
		jpSetLeftComponent439 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setLeftComponent", "javax.swing.JSplitPane", "java.awt.Component", "arg0",
				"", "void"), 439);
		jpSetRightComponent440 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setRightComponent", "javax.swing.JSplitPane", "java.awt.Component", "arg0",
				"", "void"), 440);
		jpGetRightComponent441 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getRightComponent", "javax.swing.JSplitPane", "", "", "",
				"java.awt.Component"), 441);
		// The receiver is typed as java.awt.Component because getRightComponent returns Component.
		// setPreferredSize is therefore recorded against Component, not against the concrete
		// panel.
		jpSetPreferredSize441 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setPreferredSize", "java.awt.Component", "java.awt.Dimension", "arg0", "",
				"void"), 441);
		jpSetOpaque444 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JPanel", "boolean", "arg0", "", "void"), 444);
		jpSetLayout445 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setLayout", "javax.swing.JPanel", "java.awt.LayoutManager", "arg0", "",
				"void"), 445);
		// This setBorder belongs to CallControlButtonPanel, has a parameter named border and
		// declares InvalidGUIObjectException. It does not describe JComponent.setBorder, which the
		// JScrollPane and JSplitPane descriptors use.
		jpSetBorder448 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder",
				"com.dorvaren.unityclient.desktop.standard.CallControlButtonPanel", "javax.swing.border.Border", "border",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 448);
		jpSetActionCommand162 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 162);
		jpGetObjComponent449 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjComponent",
				"com.dorvaren.unityclient.desktop.standard.CallControlButtonPanel", "", "", "", "java.awt.Component"),
				449);
		// This is the JPanel.add(Component, Object) overload returning void. It differs from
		// JMenu.add(Component), which returns Component. Parameter and return types select the
		// overload, so copying a neighbour's signature for a new call can describe the wrong
		// method.
		jpAddComponent449 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
				"arg0:arg1", "", "void"), 449);
		jpAddComponent451 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
				"arg0:arg1", "", "void"), 451);
		// addComponent takes a component, two int positions and two resize flags. It declares
		// InvalidGUIObjectException, which the exception list must carry to match.
		jpAddComponent452 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.awt.Component:int:int:boolean:boolean",
				"component:x:y:isHorizontallyResizable:isVerticallyResizable",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 452);
		jpGetDividerLoc453 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getDividerLoc", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"", "", "", "int"), 453);
		jpSetDividerLocation453 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLocation", "javax.swing.JSplitPane", "int", "arg0", "", "void"),
				453);
		jpGetClass456 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 456);
		jpGetName456 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 456);
		jpAppend456 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 456);
		jpAppend456b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 456);
		jpSetVisible163 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 163);
		jpAppend456c = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 456);
		// "[Ljava.lang.StackTraceElement;" is the JVM binary name for StackTraceElement[]. Array
		// types must be written in this form in the type lists, as in the "[Ljava.lang.Object;"
		// parameter of Arrays.toString.
		jpGetStackTrace456 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "",
				"[Ljava.lang.StackTraceElement;"), 456);
		// The Object[] parameter picks the Arrays.toString(Object[]) overload, not a
		// primitive-array one. This must agree with the type actually passed at the call.
		jpArraysToString456 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "",
				"java.lang.String"), 456);
		jpAppend456d = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 456);
		jpToString456 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 456);
		jpLogRunTimeError455 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logRunTimeError",
				"com.dorvaren.unityclient.desktop.standard.StandardFrameGUI", "java.lang.String", "message", "", "void"),
				455);
		jpAddMenuItem165 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 165);
		jpSetVisible166 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JSeparator", "boolean", "arg0", "", "void"), 166);
		jpAddComponent167 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 167);
		jpAddMenuListener168 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addMenuListener", "javax.swing.JMenu", "javax.swing.event.MenuListener",
				"arg0", "", "void"), 168);
		jpGetValue188 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 188);
		// This setOpaque is declared on StandardFrameGUI, takes a parameter named isOpaque and
		// throws InvalidGUIObjectException. It is a separate signature from the JViewport,
		// JScrollPane, JSplitPane and JPanel setOpaque descriptors made below.
		jpSetOpaque138 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"boolean", "isOpaque",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 138);
		jpGetValue189 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 189);
		jpGetValue190 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 190);
		jpGetValue191 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 191);
		jpGetValue192 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 192);
		jpGetValue193 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 193);
		jpAddMenuItem195 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 195);
		jpAddComponent196 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 196);
		jpAddMenuItem197 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 197);
		jpAddMenuItem198 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 198);
		jpAddMenuItem199 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 199);
		jpGetValue139 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 139);
		jpAddMenuItem200 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 200);
		jpAddMenuItem201 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 201);
		// ButtonGroup.add takes an AbstractButton and returns void. Its signature differs from the
		// JMenu.add overloads even though the method name is the same.
		jpAddButton205 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 205);
		jpAddButton206 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 206);
		jpAddButton207 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 207);
		jpAddButton208 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 208);
		jpAddButton209 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 209);
		jpAddButton210 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 210);
		jpGetValue211 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 211);
		jpGetValue212 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 212);
		jpGetValue140 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 140);
		jpGetValue213 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 213);
		jpGetValue214 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 214);
		jpSetActionCommand216 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 216);
		jpSetActionCommand217 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 217);
		jpSetVisible219 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 219);
		jpSetVisible220 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 220);
		jpAddMenuItem222 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 222);
		jpAddMenuItem223 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 223);
		jpGetValue225 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 225);
		jpSetActionCommand226 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 226);
		jpGetValue141 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 141);
		jpSetVisible227 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 227);
		jpAddMenuItem229 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 229);
		jpSetVisible230 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JSeparator", "boolean", "arg0", "", "void"), 230);
		jpAddComponent231 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 231);
		jpAddMenuListener232 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addMenuListener", "javax.swing.JMenu", "javax.swing.event.MenuListener",
				"arg0", "", "void"), 232);
		jpGetValue247 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 247);
		jpGetValue248 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 248);
		jpGetValue249 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 249);
		jpGetValue250 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 250);
		jpGetValue251 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 251);
		jpGetValue142 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 142);
		jpGetValue252 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 252);
		jpAddMenuItem254 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 254);
		jpAddComponent255 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 255);
		jpAddMenuItem256 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 256);
		jpAddMenuItem257 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 257);
		jpAddMenuItem258 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 258);
		jpAddMenuItem259 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 259);
		jpAddMenuItem260 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 260);
		jpAddButton264 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 264);
		jpAddButton265 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 265);
		jpAddMenu144 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 144);
		jpAddButton266 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 266);
		jpAddButton267 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 267);
		jpAddButton268 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 268);
		jpAddButton269 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 269);
		jpSetActionCommand271 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 271);
		// The JCheckBoxMenuItem receivers get their own setActionCommand signatures, separate from
		// the JMenuItem ones around them. This follows the same static-type rule as the UnityMenu
		// case.
		jpSetActionCommand272 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 272);
		jpSetActionCommand273 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 273);
		jpSetActionCommand274 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 274);
		jpSetActionCommand275 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 275);
		jpSetActionCommand276 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 276);
		jpAddMenu145 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 145);
		jpSetActionCommand278 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 278);
		jpSetActionCommand279 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 279);
		jpSetActionCommand280 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 280);
		jpSetActionCommand281 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 281);
		jpSetActionCommand282 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 282);
		jpSetActionCommand283 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 283);
		jpAddMenuItem285 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 285);
		jpSetActionCommand286 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 286);
		jpGetObjLicense287 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 287);
		jpGetLicenseType287 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getLicenseType",
				"com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
				"com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 287);
	}
}
