/*
 * Mirrors the checked state of a menu item into the department visibility of the user status panel
 * each time the item fires. At every event it reads the enclosing CallCenterPanel's tabPanel and
 * primaryStatusItem fields afresh, so it acts on whatever those fields hold at click time. Every
 * step builds a join point from a static part prepared when the class loads, so that a failure can
 * be logged through ExceptionLogAspect with the call it came from.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$1 implements ActionListener {
  /**
   * The enclosing panel, set once in the constructor; its fields are read again on every event.
   */
  final CallCenterPanel this$0;
  /**
   * One static part per wrapped call, filled by ajc$preClinit and reused by every event.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  
  static {
    // Runs once when the class initializes, so the static parts are set before actionPerformed can
    // read them.
    ajc$preClinit();
  }
  
  StandardFrameScript$1(CallCenterPanel paramStandardFrameScript) {
    this.this$0 = paramStandardFrameScript;
  }
  
  // Every call reports a failure to the error handler aspect before rethrowing it.
  @Override
  public void actionPerformed(ActionEvent e) {
    CallCenterTabPanel tabPanel = this.this$0.tabPanel;
    JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, tabPanel);
    UserStatusPanel panel;
    try {
      panel = tabPanel.getUserStatusPanel();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
      throw ex;
    }
    
    CallCenterPanel frame = this.this$0;
    // The join point for the field read has no target and carries the panel as its argument.
    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, null, frame);
    JCheckBoxMenuItem menuItem;
    try {
      menuItem = frame.primaryStatusItem;
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
      throw ex;
    }
    
    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, menuItem);
    boolean show;
    try {
      // Swing toggles a check box menu item before it fires its action, so this is the state the
      // user just chose.
      show = menuItem.isSelected();
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
      throw ex;
    }
    
    // The boolean is boxed because join point arguments are passed as objects.
    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, panel, Conversions.booleanObject(show));
    try {
      panel.setDepartmentVisible(show);
    } catch (Throwable ex) {
      ExceptionLogAspect.aspectOf().logException(thisJoinPoint, ex);
      throw ex;
    }
  }
  
  private static void ajc$preClinit() {
    // The factory is keyed by a source name and this class, and each static part below describes
    // one of the wrapped calls.
    Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$1.class);
    
    ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjUserStatusPanelGUI", "com.dorvaren.unityclient.desktop.callcenter.TabPanel", "", "", "", "com.dorvaren.unityclient.desktop.callcenter.UserStatusPanelGUI"), 378);
    
    ajc$tjp_1 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "javax.swing.JCheckBoxMenuItem"), 378);
    
    ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBoxMenuItem", "", "", "", "boolean"), 378);
    
    ajc$tjp_3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "showDepartment", "com.dorvaren.unityclient.desktop.callcenter.UserStatusPanelGUI", "boolean", "show", "", "void"), 378);
  }
}
