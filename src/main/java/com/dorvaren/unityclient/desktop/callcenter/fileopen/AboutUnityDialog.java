/*
 * Builds a dialog on top of BlindTransferProcedures that is also its own mouse listener. A mouse
 * press opens the process's working directory, through java.awt.Desktop where that API is
 * supported and otherwise by running xdg-open with the directory path. A static initializer fills
 * AspectJ JoinPoint.StaticPart fields once per class loader, each naming one call by kind,
 * signature and source line. The methods wrap each library call the same way: a JoinPoint is made
 * from a static part, the dialog, the target and the arguments, and any Throwable goes with it to
 * ExceptionLogAspect before it is rethrown. A private capitalize helper follows the same pattern.
 */
package com.dorvaren.unityclient.desktop.callcenter.fileopen;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.standard.BlindTransferProcedures;
import java.awt.event.MouseListener;
import javax.swing.JLabel;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import java.awt.Desktop;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import org.aspectj.runtime.internal.Conversions;

/**
 * Because the dialog is its own MouseListener, it can pass itself to addMouseListener on any of
 * its components. The class is not abstract, so all five MouseListener callbacks must be
 * implemented here or inherited from BlindTransferProcedures.
 */
public class AboutUnityDialog extends BlindTransferProcedures implements MouseListener
{
  /**
   * The three labels are per-dialog state. Every JoinPoint.StaticPart field below is static, so
   * one copy is shared by all instances of this dialog within the class loader.
   */
  private JLabel label;

  private JLabel licenseLabel;

  private JLabel iconLabel;

  /**
   * Runs after class initialization, so the static parts set by the static block already exist
   * when the first instance is built. The constructor's only work is the superclass call. None of
   * the three JLabel fields is assigned here, so each starts as null.
   */
  public AboutUnityDialog() {
    // A call to the superclass constructor must be the first statement of a constructor. The
    // GUIComponent constant is passed through unchanged, and what it selects is up to the
    // superclass.
    super(GUIComponent.UNITY_BASE_DIALOG);
  }

  /**
   * An AspectJ StaticPart holds only the kind, signature and source location of one join point. It
   * never holds the target or the arguments, so a single object can describe every pass through
   * its site, by any instance. None of these fields has an initializer, so each one stays null
   * until something assigns it.
   */
  private static JoinPoint.StaticPart jpSetResizable;

  private static JoinPoint.StaticPart ctorJp;

  /**
   * Describes String.concat at the same source line as getValueCall51, so both report the same
   * location. concat builds a new String from the receiver followed by the argument and leaves
   * both inputs unchanged. When the argument is empty, it returns the receiver itself.
   */
  private static JoinPoint.StaticPart jpConcatUnitySuffix;

  /**
   * The library calls record their parameters as arg0, but this descriptor keeps the declared
   * parameter name title, as getValue keeps tag and formatLicenceString keeps strLicence. If that
   * parameter is renamed in the declaring type, this descriptor keeps the old name until its
   * signature string is edited to match.
   */
  private static JoinPoint.StaticPart jpSetTitle;

  /**
   * Records a getObjComponent that takes no arguments and declares java.awt.Component as its
   * return type. getObjComponentCall60 has the identical signature at a different source line,
   * because each call site needs its own part to report its own location.
   */
  private static JoinPoint.StaticPart getObjComponentCall54;

  /**
   * This setBounds descriptor names java.awt.Component as its declaring type, while the label
   * descriptors name JLabel. It shares its source line value with getObjComponentCall54, whose
   * declared return type is also java.awt.Component. Like the others, it takes four ints in the
   * order x, y, width and height.
   */
  private static JoinPoint.StaticPart jpSetDialogBounds;

  private static JoinPoint.StaticPart helperJp;

  /**
   * Records JPanel.setBackground with a java.awt.Color. Swing fills a component's background with
   * this colour only when the component paints as opaque. A setOpaque descriptor for the panel,
   * jpSetPanelOpaque, is recorded one source line earlier.
   */
  private static JoinPoint.StaticPart jpSetPanelBackground;

  private static JoinPoint.StaticPart jpSetPanelLayout;

  private static JoinPoint.StaticPart getObjComponentCall60;

  private static JoinPoint.StaticPart jpSetContentPane;

  /**
   * getClassCall63, getResourceCall63 and getImageCall64 describe one chain: Object.getClass, then
   * Class.getResource with a String name returning java.net.URL, then ImageIcon.getImage returning
   * java.awt.Image. getResource returns null, rather than throwing, when no resource of that name
   * is found.
   */
  private static JoinPoint.StaticPart getClassCall63;

  private static JoinPoint.StaticPart getResourceCall63;

  private static JoinPoint.StaticPart getImageCall64;

  /**
   * Each label gets one horizontal and one vertical alignment descriptor, and each takes a single
   * int. JLabel accepts only the matching SwingConstants values, such as LEFT, CENTER or RIGHT for
   * the horizontal case. Any other value makes it throw IllegalArgumentException.
   */
  private static JoinPoint.StaticPart jpSetLogoHorizontalAlignment;

  private static JoinPoint.StaticPart jpSetLogoVerticalAlignment;

  /**
   * This is a second getClass, getResource and getImage chain with the same signatures, recorded
   * at later source lines. Class.getResource resolves a name without a leading slash against the
   * package of the class it is called on. A name with a leading slash is resolved from the root of
   * the class path.
   */
  private static JoinPoint.StaticPart getClassCall68;

  private static JoinPoint.StaticPart getResourceCall68;

  private static JoinPoint.StaticPart getImageCall69;

  private static JoinPoint.StaticPart jpSetGrayLogoHorizontalAlignment;

  private static JoinPoint.StaticPart jpSetGrayLogoVerticalAlignment;

  /**
   * UIManager.getDefaults is static and returns the defaults table of the current look and feel.
   * getIconCall77 then reads an Icon from that table by key, at the same source line.
   */
  private static JoinPoint.StaticPart getDefaultsCall77;

  /**
   * UIDefaults.getIcon takes its key as an Object. It returns null both when the key is absent and
   * when the stored value is not an Icon, so a missing icon appears as null rather than as an
   * exception.
   */
  private static JoinPoint.StaticPart getIconCall77;

  /**
   * This is a third getClass and getResource pair, and no getImage descriptor shares its source
   * line. The URL this getResource returns is therefore not recorded as being turned into an Image
   * at this site.
   */
  private static JoinPoint.StaticPart getClassCall79;

  private static JoinPoint.StaticPart getResourceCall79;

  /**
   * getValueCall83, appendCall83, appendCall84, jpBuildNoticeText and jpSetNoticeText trace one
   * text: a getValue lookup, appends spread over two source lines, the StringBuilder toString that
   * finishes it, and JLabel.setText. setText is recorded at the first of those two line values.
   */
  private static JoinPoint.StaticPart getValueCall83;

  private static JoinPoint.StaticPart appendCall83;

  private static JoinPoint.StaticPart appendCall84;

  private static JoinPoint.StaticPart jpBuildNoticeText;

  private static JoinPoint.StaticPart jpSetNoticeText;

  private static JoinPoint.StaticPart jpSetNoticeOpaque;

  private static JoinPoint.StaticPart jpSetNoticeFocusable;

  /**
   * The bits 0x21 include no static bit, so getVersion is an instance method. A synchronized
   * instance method holds its Application object's monitor while it runs. getObjLicense carries
   * the same bits, so calls to the two methods on one Application wait for each other.
   */
  private static JoinPoint.StaticPart getVersionCall88;

  /**
   * These three descriptors chain at one source line. Application.getObjLicense returns a License,
   * License.getExpiryDate returns a DateTime, and DateTime.toString renders it. Each call in the
   * chain is made on the result of the call before it.
   */
  private static JoinPoint.StaticPart getObjLicenseCall89;

  private static JoinPoint.StaticPart getExpiryDateCall89;

  private static JoinPoint.StaticPart jpExpiryToString;

  /**
   * getObjLicenseCall90, getLicenseTypeCall90 and jpLicenseTypeToString form the matching chain
   * for the license type. The License is fetched again from Application instead of being shared
   * with the expiry chain one source line earlier.
   */
  private static JoinPoint.StaticPart getObjLicenseCall90;

  private static JoinPoint.StaticPart getLicenseTypeCall90;

  private static JoinPoint.StaticPart jpLicenseTypeToString;

  /**
   * jpSetAgentVerticalAlignment, jpSetVerticalTextPosition and jpSetAgentFont sit on consecutive
   * source lines. setVerticalAlignment places the label's whole content within its bounds, while
   * setVerticalTextPosition places the text relative to the icon. Both take SwingConstants values
   * and reject any other value with IllegalArgumentException.
   */
  private static JoinPoint.StaticPart jpSetAgentVerticalAlignment;

  private static JoinPoint.StaticPart jpSetAgentHorizontalAlignment;

  private static JoinPoint.StaticPart jpSetAgentFont;

