/*
 * Responds to a menu check-box action by showing or hiding the department column of the user
 * status table, then setting the table header's preferred height to match. The handler walks from
 * the enclosing frame script to its tab panel, the status panel, that panel's table and the
 * table's header. It then reads the check box's selected state and takes one of two branches. Each
 * call along the way runs under a join point built from a static part, and all static parts are
 * prepared once when the class loads. On failure, the error and its join point go to the exception
 * log aspect, and the error is then rethrown unchanged.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Toggles the department column of the user status table and resizes the table header to match.
 * Each call is wrapped with a join point so that failures are passed to the error reporter.
 */
final class h$1 implements ActionListener {
   /**
    * One static description per guarded call site. The show and hide branches hold separate parts
    * even where they call the same method, so a logged join point tells the branches apart.
    */
   private static JoinPoint.StaticPart getPanelPart;
   private static JoinPoint.StaticPart getTablePart;
   private static JoinPoint.StaticPart getHeaderPart;
   private static JoinPoint.StaticPart checkBoxAccessPart;
   private static JoinPoint.StaticPart isSelectedPart;
   private static JoinPoint.StaticPart showGetPanelPart;
   private static JoinPoint.StaticPart showDepartmentPart;
   private static JoinPoint.StaticPart showGetWidthPart;
   private static JoinPoint.StaticPart showSetSizePart;
   private static JoinPoint.StaticPart hideGetPanelPart;
   private static JoinPoint.StaticPart hideDepartmentPart;
   private static JoinPoint.StaticPart hideGetWidthPart;
   private static JoinPoint.StaticPart hideSetSizePart;
   /**
    * Enclosing frame script, which supplies both the tab panel and the check box menu item. Both
    * are read fresh each time the handler runs.
    */
   final StandardFrameScript this$0;

   h$1(StandardFrameScript frameScript) {
      this$0 = frameScript;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      TabPanel tabPanel = this$0.tabPanel;
      // Each join point records this handler and the object being called on. It is built before
      // the call, so the catch block always has it at hand.
      JoinPoint joinPoint = Factory.makeJP(getPanelPart, this, tabPanel);
      UserStatusPanel panelResult;
      try {
         panelResult = tabPanel.getUserStatusPanel();
      } catch (Throwable error) {
         // Logging does not swallow the failure: the same throwable is rethrown. The handler
         // therefore stops at the first failing step, and no later step, including the header
         // resize, runs.
         ExceptionLogAspect.aspectOf().logException(joinPoint, error);
         throw error;
      }

      UserStatusPanel statusPanel = panelResult;
      joinPoint = Factory.makeJP(getTablePart, this, statusPanel);
      JTable tableResult;
      try {
         tableResult = statusPanel.getTable();
      } catch (Throwable error) {
         ExceptionLogAspect.aspectOf().logException(joinPoint, error);
         throw error;
      }

      JTable table = tableResult;
      joinPoint = Factory.makeJP(getHeaderPart, this, table);
      JTableHeader headerResult;
      try {
         headerResult = table.getTableHeader();
      } catch (Throwable error) {
         ExceptionLogAspect.aspectOf().logException(joinPoint, error);
         throw error;
      }

      // The header is fetched once before branching and shared by both branches.
      JTableHeader header = headerResult;
      StandardFrameScript frameScript = this$0;
      // The check box is a field read rather than a method call on an object. Its join point has a
      // null target and carries the frame script as the argument.
      joinPoint = Factory.makeJP(checkBoxAccessPart, this, (Object)null, frameScript);

      JCheckBoxMenuItem checkBoxResult;
      try {
         checkBoxResult = frameScript.checkBoxItem;
      } catch (Throwable error) {
         ExceptionLogAspect.aspectOf().logException(joinPoint, error);
         throw error;
      }

      JCheckBoxMenuItem checkBoxItem = checkBoxResult;
      joinPoint = Factory.makeJP(isSelectedPart, this, checkBoxItem);

      boolean selected;
      try {
         selected = checkBoxItem.isSelected();
      } catch (Throwable error) {
         ExceptionLogAspect.aspectOf().logException(joinPoint, error);
         throw error;
      }

      // Selected shows the column and gives the header a preferred height of 22; cleared hides the
      // column and collapses the header. For example, with a header 600 wide, selecting sets a
      // preferred size of 600 by 22 and clearing sets 600 by 0.
      if(selected) {
         // The status panel is fetched again from the tab panel here instead of reusing
         // statusPanel. Its failure is logged against the show branch's own part.
         tabPanel = this$0.tabPanel;
         joinPoint = Factory.makeJP(showGetPanelPart, this, tabPanel);
         try {
            panelResult = tabPanel.getUserStatusPanel();
         } catch (Throwable error) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, error);
            throw error;
         }

