/*
 * Base panel for settings pages: it builds a grid with a light grey background and offers helpers
 * for validating input, styling labels and text areas, and managing focus. Subclasses add their
 * components and track unsaved changes in the shared public modified flag, which the panels here
 * clear in apply and cancel. Two helpers reach into the running application. Enter in a field
 * clicks the settings holder's OK button, and requestFocusLater moves focus from a background
 * thread back onto the Swing event thread.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class SettingsPanelBase extends UnityBaseUI
{
   public SettingsPanelBase()
   {
      // The default grid has 19 columns of 20 and 15 rows of 25; a GUIException from the styling
      // calls is ignored, leaving the panel unstyled.
      super(GUIComponent.UNITY_BASE_PANEL, new int[] {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20}, new int[] {25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25});

      try
      {
         setOpaque(true);
         setBackgroundColor(new Color(230, 228, 228));
      }
      catch (GUIException e)
      {
      }
   }

   /**
    * Applies the same styling as the default constructor, for subclasses that need their own grid.
    */
   public SettingsPanelBase(int[] colWidths, int[] rowHeights)
   {
      super(GUIComponent.UNITY_BASE_PANEL, colWidths, rowHeights);

      try
      {
         setOpaque(true);
         setBackgroundColor(new Color(230, 228, 228));
      }
      catch (GUIException e)
      {
      }
   }

   // Set when the user changes a setting; cleared once the changes are applied or discarded.
   public boolean modified = false;

   // Drops a leading run of '+' or '*' characters, then all digits and dashes.
   public String cleanKey(String s)
   {
      String temp = s;
      boolean startsWithPlus = temp.startsWith("+");
      boolean startsWithStar = temp.startsWith("*");
      // Only one kind of leading run is stripped. "+12ab" becomes "12ab" and then "ab", "*12a-b"
      // becomes "ab", and a '*' following a leading '+' is kept. A null argument throws
      // NullPointerException.
      if (startsWithPlus)
      {
         temp = temp.replaceFirst("[+?]+", "");
      }
      else if (startsWithStar)
      {
         temp = temp.replaceFirst("[*?]+", "");
      }
      temp = temp.replaceAll("[0-9-]+", "");
      return temp;
   }

   public boolean isValidEmail(String s)
   {
      Pattern p = null;
      Matcher m = null;

      boolean b = false;
      String s1 = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";

      p = Pattern.compile(s1);
      m = p.matcher(s);

      b = m.matches();

      return b;
   }

   public boolean isNumeric(JTextField field)
   {
      boolean valid = false;

      try
      {
         // Accepts anything parseLong does: "-5" is numeric, while "", "1.5", surrounding spaces
         // and values beyond the long range are not.
         Long.parseLong(field.getText());
         valid = true;
      }
      catch (NumberFormatException nfe)
      {
      }

      return valid;
   }

   public boolean isFieldEmpty(JTextField field)
   {
      boolean valid = false;

      // True means empty, despite the variable name; a field holding only spaces counts as not
      // empty.
      if (field.getText().equals(""))
      {
         valid = true;
      }

      return valid;
   }

   public boolean isPasswordEmpty(JPasswordField field)
   {
      boolean valid = false;
      String password = new String(field.getPassword());

      if (password.equals(""))
      {
         valid = true;
      }

      return valid;
   }

   public boolean isAreaEmpty(JTextArea area)
   {
      boolean valid = false;

      if (area.getText().equals(""))
      {
         valid = true;
      }
      return valid;
   }

   public void setBold(JComponent label)
   {
      Font font = label.getFont();
      // The int overload sets the style; a float argument would change the size instead.
      label.setFont(font.deriveFont(Font.BOLD));
   }

   public void styleTextArea(JTextArea area)
   {
      area.setBorder(new EmptyBorder(new Insets(10, 0, 0, 0)));
      area.setLineWrap(true);

      area.setOpaque(false);
      area.setWrapStyleWord(true);
      area.setFocusable(false);
      area.setEditable(false);
      area.setBackground(Color.BLUE);
   }

   public void styleLabel(JLabel label)
   {
      label.setBorder(new EmptyBorder(new Insets(10, 0, 0, 0)));

      label.setOpaque(false);
      label.setFocusable(false);
   }

   public void alignLabelsRight(JLabel[] labels)
   {
      for (JLabel label : labels)
      {
         label.setHorizontalAlignment(SwingConstants.RIGHT);
         // A one-pixel right inset keeps right-aligned text off the edge.
         label.setBorder(new EmptyBorder(new Insets(0, 0, 0, 1)));
      }
   }

   public String formatValue(String key, String replacement)
   {
      // The string returned by getValue for key serves as the format pattern, with replacement as
      // its single argument.
      return String.format(getValue(key), new Object[] {replacement});
   }

   public void addEnterKeyListener(JTextField field)
   {
      field.addKeyListener(new KeyAdapter()
      {
         public void keyPressed(KeyEvent e)
         {
            // Enter presses the dialog's OK button, and any failure doing so is ignored.
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
               try
               {
                  UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().getOKButton().doClick();
               }
               catch (Exception e1)
               {
               }
            }
         }
      });
   }

   public void focusField(JTextField field)
   {
      field.requestFocus();
   }

   public JCheckBox createCheckBox()
   {
      // Returns an unlabelled box; callers set its text afterwards.
      return new JCheckBox();
   }

   public JRadioButton createRadioButton(String label)
   {
      return new JRadioButton(label);
   }

   // Requests focus on the event thread after a short delay.
   public void requestFocusLater(final JComponent component)
   {
      // Each call starts a new thread that sleeps 500 ms before handing the request to
      // invokeLater; an interrupt during the sleep drops the request.
      new Thread(new Runnable()
      {
         public void run()
         {
            try
            {
               Thread.sleep(500L);
               SwingUtilities.invokeLater(new Runnable()
               {
                  public void run()
                  {
                     component.requestFocusInWindow();
                  }
               });
            }
            catch (InterruptedException ie)
            {
            }
         }
      }).start();
   }
}