  /**
   * The parts from appendCall98 to jpBuildJavaInfo all share one source line and build a single
   * string. It joins a getValue result passed through toLowerCase, a System.getProperty value and
   * the vendor reported by the runtime MXBean, then ends with toString. System.getProperty returns
   * null for an unset key, and append(String) writes a null as the four letters null.
   */
  private static JoinPoint.StaticPart appendCall98;

  private static JoinPoint.StaticPart getValueCall98;

  private static JoinPoint.StaticPart jpLowerCaseVersion;

  private static JoinPoint.StaticPart appendCall982;

  private static JoinPoint.StaticPart appendCall98b;

  private static JoinPoint.StaticPart getPropertyCall98;

  private static JoinPoint.StaticPart appendCall98c;

  private static JoinPoint.StaticPart appendCall98d;

  /**
   * ManagementFactory.getRuntimeMXBean is static and returns the platform's RuntimeMXBean.
   * getVmVendor is declared on that interface and reports the same value as the java.vm.vendor
   * system property.
   */
  private static JoinPoint.StaticPart getRuntimeMXBeanCall98;

  private static JoinPoint.StaticPart getVmVendorCall98;

  private static JoinPoint.StaticPart appendCall98e;

  private static JoinPoint.StaticPart appendCall98f;

  private static JoinPoint.StaticPart jpBuildJavaInfo;

  /**
   * The parts from appendCall100 to jpBuildOsInfo build a second string in the same way, with two
   * System.getProperty lookups instead of one and no MXBean. Each appended value is written as it
   * comes back. An unset property therefore shows up as the text null, not as a gap.
   */
  private static JoinPoint.StaticPart appendCall100;

  private static JoinPoint.StaticPart getValueCall100;

  private static JoinPoint.StaticPart jpLowerCaseOsVersion;

  private static JoinPoint.StaticPart appendCall100b;

  private static JoinPoint.StaticPart appendCall100c;

  private static JoinPoint.StaticPart getPropertyCall100;

  private static JoinPoint.StaticPart appendCall100d;

  private static JoinPoint.StaticPart appendCall100e;

  private static JoinPoint.StaticPart getPropertyCall100b;

  private static JoinPoint.StaticPart appendCall100f;

  private static JoinPoint.StaticPart jpBuildOsInfo;

  /**
   * getClassCall102, getNameCall102, concatCall102 and jpLogVersionTrace describe a trace whose
   * class name comes from getClass().getName(). getClass returns the runtime class, so a subclass
   * instance reports the subclass's name, not the name of the declaring class.
   */
  private static JoinPoint.StaticPart getClassCall102;

  private static JoinPoint.StaticPart getNameCall102;

  private static JoinPoint.StaticPart concatCall102;

  private static JoinPoint.StaticPart jpLogVersionTrace;

  /**
   * The parts at this source line are a getValue lookup, a toLowerCase and three chained concat
   * calls. Each concat returns a new String that the next one extends. A concat with an empty
   * argument returns its receiver unchanged, so an empty piece adds nothing.
   */
  private static JoinPoint.StaticPart getValueCall103;

  private static JoinPoint.StaticPart jpLowerCaseVersionAgain;

  private static JoinPoint.StaticPart concatCall103;

  private static JoinPoint.StaticPart concatCall103b;

  private static JoinPoint.StaticPart concatCall103c;

  private static JoinPoint.StaticPart getClassCall106;

  private static JoinPoint.StaticPart getNameCall106;

  private static JoinPoint.StaticPart concatCall106;

  private static JoinPoint.StaticPart jpLogProductTrace;

  /**
   * getObjLicenseCall109 and getLicenseTypeCall109 share one source line, so the License from
   * Application is asked for its LicenseType directly. getLicenseType is recorded as a public
   * instance method, and calling an instance method on a null reference throws
   * NullPointerException.
   */
  private static JoinPoint.StaticPart getObjLicenseCall109;

  private static JoinPoint.StaticPart getLicenseTypeCall109;

  /**
   * Unlike the other trace groups, this one records no concat on its line, only getClass, getName
   * and the logTraceManual call. Whatever content text is passed to the trace is therefore not
   * recorded as being built here.
   */
  private static JoinPoint.StaticPart getClassCall114;

  private static JoinPoint.StaticPart getNameCall114;

  private static JoinPoint.StaticPart jpLogNullExpiryTrace;

  /**
   * The parts from getValueCall115 to jpBuildExpiryNote record a getValue lookup, two String
   * appends, LicenseType.toString, the private formatLicenceString, one more append and a closing
   * toString, all at one source line.
   */
  private static JoinPoint.StaticPart getValueCall115;

  private static JoinPoint.StaticPart appendCall115;

  private static JoinPoint.StaticPart appendCall115b;

  private static JoinPoint.StaticPart jpLicenseTypeName;

  private static JoinPoint.StaticPart formatLicenceStringCall115;

  private static JoinPoint.StaticPart appendCall115c;

  private static JoinPoint.StaticPart jpBuildExpiryNote;

  /**
   * getValueCall116, jpValueOfLicenseType, appendCall116 and jpBuildLicenseLabel cover one text: a
   * looked-up value, String.valueOf on an Object, one append and the final toString.
   * String.valueOf(Object) turns a null argument into the four letters null, so even a missing
   * value yields text.
   */
  private static JoinPoint.StaticPart getValueCall116;

  private static JoinPoint.StaticPart jpValueOfLicenseType;

  private static JoinPoint.StaticPart appendCall116;

  private static JoinPoint.StaticPart jpBuildLicenseLabel;

  /**
   * getClassCall118, getNameCall118, concatCall118 and jpLogExpTrace repeat the trace shape used
   * at the earlier trace sites. Each group has its own four parts, so a failure reports the exact
   * trace site rather than the first one.
   */
  private static JoinPoint.StaticPart getClassCall118;

  private static JoinPoint.StaticPart getNameCall118;

  private static JoinPoint.StaticPart concatCall118;

  private static JoinPoint.StaticPart jpLogExpTrace;

  /**
   * Day, month and year each have their own getObjLicense, getExpiryDate and field read, on three
   * successive source lines. The License and its DateTime are therefore recorded as fetched again
   * for each field rather than read once and kept.
   */
  private static JoinPoint.StaticPart getObjLicenseCall119;

  private static JoinPoint.StaticPart getExpiryDateCall119;

  private static JoinPoint.StaticPart getDayCall119;

  private static JoinPoint.StaticPart getObjLicenseCall120;

  private static JoinPoint.StaticPart getExpiryDateCall120;

  private static JoinPoint.StaticPart getMonthCall120;

  private static JoinPoint.StaticPart getObjLicenseCall121;

  private static JoinPoint.StaticPart getExpiryDateCall121;

  private static JoinPoint.StaticPart getYearCall121;

  /**
   * The parts at this source line pair getClass and getName with an int append and a toString,
   * followed by jpLogExpDayTrace. append(int) writes plain decimal digits, with a leading minus
   * sign for a negative value. For example, 12 is written as 12 and -1 as -1.
   */
  private static JoinPoint.StaticPart getClassCall122;

  private static JoinPoint.StaticPart getNameCall122;

  private static JoinPoint.StaticPart appendCall122;

  private static JoinPoint.StaticPart jpBuildExpDay;

  private static JoinPoint.StaticPart jpLogExpDayTrace;

  /**
   * These parts record, in order, a getValue lookup, two String appends, LicenseType.toString, the
   * private formatLicenceString, and two more String appends, all at one source line.
   */
  private static JoinPoint.StaticPart jpGetLicenseTypeValueExp;

  private static JoinPoint.StaticPart jpAppendLicenseTypeExp;

  private static JoinPoint.StaticPart jpAppendLicenseSeparatorExp;

  private static JoinPoint.StaticPart jpLicenseTypeNameExp;

  private static JoinPoint.StaticPart jpDescribeLicenseTypeExp;

  private static JoinPoint.StaticPart jpAppendDescriptionExp;

  private static JoinPoint.StaticPart jpAppendSpaceExp;

  /**
   * jpGetExpiresValue through jpBuildExpiryLabel describe one text. It holds a looked-up word and
   * a String append, then day, month and year, each appended as an int with a String append
   * between them. The toString that finishes it is recorded one source line after the appends.
   */
  private static JoinPoint.StaticPart jpGetExpiresValue;

  private static JoinPoint.StaticPart jpAppendExpiresValue;

  private static JoinPoint.StaticPart jpAppendExpiresSpace;

  private static JoinPoint.StaticPart jpAppendExpiryDay;

  private static JoinPoint.StaticPart jpAppendExpirySlash;

  private static JoinPoint.StaticPart jpAppendExpiryMonth;

  private static JoinPoint.StaticPart jpAppendExpirySlashTwo;

  private static JoinPoint.StaticPart jpAppendExpiryYear;

  private static JoinPoint.StaticPart jpBuildExpiryLabel;

  private static JoinPoint.StaticPart jpGetLicenseTypeNone;

  private static JoinPoint.StaticPart jpAppendNoneType;

  private static JoinPoint.StaticPart jpAppendNoneSeparator;

  private static JoinPoint.StaticPart jpNoneTypeName;

