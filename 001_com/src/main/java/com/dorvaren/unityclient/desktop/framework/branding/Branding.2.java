package com.dorvaren.unityclient.desktop.framework.branding;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every accessor follows the same order: enter, then beginCall, then read the value, then endCall,
 * then exit.
 */
public class Branding extends AbstractLoggingRequester {

  private boolean active;

  private String basePath;

  private String brandName;

  private String serverUrl;

  private String serverHostname;

  private String extension;

  private String fileName;

  private String label;
  private String description;

  private int count;

  // Join points used to trace the accessors and the calls made while building the full path
  private static JoinPoint.StaticPart getLabelJoinPoint;
  private static JoinPoint.StaticPart getDescriptionJoinPoint;
  private static JoinPoint.StaticPart contentEqualsJoinPoint;
  private static JoinPoint.StaticPart appendBrandNameJoinPoint;
  private static JoinPoint.StaticPart appendSlashJoinPoint;
  private static JoinPoint.StaticPart appendFileNameJoinPoint;
  private static JoinPoint.StaticPart toStringJoinPoint;
  private static JoinPoint.StaticPart getFullPathJoinPoint;
  private static JoinPoint.StaticPart getCountJoinPoint;

  public String getLabel() {
    try {
      JoinPoint point = Factory.makeJP(getLabelJoinPoint, this, this);
      try {
        TraceLogAspect.aspectOf().logEntering(point);
        try {
          TraceLogAspect.aspectOf().increaseIndent();
          return label;
        } finally {
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      } finally {
        TraceLogAspect.aspectOf().logLeaving(point);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public String getDescription() {
    try {
      JoinPoint point = Factory.makeJP(getDescriptionJoinPoint, this, this);
      try {
        TraceLogAspect.aspectOf().logEntering(point);
        try {
          TraceLogAspect.aspectOf().increaseIndent();
          return description;
        } finally {
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      } finally {
        TraceLogAspect.aspectOf().logLeaving(point);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds brandName + "/" + fileName only when basePath is non-null and non-empty, otherwise
   * returns "". basePath itself is not part of the result. For example, brandName "b" and fileName
   * "f.png" give "b/f.png".
   */
  public String getFullPath() {
    try {
      JoinPoint point = Factory.makeJP(getFullPathJoinPoint, this, this);
      try {
        TraceLogAspect.aspectOf().logEntering(point);
        try {
          TraceLogAspect.aspectOf().increaseIndent();
          if (this.basePath != null) {
            String path = this.basePath;
            String empty = "";
            JoinPoint equalsPoint = Factory.makeJP(contentEqualsJoinPoint, this, path, empty);
            boolean isEmpty;
            try {
              // contentEquals("") is true only for a zero-length path, so a blank but non-empty
              // path still counts as set.
              isEmpty = path.contentEquals(empty);
            } catch (Throwable e) {
              // Each step reports its failure against its own join point before rethrowing, so the
              // report names the exact call that failed.
              ExceptionLogAspect.aspectOf().logException(equalsPoint, e);
              throw e;
            }
            if (!isEmpty) {
              StringBuilder builder = new StringBuilder();
              // StringBuilder.append writes "null" for a null String, so an unset brandName or
              // fileName yields "null/..." rather than throwing.
              String name = brandName;
              JoinPoint brandPoint = Factory.makeJP(appendBrandNameJoinPoint, this, builder, name);
              StringBuilder withBrand;
              try {
                withBrand = builder.append(name);
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(brandPoint, e);
                throw e;
              }
              String slash = "/";
              JoinPoint slashPoint = Factory.makeJP(appendSlashJoinPoint, this, withBrand, slash);
              StringBuilder withSlash;
              try {
                withSlash = withBrand.append(slash);
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(slashPoint, e);
                throw e;
              }
              String file = fileName;
              JoinPoint filePoint = Factory.makeJP(appendFileNameJoinPoint, this, withSlash, file);
              StringBuilder withFile;
              try {
                withFile = withSlash.append(file);
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(filePoint, e);
                throw e;
              }
              JoinPoint stringPoint = Factory.makeJP(toStringJoinPoint, this, withFile);
              try {
                return withFile.toString();
              } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(stringPoint, e);
                throw e;
              }
            }
          }
          // Both the null and the empty basePath cases fall through to here.
          return "";
        } finally {
          // endCall runs before exit on every path, including the early return and thrown errors,
          // so the trace nesting stays balanced.
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      } finally {
        TraceLogAspect.aspectOf().logLeaving(point);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public int getCount() {
    try {
      JoinPoint point = Factory.makeJP(getCountJoinPoint, this, this);
      try {
        TraceLogAspect.aspectOf().logEntering(point);
        try {
          TraceLogAspect.aspectOf().increaseIndent();
          return this.count;
        } finally {
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      } finally {
        TraceLogAspect.aspectOf().logLeaving(point);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
