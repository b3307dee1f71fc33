/*
 * Defines an abstract call center frame base on top of CallPanelBase, with protected menu items
 * and a FrameHandler for subclasses, and a static AspectJ JoinPoint.StaticPart for each recorded
 * method call made while menus, key accelerators, icons, split panes and panels are assembled. The
 * constructor only forwards a component constant and two one-element int arrays to CallPanelBase.
 * initJoinPoints builds the descriptors from a single Factory, pairing a method signature with a
 * source line number, and stores each in a field whose name ends with that line. The descriptor
 * fields have no initializer, so each reads null until initJoinPoints assigns it, and any code
 * that reads one depends on that method having run first.
 */
package com.dorvaren.unityclient.desktop.callcenter;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.standard.CallPanelBase;

/**
 * Abstract base for the call center frame menu. It holds the menu items and frame handler that
 * subclasses use, plus the static AspectJ join point descriptors for the calls made while the
 * frame and its menus are built.
 */
public abstract class AbstractFrameMenu extends CallPanelBase {
	/**
	 * Protected so subclasses can create this item and wire it into their own menus.
	 */
	protected JMenuItem addScheduledStatusItem;
	/**
	 * Kept as a check box item, not a plain JMenuItem, so subclasses can read and set its selected
	 * state.
	 */
	protected JCheckBoxMenuItem checkBoxItem;
	/**
	 * Nothing in this class assigns frameHandler, so it stays null until a subclass sets it, and
	 * subclass code that calls through it before then gets a NullPointerException.
	 */
	protected FrameHandler frameHandler;