  private static JoinPoint.StaticPart jpDescribeNoneType;

  private static JoinPoint.StaticPart jpAppendNoneDescription;

  private static JoinPoint.StaticPart jpBuildNoneLabel;

  private static JoinPoint.StaticPart jpGetNoExpiryClass;

  private static JoinPoint.StaticPart jpGetNoExpiryClassName;

  private static JoinPoint.StaticPart jpConcatNoExpiry;

  private static JoinPoint.StaticPart jpLogNoExpiryTrace;

  private static JoinPoint.StaticPart jpGetLicenseTypeNoExpiry;

  private static JoinPoint.StaticPart jpAppendNoExpiryType;

  private static JoinPoint.StaticPart jpAppendNoExpirySeparator;

  private static JoinPoint.StaticPart jpNoExpiryTypeName;

  private static JoinPoint.StaticPart jpDescribeNoExpiryType;

  private static JoinPoint.StaticPart jpAppendNoExpiryDescription;

  private static JoinPoint.StaticPart jpAppendNoExpirySpace;

  private static JoinPoint.StaticPart jpAppendNoExpiryParen;

  private static JoinPoint.StaticPart jpGetNoExpiryValue;

  private static JoinPoint.StaticPart jpAppendNoExpiryValue;

  private static JoinPoint.StaticPart jpAppendNoExpiryClose;

  private static JoinPoint.StaticPart jpBuildNoExpiryLabel;

  /**
   * jpGetWorkingFolderValue to jpBuildWorkingFolderText describe one text: a looked-up value
   * passed through String.valueOf, a separator append, File.getAbsolutePath, an append of that
   * path, and a closing toString, all on one source line.
   */
  private static JoinPoint.StaticPart jpGetWorkingFolderValue;

  private static JoinPoint.StaticPart jpValueOfWorkingFolder;

  private static JoinPoint.StaticPart jpAppendWorkingFolderSeparator;

  private static JoinPoint.StaticPart jpGetWorkingFolderPath;

  private static JoinPoint.StaticPart jpAppendWorkingFolderPath;

  private static JoinPoint.StaticPart jpBuildWorkingFolderText;

  /**
   * Swing renders JLabel text that begins with <html> as HTML markup rather than as literal
   * characters. jpBuildHtmlText marks where that wrapped text is completed, and
   * jpSetWorkingFolderText records it being passed to setText.
   */
  private static JoinPoint.StaticPart jpAppendHtmlOpen;

  private static JoinPoint.StaticPart jpAppendHtmlClose;

  private static JoinPoint.StaticPart jpBuildHtmlText;

  private static JoinPoint.StaticPart jpSetWorkingFolderText;

  /**
   * The absolute path is recorded as fetched a second time, for setToolTipText. JLabel shows a
   * tooltip only for non-null text. Passing null unregisters the label from tooltip display.
   */
  private static JoinPoint.StaticPart jpGetWorkingFolderAbsolutePath;

  private static JoinPoint.StaticPart jpSetWorkingFolderToolTip;

  private static JoinPoint.StaticPart jpSetWorkingFolderOpaque;

  private static JoinPoint.StaticPart jpSetWorkingFolderFocusable;

  /**
   * Cursor.getPredefinedCursor is static and takes one of the Cursor type constants. It throws
   * IllegalArgumentException for a value outside that range. The cursor it returns is then passed
   * to JLabel.setCursor, recorded at the same source line.
   */
  private static JoinPoint.StaticPart jpGetHandCursor;

  private static JoinPoint.StaticPart jpSetWorkingFolderCursor;

  /**
   * The dialog itself is registered as the working folder label's MouseListener. A press on that
   * label therefore reaches this class's mousePressed. Swing keeps every listener added, so adding
   * the same one twice delivers each event twice.
   */
  private static JoinPoint.StaticPart jpAddWorkingFolderMouseListener;

  private static JoinPoint.StaticPart jpSetIconLabelOpaque;

  /**
   * JLabel.setIcon accepts null, which removes any icon. Here it is recorded with javax.swing.Icon
   * as the parameter type, the same type that UIDefaults.getIcon returns.
   */
  private static JoinPoint.StaticPart jpSetIconLabelIcon;

  private static JoinPoint.StaticPart jpSetWorkingFolderLabelOpaque;

  /**
   * The setBounds descriptors place labels directly by pixel position and size. The recorded
   * signature is the same for each, and only the label and source line differ.
   */
  private static JoinPoint.StaticPart jpSetLogoBounds;

  private static JoinPoint.StaticPart jpSetGrayLogoBounds;

  private static JoinPoint.StaticPart jpSetAgentBounds;

  private static JoinPoint.StaticPart jpSetProductNameBounds;

  private static JoinPoint.StaticPart jpSetOsInfoBounds;

  private static JoinPoint.StaticPart jpSetLicenseLabelBounds;

  private static JoinPoint.StaticPart jpSetIconLabelBounds;

  private static JoinPoint.StaticPart jpSetWorkingFolderBounds;

  private static JoinPoint.StaticPart jpSetNoticeBounds;

  private static JoinPoint.StaticPart jpSetLogoForeground;

  private static JoinPoint.StaticPart jpSetAgentForeground;

  private static JoinPoint.StaticPart jpSetWorkingFolderForeground;

  private static JoinPoint.StaticPart jpSetLicenseForeground;

  private static JoinPoint.StaticPart jpSetProductForeground;

  private static JoinPoint.StaticPart jpSetOsForeground;

  private static JoinPoint.StaticPart jpSetLogoLabelForeground;

  private static JoinPoint.StaticPart jpSetNoticeFont;

  private static JoinPoint.StaticPart jpSetAgentFontSmall;

  private static JoinPoint.StaticPart jpSetWorkingFolderFont;

  private static JoinPoint.StaticPart jpSetLicenseFont;

  private static JoinPoint.StaticPart jpSetProductFont;

  private static JoinPoint.StaticPart jpSetProductNameFont;

  private static JoinPoint.StaticPart jpSetOsFont;

  /**
   * JPanel.add appends each label to the end of the panel's child list. Where bounds overlap,
   * Swing paints the child at the lower index over the later ones, so the order of the adds
   * decides which label appears on top.
   */
  private static JoinPoint.StaticPart jpAddLogoLabel;

  private static JoinPoint.StaticPart jpAddLogoGrayLabel;

  private static JoinPoint.StaticPart jpAddAgentLabel;

  private static JoinPoint.StaticPart jpAddProductNameLabel;

  private static JoinPoint.StaticPart jpAddLicenseLabel;

  private static JoinPoint.StaticPart jpAddAgentInfoLabel;

  private static JoinPoint.StaticPart jpAddJavaInfoLabel;

  private static JoinPoint.StaticPart jpAddIconLabel;

  private static JoinPoint.StaticPart jpAddWorkingFolderLabel;

  private static JoinPoint.StaticPart jpAddNoticeLabel;

  private static JoinPoint.StaticPart jpAppendErrorPrefix;

  private static JoinPoint.StaticPart jpAppendErrorAppNull;

  private static JoinPoint.StaticPart jpAppendErrorLicenseLabel;

  private static JoinPoint.StaticPart jpGetAppLicenseNullCheck;

  private static JoinPoint.StaticPart jpAppendErrorLicenseNull;

  private static JoinPoint.StaticPart jpAppendErrorExpiryLabel;

  private static JoinPoint.StaticPart jpGetAppLicenseExpiryCheck;

  private static JoinPoint.StaticPart jpGetExpiryNullCheck;

  private static JoinPoint.StaticPart jpAppendErrorExpiryNull;

  private static JoinPoint.StaticPart jpAppendErrorExpiryString;

  private static JoinPoint.StaticPart jpGetAppLicenseToString;

  private static JoinPoint.StaticPart jpGetExpiryToString;

  private static JoinPoint.StaticPart jpExpiryToStringCheck;

  private static JoinPoint.StaticPart jpAppendErrorObjLicenseNull;

  private static JoinPoint.StaticPart jpAppendErrorDetail;

  private static JoinPoint.StaticPart jpGetAppLicenseForError;

  private static JoinPoint.StaticPart jpAppendErrorAppLicense;

  private static JoinPoint.StaticPart jpAppendErrorExpiryPrefix;

  private static JoinPoint.StaticPart jpGetAppLicenseForExpiry;

  private static JoinPoint.StaticPart jpGetExpiryForError;

  private static JoinPoint.StaticPart jpAppendErrorExpiryValue;

  private static JoinPoint.StaticPart jpBuildErrorText;

  private static JoinPoint.StaticPart jpGetRuntimeErrorLogger;

  private static JoinPoint.StaticPart jpGetErrorClass;

  private static JoinPoint.StaticPart jpAppendErrorClass;

  private static JoinPoint.StaticPart jpAppendErrorAboutSuffix;

  private static JoinPoint.StaticPart jpAppendErrorMessage;

  private static JoinPoint.StaticPart jpAppendErrorNewline;

  private static JoinPoint.StaticPart jpBuildErrorLog;

