package com.dorvaren.unityclient.desktop.callcenter.fileopen;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.standard.SplitPaneWithControlPanelApp;
import java.awt.Desktop;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import javax.swing.JLabel;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AboutUnityDialog extends SplitPaneWithControlPanelApp implements MouseListener {
  private JLabel label;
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

  // Lower-cases the text and upper-cases its first character; every call is reported on failure.
  private String capitalize(String text) {
    // Every call in this class follows one pattern. A join point holding the target and the
    // arguments is made before the call. Any Throwable is reported with that join point and then
    // rethrown unchanged, so callers see the same failure.
    JoinPoint point = Factory.makeJP(toLowerCaseJoinPoint, this, text);
    String lower;
    try {
      lower = text.toLowerCase();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point, ex);
      throw ex;
    }
    // An empty text fails here at charAt(0) with StringIndexOutOfBoundsException, which is
    // reported and rethrown. A null text already fails at toLowerCase with NullPointerException.
    int firstIndex = 0;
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
      firstText = Character.toString(first);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point2, ex);
      throw ex;
    }
    JoinPoint point3 = Factory.makeJP(toUpperCaseJoinPoint, this, firstText);
    String firstUpper;
    try {
      firstUpper = firstText.toUpperCase();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point3, ex);
      throw ex;
    }
    JoinPoint point4 = Factory.makeJP(valueOfJoinPoint, this, null, firstUpper);
    String start;
    try {
      start = String.valueOf(firstUpper);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point4, ex);
      throw ex;
    }
    // For "hELLO" the lower form is "hello", the start is "H" and the rest is "ello", which gives
    // "Hello".
    StringBuilder builder = new StringBuilder(start);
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
    JoinPoint point = Factory.makeJP(absolutePathJoinPoint, this, current);
    String absolutePath;
    try {
      absolutePath = current.getAbsolutePath();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point, ex);
      throw ex;
    }
    File directory = new File(absolutePath);
    JoinPoint point1 = Factory.makeJP(desktopSupportedJoinPoint, this, null);
    boolean desktopSupported;
    try {
      desktopSupported = Desktop.isDesktopSupported();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(point1, ex);
      throw ex;
    }
    // Without Desktop support, the directory is opened by running xdg-open with the path appended
    // as its argument.
    if (desktopSupported) {
      try {
        JoinPoint point2 = Factory.makeJP(getDesktopJoinPoint, this, null);
        Desktop desktop;
        try {
          desktop = Desktop.getDesktop();
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point2, ex);
          throw ex;
        }
        JoinPoint point3 = Factory.makeJP(openJoinPoint, this, desktop, directory);
        try {
          desktop.open(directory);
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point3, ex);
          throw ex;
        }
      } catch (IOException ex) {
      }
    } else {
      try {
        JoinPoint point2 = Factory.makeJP(getRuntimeJoinPoint, this, null);
        Runtime runtime;
        try {
          runtime = Runtime.getRuntime();
        } catch (Throwable ex) {
          ExceptionLogAspect.aspectOf().logException(point2, ex);
          throw ex;
        }
        StringBuilder command = new StringBuilder("xdg-open ");
        StringBuilder pathBuilder = new StringBuilder();
        JoinPoint point3 = Factory.makeJP(appendFileJoinPoint, this, pathBuilder, directory);
        StringBuilder pathAppended;
        try {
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
  }
}