         UserStatusPanel shownPanel = panelResult;
         // The boolean is boxed only so the join point can record it as an argument; the call
         // itself takes the primitive.
         joinPoint = Factory.makeJP(showDepartmentPart, this, shownPanel, Conversions.booleanObject(true));
         try {
            shownPanel.setShowDepartment(true);
         } catch (Throwable error) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, error);
            throw error;
         }

         joinPoint = Factory.makeJP(showGetWidthPart, this, header);

         int width;
         try {
            // Width is read after the column change and passed back unchanged, so only the
            // preferred height differs from before.
            width = header.getWidth();
         } catch (Throwable error) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, error);
            throw error;
         }

         Dimension size = new Dimension(width, 22);
         joinPoint = Factory.makeJP(showSetSizePart, this, header, size);

         try {
            header.setPreferredSize(size);
         } catch (Throwable error) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, error);
            throw error;
         }
      } else {
         // Mirrors the show branch step for step, differing only in the false flag, the zero
         // height and its own static parts.
         tabPanel = this$0.tabPanel;
         joinPoint = Factory.makeJP(hideGetPanelPart, this, tabPanel);
         try {
            panelResult = tabPanel.getUserStatusPanel();
         } catch (Throwable error) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, error);
            throw error;
         }

         UserStatusPanel hiddenPanel = panelResult;
         joinPoint = Factory.makeJP(hideDepartmentPart, this, hiddenPanel, Conversions.booleanObject(false));
         try {
            hiddenPanel.setShowDepartment(false);
         } catch (Throwable error) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, error);
            throw error;
         }

         joinPoint = Factory.makeJP(hideGetWidthPart, this, header);

         int width;
         try {
            width = header.getWidth();
         } catch (Throwable error) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, error);
            throw error;
         }

         // A zero height hides the header row
         Dimension size = new Dimension(width, 0);
         joinPoint = Factory.makeJP(hideSetSizePart, this, header, size);

         try {
            header.setPreferredSize(size);
         } catch (Throwable error) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, error);
            throw error;
         }
      }
   }

   /**
    * Builds every static part from one factory tied to the frame script's source file and this
    * class. Each method signature lists modifiers, name, declaring type, parameter types,
    * parameter names, exceptions and return type, followed by a position value.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("StandardFrameScript.java", h$1.class);
      getPanelPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjUserStatusPanelGUI", "com.dorvaren.unityclient.desktop.standard.TabPanel", "", "", "", "com.dorvaren.unityclient.desktop.standard.UserStatusPanel"), 324);
      getTablePart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTable", "com.dorvaren.unityclient.desktop.standard.UserStatusPanel", "", "", "", "javax.swing.JTable"), 324);
      hideDepartmentPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "showDepartment", "com.dorvaren.unityclient.desktop.standard.UserStatusPanel", "boolean", "show", "", "void"), 329);
      hideGetWidthPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getWidth", "javax.swing.table.JTableHeader", "", "", "", "int"), 330);
      hideSetSizePart = factory.makeSJP("method-call", factory.makeMethodSig("1", "setPreferredSize", "javax.swing.table.JTableHeader", "java.awt.Dimension", "arg0", "", "void"), 330);
      getHeaderPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTableHeader", "javax.swing.JTable", "", "", "", "javax.swing.table.JTableHeader"), 324);
      // The parts for the same method in the two branches differ only in their trailing position
      // value.
      checkBoxAccessPart = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "arg0", "", "javax.swing.JCheckBoxMenuItem"), 325);
      isSelectedPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBoxMenuItem", "", "", "", "boolean"), 325);
      showGetPanelPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjUserStatusPanelGUI", "com.dorvaren.unityclient.desktop.standard.TabPanel", "", "", "", "com.dorvaren.unityclient.desktop.standard.UserStatusPanel"), 326);
      showDepartmentPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "showDepartment", "com.dorvaren.unityclient.desktop.standard.UserStatusPanel", "boolean", "show", "", "void"), 326);
      showGetWidthPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getWidth", "javax.swing.table.JTableHeader", "", "", "", "int"), 327);
      showSetSizePart = factory.makeSJP("method-call", factory.makeMethodSig("1", "setPreferredSize", "javax.swing.table.JTableHeader", "java.awt.Dimension", "arg0", "", "void"), 327);
      hideGetPanelPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjUserStatusPanelGUI", "com.dorvaren.unityclient.desktop.standard.TabPanel", "", "", "", "com.dorvaren.unityclient.desktop.standard.UserStatusPanel"), 329);
   }

   static {
      // Runs when the class loads, so all thirteen static parts are set before any actionPerformed
      // call. If it throws, the class fails to initialise and the handler cannot be used.
      initJoinPoints();
   }
}