  private static JoinPoint.StaticPart jpLogRuntimeError;

  private static JoinPoint.StaticPart jpGetErrorClassTwo;

  private static JoinPoint.StaticPart jpGetErrorClassName;

  private static JoinPoint.StaticPart jpAppendErrorClassName;

  private static JoinPoint.StaticPart jpAppendErrorDialogSuffix;

  private static JoinPoint.StaticPart jpAppendErrorProblem;

  private static JoinPoint.StaticPart jpGetErrorStackTrace;

  private static JoinPoint.StaticPart jpStackTraceToString;

  private static JoinPoint.StaticPart jpAppendStackTrace;

  private static JoinPoint.StaticPart jpBuildStackTraceText;

  private static JoinPoint.StaticPart jpLogErrorTrace;

  private static JoinPoint.StaticPart toLowerJp;

  private static JoinPoint.StaticPart charAtJp;

  private static JoinPoint.StaticPart charToStringJp;

  private static JoinPoint.StaticPart toUpperJp;

  private static JoinPoint.StaticPart valueOfJp;

  private static JoinPoint.StaticPart substringJp;

  private static JoinPoint.StaticPart appendJp;

  private static JoinPoint.StaticPart builderToStringJp;

  private static JoinPoint.StaticPart absolutePathJp;

  private static JoinPoint.StaticPart desktopSupportedJp;

  private static JoinPoint.StaticPart getDesktopJp;

  private static JoinPoint.StaticPart openJp;

  private static JoinPoint.StaticPart runtimeJp;

  private static JoinPoint.StaticPart appendFileJp;

  private static JoinPoint.StaticPart commandToStringJp;

  private static JoinPoint.StaticPart appendUriJp;

  private static JoinPoint.StaticPart uriToStringJp;

  private static JoinPoint.StaticPart execJp;
  // Sets up the AspectJ join point static parts
  static
  {
    // This block runs once, during class initialization, before any constructor or static method
    // of this class can run. Anything initJoinPoints stores in the static fields is therefore
    // already set for the first dialog, and the JLS makes it visible to every thread that later
    // uses the class. If initJoinPoints throws, initialization fails with
    // ExceptionInInitializerError, and every later attempt to use the class fails with
    // NoClassDefFoundError. Static initializers run in textual order. A static field given an
    // initializer and declared below this block would overwrite whatever initJoinPoints assigned
    // to it.
    initJoinPoints();
  }
    /**
     * A field named for a call and a number is built with that same number as its source line; for
     * example, getValueCall51 is given 51. If a call moves, the name and the recorded line part
     * company unless both are changed.
     */
    private static JoinPoint.StaticPart getValueCall51;
    /**
     * This field is declared after the static initializer and has no initializer expression, so
     * the value initJoinPoints stores stays in place. It records JPanel.setOpaque with a boolean.
     * An opaque Swing component is expected to paint every pixel within its bounds.
     */
    private static JoinPoint.StaticPart jpSetPanelOpaque;
    /**
     * This field records JLabel.setVerticalTextPosition with an int position. It is declared below
     * the static block like jpSetPanelOpaque, and is assigned by initJoinPoints all the same.
     */
    private static JoinPoint.StaticPart jpSetVerticalTextPosition;