	/**
	 * This is the only constructor declared, so every subclass instance passes through the same
	 * super call with the same constant and the same two values.
	 */
	public AbstractFrameMenu() {
		// Each int is wrapped in its own fresh one-element array, so instances never share these
		// arrays, and CallPanelBase receives arrays rather than plain ints.
		super(GUIComponent.UNITY_GRADIENT_FRAME, new int[]{713}, new int[]{465});
	}
	/**
	 * Each field follows the pattern jp + called method + source line number and describes one
	 * call site. Static, so all instances share one descriptor per site.
	 */
	private static JoinPoint.StaticPart jpGetConfigProperties145;
	private static JoinPoint.StaticPart jpIsSetAlwaysOnTop175;
	private static JoinPoint.StaticPart jpSetAlwaysOnTop175;
	private static JoinPoint.StaticPart jpSetOpaque176;
	/**
	 * These four share the signature getValue(String tag) on StandardFrameGUI and differ only in
	 * the line passed to makeSJP, so swapping two of the assignments still compiles but reports
	 * the wrong line for each call.
	 */
	private static JoinPoint.StaticPart jpGetValue177;
	private static JoinPoint.StaticPart jpGetValue178;
	private static JoinPoint.StaticPart jpGetValue179;
	private static JoinPoint.StaticPart jpGetValue180;
	private static JoinPoint.StaticPart jpAdd182;
	private static JoinPoint.StaticPart jpAdd183;
	private static JoinPoint.StaticPart jpAdd184;
	private static JoinPoint.StaticPart jpAdd185;
	private static JoinPoint.StaticPart jpAddJMenubar186;
	private static JoinPoint.StaticPart jpGetValue188;
	private static JoinPoint.StaticPart jpSetActionCommand189;
	private static JoinPoint.StaticPart jpGetValue190;
	private static JoinPoint.StaticPart jpSetActionCommand191;
	private static JoinPoint.StaticPart jpAdd193;
	private static JoinPoint.StaticPart jpAdd194;
	private static JoinPoint.StaticPart jpAdd195;
	private static JoinPoint.StaticPart jpGetValue196;
	private static JoinPoint.StaticPart jpGetValue197;
	private static JoinPoint.StaticPart jpGetValue199;
	private static JoinPoint.StaticPart jpSetActionCommand200;
	private static JoinPoint.StaticPart jpSetVisible201;
	private static JoinPoint.StaticPart jpAdd203;
	private static JoinPoint.StaticPart jpSetVisible204;
	private static JoinPoint.StaticPart jpAdd205;
	private static JoinPoint.StaticPart jpAddMenuListener206;
	/**
	 * Six getValue calls on consecutive lines, 226 to 231, precede the seven JMenu.add calls at
	 * 233 to 239.
	 */
	private static JoinPoint.StaticPart jpGetValue226;
	private static JoinPoint.StaticPart jpGetValue227;
	private static JoinPoint.StaticPart jpGetValue228;
	private static JoinPoint.StaticPart jpGetValue229;
	private static JoinPoint.StaticPart jpGetValue230;
	private static JoinPoint.StaticPart jpGetValue231;
	/**
	 * Of the seven adds at 233 to 239, only 234 uses the Component overload. The other six take a
	 * JMenuItem and return it.
	 */
	private static JoinPoint.StaticPart jpAdd233;
	private static JoinPoint.StaticPart jpAdd234;
	private static JoinPoint.StaticPart jpAdd235;
	private static JoinPoint.StaticPart jpAdd236;
	private static JoinPoint.StaticPart jpAdd237;
	private static JoinPoint.StaticPart jpAdd238;
	private static JoinPoint.StaticPart jpAdd239;
	/**
	 * The GroupAdd prefix marks ButtonGroup.add. This keeps these fields apart from the JMenu and
	 * JMenuBar add fields, which share the method name and sometimes the line number.
	 */
	private static JoinPoint.StaticPart jpGroupAdd243;
	private static JoinPoint.StaticPart jpGroupAdd244;
	private static JoinPoint.StaticPart jpGroupAdd245;
	private static JoinPoint.StaticPart jpGroupAdd246;
	private static JoinPoint.StaticPart jpGroupAdd247;
	private static JoinPoint.StaticPart jpGroupAdd248;
	/**
	 * After the first ButtonGroup run, getValue appears at 249 to 252 and setActionCommand on
	 * JMenuItem at 254 and 255.
	 */
	private static JoinPoint.StaticPart jpGetValue249;
	private static JoinPoint.StaticPart jpGetValue250;
	private static JoinPoint.StaticPart jpGetValue251;
	private static JoinPoint.StaticPart jpGetValue252;
	private static JoinPoint.StaticPart jpSetActionCommand254;
	private static JoinPoint.StaticPart jpSetActionCommand255;
	/**
	 * Both setVisible calls here are declared on JMenuItem, unlike the JComponent ones at 204 and
	 * 268.
	 */
	private static JoinPoint.StaticPart jpSetVisible257;
	private static JoinPoint.StaticPart jpSetVisible258;
	private static JoinPoint.StaticPart jpAdd260;
	private static JoinPoint.StaticPart jpAdd261;
	/**
	 * getValue at 263 and setActionCommand at 264 are followed by setVisible at 265, the start of
	 * the second five-call run that ends with addMenuListener at 270.
	 */
	private static JoinPoint.StaticPart jpGetValue263;
	private static JoinPoint.StaticPart jpSetActionCommand264;
	private static JoinPoint.StaticPart jpSetVisible265;
	private static JoinPoint.StaticPart jpAdd267;
	private static JoinPoint.StaticPart jpSetVisible268;
	private static JoinPoint.StaticPart jpAdd269;
	private static JoinPoint.StaticPart jpAddMenuListener270;
	/**
	 * The block from 285 to 307 repeats the shape of 226 to 248 shifted by 59 lines. For example,
	 * 226 + 59 = 285 for the first getValue, 234 + 59 = 293 for the lone Component add, and 243 +
	 * 59 = 302 for the first ButtonGroup.add.
	 */
	private static JoinPoint.StaticPart jpGetValue285;
	private static JoinPoint.StaticPart jpGetValue286;
	private static JoinPoint.StaticPart jpGetValue287;
	private static JoinPoint.StaticPart jpGetValue288;
	private static JoinPoint.StaticPart jpGetValue289;
	private static JoinPoint.StaticPart jpGetValue290;
	/**
	 * The lone Component overload in this run is at 293, matching 234 in the earlier run; the rest
	 * take a JMenuItem.
	 */
	private static JoinPoint.StaticPart jpAdd292;
	private static JoinPoint.StaticPart jpAdd293;
	private static JoinPoint.StaticPart jpAdd294;
	private static JoinPoint.StaticPart jpAdd295;
	private static JoinPoint.StaticPart jpAdd296;
	private static JoinPoint.StaticPart jpAdd297;
	private static JoinPoint.StaticPart jpAdd298;
	private static JoinPoint.StaticPart jpGroupAdd302;
	private static JoinPoint.StaticPart jpGroupAdd303;
	private static JoinPoint.StaticPart jpGroupAdd304;
	private static JoinPoint.StaticPart jpGroupAdd305;
	private static JoinPoint.StaticPart jpGroupAdd306;
	private static JoinPoint.StaticPart jpGroupAdd307;
	private static JoinPoint.StaticPart jpSetActionCommand309;
	private static JoinPoint.StaticPart jpSetActionCommand310;
	private static JoinPoint.StaticPart jpSetActionCommand311;
	private static JoinPoint.StaticPart jpSetActionCommand312;
	private static JoinPoint.StaticPart jpSetActionCommand313;
	private static JoinPoint.StaticPart jpSetActionCommand314;
	private static JoinPoint.StaticPart jpSetActionCommand316;
	private static JoinPoint.StaticPart jpSetActionCommand317;
	private static JoinPoint.StaticPart jpSetActionCommand318;
	private static JoinPoint.StaticPart jpSetActionCommand319;
	private static JoinPoint.StaticPart jpSetActionCommand320;
	private static JoinPoint.StaticPart jpSetActionCommand321;
	private static JoinPoint.StaticPart jpAdd323;
	private static JoinPoint.StaticPart jpSetActionCommand324;
	/**
	 * Two descriptors carry line 325 because getObjLicense and getLicenseType are chained on that
	 * one source line. Each call in a chain needs its own descriptor.
	 */
	private static JoinPoint.StaticPart jpGetObjLicense325;
	private static JoinPoint.StaticPart jpGetLicenseType325;
	/**
	 * 327 uses JMenu.add(Component) and 328 uses JMenu.add(JMenuItem), the same
	 * Component-then-JMenuItem order as at 408 and 409.
	 */
	private static JoinPoint.StaticPart jpAdd327;
	private static JoinPoint.StaticPart jpAdd328;
	private static JoinPoint.StaticPart jpSetActionCommand331;
	private static JoinPoint.StaticPart jpSetActionCommand336, jpIsJoinORleaveAssigned337, jpGetObjCallCenters339, jpGetCallCenterStatus341, jpSize342;
	/**
	 * After addMenuListener at 345, no descriptor carries a line from 346 to 373. The next
	 * recorded call is JMenu.add at 374, then getValue at 376 and setActionCommand at 377.
	 */
	private static JoinPoint.StaticPart jpAdd344, jpAddMenuListener345, jpAdd374, jpGetValue376, jpSetActionCommand377;
	private static JoinPoint.StaticPart jpGetSystemProperty379, jpToLowerCase379, jpIndexOf380, jpGetKeyStroke381, jpSetAccelerator381;
	/**
	 * Key stroke descriptors come in two runs, 381 to 385 and 387 to 391, with nothing at 386.
	 * That is 5 + 5 = 10 lines, each with one getKeyStroke and one setAccelerator, so 20
	 * descriptors in all.
	 */
	private static JoinPoint.StaticPart jpGetKeyStroke382, jpSetAccelerator382, jpGetKeyStroke383, jpSetAccelerator383, jpGetKeyStroke384;
	private static JoinPoint.StaticPart jpSetAccelerator384, jpGetKeyStroke385, jpSetAccelerator385, jpGetKeyStroke387, jpSetAccelerator387;
	private static JoinPoint.StaticPart jpGetKeyStroke388, jpSetAccelerator388, jpGetKeyStroke389, jpSetAccelerator389, jpGetKeyStroke390;
	/**
	 * JMenu.add at 394 is followed by icon loading from 396 to 403, with no descriptor at 395.
	 */
	private static JoinPoint.StaticPart jpSetAccelerator390, jpGetKeyStroke391, jpSetAccelerator391, jpAdd394, jpGetImageIcon396;
	/**
	 * The icon run covers eight lines, 396 to 403, with one getImageIcon and one setIcon on each,
	 * so 8 × 2 = 16 descriptors.
	 */
	private static JoinPoint.StaticPart jpSetIcon396, jpGetImageIcon397, jpSetIcon397, jpGetImageIcon398, jpSetIcon398;
	private static JoinPoint.StaticPart jpGetImageIcon399, jpSetIcon399, jpGetImageIcon400, jpSetIcon400, jpGetImageIcon401;
	private static JoinPoint.StaticPart jpSetIcon401, jpGetImageIcon402, jpSetIcon402, jpGetImageIcon403, jpSetIcon403;
	private static JoinPoint.StaticPart jpGetObjLicense405, jpGetSupportUrl405, jpGetClass406, jpGetName406, jpAppend406First;
	private static JoinPoint.StaticPart jpAppend406Second, jpToString406, jpLogTraceManual406, jpContentEquals407, jpAdd408;
	/**
	 * contentEquals at 407 precedes the add pair at 408 and 409 and setActionCommand at 410. The
	 * scroll pane setup then starts at 417 with the two scroll bar policies.
	 */
	private static JoinPoint.StaticPart jpAdd409, jpSetActionCommand410, jpSetVerticalScrollBarPolicy417, jpSetHorizontalScrollBarPolicy418, jpGetObjComponent419;
	private static JoinPoint.StaticPart jpSetViewportView419, jpGetViewport420, jpSetOpaque420, jpSetOpaque421, jpSetBorder422;
	private static JoinPoint.StaticPart jpSetMinimumSize423, jpGetConfigProperties427, jpGetProperty427, jpParseInt427, jpSetDividerLoc427;
	private static JoinPoint.StaticPart jpSetDividerLoc429, jpSetDividerSize431, jpGetDividerLoc432, jpSetDividerLocation432, jpSetOpaque433;
	private static JoinPoint.StaticPart jpSetBorder434, jpSetOrientation436, jpAddPropertyChangeListener437, jpGetObjComponent438, jpSetLeftComponent438;
	/**
	 * The right side is set at 439, read back at 440 for setPreferredSize, and two JPanel calls
	 * follow at 443 and 444.
	 */
	private static JoinPoint.StaticPart jpSetRightComponent439, jpGetRightComponent440, jpSetPreferredSize440, jpSetOpaque443, jpSetLayout444;
	private static JoinPoint.StaticPart jpSetBorder447, jpSetOpaque450, jpSetLayout451, jpSetVisible452, jpGetObjComponent453;
	private static JoinPoint.StaticPart jpAdd453, jpSetLayout457, jpSetPreferredSize458, jpSetVisible460, jpAdd462;
	private static JoinPoint.StaticPart jpSetOpaque464, jpAdd465, jpSetBorder466, jpSetVisible467, jpAdd468;
	private static JoinPoint.StaticPart jpAdd470, jpAddComponent471, jpGetDividerLoc472, jpSetDividerLocation472, jpGetClass476;
	private static JoinPoint.StaticPart jpGetName476, jpAppend476First, jpAppend476Second, jpAppend476Third, jpGetStackTrace476;
	private static JoinPoint.StaticPart jpArraysToString476, jpAppend476Fourth, jpToString476, jpLogRunTimeError475;

