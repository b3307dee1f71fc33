package com.dorvaren.unityclient.desktop.callcenter.fileopen;

import com.dorvaren.unityclient.desktop.standard.BlindTransferProcedures;
import java.awt.event.MouseListener;
import javax.swing.JLabel;
import org.aspectj.lang.JoinPoint;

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
   * An AspectJ StaticPart holds only the kind, signature and source location of one join point. It
   * never holds the target or the arguments, so a single object can describe every pass through
   * its site, by any instance. None of these fields has an initializer, so each one stays null
   * until something assigns it.
   */
  private static JoinPoint.StaticPart jpSetResizable;

  private static JoinPoint.StaticPart ctorJp;

  private static JoinPoint.StaticPart jpConcatUnitySuffix;

  private static JoinPoint.StaticPart jpSetTitle;

  private static JoinPoint.StaticPart getObjComponentCall54;

  private static JoinPoint.StaticPart jpSetDialogBounds;

  private static JoinPoint.StaticPart helperJp;

  private static JoinPoint.StaticPart jpSetPanelBackground;

  private static JoinPoint.StaticPart jpSetPanelLayout;

  private static JoinPoint.StaticPart getObjComponentCall60;

  private static JoinPoint.StaticPart jpSetContentPane;

  private static JoinPoint.StaticPart getClassCall63;

  private static JoinPoint.StaticPart getResourceCall63;

  private static JoinPoint.StaticPart getImageCall64;

  private static JoinPoint.StaticPart jpSetLogoHorizontalAlignment;

  private static JoinPoint.StaticPart jpSetLogoVerticalAlignment;

  private static JoinPoint.StaticPart getClassCall68;

  private static JoinPoint.StaticPart getResourceCall68;

  private static JoinPoint.StaticPart getImageCall69;

  private static JoinPoint.StaticPart jpSetGrayLogoHorizontalAlignment;

  private static JoinPoint.StaticPart jpSetGrayLogoVerticalAlignment;

  private static JoinPoint.StaticPart getDefaultsCall77;

  private static JoinPoint.StaticPart getIconCall77;

  private static JoinPoint.StaticPart getClassCall79;

  private static JoinPoint.StaticPart getResourceCall79;

  private static JoinPoint.StaticPart getValueCall83;

  private static JoinPoint.StaticPart appendCall83;

  private static JoinPoint.StaticPart appendCall84;

  private static JoinPoint.StaticPart jpBuildNoticeText;

  private static JoinPoint.StaticPart jpSetNoticeText;

  private static JoinPoint.StaticPart jpSetNoticeOpaque;

  private static JoinPoint.StaticPart jpSetNoticeFocusable;

  private static JoinPoint.StaticPart getVersionCall88;

  private static JoinPoint.StaticPart getObjLicenseCall89;

  private static JoinPoint.StaticPart getExpiryDateCall89;

  private static JoinPoint.StaticPart jpExpiryToString;

  private static JoinPoint.StaticPart getObjLicenseCall90;

  private static JoinPoint.StaticPart getLicenseTypeCall90;

  private static JoinPoint.StaticPart jpLicenseTypeToString;

  private static JoinPoint.StaticPart jpSetAgentVerticalAlignment;

  private static JoinPoint.StaticPart jpSetAgentHorizontalAlignment;

  private static JoinPoint.StaticPart jpSetAgentFont;

  private static JoinPoint.StaticPart appendCall98;

  private static JoinPoint.StaticPart getValueCall98;

  private static JoinPoint.StaticPart jpLowerCaseVersion;

  private static JoinPoint.StaticPart appendCall982;

  private static JoinPoint.StaticPart appendCall98b;

  private static JoinPoint.StaticPart getPropertyCall98;

  private static JoinPoint.StaticPart appendCall98c;

  private static JoinPoint.StaticPart appendCall98d;

  private static JoinPoint.StaticPart getRuntimeMXBeanCall98;

  private static JoinPoint.StaticPart getVmVendorCall98;

  private static JoinPoint.StaticPart appendCall98e;

  private static JoinPoint.StaticPart appendCall98f;

  private static JoinPoint.StaticPart jpBuildJavaInfo;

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

  private static JoinPoint.StaticPart getClassCall102;

  private static JoinPoint.StaticPart getNameCall102;

  private static JoinPoint.StaticPart concatCall102;

  private static JoinPoint.StaticPart jpLogVersionTrace;

  private static JoinPoint.StaticPart getValueCall103;

  private static JoinPoint.StaticPart jpLowerCaseVersionAgain;

  private static JoinPoint.StaticPart concatCall103;

  private static JoinPoint.StaticPart concatCall103b;

  private static JoinPoint.StaticPart concatCall103c;

  private static JoinPoint.StaticPart getClassCall106;

  private static JoinPoint.StaticPart getNameCall106;

  private static JoinPoint.StaticPart concatCall106;

  private static JoinPoint.StaticPart jpLogProductTrace;

  private static JoinPoint.StaticPart getObjLicenseCall109;

  private static JoinPoint.StaticPart getLicenseTypeCall109;

  private static JoinPoint.StaticPart getClassCall114;

  private static JoinPoint.StaticPart getNameCall114;

  private static JoinPoint.StaticPart jpLogNullExpiryTrace;

  private static JoinPoint.StaticPart getValueCall115;

  private static JoinPoint.StaticPart appendCall115;

  private static JoinPoint.StaticPart appendCall115b;

  private static JoinPoint.StaticPart jpLicenseTypeName;

  private static JoinPoint.StaticPart formatLicenceStringCall115;

  private static JoinPoint.StaticPart appendCall115c;

  private static JoinPoint.StaticPart jpBuildExpiryNote;

  private static JoinPoint.StaticPart getValueCall116;

  private static JoinPoint.StaticPart jpValueOfLicenseType;

  private static JoinPoint.StaticPart appendCall116;

  private static JoinPoint.StaticPart jpBuildLicenseLabel;

  private static JoinPoint.StaticPart getClassCall118;

  private static JoinPoint.StaticPart getNameCall118;

  private static JoinPoint.StaticPart concatCall118;

  private static JoinPoint.StaticPart jpLogExpTrace;

  private static JoinPoint.StaticPart getObjLicenseCall119;

  private static JoinPoint.StaticPart getExpiryDateCall119;

  private static JoinPoint.StaticPart getDayCall119;

  private static JoinPoint.StaticPart getObjLicenseCall120;

  private static JoinPoint.StaticPart getExpiryDateCall120;

  private static JoinPoint.StaticPart getMonthCall120;

  private static JoinPoint.StaticPart getObjLicenseCall121;

  private static JoinPoint.StaticPart getExpiryDateCall121;

  private static JoinPoint.StaticPart getYearCall121;

  private static JoinPoint.StaticPart getClassCall122;

  private static JoinPoint.StaticPart getNameCall122;

  private static JoinPoint.StaticPart appendCall122;

  private static JoinPoint.StaticPart jpBuildExpDay;

  private static JoinPoint.StaticPart jpLogExpDayTrace;

  private static JoinPoint.StaticPart jpGetLicenseTypeValueExp;

  private static JoinPoint.StaticPart jpAppendLicenseTypeExp;

  private static JoinPoint.StaticPart jpAppendLicenseSeparatorExp;

  private static JoinPoint.StaticPart jpLicenseTypeNameExp;

  private static JoinPoint.StaticPart jpDescribeLicenseTypeExp;

  private static JoinPoint.StaticPart jpAppendDescriptionExp;

  private static JoinPoint.StaticPart jpAppendSpaceExp;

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

  private static JoinPoint.StaticPart jpGetWorkingFolderValue;

  private static JoinPoint.StaticPart jpValueOfWorkingFolder;

  private static JoinPoint.StaticPart jpAppendWorkingFolderSeparator;

  private static JoinPoint.StaticPart jpGetWorkingFolderPath;

  private static JoinPoint.StaticPart jpAppendWorkingFolderPath;

  private static JoinPoint.StaticPart jpBuildWorkingFolderText;

  private static JoinPoint.StaticPart jpAppendHtmlOpen;

  private static JoinPoint.StaticPart jpAppendHtmlClose;

  private static JoinPoint.StaticPart jpBuildHtmlText;

  private static JoinPoint.StaticPart jpSetWorkingFolderText;

  private static JoinPoint.StaticPart jpGetWorkingFolderAbsolutePath;

  private static JoinPoint.StaticPart jpSetWorkingFolderToolTip;

  private static JoinPoint.StaticPart jpSetWorkingFolderOpaque;

  private static JoinPoint.StaticPart jpSetWorkingFolderFocusable;

  private static JoinPoint.StaticPart jpGetHandCursor;

  private static JoinPoint.StaticPart jpSetWorkingFolderCursor;

  private static JoinPoint.StaticPart jpAddWorkingFolderMouseListener;

  private static JoinPoint.StaticPart jpSetIconLabelOpaque;

  private static JoinPoint.StaticPart jpSetIconLabelIcon;

  private static JoinPoint.StaticPart jpSetWorkingFolderLabelOpaque;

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
    // of this class can run. Anything createJoinPoints stores in the static fields is therefore
    // already set for the first dialog, and the JLS makes it visible to every thread that later
    // uses the class. If createJoinPoints throws, initialization fails with
    // ExceptionInInitializerError, and every later attempt to use the class fails with
    // NoClassDefFoundError. Static initializers run in textual order. A static field given an
    // initializer and declared below this block would overwrite whatever createJoinPoints assigned
    // to it.
    createJoinPoints();
  }
}