    // Creates the static join point descriptors, each tagged with the source line of its call.
    private static void initJoinPoints() {
        // Every descriptor built by this factory reports this file name as its source file,
        // whatever class the call actually sits in. The class argument is the type the descriptors
        // are attached to. Changing either changes what every source location from this class
        // says.
        Factory factory = new Factory("AboutUnityDialogGUI.java", AboutUnityDialog.class);
        // Every assignment in this method has the same form. makeSJP takes the join point kind,
        // the signature, and the source line reported for the call; the kind is always
        // "method-call" here. makeMethodSig takes seven strings in a fixed order: modifiers,
        // method name, declaring type, parameter types, parameter names, declared exceptions, and
        // return type. An empty string means there are none of that item.
        jpSetResizable = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setResizable",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "boolean", "resizable",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 50);
        // getValue takes a single String parameter named tag and returns String. Every getValue
        // descriptor in this method uses this same signature.
        getValueCall51 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 51);
        // setContentPane is recorded as declared on javax.swing.JDialog with a java.awt.Container
        // parameter.
        jpSetContentPane = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setContentPane", "javax.swing.JDialog", "java.awt.Container", "arg0", "",
                "void"), 60);
        // DateTime here is the message type in the impservice package, not a library date class.
        // Its getDay, getMonth and getYear are recorded as returning plain int.
        getExpiryDateCall119 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getExpiryDate",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 119);
        // getDay is recorded with modifier 1, so it is a public instance method. Its target is the
        // DateTime that getExpiryDateCall119 describes at the same source line.
        getDayCall119 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getDay",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "", "", "", "int"), 119);
        // "21" is 0x21: 0x20 synchronized and 0x1 public, with no 0x8 static bit. Every
        // getObjLicense and getVersion descriptor on Application carries this same value.
        getObjLicenseCall120 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 120);
        getExpiryDateCall120 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getExpiryDate",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 120);
        getMonthCall120 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getMonth",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "", "", "", "int"), 120);
        getObjLicenseCall121 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 121);
        getExpiryDateCall121 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getExpiryDate",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 121);
        getYearCall121 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getYear",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "", "", "", "int"), 121);
        // The modifiers string is read as hexadecimal bits in the java.lang.reflect.Modifier
        // layout, not as a decimal number. Here "111" is 0x111: 0x100 native, 0x10 final and 0x1
        // public, which matches the declaration of Object.getClass. Writing "273", the decimal
        // form, would be read as a different bit set.
        getClassCall122 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 122);
        // Class.getName returns the binary name. A nested class therefore appears with a dollar
        // sign, as in Outer$Inner, and an array class appears in descriptor form, such as
        // [Ljava.lang.String;.
        getNameCall122 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 122);
        getClassCall63 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 63);
        appendCall122 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "",
                "java.lang.StringBuilder"), 122);
        // The StringBuilder toString descriptors mark where each built text is completed. A single
        // line may hold several appends but only one toString here.
        jpBuildExpDay = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 122);
        // logTraceManual takes three Strings named className, methodName and content, and the
        // colon-separated lists keep that order. Every trace descriptor in this method uses the
        // same signature.
        jpLogExpDayTrace = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTraceManual",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 122);
        // This signature is identical to the other getValue descriptors. It still gets its own
        // StaticPart because each call site needs its own source line. Sharing one part across
        // sites would report every call at a single line.
        jpGetLicenseTypeValueExp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 123);
        jpAppendLicenseTypeExp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 123);
        jpAppendLicenseSeparatorExp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 123);
        jpLicenseTypeNameExp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType", "", "", "", "java.lang.String"),
                123);
        // "2" is the private bit alone, so formatLicenceString is recorded as a private method of
        // the declaring type named here.
        jpDescribeLicenseTypeExp = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "formatLicenceString",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String",
                "strLicence", "", "java.lang.String"), 123);
        jpAppendDescriptionExp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 123);
        jpAppendSpaceExp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 123);
        getResourceCall63 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getResource", "java.lang.Class", "java.lang.String", "arg0", "",
                "java.net.URL"), 63);
        jpGetExpiresValue = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 124);
        jpAppendExpiresValue = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 124);
        jpAppendExpiresSpace = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 124);
        // The int overload of append is named here. Numbers from getDay, getMonth and getYear are
        // therefore written in plain decimal without padding: a day of 5 and a month of 3 come out
        // as "5" and "3", not "05" and "03".
        jpAppendExpiryDay = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "",
                "java.lang.StringBuilder"), 124);
        jpAppendExpirySlash = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 124);
        jpAppendExpiryMonth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "",
                "java.lang.StringBuilder"), 124);
        jpAppendExpirySlashTwo = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 124);
        jpAppendExpiryYear = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "",
                "java.lang.StringBuilder"), 124);
        jpBuildExpiryLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 125);
        // The group at this source line is getValue, two appends, LicenseType.toString,
        // formatLicenceString, one append and toString. The group built a little later, beginning
        // with getValueCall133, repeats it but records no toString on its own line.
        getValueCall130 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 130);
        getImageCall64 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getImage", "javax.swing.ImageIcon", "", "", "", "java.awt.Image"), 64);
        appendCall130 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 130);
        appendCall130b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 130);
        licenseTypeToStringCall130 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType", "", "", "", "java.lang.String"),
                130);
        formatLicenceStringCall130 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "formatLicenceString",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String",
                "strLicence", "", "java.lang.String"), 130);
        appendCall130c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 130);
        toStringCall130 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 130);
        // These four parts describe another trace site: the runtime class name from getClass and
        // getName, a concat, and logTraceManual with its three String parameters.
        getClassCall132 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 132);
        getNameCall132 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 132);
        concatCall132 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "",
                "java.lang.String"), 132);
        logTraceManualCall132 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTraceManual",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 132);
        jpSetLogoHorizontalAlignment = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setHorizontalAlignment", "javax.swing.JLabel", "int", "arg0", "", "void"),
                65);
        getValueCall133 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 133);
        appendCall133 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 133);
        appendCall133b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 133);
        licenseTypeToStringCall133 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType", "", "", "", "java.lang.String"),
                133);
        formatLicenceStringCall133 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "formatLicenceString",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String",
                "strLicence", "", "java.lang.String"), 133);
        appendCall133c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 133);
        // The parts at this source line add four String appends, a getValue and a closing
        // toString. No toString is recorded at the line where getValueCall133 began, so this
        // toString is the next one after that text was started.
        appendCall134 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 134);
        appendCall134b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 134);
        getValueCall134 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 134);
        appendCall134c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 134);
        jpSetLogoVerticalAlignment = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setVerticalAlignment", "javax.swing.JLabel", "int", "arg0", "", "void"), 66);
        appendCall134d = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 134);
        toStringCall134 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 134);
        jpGetWorkingFolderValue = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 137);
        // String.valueOf(Object) takes the looked-up value as an Object. It returns the word null
        // when the value is null and returns the same object when the value is a non-null String.
        jpValueOfWorkingFolder = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "",
                "java.lang.String"), 137);
        jpAppendWorkingFolderSeparator = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 137);
        // File.getAbsolutePath declares no exception and is recorded as returning String. The path
        // is recorded as fetched twice on different lines, once for the text and once for the
        // tooltip.
        jpGetWorkingFolderPath = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getAbsolutePath", "java.io.File", "", "", "", "java.lang.String"), 137);
        jpAppendWorkingFolderPath = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 137);
        jpBuildWorkingFolderText = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 137);
        jpAppendHtmlOpen = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 139);
        jpAppendHtmlClose = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 139);
        getClassCall68 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 68);
        jpBuildHtmlText = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 139);
        // setText and setToolTipText are separate JLabel descriptors on neighbouring lines, each
        // taking a String.
        jpSetWorkingFolderText = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setText", "javax.swing.JLabel", "java.lang.String", "arg0", "", "void"),
                139);
        jpGetWorkingFolderAbsolutePath = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getAbsolutePath", "java.io.File", "", "", "", "java.lang.String"), 140);
        jpSetWorkingFolderToolTip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setToolTipText", "javax.swing.JLabel", "java.lang.String", "arg0", "",
                "void"), 140);
        // setFocusable controls whether keyboard focus traversal can stop on the label. Mouse
        // listeners receive presses whatever its value.
        jpSetWorkingFolderOpaque = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setOpaque", "javax.swing.JLabel", "boolean", "arg0", "", "void"), 141);
        jpSetWorkingFolderFocusable = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFocusable", "javax.swing.JLabel", "boolean", "arg0", "", "void"), 142);
        // "9" is 0x9: 0x8 static and 0x1 public. The same value marks the other static library
        // calls in this method, such as getPredefinedCursor, getDefaults, getProperty, getRuntime
        // and String.valueOf.
        jpGetHandCursor = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getPredefinedCursor", "java.awt.Cursor", "int", "arg0", "",
                "java.awt.Cursor"), 143);
        jpSetWorkingFolderCursor = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setCursor", "javax.swing.JLabel", "java.awt.Cursor", "arg0", "", "void"),
                143);
        // addMouseListener is recorded as public synchronized on JLabel with a MouseListener
        // parameter. This class implements MouseListener, so an instance of it can be passed here.
        jpAddWorkingFolderMouseListener = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "addMouseListener", "javax.swing.JLabel", "java.awt.event.MouseListener",
                "arg0", "", "void"), 144);
        // The icon label gets setOpaque and then setIcon, followed by a second setOpaque for the
        // working folder label, on successive source lines. Each JLabel call has its own part even
        // when the signature repeats.
        jpSetIconLabelOpaque = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setOpaque", "javax.swing.JLabel", "boolean", "arg0", "", "void"), 147);
        getResourceCall68 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getResource", "java.lang.Class", "java.lang.String", "arg0", "",
                "java.net.URL"), 68);
        jpSetIconLabelIcon = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setIcon", "javax.swing.JLabel", "javax.swing.Icon", "arg0", "", "void"),
                148);
        jpSetWorkingFolderLabelOpaque = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setOpaque", "javax.swing.JLabel", "boolean", "arg0", "", "void"), 149);
        // Each setBounds descriptor takes four ints in order: x, y, width and height, recorded
        // here as arg0 to arg3. There is one descriptor per label because each call sits on its
        // own line.
        jpSetLogoBounds = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "javax.swing.JLabel", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 151);
        jpSetGrayLogoBounds = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "javax.swing.JLabel", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 152);
        // jpSetAgentBounds is followed by setBoundsCall155 to setBoundsCall160, one per label and
        // all with the JLabel signature. setBounds fixes position and size directly. Under a
        // layout manager, the next layout pass may replace them.
        jpSetAgentBounds = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "javax.swing.JLabel", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 154);
        setBoundsCall155 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "javax.swing.JLabel", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 155);
        setBoundsCall156 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "javax.swing.JLabel", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 156);
        setBoundsCall157 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "javax.swing.JLabel", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 157);
        setBoundsCall158 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "javax.swing.JLabel", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 158);
        setBoundsCall159 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "javax.swing.JLabel", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 159);
        getImageCall69 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getImage", "javax.swing.ImageIcon", "", "", "", "java.awt.Image"), 69);
        setBoundsCall160 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "javax.swing.JLabel", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 160);
        // The setForeground descriptors are identical apart from the line value, one per label.
        // Reordering these calls changes the line each descriptor must carry.
        jpSetLogoForeground = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setForeground", "javax.swing.JLabel", "java.awt.Color", "arg0", "", "void"),
                162);
        jpSetAgentForeground = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setForeground", "javax.swing.JLabel", "java.awt.Color", "arg0", "", "void"),
                163);
        jpSetWorkingFolderForeground = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setForeground", "javax.swing.JLabel", "java.awt.Color", "arg0", "", "void"),
                164);
        jpSetLicenseForeground = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setForeground", "javax.swing.JLabel", "java.awt.Color", "arg0", "", "void"),
                165);
        jpSetProductForeground = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setForeground", "javax.swing.JLabel", "java.awt.Color", "arg0", "", "void"),
                166);
        jpSetOsForeground = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setForeground", "javax.swing.JLabel", "java.awt.Color", "arg0", "", "void"),
                167);
        jpSetLogoLabelForeground = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setForeground", "javax.swing.JLabel", "java.awt.Color", "arg0", "", "void"),
                168);
        // The setFont descriptors follow the same one-per-line rule as setForeground, all on
        // JLabel with a java.awt.Font parameter.
        jpSetNoticeFont = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFont", "javax.swing.JLabel", "java.awt.Font", "arg0", "", "void"), 170);
        jpSetAgentFontSmall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFont", "javax.swing.JLabel", "java.awt.Font", "arg0", "", "void"), 171);
        jpSetGrayLogoHorizontalAlignment = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setHorizontalAlignment", "javax.swing.JLabel", "int", "arg0", "", "void"),
                70);
        jpSetWorkingFolderFont = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFont", "javax.swing.JLabel", "java.awt.Font", "arg0", "", "void"), 172);
        jpSetLicenseFont = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFont", "javax.swing.JLabel", "java.awt.Font", "arg0", "", "void"), 173);
        jpSetProductFont = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFont", "javax.swing.JLabel", "java.awt.Font", "arg0", "", "void"), 174);
        jpSetProductNameFont = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFont", "javax.swing.JLabel", "java.awt.Font", "arg0", "", "void"), 175);
        jpSetOsFont = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFont", "javax.swing.JLabel", "java.awt.Font", "arg0", "", "void"), 176);
        // JPanel.add(Component) returns the added Component. The descriptors record that return
        // type even where the result is not used.
        jpAddLogoLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 178);
        jpAddLogoGrayLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 179);
        jpAddAgentLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 180);
        jpAddProductNameLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 181);
        jpAddLicenseLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 182);
        // jpConcatUnitySuffix is built here, well after getValueCall51, which shares its source
        // line. Together they describe a looked-up string followed by a concat at a single site.
        jpConcatUnitySuffix = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "",
                "java.lang.String"), 51);
        jpSetGrayLogoVerticalAlignment = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setVerticalAlignment", "javax.swing.JLabel", "int", "arg0", "", "void"), 71);
        jpAddAgentInfoLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 183);
        jpAddJavaInfoLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 184);
        jpAddIconLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 185);
        jpAddWorkingFolderLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 186);
        jpAddNoticeLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component", "arg0", "",
                "java.awt.Component"), 187);
        // appendCall189 and appendCall189b pair a String append with a boolean append, and the
        // next few source lines repeat that pairing around getObjLicense and getExpiryDate. Where
        // the boolean overload follows one of those calls, what is written is true or false, never
        // the License or the DateTime itself.
        appendCall189 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 189);
        // This records the boolean overload of append, which writes the literal text "true" or
        // "false".
        appendCall189b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 189);
        appendCall190 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 190);
        getObjLicenseCall190 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 190);
        appendCall190b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 190);
        // getDefaults is built after later lines in this method. The assignment order here does
        // not matter because each field is set independently; only the values passed decide what
        // each descriptor reports.
        getDefaultsCall77 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getDefaults", "javax.swing.UIManager", "", "", "", "javax.swing.UIDefaults"),
                77);
        appendCall190c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 190);
        getObjLicenseCall191 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 191);
        getExpiryDateCall191 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getExpiryDate",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 191);
        appendCall191 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 191);
        appendCall191b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 191);
        getObjLicenseCall192 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 192);
        getExpiryDateCall192 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getExpiryDate",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 192);
        // This records DateTime.toString with DateTime as the declaring type. The text that
        // appears is whatever that type's toString produces.
        dateTimeToStringCall192 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "", "", "", "java.lang.String"),
                192);
        appendCall192 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 192);
        appendCall192b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 192);
        getIconCall77 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getIcon", "javax.swing.UIDefaults", "java.lang.Object", "arg0", "",
                "javax.swing.Icon"), 77);
        getObjLicenseCall193 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 193);
        // This records the Object overload of append, which writes the argument's string form and
        // writes "null" for a null argument. A null license therefore does not throw at this
        // append.
        appendCall193 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "",
                "java.lang.StringBuilder"), 193);
        appendCall193b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 193);
        getObjLicenseCall194 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 194);
        getExpiryDateCall194 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getExpiryDate",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 194);
        appendCall194 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "",
                "java.lang.StringBuilder"), 194);
        // toStringCall194 is the last toString before the logger group. It completes the text
        // built from the String label and value appends recorded over the preceding source lines.
        toStringCall194 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 194);
        // Logger.getLogger(String) is static in log4j. The later log call takes a Priority and an
        // Object message, and the Object form accepts any message type.
        getLoggerCall195 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "",
                "org.apache.log4j.Logger"), 195);
        // getClassCall195 is followed by an Object append. An Object append writes Class.toString,
        // which puts class or interface and a space before the name, for example class
        // java.lang.String, unlike getName, which gives the bare name.
        getClassCall195 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 195);
        appendCall195 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "",
                "java.lang.StringBuilder"), 195);
        getClassCall79 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 79);
        appendCall195b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 195);
        appendCall195c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 195);
        appendCall195d = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 195);
        toStringCall195 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 195);
        // Logger.log(Priority, Object) writes the message only if the logger is enabled for that
        // priority. The StringBuilder text described just before it is built whether or not it
        // ends up logged.
        logCall195 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "log", "org.apache.log4j.Logger",
                "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 195);
        // The parts at this source line build a second text: getClass and getName, three String
        // appends, Exception.getStackTrace, Arrays.toString of that array, one more append and
        // toString.
        getClassCall198 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 198);
        getNameCall198 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 198);
        appendCall198 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 198);
        appendCall198b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 198);
        appendCall198c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 198);
        getResourceCall79 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getResource", "java.lang.Class", "java.lang.String", "arg0", "",
                "java.net.URL"), 79);
        // Array types use the JVM binary spelling. Here "[Ljava.lang.StackTraceElement;" stands
        // for StackTraceElement[], and a source-style "StackTraceElement[]" would not be this
        // form.
        getStackTraceCall198 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "",
                "[Ljava.lang.StackTraceElement;"), 198);
        // The Object[] overload of Arrays.toString is recorded because a reference array such as
        // StackTraceElement[] binds to it. Primitive arrays have their own overloads and would
        // need a different parameter type here.
        arraysToStringCall198 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "",
                "java.lang.String"), 198);
        // Arrays.toString(Object[]) writes the elements in brackets separated by a comma and a
        // space, for example [a, b]. It writes null for a null array and [] for an empty one.
        appendCall198d = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 198);
        toStringCall198 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 198);
        // logRunTimeError takes a single String message. The stack trace text built with
        // Arrays.toString a line later is recorded with its own descriptors.
        logRunTimeErrorCall197 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logRunTimeError",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String",
                "message", "", "void"), 197);
        // toLowerCaseCall204 and the parts at the following source line have the same signatures,
        // in the same order, as the calls in capitalize: toLowerCase, charAt, Character.toString,
        // toUpperCase, String.valueOf, substring, append and toString.
        toLowerCaseCall204 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toLowerCase", "java.lang.String", "", "", "", "java.lang.String"), 204);
        // charAt(int) returns a char, and the static Character.toString(char) turns it into a
        // one-character String before toUpperCase. All of these calls share one line value.
        charAtCall205 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "charAt", "java.lang.String", "int", "arg0", "", "char"), 205);
        characterToStringCall205 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.lang.Character", "char", "arg0", "", "java.lang.String"),
                205);
        toUpperCaseCall205 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toUpperCase", "java.lang.String", "", "", "", "java.lang.String"), 205);
        valueOfCall205 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "",
                "java.lang.String"), 205);
        getValueCall83 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 83);
        // This is the one-argument substring overload, which returns the text from the given index
        // to the end.
        substringCall205 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "substring", "java.lang.String", "int", "arg0", "", "java.lang.String"), 205);
        appendCall205 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 205);
        toStringCall205 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 205);
        // getAbsolutePathCall214 through execCall223 have the same signatures, in the same order,
        // as the calls mousePressed makes: getAbsolutePath, isDesktopSupported, getDesktop and
        // open, then getRuntime, the appends, toString and exec.
        getAbsolutePathCall214 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getAbsolutePath", "java.io.File", "", "", "", "java.lang.String"), 214);
        // isDesktopSupported is static and declares no exception. getDesktop and open are
        // described separately.
        isDesktopSupportedCall215 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "isDesktopSupported", "java.awt.Desktop", "", "", "", "boolean"), 215);
        // "29" is 0x29: 0x20 synchronized, 0x8 static and 0x1 public. This matches
        // Desktop.getDesktop, which is a static synchronized factory.
        getDesktopCall217 = factory.makeSJP("method-call",
                factory.makeMethodSig("29", "getDesktop", "java.awt.Desktop", "", "", "", "java.awt.Desktop"), 217);
        // Desktop.open is recorded with a File parameter and a declared IOException.
        openCall217 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "open", "java.awt.Desktop", "java.io.File", "arg0", "java.io.IOException",
                "void"), 217);
        // Runtime.getRuntime is static and returns the one Runtime of the running JVM, so every
        // call returns the same object.
        getRuntimeCall222 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getRuntime", "java.lang.Runtime", "", "", "", "java.lang.Runtime"), 222);
        // The Object overload of append is recorded for the File and URI arguments. It writes
        // String.valueOf of the argument, which for a File is its path and for a URI is its string
        // form.
        appendCall223 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "",
                "java.lang.StringBuilder"), 223);
        toStringCall223 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 223);
        appendCall83 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 83);
        appendCall223b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "",
                "java.lang.StringBuilder"), 223);
        toStringCall223b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 223);
        // This records the single-String overload of Runtime.exec, which declares IOException and
        // returns a Process. That overload splits its one string into command words on whitespace.
        execCall223 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "exec", "java.lang.Runtime", "java.lang.String", "arg0",
                "java.io.IOException", "java.lang.Process"), 223);
        // appendCall84 and jpBuildNoticeText complete the notice text begun by getValueCall83 and
        // appendCall83. jpSetNoticeText, recorded at the earlier source line, passes the finished
        // String to JLabel.setText.
        appendCall84 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 84);
        jpBuildNoticeText = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 84);
        jpSetNoticeText = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setText", "javax.swing.JLabel", "java.lang.String", "arg0", "", "void"), 83);
        // setTitle and setResizable are the only calls on the declaring type recorded with a
        // declared exception, InvalidGUIObjectException.
        jpSetTitle = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setTitle",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "title",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 52);
        jpSetNoticeOpaque = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setOpaque", "javax.swing.JLabel", "boolean", "arg0", "", "void"), 85);
        jpSetNoticeFocusable = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFocusable", "javax.swing.JLabel", "boolean", "arg0", "", "void"), 86);
        getVersionCall88 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getVersion", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 88);
        getObjLicenseCall89 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 89);
        getExpiryDateCall89 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getExpiryDate",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 89);
        jpExpiryToString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "", "", "", "java.lang.String"),
                89);
        getObjLicenseCall90 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 90);
        getLicenseTypeCall90 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLicenseType",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 90);
        jpLicenseTypeToString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType", "", "", "", "java.lang.String"),
                90);
        jpSetAgentVerticalAlignment = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setVerticalAlignment", "javax.swing.JLabel", "int", "arg0", "", "void"), 93);
        getObjComponentCall54 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getObjComponent",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "", "", "",
                "java.awt.Component"), 54);
        jpSetVerticalTextPosition = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setVerticalTextPosition", "javax.swing.JLabel", "int", "arg0", "", "void"),
                94);
        jpSetAgentFont = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setFont", "javax.swing.JLabel", "java.awt.Font", "arg0", "", "void"), 95);
        appendCall98 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 98);
        getValueCall98 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 98);
        jpLowerCaseVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toLowerCase", "java.lang.String", "", "", "", "java.lang.String"), 98);
        appendCall982 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 98);
        appendCall98b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 98);
        getPropertyCall98 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getProperty", "java.lang.System", "java.lang.String", "arg0", "",
                "java.lang.String"), 98);
        appendCall98c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 98);
        appendCall98d = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 98);
        jpSetDialogBounds = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBounds", "java.awt.Component", "int:int:int:int", "arg0:arg1:arg2:arg3",
                "", "void"), 54);
        getRuntimeMXBeanCall98 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getRuntimeMXBean", "java.lang.management.ManagementFactory", "", "", "",
                "java.lang.management.RuntimeMXBean"), 98);
        // "601" is 0x601: 0x400 abstract, the 0x200 bit and 0x1 public. It is recorded for
        // getVmVendor, which is declared on the RuntimeMXBean interface rather than on a class.
        getVmVendorCall98 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getVmVendor", "java.lang.management.RuntimeMXBean", "", "", "",
                "java.lang.String"), 98);
        appendCall98e = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 98);
        appendCall98f = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 98);
        jpBuildJavaInfo = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 98);
        appendCall100 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 100);
        getValueCall100 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 100);
        jpLowerCaseOsVersion = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toLowerCase", "java.lang.String", "", "", "", "java.lang.String"), 100);
        appendCall100b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 100);
        appendCall100c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 100);
        jpSetPanelOpaque = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setOpaque", "javax.swing.JPanel", "boolean", "arg0", "", "void"), 56);
        getPropertyCall100 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getProperty", "java.lang.System", "java.lang.String", "arg0", "",
                "java.lang.String"), 100);
        appendCall100d = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 100);
        appendCall100e = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 100);
        getPropertyCall100b = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getProperty", "java.lang.System", "java.lang.String", "arg0", "",
                "java.lang.String"), 100);
        appendCall100f = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 100);
        jpBuildOsInfo = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 100);
        getClassCall102 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 102);
        getNameCall102 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 102);
        concatCall102 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "",
                "java.lang.String"), 102);
        jpLogVersionTrace = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTraceManual",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 102);
        jpSetPanelBackground = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBackground", "javax.swing.JPanel", "java.awt.Color", "arg0", "", "void"),
                57);
        getValueCall103 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 103);
        jpLowerCaseVersionAgain = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toLowerCase", "java.lang.String", "", "", "", "java.lang.String"), 103);
        concatCall103 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "",
                "java.lang.String"), 103);
        concatCall103b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "",
                "java.lang.String"), 103);
        concatCall103c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "",
                "java.lang.String"), 103);
        getClassCall106 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 106);
        getNameCall106 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 106);
        concatCall106 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "",
                "java.lang.String"), 106);
        jpLogProductTrace = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTraceManual",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 106);
        getObjLicenseCall109 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 109);
        // setLayout takes a java.awt.LayoutManager. A null layout is allowed by Swing and means
        // components keep the bounds set on them.
        jpSetPanelLayout = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setLayout", "javax.swing.JPanel", "java.awt.LayoutManager", "arg0", "",
                "void"), 58);
        getLicenseTypeCall109 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLicenseType",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 109);
        getClassCall114 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 114);
        getNameCall114 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 114);
        jpLogNullExpiryTrace = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTraceManual",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 114);
        getValueCall115 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 115);
        appendCall115 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 115);
        appendCall115b = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 115);
        jpLicenseTypeName = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType", "", "", "", "java.lang.String"),
                115);
        formatLicenceStringCall115 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "formatLicenceString",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String",
                "strLicence", "", "java.lang.String"), 115);
        appendCall115c = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 115);
        getObjComponentCall60 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getObjComponent",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "", "", "",
                "java.awt.Component"), 60);
        jpBuildExpiryNote = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 115);
        getValueCall116 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI", "java.lang.String", "tag",
                "", "java.lang.String"), 116);
        jpValueOfLicenseType = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "",
                "java.lang.String"), 116);
        appendCall116 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 116);
        jpBuildLicenseLabel = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 116);
        getClassCall118 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 118);
        getNameCall118 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 118);
        concatCall118 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "",
                "java.lang.String"), 118);
        jpLogExpTrace = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTraceManual",
                "com.dorvaren.unityclient.desktop.callcenter.subwindows.AboutUnityDialogGUI",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 118);
        // This is the last assignment in the method. makeSJP returns a new StaticPart, so once
        // initJoinPoints returns, every field it names holds a non-null descriptor.
        getObjLicenseCall119 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 119);
    }
  /**
   * Each static part describes one call site and is paired with its matching call through
   * Factory.makeJP.
   */
  private static JoinPoint.StaticPart firstJoinPoint;
  private static JoinPoint.StaticPart secondJoinPoint;
  private static JoinPoint.StaticPart toLowerCaseJoinPoint;
  private static JoinPoint.StaticPart charAtJoinPoint;
  private static JoinPoint.StaticPart charToStringJoinPoint;
  private static JoinPoint.StaticPart toUpperCaseJoinPoint;
  private static JoinPoint.StaticPart valueOfJoinPoint;
  private static JoinPoint.StaticPart substringJoinPoint;
  private static JoinPoint.StaticPart appendRestJoinPoint;
  private static JoinPoint.StaticPart capitalizedToStringJoinPoint;
  private static JoinPoint.StaticPart absolutePathJoinPoint;
  private static JoinPoint.StaticPart desktopSupportedJoinPoint;
  private static JoinPoint.StaticPart getDesktopJoinPoint;
  private static JoinPoint.StaticPart openJoinPoint;
  private static JoinPoint.StaticPart getRuntimeJoinPoint;
  private static JoinPoint.StaticPart appendFileJoinPoint;
  private static JoinPoint.StaticPart fileToStringJoinPoint;
  private static JoinPoint.StaticPart appendUriJoinPoint;
  private static JoinPoint.StaticPart commandToStringJoinPoint;
  private static JoinPoint.StaticPart execJoinPoint;
  /**
   * Several fields are declared to a line here, and Java treats each name as its own static field
   * of the same type. All of them are assigned in initJoinPoints. A static method may assign
   * fields declared later in the class, and with no initializer expression here, those values are
   * not reset.
   */
  private static JoinPoint.StaticPart getValueCall130, appendCall130, appendCall130b, licenseTypeToStringCall130, formatLicenceStringCall130;
  private static JoinPoint.StaticPart appendCall130c, toStringCall130, getClassCall132, getNameCall132, concatCall132;
  private static JoinPoint.StaticPart logTraceManualCall132, getValueCall133, appendCall133, appendCall133b, licenseTypeToStringCall133;
  private static JoinPoint.StaticPart formatLicenceStringCall133, appendCall133c, appendCall134, appendCall134b, getValueCall134;
  private static JoinPoint.StaticPart appendCall134c, appendCall134d, toStringCall134, setBoundsCall155, setBoundsCall156;
  private static JoinPoint.StaticPart setBoundsCall157, setBoundsCall158, setBoundsCall159, setBoundsCall160, appendCall189;
  private static JoinPoint.StaticPart appendCall189b, appendCall190, getObjLicenseCall190, appendCall190b, appendCall190c;
  private static JoinPoint.StaticPart getObjLicenseCall191, getExpiryDateCall191, appendCall191, appendCall191b, getObjLicenseCall192;
  private static JoinPoint.StaticPart getExpiryDateCall192, dateTimeToStringCall192, appendCall192, appendCall192b, getObjLicenseCall193;
  private static JoinPoint.StaticPart appendCall193, appendCall193b, getObjLicenseCall194, getExpiryDateCall194, appendCall194;
  private static JoinPoint.StaticPart toStringCall194, getLoggerCall195, getClassCall195, appendCall195, appendCall195b;
  private static JoinPoint.StaticPart appendCall195c, appendCall195d, toStringCall195, logCall195, getClassCall198;
  private static JoinPoint.StaticPart getNameCall198, appendCall198, appendCall198b, appendCall198c, getStackTraceCall198;
  private static JoinPoint.StaticPart arraysToStringCall198, appendCall198d, toStringCall198, logRunTimeErrorCall197, toLowerCaseCall204;
  private static JoinPoint.StaticPart charAtCall205, characterToStringCall205, toUpperCaseCall205, valueOfCall205, substringCall205;
  private static JoinPoint.StaticPart appendCall205, toStringCall205, getAbsolutePathCall214, isDesktopSupportedCall215, getDesktopCall217;
  private static JoinPoint.StaticPart openCall217, getRuntimeCall222, appendCall223, toStringCall223, appendCall223b;
  private static JoinPoint.StaticPart toStringCall223b, execCall223;

  // Lower-cases the text and upper-cases its first character; every call is reported on failure.
  private String capitalize(String text) {
    // Every call in this class follows one pattern. A join point holding the target and the
    // arguments is made before the call. Any Throwable is reported with that join point and then
    // rethrown unchanged, so callers see the same failure.
    JoinPoint point = Factory.makeJP(toLowerCaseJoinPoint, this, text);
    // Each result local is declared before its try so it can be read after it. Java's definite
    // assignment rules accept the read because the catch always ends in a throw.
    String lower;
    try {
      lower = text.toLowerCase();
    } catch (Throwable ex) {
      // aspectOf returns the aspect instance and is called fresh at each failure. AspectJ's
      // aspectOf throws NoAspectBoundException if that aspect is not available.
      ExceptionLogAspect.aspectOf().logException(point, ex);
      // Rethrowing a Throwable catch parameter compiles without a throws clause because ex is
      // effectively final, and Java then rethrows only what the try block can throw. Here that
      // means unchecked exceptions and errors.
      throw ex;
    }
    // An empty text fails here at charAt(0) with StringIndexOutOfBoundsException, which is
    // reported and rethrown. A null text already fails at toLowerCase with NullPointerException.
    int firstIndex = 0;
    // Conversions.intObject boxes the index so it can sit in the join point's Object argument
    // list. The target is lower, the string charAt is called on.
    JoinPoint point1 = Factory.makeJP(charAtJoinPoint, this, lower, Conversions.intObject(firstIndex));
    char first;
    try {
      first = lower.charAt(firstIndex);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point1, ex);
      throw ex;
    }
    // A static call has no target, so the target slot is null.
    JoinPoint point2 = Factory.makeJP(charToStringJoinPoint, this, null, Conversions.charObject(first));
    String firstText;
    try {
      // Character.toString(char) returns a String of exactly one char and does not fail for any
      // char value.
      firstText = Character.toString(first);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point2, ex);
      throw ex;
    }
    JoinPoint point3 = Factory.makeJP(toUpperCaseJoinPoint, this, firstText);
    String firstUpper;
    try {
      // String.toUpperCase() also uses the default locale and may lengthen the text. For example,
      // for ßeta the first character ß becomes SS, so the result is SSeta.
      firstUpper = firstText.toUpperCase();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point3, ex);
      throw ex;
    }
    JoinPoint point4 = Factory.makeJP(valueOfJoinPoint, this, null, firstUpper);
    String start;
    try {
      // firstUpper cannot be null because toUpperCase returns a String, so String.valueOf returns
      // that same String and start equals firstUpper.
      start = String.valueOf(firstUpper);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point4, ex);
      throw ex;
    }
    // For "hELLO" the lower form is "hello", the start is "H" and the rest is "ello", which gives
    // "Hello".
    StringBuilder builder = new StringBuilder(start);
    // substring(1) is legal even on a one-character string, because an index equal to the length
    // returns an empty string. For example, a becomes A with an empty rest.
    int restIndex = 1;
    JoinPoint point5 = Factory.makeJP(substringJoinPoint, this, lower, Conversions.intObject(restIndex));
    String rest;
    try {
      rest = lower.substring(restIndex);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point5, ex);
      throw ex;
    }
    JoinPoint point6 = Factory.makeJP(appendRestJoinPoint, this, builder, rest);
    StringBuilder appended;
    try {
      // append returns the StringBuilder it was called on, so appended and builder name the same
      // object.
      appended = builder.append(rest);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point6, ex);
      throw ex;
    }
    JoinPoint point7 = Factory.makeJP(capitalizedToStringJoinPoint, this, appended);
    String result;
    try {
      result = appended.toString();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point7, ex);
      throw ex;
    }
    // The result always begins with the upper-cased first character followed by the lower-cased
    // rest. When the upper-cased character expands, the result is longer than the input.
    return result;
  }

  /**
   * Only a press opens the directory. Click, release, enter and exit do nothing.
   */
  @Override
  public void mouseClicked(MouseEvent e) {
  }

  // Opens the working directory, with xdg-open where the Desktop API is not available.
  @Override
  public void mousePressed(MouseEvent e) {
    // An empty pathname resolves against the working directory, so the absolute path names that
    // directory.
    File current = new File("");
    // The File is the call's target and the call takes no arguments, so makeJP gets only the
    // static part, the dialog and the File.
    JoinPoint point = Factory.makeJP(absolutePathJoinPoint, this, current);
    String absolutePath;
    try {
      // getAbsolutePath resolves the empty pathname against the user.dir system property. That is
      // the directory the JVM was started in, unless the property was changed, for example
      // /opt/app.
      absolutePath = current.getAbsolutePath();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point, ex);
      throw ex;
    }
    // Wrapping the absolute path in a new File gives a File whose getPath, and therefore its
    // toString, is that same absolute path.
    File directory = new File(absolutePath);
    JoinPoint point1 = Factory.makeJP(desktopSupportedJoinPoint, this, null);
    boolean desktopSupported;
    try {
      // isDesktopSupported reports only whether the Desktop class can be used on this platform. It
      // does not check that the open action is supported, so open can still throw
      // UnsupportedOperationException.
      desktopSupported = Desktop.isDesktopSupported();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point1, ex);
      throw ex;
    }
    // Without Desktop support, the directory is opened by running xdg-open with the path appended
    // as its argument.
    if (desktopSupported) {
      // The IOException that open can throw is logged and rethrown by the inner handler, then
      // caught here, so it has been reported once by the time it arrives. Unchecked exceptions,
      // such as IllegalArgumentException for a missing directory, are not caught here and leave
      // the method after being logged.
      try {
        JoinPoint point2 = Factory.makeJP(getDesktopJoinPoint, this, null);
        Desktop desktop;
        try {
          // Desktop.getDesktop throws HeadlessException in a headless environment and
          // UnsupportedOperationException when the platform lacks Desktop support. Both are
          // unchecked, so after logging they pass the IOException catch and leave mousePressed.
          desktop = Desktop.getDesktop();
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point2, ex);
          throw ex;
        }
        JoinPoint point3 = Factory.makeJP(openJoinPoint, this, desktop, directory);
        try {
          // Desktop.open launches the application associated with the directory. It throws
          // IllegalArgumentException if the file does not exist, UnsupportedOperationException if
          // the open action is not supported, and IOException if no application is associated or
          // the application fails to start.
          desktop.open(directory);
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point3, ex);
          throw ex;
        }
      } catch (IOException ex) {
      }
    } else {
      // getRuntime, the StringBuilder calls, the URI parse and exec all run inside this try. A
      // URISyntaxException from the parse, or an IOException from exec, ends at the shared catch
      // below. exec's IOException has been logged by its own handler first, while new URI has no
      // handler and reaches the catch unlogged.
      try {
        JoinPoint point2 = Factory.makeJP(getRuntimeJoinPoint, this, null);
        Runtime runtime;
        try {
          // Runtime.getRuntime returns the one Runtime of the running JVM. It is fetched before
          // the command is built, so it exists whichever later step fails.
          runtime = Runtime.getRuntime();
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point2, ex);
          throw ex;
        }
        // The trailing space in the starting text separates the command word from the path
        // appended later. For example, for a directory of /opt/app the finished command line is
        // xdg-open /opt/app.
        StringBuilder command = new StringBuilder("xdg-open ");
        StringBuilder pathBuilder = new StringBuilder();
        JoinPoint point3 = Factory.makeJP(appendFileJoinPoint, this, pathBuilder, directory);
        StringBuilder pathAppended;
        try {
          // append(Object) writes String.valueOf(directory), which for a File is its getPath.
          // Because directory was built from an absolute path, the appended text is that absolute
          // path unchanged.
          pathAppended = pathBuilder.append(directory);
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point3, ex);
          throw ex;
        }
        JoinPoint point4 = Factory.makeJP(fileToStringJoinPoint, this, pathAppended);
        String path;
        try {
          path = pathAppended.toString();
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point4, ex);
          throw ex;
        }
        // The path has no scheme, so it parses as a relative URI whose text is the path itself. A
        // path that is not valid URI syntax, such as one with a space, throws URISyntaxException
        // here and no command runs.
        URI uri = new URI(path);
        JoinPoint point5 = Factory.makeJP(appendUriJoinPoint, this, command, uri);
        StringBuilder commandAppended;
        try {
          // append(Object) on the URI writes URI.toString. For a URI created from a String, that
          // returns the original string, so the command holds the path exactly as it was read.
          commandAppended = command.append(uri);
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point5, ex);
          throw ex;
        }
        JoinPoint point6 = Factory.makeJP(commandToStringJoinPoint, this, commandAppended);
        String commandLine;
        try {
          commandLine = commandAppended.toString();
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point6, ex);
          throw ex;
        }
        JoinPoint point7 = Factory.makeJP(execJoinPoint, this, runtime, commandLine);
        try {
          // exec(String) splits its command at whitespace, so a path must contain none to stay a
          // single argument. The URI parse above rejects a path with a space, so only paths
          // without one reach this call. exec throws IOException when xdg-open cannot be started.
          runtime.exec(commandLine);
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point7, ex);
          throw ex;
        }
      } catch (IOException | URISyntaxException ex) {
      }
    }
  }

  @Override
  public void mouseReleased(MouseEvent e) {
  }

  @Override
  public void mouseEntered(MouseEvent e) {
  }

  @Override
  public void mouseExited(MouseEvent e) {
  }}