	// Creates the AspectJ join point descriptors for the woven calls of this class.
	private static void initJoinPoints() {
		// Every descriptor built by this factory reports StandardFrameGUI.java as its source file,
		// even though the owning class is AbstractFrameMenu. Source locations in traces point into
		// that file at the line numbers given below.
		Factory factory = new Factory("StandardFrameGUI.java", AbstractFrameMenu.class);
		// The kind "method-call" marks a call join point, and the trailing number is the source
		// line it reports. The modifiers string is hexadecimal, so "21" is 0x20 | 0x01:
		// synchronized and public.
		jpGetConfigProperties145 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getConfigProperties",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 145);
		// makeMethodSig takes seven strings in this order: modifiers, method name, declaring type,
		// parameter types, parameter names, exception types and return type. isSetAlwaysOnTop has
		// no parameters and declares no exceptions, so the three middle strings are all empty.
		jpIsSetAlwaysOnTop175 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "isSetAlwaysOnTop", "com.dorvaren.unityclient.desktop.framework.Application",
				"", "", "", "boolean"), 175);
		// The assignments are not in line-number order. Each one sets a separate field, so the
		// order is not needed to match fields to lines.
		jpAdd184 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 184);
		// JMenu.add(Component) returns the Component it was given, so both the parameter type and
		// the return type here are java.awt.Component.
		jpAdd327 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 327);
		jpAdd328 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 328);
		// Every JMenuItem.setActionCommand descriptor in this method has this same signature. Only
		// the line number passed to makeSJP tells them apart.
		jpSetActionCommand331 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 331);
		// The declaring type is the static type the call goes through. This setActionCommand
		// therefore names UnityMenu, where the line 331 one names JMenuItem, and the two are not
		// interchangeable.
		jpSetActionCommand336 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "com.dorvaren.unityclient.desktop.callcenter.UnityMenu",
				"java.lang.String", "arg0", "", "void"), 336);
		// isJoinORleaveAssigned is recorded with modifiers "1", public only, unlike
		// getConfigProperties and getObjLicense, which are recorded as "21" on the same
		// Application type.
		jpIsJoinORleaveAssigned337 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isJoinORleaveAssigned",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 337);
		// The return type named here, CallCenters, is the declaring type of the
		// getCallCenterStatus descriptor at 341, so the two signatures must keep naming the same
		// fully qualified class.
		jpGetObjCallCenters339 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjCallCenters", "com.dorvaren.unityclient.desktop.framework.Application",
				"", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenters"), 339);
		// The exceptions argument is a colon-separated list. Here it holds the four checked
		// exceptions that getCallCenterStatus declares; an empty string means none.
		jpGetCallCenterStatus341 = factory.makeSJP("method-call",
				factory.makeMethodSig("40000021", "getCallCenterStatus",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenters", "", "",
				"javax.xml.xpath.XPathExpressionException:javax.xml.parsers.ParserConfigurationException:org.xml.sax.SAXException:java.io.IOException",
				"java.util.List"), 341);
		// List is an interface, so size is recorded with List as its declaring type, not any
		// implementing class.
		jpSize342 = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"),
				342);
		jpAdd344 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 344);
		// addMenuListener appears at lines 206, 270 and 345. Each call site gets its own
		// descriptor even though the signature is identical.
		jpAddMenuListener345 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addMenuListener", "javax.swing.JMenu", "javax.swing.event.MenuListener",
				"arg0", "", "void"), 345);
		jpAdd185 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 185);
		// JMenu.add at 374 is the first recorded call after addMenuListener at 345.
		jpAdd374 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 374);
		// Library methods in this method carry parameter names such as arg0, while the project's
		// own methods, like this getValue, carry declared names such as tag.
		jpGetValue376 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 376);
		// setActionCommand at 377 sits one line after getValue at 376, the same spacing as the
		// pairs at 188 and 189 and at 190 and 191.
		jpSetActionCommand377 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 377);
		// "9" is 0x08 | 0x01, which is public static, matching System.getProperty(String).
		jpGetSystemProperty379 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getProperty", "java.lang.System", "java.lang.String", "arg0", "",
				"java.lang.String"), 379);
		// Shares line 379 with the getProperty call above, since toLowerCase is chained on its
		// result. The same holds for indexOf on the next line.
		jpToLowerCase379 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toLowerCase", "java.lang.String", "", "", "", "java.lang.String"), 379);
		// The parameter type java.lang.String picks indexOf(String). A descriptor with int here
		// would name the indexOf(int) overload instead.
		jpIndexOf380 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "indexOf", "java.lang.String", "java.lang.String", "arg0", "", "int"), 380);
		// Parameter types and names are colon-separated and paired by position. "int:int" with
		// "arg0:arg1" is the two-int getKeyStroke overload.
		jpGetKeyStroke381 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 381);
		// Each getKeyStroke call has a matching setAccelerator descriptor on the same line, from
		// lines 381 through 391. The pairs must keep the same line numbers.
		jpSetAccelerator381 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 381);
		// Same getKeyStroke(int, int) and setAccelerator(KeyStroke) pair as at 381, now at 382.
		// Only the line argument changes between pairs.
		jpGetKeyStroke382 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 382);
		jpSetAccelerator382 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 382);
		// The fourth string lists InvalidGUIObjectException, the checked exception that
		// addJMenubar declares.
		jpAddJMenubar186 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addJMenubar", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"javax.swing.JMenuBar", "jMenuBar",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 186);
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
		jpGetKeyStroke387 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 387);
		jpSetAccelerator387 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 387);
		jpGetKeyStroke388 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 388);
		jpSetAccelerator388 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 388);
		// getValue(String tag) on StandardFrameGUI is called from many lines. Every call site gets
		// a separate field, so adding or removing a call means adding or removing a descriptor.
		jpGetValue188 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 188);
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
		// This is the last of the ten accelerator pairs. The next descriptor in the 394 to 403
		// range is JMenu.add at 394.
		jpSetAccelerator391 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 391);
		// JMenu.add at 394 uses the JMenuItem overload and comes just before the eight icon lines.
		jpAdd394 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 394);
		// getImageIcon is static ("9") and takes a path plus width and height. It declares both a
		// transcoder exception and URISyntaxException.
		jpGetImageIcon396 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 396);
		// Each getImageIcon descriptor is followed by a setIcon descriptor on the same line,
		// because the loaded icon is passed straight to setIcon.
		jpSetIcon396 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				396);
		// Every getImageIcon descriptor repeats the same static signature with three parameters
		// and two declared exceptions. Only the line, 396 through 403, differs.
		jpGetImageIcon397 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 397);
		// jpSetActionCommand189 is assigned among the icon descriptors. Its line, 189, is
		// unrelated to the neighbouring 397 entries.
		jpSetActionCommand189 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 189);
		jpSetIcon397 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				397);
		// The types "java.lang.String:int:int" and names "path:w:h" pair by position: path is the
		// String, and w and h are the two ints.
		jpGetImageIcon398 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 398);
		jpSetIcon398 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				398);
		// At 399 the getImageIcon result goes to a setIcon declared on JMenu. At 398 and 400 the
		// receiver is a JMenuItem.
		jpGetImageIcon399 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 399);
		// This setIcon names JMenu, not JMenuItem, because the receiver on line 399 has the static
		// type JMenu. The declaring type has to follow the receiver's static type.
		jpSetIcon399 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenu", "javax.swing.Icon", "arg0", "", "void"), 399);
		jpGetImageIcon400 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 400);
		jpSetIcon400 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				400);
		// getImageIcon at 401 keeps the usual ImageUtil signature, while its setIcon partner is
		// declared on UnityMenu.
		jpGetImageIcon401 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 401);
		// The receiver on line 401 is a UnityMenu, so this setIcon is declared on UnityMenu.
		jpSetIcon401 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "com.dorvaren.unityclient.desktop.callcenter.UnityMenu",
				"javax.swing.Icon", "arg0", "", "void"), 401);
		jpGetImageIcon402 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 402);
		jpGetValue190 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 190);
		jpSetIcon402 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				402);
		jpGetImageIcon403 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 403);
		// 403 is the last icon line. The next descriptors move to the license lookup at 405.
		jpSetIcon403 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				403);
		// getObjLicense and getSupportUrl share line 405 because the license lookup and the URL
		// read are chained on it.
		jpGetObjLicense405 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 405);
		// getSupportUrl is declared on License, the return type of getObjLicense on the same line.
		// It is public only ("1"), while getObjLicense is "21".
		jpGetSupportUrl405 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getSupportUrl",
				"com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 405);
		// "111" is 0x100 | 0x10 | 0x01: native, final and public, matching Object.getClass.
		jpGetClass406 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 406);
		jpGetName406 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 406);
		// Two append calls with the same signature sit on line 406. Only the First and Second
		// suffixes and the order of creation tell them apart.
		jpAppend406First = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 406);
		// jpAppend406Second must be built after jpAppend406First. The two signatures are
		// identical, and the field names alone record which append comes first in the expression.
		jpAppend406Second = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 406);
		// Line 406 holds a whole chain: getClass, getName, two appends and toString. The result
		// feeds the logTraceManual call on the same line.
		jpToString406 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 406);
		// setActionCommand at 191 is assigned here, away from its getValue partner at 190.
		jpSetActionCommand191 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 191);
		// logTraceManual takes three strings: className, methodName and content, in that order.
		jpLogTraceManual406 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTraceManual",
				"com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 406);
		// contentEquals is recorded with a CharSequence parameter, not String. The declared
		// parameter type must match the overload that is called.
		jpContentEquals407 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 407);
		// Lines 408 and 409 both call JMenu.add, but with different overloads. One takes a
		// Component and one a JMenuItem, so their signatures differ.
		jpAdd408 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 408);
		// JMenu.add(JMenuItem) returns the item it was given, so the return type matches the
		// parameter type, javax.swing.JMenuItem.
		jpAdd409 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 409);
		// setActionCommand at 410 is the last menu call before the scroll pane descriptors from
		// 417 onward.
		jpSetActionCommand410 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 410);
		// Both scroll bar policy setters take an int. The values passed are not part of the
		// descriptor, only the parameter type.
		jpSetVerticalScrollBarPolicy417 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVerticalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "",
				"void"), 417);
		jpSetHorizontalScrollBarPolicy418 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setHorizontalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "",
				"void"), 418);
		jpGetObjComponent419 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjComponent", "com.dorvaren.unityclient.desktop.callcenter.TabPanel", "",
				"", "", "java.awt.Component"), 419);
		jpSetViewportView419 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setViewportView", "javax.swing.JScrollPane", "java.awt.Component", "arg0",
				"", "void"), 419);
		jpGetViewport420 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getViewport", "javax.swing.JScrollPane", "", "", "",
				"javax.swing.JViewport"), 420);
		jpAdd193 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 193);
		// Two setOpaque descriptors sit on separate lines, one for JViewport (420) and one for
		// JScrollPane (421). The declaring type follows the receiver each time.
		jpSetOpaque420 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JViewport", "boolean", "arg0", "", "void"), 420);
		jpSetOpaque421 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JScrollPane", "boolean", "arg0", "", "void"), 421);
		jpSetBorder422 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder", "javax.swing.JScrollPane", "javax.swing.border.Border", "arg0",
				"", "void"), 422);
		// setMinimumSize takes a java.awt.Dimension and is declared on JScrollPane, the receiver
		// type used for all scroll pane calls from 417 to 423.
		jpSetMinimumSize423 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setMinimumSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0",
				"", "void"), 423);
		// getConfigProperties is recorded twice, at 145 and at 427, with identical "21" signatures
		// returning java.util.Properties.
		jpGetConfigProperties427 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getConfigProperties",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 427);
		// Properties.getProperty(String, String) is the overload that returns its second argument
		// when the key is absent. The descriptor names both String parameters so it does not match
		// getProperty(String).
		jpGetProperty427 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getProperty", "java.util.Properties", "java.lang.String:java.lang.String",
				"arg0:arg1", "", "java.lang.String"), 427);
		// parseInt declares NumberFormatException. If the property read on line 427 is not a
		// number, the exception comes from this call site.
		jpParseInt427 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0",
				"java.lang.NumberFormatException", "int"), 427);
		// setDividerLoc is called at both 427 and 429, so each line gets its own descriptor.
		jpSetDividerLoc427 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLoc",
				"com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI", "int", "dividerLoc", "", "void"), 427);
		jpSetDividerLoc429 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLoc",
				"com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI", "int", "dividerLoc", "", "void"), 429);
		// setDividerSize is the Swing JSplitPane method, with an int parameter and no declared
		// exceptions.
		jpSetDividerSize431 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerSize", "javax.swing.JSplitPane", "int", "arg0", "", "void"), 431);
		// jpAdd194 uses the Component overload. It is the middle of the three menu adds at 193 to
		// 195.
		jpAdd194 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 194);
		// getDividerLoc on StandardFrameGUI feeds JSplitPane.setDividerLocation on the same line.
		// The same pairing happens again at line 472.
		jpGetDividerLoc432 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getDividerLoc",
				"com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI", "", "", "", "int"), 432);
		// setDividerLocation is recorded with the int overload, matching the int that
		// getDividerLoc returns on the same line.
		jpSetDividerLocation432 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLocation", "javax.swing.JSplitPane", "int", "arg0", "", "void"),
				432);
		jpSetOpaque433 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JSplitPane", "boolean", "arg0", "", "void"), 433);
		jpSetBorder434 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder", "javax.swing.JSplitPane", "javax.swing.border.Border", "arg0",
				"", "void"), 434);
		// setOrientation takes an int on JSplitPane. The value passed is not recorded in the
		// descriptor.
		jpSetOrientation436 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOrientation", "javax.swing.JSplitPane", "int", "arg0", "", "void"), 436);
		// addPropertyChangeListener is declared on JSplitPane here and takes a
		// java.beans.PropertyChangeListener.
		jpAddPropertyChangeListener437 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addPropertyChangeListener", "javax.swing.JSplitPane",
				"java.beans.PropertyChangeListener", "arg0", "", "void"), 437);
		// getObjComponent is recorded on three declaring types: TabPanel at 419, CallStatusPanel
		// here at 438 and CallControlButtonPanel at 453. All three return java.awt.Component.
		jpGetObjComponent438 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjComponent",
				"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel", "", "", "", "java.awt.Component"), 438);
		jpSetLeftComponent438 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setLeftComponent", "javax.swing.JSplitPane", "java.awt.Component", "arg0",
				"", "void"), 438);
		// setRightComponent at 439 has no getter on its line. The getRightComponent at 440 reads
		// back the right component for setPreferredSize.
		jpSetRightComponent439 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setRightComponent", "javax.swing.JSplitPane", "java.awt.Component", "arg0",
				"", "void"), 439);
		jpGetRightComponent440 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getRightComponent", "javax.swing.JSplitPane", "", "", "",
				"java.awt.Component"), 440);
		jpAdd195 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 195);
		// setPreferredSize is declared on java.awt.Component here. The receiver at line 440 is the
		// result of getRightComponent, whose static type is Component.
		jpSetPreferredSize440 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setPreferredSize", "java.awt.Component", "java.awt.Dimension", "arg0", "",
				"void"), 440);
		jpSetOpaque443 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JPanel", "boolean", "arg0", "", "void"), 443);
		jpSetLayout444 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setLayout", "javax.swing.JPanel", "java.awt.LayoutManager", "arg0", "",
				"void"), 444);
		// This setBorder is CallControlButtonPanel's own method. It declares
		// InvalidGUIObjectException, unlike the Swing setBorder calls at 422, 434 and 466.
		jpSetBorder447 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder",
				"com.dorvaren.unityclient.desktop.callcenter.CallControlButtonPanel", "javax.swing.border.Border",
				"border", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException",
				"void"), 447);
		jpSetOpaque450 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JPanel", "boolean", "arg0", "", "void"), 450);
		jpSetLayout451 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setLayout", "javax.swing.JPanel", "java.awt.LayoutManager", "arg0", "",
				"void"), 451);
		jpSetVisible452 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JPanel", "boolean", "arg0", "", "void"), 452);
		// The Component returned here at 453 matches the first parameter of the two-argument
		// JPanel.add on the same line.
		jpGetObjComponent453 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjComponent",
				"com.dorvaren.unityclient.desktop.callcenter.CallControlButtonPanel", "", "", "", "java.awt.Component"),
				453);
		// This is the two-argument JPanel.add(Component, Object) overload, which returns void. It
		// is distinct from the JMenu.add overloads that return what was added.
		jpAdd453 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
				"arg0:arg1", "", "void"), 453);
		// setLayout on PersonalWallboardPanel gets its own descriptor, apart from the JPanel
		// setLayout calls, because the receiver's static type differs.
		jpSetLayout457 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setLayout",
				"com.dorvaren.unityclient.desktop.callcenter.personalwallboard.PersonalWallboardPanel",
				"java.awt.LayoutManager", "arg0", "", "void"), 457);
		// setAlwaysOnTop here is StandardFrameGUI's method, with a parameter named isAlwaysOnTop
		// and a declared InvalidGUIObjectException. It is not the java.awt.Window method.
		jpSetAlwaysOnTop175 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAlwaysOnTop",
				"com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI", "boolean", "isAlwaysOnTop",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 175);
		jpGetValue196 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 196);
		// setPreferredSize at 458 is declared on JPanel. At 440 it is declared on Component,
		// although both take a Dimension.
		jpSetPreferredSize458 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setPreferredSize", "javax.swing.JPanel", "java.awt.Dimension", "arg0", "",
				"void"), 458);
		// setVisible at 460 is declared on PersonalWallboardPanel, the same type as the setLayout
		// at 457.
		jpSetVisible460 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible",
				"com.dorvaren.unityclient.desktop.callcenter.personalwallboard.PersonalWallboardPanel", "boolean", "arg0",
				"", "void"), 460);
		jpAdd462 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
				"arg0:arg1", "", "void"), 462);
		jpSetOpaque464 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JPanel", "boolean", "arg0", "", "void"), 464);
		jpAdd465 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
				"arg0:arg1", "", "void"), 465);
		jpSetBorder466 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder", "javax.swing.JPanel", "javax.swing.border.Border", "arg0", "",
				"void"), 466);
		jpSetVisible467 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JPanel", "boolean", "arg0", "", "void"), 467);
		jpAdd468 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
				"arg0:arg1", "", "void"), 468);
		jpAdd470 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
				"arg0:arg1", "", "void"), 470);
		// addComponent takes five parameters. The types and names lists must stay the same length
		// and order: component, x, y and two resizable flags.
		jpAddComponent471 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.awt.Component:int:int:boolean:boolean",
				"component:x:y:isHorizontallyResizable:isVerticallyResizable",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 471);
		jpGetValue197 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 197);
		// getDividerLoc at 472 repeats the 432 signature, and its setDividerLocation partner
		// follows on the same line.
		jpGetDividerLoc472 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getDividerLoc",
				"com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI", "", "", "", "int"), 472);
		jpSetDividerLocation472 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLocation", "javax.swing.JSplitPane", "int", "arg0", "", "void"),
				472);
		// Line 476 builds the error message from getClass, getName, four appends, getStackTrace,
		// Arrays.toString and toString. The First through Fourth suffixes keep the appends apart.
		jpGetClass476 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 476);
		jpGetName476 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 476);
		jpAppend476First = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 476);
		jpAppend476Second = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 476);
		jpAppend476Third = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 476);
		// The return type uses the JVM array form "[Ljava.lang.StackTraceElement;", not the source
		// form StackTraceElement[].
		jpGetStackTrace476 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "",
				"[Ljava.lang.StackTraceElement;"), 476);
		// The parameter "[Ljava.lang.Object;" picks the Arrays.toString(Object[]) overload, which
		// is the one a StackTraceElement array binds to.
		jpArraysToString476 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "",
				"java.lang.String"), 476);
		// The fourth append is assigned after Arrays.toString, so its String argument can be the
		// stack trace text built just before it.
		jpAppend476Fourth = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 476);
		jpGetValue199 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 199);
		// toString at 476 ends the StringBuilder chain. Its String result matches the single
		// String parameter, message, of logRunTimeError.
		jpToString476 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 476);
		// logRunTimeError is recorded at line 475, while the message parts passed to it are
		// recorded at 476.
		jpLogRunTimeError475 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logRunTimeError",
				"com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI", "java.lang.String", "message", "", "void"),
				475);
		// setActionCommand at 200 follows the getValue calls at 196, 197 and 199.
		jpSetActionCommand200 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 200);
		// setVisible appears with both JMenuItem (201, 257, 258, 265) and JComponent (204, 268) as
		// declaring types. The type depends on the static type of each receiver.
		jpSetVisible201 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 201);
		jpAdd203 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 203);
		// setVisible at 204 is declared on JComponent, while its neighbour at 201 is declared on
		// JMenuItem. The two signatures are not interchangeable even though both take a boolean.
		jpSetVisible204 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JComponent", "boolean", "arg0", "", "void"), 204);
		jpAdd205 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 205);
		// addMenuListener at 206 is the first of three menu listener sites, followed by 270 and
		// 345.
		jpAddMenuListener206 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addMenuListener", "javax.swing.JMenu", "javax.swing.event.MenuListener",
				"arg0", "", "void"), 206);
		jpGetValue226 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 226);
		// This setOpaque belongs to StandardFrameGUI, with the parameter isOpaque and a declared
		// InvalidGUIObjectException. It is not a Swing setOpaque.
		jpSetOpaque176 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"boolean", "isOpaque",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 176);
		jpGetValue227 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 227);
		jpGetValue228 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 228);
		jpGetValue229 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 229);
		jpGetValue230 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 230);
		jpGetValue231 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 231);
		jpAdd233 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 233);
		// 234 is the only JMenu.add(Component) among the adds from 233 to 239.
		jpAdd234 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 234);
		jpAdd235 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 235);
		jpAdd236 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 236);
		jpAdd237 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 237);
		jpGetValue177 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 177);
		jpAdd238 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 238);
		jpAdd239 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 239);
		// ButtonGroup.add takes an AbstractButton and returns void. Lines 243 to 248 and 302 to
		// 307 each group six buttons, one descriptor per button.
		jpGroupAdd243 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 243);
		jpGroupAdd244 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 244);
		jpGroupAdd245 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 245);
		jpGroupAdd246 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 246);
		jpGroupAdd247 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 247);
		jpGroupAdd248 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 248);
		jpGetValue249 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 249);
		jpGetValue250 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 250);
		// getValue descriptors for 177 to 180 are assigned among the 249 to 252 ones. Each field
		// still carries its own line.
		jpGetValue178 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 178);
		jpGetValue251 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 251);
		jpGetValue252 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 252);
		jpSetActionCommand254 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 254);
		jpSetActionCommand255 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 255);
		jpSetVisible257 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 257);
		jpSetVisible258 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 258);
		jpAdd260 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 260);
		jpAdd261 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 261);
		jpGetValue263 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 263);
		jpSetActionCommand264 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 264);
		jpGetValue179 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 179);
		jpSetVisible265 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 265);
		jpAdd267 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 267);
		// setVisible at 268 is on JComponent, matching 204 in the earlier five-call run.
		jpSetVisible268 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JComponent", "boolean", "arg0", "", "void"), 268);
		jpAdd269 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 269);
		jpAddMenuListener270 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addMenuListener", "javax.swing.JMenu", "javax.swing.event.MenuListener",
				"arg0", "", "void"), 270);
		jpGetValue285 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 285);
		jpGetValue286 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 286);
		jpGetValue287 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 287);
		jpGetValue288 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 288);
		jpGetValue289 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 289);
		jpGetValue180 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 180);
		jpGetValue290 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 290);
		jpAdd292 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 292);
		// 293 is the Component-overload add in the second run, 59 lines after 234.
		jpAdd293 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 293);
		jpAdd294 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 294);
		jpAdd295 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 295);
		jpAdd296 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 296);
		jpAdd297 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 297);
		jpAdd298 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 298);
		// This is the second run of six ButtonGroup.add calls, lines 302 to 307, matching the
		// first run at 243 to 248.
		jpGroupAdd302 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 302);
		jpGroupAdd303 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 303);
		// jpAdd182 is the first of the four JMenuBar.add calls, 182 to 185, even though it is
		// assigned among the second ButtonGroup run.
		jpAdd182 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 182);
		jpGroupAdd304 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 304);
		jpGroupAdd305 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 305);
		jpGroupAdd306 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 306);
		jpGroupAdd307 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 307);
		// The first setActionCommand of each block is declared on JMenuItem (309, 316). The five
		// after it are declared on JCheckBoxMenuItem (310 to 314, 317 to 321), following the
		// receivers' static types.
		jpSetActionCommand309 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 309);
		jpSetActionCommand310 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 310);
		jpSetActionCommand311 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 311);
		jpSetActionCommand312 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 312);
		jpSetActionCommand313 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 313);
		jpSetActionCommand314 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 314);
		// jpAdd183 is assigned between the two setActionCommand runs. Its signature is the
		// JMenuBar.add(JMenu) one, not a JMenu.add one.
		jpAdd183 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 183);
		// 316 starts the second setActionCommand run with JMenuItem as the declaring type, as 309
		// does for the first.
		jpSetActionCommand316 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 316);
		jpSetActionCommand317 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 317);
		jpSetActionCommand318 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 318);
		jpSetActionCommand319 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 319);
		jpSetActionCommand320 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 320);
		jpSetActionCommand321 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 321);
		// JMenu.add at 323 uses the JMenuItem overload and precedes setActionCommand at 324.
		jpAdd323 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 323);
		jpSetActionCommand324 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 324);
		// getObjLicense is "21", synchronized and public, as at line 405. It is chained with
		// getLicenseType on line 325.
		jpGetObjLicense325 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 325);
		jpGetLicenseType325 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getLicenseType",
				"com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
				"com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 325);
	}
}
