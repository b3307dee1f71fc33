/*
 * Wraps one Swing window or panel and forwards layout, sizing, window and text operations to it,
 * choosing the branch by the component's runtime type. Each constructor first makes sure the
 * custom language properties are loaded. It then builds a BaseDialog, BaseFrame or GridPanel from
 * a GUIComponent constant, and that component stays fixed for the object's life. Translation walks
 * the component tree and treats each component's current text as a lookup key into the custom and
 * base language properties held by UnityClientApplication. Message and confirmation dialogs use
 * those same lookups and open over the top-most visible window. Settings accessors and a
 * background sound player also work on application-wide state.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.base;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.LabeledValue;
import com.dorvaren.unityclient.desktop.common.guiframework.util.NameValue;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.ResourceExtractor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Most methods test the wrapped component in the order BaseFrame, GridPanel, BaseDialog and throw
 * GUIException when it is null or matches none of them, so a new component kind needs a branch in
 * each of those methods.
 */
public class UnityBaseUI extends LoggingException implements ResourceBundleAware{

  
  /**
   * Set exactly once by a constructor; it is null only after the no-argument constructor, and then
   * the type-checking methods throw GUIException instead of acting.
   */
  private final Component objComponent;

  /**
   * Loads language values before building the component so that later getValue calls find the
   * custom properties already cached. In this overload UNITY_GRADIENT_FRAME builds the same
   * no-argument BaseFrame as UNITY_BASE_FRAME, and any constant without a case, such as
   * UNITY_GRADIENT_DIALOG, throws IllegalArgumentException.
   */
  public UnityBaseUI(GUIComponent objGuiComponent) {
    loadCurrentLanguageValues();
        switch (objGuiComponent) {
          case UNITY_BASE_DIALOG:
            objComponent = new BaseDialog();
            break;
          case UNITY_BASE_FRAME:
            objComponent = new BaseFrame();
            break;
          case UNITY_BASE_PANEL:
            objComponent = new GridPanel();
            break;
          case UNITY_GRADIENT_FRAME:
            objComponent = new BaseFrame();
            break;
          default:
            throw new IllegalArgumentException("Must be a UnitySwingComponent");
        }
  }

  /**
   * Accepts the most constants of the three overloads; the two int arrays go unchanged to the
   * chosen component's constructor. The boolean third argument separates UNITY_GRADIENT_FRAME
   * (false) from UNITY_FULL_GRADIENT_FRAME (true), and UNITY_GRADIENT_DIALOG passes true to
   * BaseDialog.
   */
  public UnityBaseUI(GUIComponent objGuiComponent, int[] aBGC1, int[] aBGC2) {
    loadCurrentLanguageValues();
    // The cloned arrays are what the component receives, so the caller can change its own arrays
    // afterwards without affecting the component; a null array throws NullPointerException here,
    // before any component exists.
    aBGC1 = aBGC1.clone();
    aBGC2 = aBGC2.clone();

        switch (objGuiComponent) {
          case UNITY_BASE_DIALOG:
            objComponent = new BaseDialog(aBGC1, aBGC2);
            break;
          case UNITY_BASE_FRAME:
            objComponent = new BaseFrame(aBGC1, aBGC2);
            break;
          case UNITY_BASE_PANEL:
            objComponent = new GridPanel(aBGC1, aBGC2);
            break;
          case UNITY_GRADIENT_FRAME:
            objComponent = new BaseFrame(aBGC1, aBGC2, false);
            break;
          case UNITY_GRADIENT_DIALOG:
            objComponent = new BaseDialog(aBGC1, aBGC2, true);
            break;
          case UNITY_FULL_GRADIENT_FRAME:
            objComponent = new BaseFrame(aBGC1, aBGC2, true);
            break;
          default:
            throw new IllegalArgumentException("Must be a UnitySwingComponent");
        }
  }

  /**
   * Passes the integer arguments straight to the component constructors. UNITY_GRADIENT_FRAME
   * again produces the same BaseFrame as UNITY_BASE_FRAME, and the gradient-dialog constants reach
   * the default branch and throw.
   */
  public UnityBaseUI(GUIComponent pobjGuiComponent, int pint_R, int pint_G, int pint_B) {
    loadCurrentLanguageValues();
        switch (pobjGuiComponent) {
          case UNITY_BASE_DIALOG:
            objComponent = new BaseDialog(pint_R, pint_G);
            break;
          case UNITY_BASE_FRAME:
            objComponent = new BaseFrame(pint_R, pint_G, pint_B);
            break;
          case UNITY_BASE_PANEL:
            objComponent = new GridPanel(pint_R, pint_G, pint_B);
            break;
          case UNITY_GRADIENT_FRAME:
            objComponent = new BaseFrame(pint_R, pint_G, pint_B);
            break;
          default:
            throw new IllegalArgumentException("Must be a UnitySwingComponent");
        }
  }
  
  /**
   * Leaves no wrapped component, so only the dialog, lookup, settings and sound helpers are
   * usable; the layout and window methods throw GUIException.
   */
  public UnityBaseUI(){
    loadCurrentLanguageValues();
    objComponent = null;
  }

  /**
   * A frame removes the child from its content panel and a dialog from its form panel, while a
   * GridPanel removes it from itself. Every branch re-runs layout afterwards, because without that
   * the removed child's space stays reserved until something else triggers layout.
   */
  public void removeComponent(Component pCptComponent) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.getContentPanel().remove(pCptComponent);
      objFrame.invalidateAndValidate();
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanelContainer = (GridPanel)objComponent;
      objPanelContainer.remove(pCptComponent);
      objPanelContainer.revalidate();
      objPanelContainer = null;
    }
    else if(objComponent instanceof BaseDialog){
    BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.getFormPanel().remove(pCptComponent);
    objDialog.invalidateAndValidate();
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

  }

  /**
   * Only the dialog branch recentres after resizing: setLocationRelativeTo(null) centres the
   * window on the screen, while frames and panels keep their current top-left corner.
   */
  public void setSize(int pint_Width, int pint_Height) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setSize(pint_Width, pint_Height);
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanelContainer = (GridPanel)objComponent;
      objPanelContainer.setSize(pint_Width, pint_Height);
      objPanelContainer = null;
    }
    else if(objComponent instanceof BaseDialog){
    BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setSize(pint_Width, pint_Height);
    objDialog.setLocationRelativeTo(null);
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

  }

  /**
   * Returns a fresh four-element array in the order x, y, width, height. For example, a frame at
   * (100, 50) sized 800 by 600 yields [100, 50, 800, 600]. Each getBounds call returns a new
   * Rectangle, which is why it is called once per field.
   */
  public int[] getBounds() throws GUIException{
    int[] aPropArray = new int[]{0,0,0,0};
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      aPropArray[0] = objFrame.getBounds().x;
      aPropArray[1] = objFrame.getBounds().y;
      aPropArray[2] = objFrame.getBounds().width;
      aPropArray[3] = objFrame.getBounds().height;
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanelContainer = (GridPanel)objComponent;
      aPropArray[0] = objPanelContainer.getBounds().x;
      aPropArray[1] = objPanelContainer.getBounds().y;
      aPropArray[2] = objPanelContainer.getBounds().width;
      aPropArray[3] = objPanelContainer.getBounds().height;
      objPanelContainer = null;
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
      aPropArray[0] = objDialog.getBounds().x;
      aPropArray[1] = objDialog.getBounds().y;
      aPropArray[2] = objDialog.getBounds().width;
      aPropArray[3] = objDialog.getBounds().height;
      objDialog = null;                   
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
       
    return aPropArray;
  }

  /**
   * Moves and resizes in one call with no recentring, unlike setSize and setMinimumSize for
   * dialogs.
   */
  public void setBounds(int px, int py, int pwidth, int pheight) throws GUIException{

    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setBounds(px, py, pwidth, pheight);
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanelContainer = (GridPanel)objComponent;
      objPanelContainer.setBounds(px, py, pwidth, pheight);
      objPanelContainer = null;
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
      objDialog.setBounds(px, py, pwidth, pheight);
      objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

  }

  /**
   * Only frames have an extended state; a wrapped dialog or panel throws GUIException rather than
   * returning a default.
   */
  public int getExtendedState() throws GUIException{
    int pint_ExState = 0;
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      pint_ExState = objFrame.getExtendedState();
      objFrame = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

    return pint_ExState;

  }

  /**
   * Takes JFrame state constants such as Frame.MAXIMIZED_BOTH. Only frames are accepted, and any
   * other component kind throws GUIException.
   */
  public void setExtendedState(int pint_ExState) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setExtendedState(pint_ExState);
      objFrame = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

  }

  /**
   * The value is stored as a new Dimension. For dialogs the window is also recentred on the
   * screen, as in setSize.
   */
  public void setMinimumSize(int pint_Width, int pint_Height) throws GUIException{            
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setMinimumSize(new Dimension(pint_Width, pint_Height));
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanelContainer = (GridPanel)objComponent;
      objPanelContainer.setMinimumSize(new Dimension(pint_Width, pint_Height));
      objPanelContainer = null;
    }
    else if(objComponent instanceof BaseDialog){
    BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setMinimumSize(new Dimension(pint_Width, pint_Height));
    objDialog.setLocationRelativeTo(null);
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

  }

  /**
   * The owner window is looked up before the frame is shown, so a frame that becomes visible here
   * cannot pick itself as the window to centre on. A frame is shown first and then positioned,
   * whereas a dialog is positioned first and then shown.
   */
  public void setVisible(boolean pbln_Visible) throws GUIException{
    Window objOwner = getTopMostWindow();
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setVisible(pbln_Visible);
      objFrame.setLocationRelativeTo(objOwner);
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanelContainer = (GridPanel)objComponent;
      objPanelContainer.setVisible(pbln_Visible);
      objPanelContainer = null;
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
      // Looks up the top window a second time; when no visible focusable frame or dialog exists,
      // the dialog keeps its current position and always-on-top setting.
      Window objWindow = getTopMostWindow();
      if(objWindow != null){
        // Copies the owner's always-on-top flag, so a dialog opened over an always-on-top window
        // is not hidden behind it.
        objDialog.setAlwaysOnTop(objWindow.isAlwaysOnTop());
        objDialog.setLocationRelativeTo(objWindow);
    }
      objDialog.setVisible(pbln_Visible);
    objDialog = null;
    }                          
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

  }

  /**
   * Places the component in a single cell anchored top-left, with zero weights and the default
   * fill of NONE. The component therefore keeps its preferred size and takes no share of any extra
   * space.
   */
  public void addComponent(Component pCptComponent, int pGridx, int pGridy) throws GUIException{
    GridBagConstraints lObjConstant = new GridBagConstraints();
    lObjConstant.gridx = pGridx;
    lObjConstant.gridy = pGridy;
    lObjConstant.anchor = GridBagConstraints.NORTHWEST;
    if(pCptComponent instanceof JScrollPane)
      lObjConstant.insets = new Insets(0, 0, 0, 0);
    else
      lObjConstant.insets = new Insets(0, 0, 0, 0);
    lObjConstant.weighty = 0.0;
    lObjConstant.weightx = 0.0;

    addComponent(pCptComponent, lObjConstant);
  }

  /**
   * Turns the two fill flags into weights and a fill mode, and weights only become non-zero in the
   * directions that fill.
   */
  public void addComponent(Component pCptComponent, int pGridx, int pGridy, boolean pbln_Fillx, boolean pbln_Filly) throws GUIException{
    GridBagConstraints lObjConstant = new GridBagConstraints();
    lObjConstant.gridx = pGridx;
    lObjConstant.gridy = pGridy;
    lObjConstant.anchor = GridBagConstraints.NORTHWEST;
    if(pCptComponent instanceof JScrollPane)
      lObjConstant.insets = new Insets(0, 0, 0, 0);
    else
      lObjConstant.insets = new Insets(0, 0, 0, 0);
    lObjConstant.weightx = 0.0;
    lObjConstant.weighty = 0.0;

    // Both true gives weights 1.0 and 1.0 with fill BOTH. (true, false) gives weightx 1.0, weighty
    // 0.0 and fill HORIZONTAL, and (false, true) gives the vertical mirror of that.
    if(pbln_Fillx == true && pbln_Filly == true){
      lObjConstant.weighty = 1.0;
      lObjConstant.weightx = 1.0;
      lObjConstant.fill = GridBagConstraints.BOTH;
    }
    else if(!pbln_Fillx && !pbln_Filly){
      lObjConstant.weightx = 0.0;
      lObjConstant.weighty = 0.0;
    }
    else if(pbln_Fillx){
      lObjConstant.weightx = 1.0;
      lObjConstant.fill = GridBagConstraints.HORIZONTAL;
    }
    else if(pbln_Filly){
      lObjConstant.weighty = 1.0;
      lObjConstant.fill = GridBagConstraints.VERTICAL;
    }

    addComponent(pCptComponent, lObjConstant);
  }

  /**
   * Spans several cells and fills them with fill BOTH. Because both weights stay zero, the cells
   * themselves do not grow when the container gets extra space.
   */
  public void addComponent(Component pCptComponent, int pint_Gridx, int pint_Gridy, int pint_gridWidth, int pint_gridHeight) throws GUIException{
    GridBagConstraints lObjConstant = new GridBagConstraints();
    lObjConstant.gridx = pint_Gridx;
    lObjConstant.gridy = pint_Gridy;
    lObjConstant.gridwidth = pint_gridWidth;
    lObjConstant.gridheight = pint_gridHeight;
    lObjConstant.fill = GridBagConstraints.BOTH;
    lObjConstant.anchor = GridBagConstraints.NORTHWEST;
    if(pCptComponent instanceof JScrollPane)
      lObjConstant.insets = new Insets(0, 0, 0, 0);
    else
      lObjConstant.insets = new Insets(0, 0, 0, 0);
    lObjConstant.weightx = 0.0;
    lObjConstant.weighty = 0.0;

    addComponent(pCptComponent, lObjConstant);
  }

  /**
   * Every other add overload ends here. A frame receives the child on its content panel and a
   * dialog on its form panel, and each branch re-runs layout immediately so the new child appears
   * without a separate validate call.
   */
  public void addComponent(Component pCptComponent, GridBagConstraints pGridCons) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.getContentPanel().add(pCptComponent, pGridCons);
      objFrame.invalidateAndValidate();
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanelContainer = (GridPanel)objComponent;
      objPanelContainer.add(pCptComponent, pGridCons);
      objPanelContainer.revalidate();
      objPanelContainer = null;
    }
    else if(objComponent instanceof BaseDialog){
    BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.getFormPanel().add(pCptComponent, pGridCons);
    objDialog.invalidateAndValidate();
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

  }

  /**
   * The loop variable shadows the wrapped-component field, so inside the loop objComponent is the
   * list element. Components stack down one column, one row each: three components at (2, 5) land
   * in rows 5, 6 and 7. An empty list adds nothing.
   */
  public void addComponentArray(List<Component> lstCptComponent, int pGridx, int pGridy) throws GUIException{
    int pint_gridIndex = pGridy; //gridy index represents where the components will be added within the grid
    for(Component objComponent : lstCptComponent){
      addComponent(objComponent, pGridx, pint_gridIndex++);
    }
  }

  /**
   * Same column stacking with spans. The row still advances by exactly one per component, whatever
   * the height span passed in.
   */
  public void addComponentArray(List<Component> lstCptComponent, int pGridx, int pGridy, int pint_gridWidth, int pint_gridHeight) throws GUIException{
    int pint_gridIndex = pGridy; //gridy index represents where the components will be added within the grid
    for(Component objComponent : lstCptComponent){
      addComponent(objComponent, pGridx, pint_gridIndex++, pint_gridWidth, pint_gridHeight);
    }
  }

  /**
   * Flattens the whole tree under the wrapped component, then translates each element in place.
   * Each component's current text is the lookup key, so after a first pass the text is the
   * translated value. A second pass only changes text that also happens to be a key; otherwise
   * getValue returns null and the text stays as it is.
   */
  @Override
  public void populateWithResourceBundleValues() {
    List<Component> lstChild = getAllComponents((Container)getObjComponent());

    UnityClientApplication.UNITY_CLIENT_APPLICATION.getLocale();

    for(Component objCpt : lstChild){
      populateComponent(objCpt);
    }

  }

  /**
   * Each cast picks the matching private overload at compile time; without it this method would
   * call itself. JMenu must be tested before JMenuItem because JMenu extends JMenuItem, and
   * components of any other type are left untouched.
   */
  private void populateComponent(Component objComponent){
    if(objComponent instanceof JLabel){
      populateComponent((JLabel)objComponent);
    }
    else if(objComponent instanceof JTextField){
      populateComponent((JTextField)objComponent);
    }
    else if(objComponent instanceof JTextArea){
      populateComponent((JTextArea)objComponent);
    }
    else if(objComponent instanceof JRadioButton){
      populateComponent((JRadioButton)objComponent);
    }
    else if(objComponent instanceof JCheckBox){
      populateComponent((JCheckBox)objComponent);
    }
    else if(objComponent instanceof JMenu){
      populateComponent((JMenu)objComponent);
    }
    else if(objComponent instanceof JMenuItem){
      populateComponent((JMenuItem)objComponent);
    }
    else if(objComponent instanceof JTree){
      populateComponent((JTree)objComponent);
    }
    else if(objComponent instanceof JTabbedPane){
      populateComponent((JTabbedPane)objComponent);
    }
    else if(objComponent instanceof JComboBox){
      populateComponent((JComboBox)objComponent);
    }
    else if(objComponent instanceof JButton){
      populateComponent((JButton)objComponent);
    }
  }

  /**
   * Custom properties win, with the base properties as the fallback. For example, a key present
   * only in the base set makes BK2.getProperty return the base value through its default argument.
   * A null key returns null without any lookup. The base properties are dereferenced in both
   * branches, so they must already be loaded.
   */
  public String getValue(String pstr_Key){
    if(pstr_Key != null){
    // Reloads from disk only when no custom properties are cached, so this is cheap after the
    // first successful load. When the language file is absent, however, the file check repeats on
    // every call.
    loadCurrentLanguageValues();
    String pstr_value = null;
    Properties BK1 = UnityClientApplication.UNITY_CLIENT_APPLICATION.getLanguageProperties();
    Properties BK2 = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCustomLanguageProperties();
    if(BK2 != null){
        //prefer the loaded language value, falling back to BK1
      pstr_value = BK2.getProperty(pstr_Key, BK1.getProperty(pstr_Key));
    }
    else{ //check for the value in BK1
      pstr_value = BK1.getProperty(pstr_Key);
    }
    return pstr_value;
    }
    else{
      return null;
    }
  }

  /**
   * Uses the label's text as the key and replaces it only on a hit, so text that is not a key
   * survives unchanged. The button, text field, text area, radio button, check box and menu item
   * overloads below follow the same rule.
   */
  private void populateComponent(JLabel objLabel){
    String pstr_value = getValue(objLabel.getText());
    if(pstr_value != null){
      objLabel.setText(pstr_value);
    }
    pstr_value = null;
  }

  /**
   * A JButton keeps its text when there is no translation; JRadioButton and JCheckBox have their
   * own overloads because they do not extend JButton.
   */
  private void populateComponent(JButton objButton){
    String pstr_value = getValue(objButton.getText());
    if(pstr_value != null){
      objButton.setText(pstr_value);
    }
    pstr_value = null;
  }

  /**
   * The whole text-field content serves as the key, so user-entered text is replaced too if it
   * matches a key.
   */
  private void populateComponent(JTextField objTextField){
    String pstr_value = getValue(objTextField.getText());
    if(pstr_value != null){
      objTextField.setText(pstr_value);
    }
    pstr_value = null;
  }

  /**
   * The entire text-area content is one key; multi-line text matches only when a key equals it
   * exactly.
   */
  private void populateComponent(JTextArea objTextArea){
    String pstr_value = getValue(objTextArea.getText());
    if(pstr_value != null){
      objTextArea.setText(pstr_value);
    }
    pstr_value = null;    
  }

  private void populateComponent(JRadioButton objRadioButton){
    String pstr_value = getValue(objRadioButton.getText());
    if(pstr_value != null){
      objRadioButton.setText(pstr_value);
    }
    pstr_value = null;    
  }

  private void populateComponent(JCheckBox objCheckBox){
    String pstr_value = getValue(objCheckBox.getText());
    if(pstr_value != null){
      objCheckBox.setText(pstr_value);
    }
    pstr_value = null;
  }

  /**
   * Items in a menu's popup are not reached by the container walk, so they are fetched through
   * getMenuComponents. Each JMenuItem goes back through the dispatcher, which sends a nested JMenu
   * back here and so recurses into submenus; separators are not JMenuItems and are skipped.
   */
  private void populateComponent(JMenu objMenu){
    String pstr_value = getValue(objMenu.getText());
    if(pstr_value != null){
      objMenu.setText(pstr_value);
    }
    pstr_value = null;
    
    //check menu elements within the menu
    Component[] components = objMenu.getMenuComponents(); //get all menu items and iterate through them
    for(Component objMenuCpt : components){
        if(objMenuCpt instanceof JMenuItem){
        populateComponent(objMenuCpt); //call this method again on the JMenuItem
      }
    }
    components = null;
  }

  /**
   * Leaf menu items only need their own text translated, and submenus are handled by the JMenu
   * overload.
   */
  private void populateComponent(JMenuItem objMenuItem){

    //set text on menuitem
    String pstr_value = getValue(objMenuItem.getText());
    if(pstr_value != null){
      objMenuItem.setText(pstr_value);
    }
    pstr_value = null;    
  }

  /**
   * Requires a DefaultTreeModel whose root is a DefaultMutableTreeNode; any other model or root
   * throws ClassCastException outside the try. All descendants are translated first, then the
   * root. For NameValue user objects the value is the key and the translation goes into the name,
   * while other user objects throw ClassCastException, which is caught, and stay unchanged.
   */
  private void populateComponent(JTree objTree){
    NameValue objNameValue = null;    
    DefaultMutableTreeNode objTreeNode = (DefaultMutableTreeNode)((DefaultTreeModel)objTree.getModel()).getRoot();
    populateComponent(objTreeNode);
    try{
    objNameValue = (NameValue) objTreeNode.getUserObject();
    String pstr_value = getValue(objNameValue.getValue());
    if(pstr_value != null){
        objNameValue.setName(pstr_value);        
      }
    pstr_value = null;      
    }
    catch(ClassCastException objExcept){

    }
      // objNameValue is non-null only when the cast succeeded, so non-NameValue roots keep their
      // user object.
      if(objNameValue != null) objTreeNode.setUserObject(objNameValue);
      // Setting a fresh model built on the same root makes the tree reload its nodes and pick up
      // the renamed entries.
      objTree.setModel(new DefaultTreeModel(objTreeNode));
      int pint_Index =0;
    // getRowCount is read again on every pass, because expanding a row adds rows below it and the
    // loop then continues over those too, so the tree ends fully expanded. For example, a visible
    // root with two collapsed children starts with 1 row, grows to 3 after row 0 is expanded, and
    // the loop then goes on to rows 1 and 2.
    while(pint_Index < objTree.getRowCount()){
    objTree.expandRow(pint_Index);
    ++pint_Index;
    }
      objNameValue = null;
      objTreeNode = null;
    
  }

  /**
   * Depth-first over the node's children: NameValue children are renamed through getValue and
   * non-leaf children are recursed into. A repaint of the wrapped component follows each level,
   * not only the tree.
   */
  private void populateComponent(DefaultMutableTreeNode objCurrentNode){
    DefaultMutableTreeNode objTreeNode = null;
    Object objUserObject = null;
    NameValue objNameValue = null;

    //check if there are children
    for(int pint_Index = 0; pint_Index < objCurrentNode.getChildCount(); pint_Index++){
      objTreeNode = (DefaultMutableTreeNode)objCurrentNode.getChildAt(pint_Index);      
      objUserObject = objTreeNode.getUserObject();
      try{
        objNameValue = (NameValue)objUserObject;
        String pstr_value = getValue(objNameValue.getValue());
        if(pstr_value != null){
        objNameValue.setName(pstr_value);        
      }
      pstr_value = null;
      }
      catch(ClassCastException objExcept){

      }
      // Leaves have no children to visit, so recursion stops there.
      if(objTreeNode .isLeaf() == false)
        populateComponent(objTreeNode);              
    }
    objComponent.repaint();
  }

  /**
   * Each tab title is a key and is replaced only on a hit; tab components and tooltips are not
   * touched.
   */
  private void populateComponent(JTabbedPane objTabbedPane){

    //set text on tab titles
    String pstr_value = null;
    for(int pint_Index = 0; pint_Index < objTabbedPane.getTabCount(); pint_Index++){
      pstr_value = getValue(objTabbedPane.getTitleAt(pint_Index));
    if(pstr_value != null){
        objTabbedPane.setTitleAt(pint_Index, pstr_value);
      }
    }
      pstr_value = null;
  }

  /**
   * Only LabeledValue items are affected. Unlike the other overloads, a missed lookup still
   * rewrites the label, setting it to the item's raw value, so every LabeledValue label is reset
   * from its value on each pass; other item types are skipped.
   */
  private void populateComponent(JComboBox objComboBox){
    //set labels on combo box items
    LabeledValue objValue = null;
    String pstr_value = null;
    for(int pint_Index = 0; pint_Index < objComboBox.getItemCount(); pint_Index++){
      if(objComboBox.getItemAt(pint_Index) instanceof LabeledValue){
        objValue = (LabeledValue)objComboBox.getItemAt(pint_Index);
        pstr_value = getValue(objValue.getValue());
      if(pstr_value == null){
          objValue.setLabel(objValue.getValue());
      }
        else{
          objValue.setLabel(pstr_value);
        }
    }
    }
      objValue = null;
      pstr_value = null;
    }

  /**
   * @return the objComponent
   */
  public Component getObjComponent() {
    return objComponent;
  }
  
  /**
   * Frames and dialogs take the title, while a GridPanel throws GUIException because panels have
   * no title.
   */
  public void setTitle(String pstr_Title) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setTitle(pstr_Title);
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      //no title for panel
     throw new GUIException("Title can only be set for Window components", this);
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setTitle(pstr_Title);
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }
  
  /**
   * Reads the title from frames and dialogs only, with the same exceptions as setTitle.
   */
  public String getTitle() throws GUIException{
    String pstr_Title = "";
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      pstr_Title = objFrame.getTitle();
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      //no title for panel
     throw new GUIException("Title can only be set for Window components", this);
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    pstr_Title = objDialog.getTitle();
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

    return pstr_Title;
  }

  /**
   * The parameter shadows the field, so this.objComponent is the wrapped component. Only frames
   * are handled; for a dialog, a panel or a null component the call does nothing and throws
   * nothing.
   */
  public void setGlassPane(Component objComponent) throws GUIException{
    if(this.objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)this.objComponent;
      objFrame.getRootPane().setGlassPane(objComponent);
      objFrame = null;
    }
  }
  
  /**
   * Only a BaseDialog accepts a button panel; frames and panels throw GUIException. The parameter
   * again shadows the field, so the wrapped component is read through this.
   */
  public void addButtonPanel(Component objComponent) throws GUIException{    
    if(this.objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);
    
    if(this.objComponent instanceof BaseFrame){            
      throw new GUIException("Button panel can be added only to jdialogs", this);
    }
    else if(this.objComponent instanceof GridPanel){      
     throw new GUIException("Button panel can be added only to jdialogs", this);
    }
    else if (this.objComponent instanceof BaseDialog){
      BaseDialog objFrame = (BaseDialog)this.objComponent;
      objFrame.setButtonPanel(objComponent);
      objFrame = null;          
    }    
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }

  /**
   * Listeners go to the frame or dialog window itself; a GridPanel throws because it is not a
   * Window.
   */
  public void addWindowListener(WindowListener aListener) throws GUIException{

    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.addWindowListener(aListener);
    }
    else if(objComponent instanceof GridPanel){
      //no window listener for panel
     throw new GUIException("Window listeners can only be added to Window components", this);
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.addWindowListener(aListener);
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

  }

  /**
   * The button comes from the dialog, so the caller can attach actions to it; any non-dialog
   * component throws GUIException.
   */
  public JButton getOKButton() throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
      return objDialog.getOkButton();
    }
    else throw new GUIException("Only dialogs have an OK Button", this);

  }

  /**
   * Mirrors getOKButton for the dialog's cancel button.
   */
  public JButton getCancelButton() throws GUIException{
        if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
      return objDialog.getCancelButton();
    }
    else throw new GUIException("Only dialogs have a cancel Button", this);
  }

  /**
   * For frames and dialogs, both the window and its inner panel (content panel or form panel)
   * receive the colour, while a GridPanel is coloured directly.
   */
  public void setBackgroundColor(Color objColor) throws GUIException{  
    
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);
        
    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setBackground(objColor);
      objFrame.getContentPanel().setBackground(objColor);
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanelContainer = (GridPanel)objComponent;
      objPanelContainer.setBackground(objColor);
      objPanelContainer = null;
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setBackground(objColor);
    objDialog.getFormPanel().setBackground(objColor);
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }

  /**
   * Only windows can change resizability; a GridPanel throws GUIException.
   */
  public void setResizable(boolean pblnResizable) throws GUIException{

        if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setResizable(pblnResizable);
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      //panels cannot be resized
     throw new GUIException("Only window components can be resized", this);
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setResizable(pblnResizable);
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }

  /**
   * Installs the menu bar on the frame or dialog window; panels throw GUIException.
   */
  public void addJMenubar(JMenuBar objMenubar) throws GUIException{


    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setJMenuBar(objMenubar);      
    }
    else if(objComponent instanceof GridPanel){
      //no menubar for panel
     throw new GUIException("Only window components can have a menubar", this);
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setJMenuBar(objMenubar);      
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);

  }

  /**
   * Pre-order recursive walk in which each parent precedes its own children. A panel holding a
   * label and a sub-panel with a button yields [label, sub-panel, button]. Every Swing JComponent
   * is a Container, so the recursion reaches leaf widgets too.
   */
  private List<Component> getAllComponents(Container container) {
    Component[] comps = container.getComponents();
    List<Component> compList = new ArrayList<>();
    for (Component comp : comps) {
      compList.add(comp);
      if (comp instanceof Container)
        compList.addAll(getAllComponents((Container) comp));
    }
    return compList;
}
  
  /**
   * Reads the size directly without the type branches, so it works for any wrapped component kind.
   */
  public Dimension getSize(){
    return objComponent.getSize();
  }
  
  /**
   * Swing only allows decoration to change while the window is not displayable, so this must run
   * before the window is packed or shown; otherwise setUndecorated throws
   * IllegalComponentStateException.
   */
  public void setUndecorated(boolean blnUndecorated) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setUndecorated(blnUndecorated);
      JComponent objRootPane = (JComponent)objFrame.getContentPane();
      objRootPane = null;
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      //panels cannot be undecorated
     throw new GUIException("Only window components may be undecorated", this);
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
      objDialog.setUndecorated(blnUndecorated);
      JComponent objRootPane = (JComponent)objDialog.getContentPane();
      objRootPane = null;
      objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }
 
  /**
   * Windows only; a GridPanel throws GUIException.
   */
  public void setAlwaysOnTop(boolean blnAlwaysonTop) throws GUIException{
        if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setAlwaysOnTop(blnAlwaysonTop);
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      //panels cannot be always on top
     throw new GUIException("Only window components may be undecorated", this);
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setAlwaysOnTop(blnAlwaysonTop);
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }
  
  /**
   * Properties.getProperty returns only String values, so an object stored through
   * setConfigProperty that is not a String reads back here as null.
   */
  public Object getConfigProperty(String pstr_Name){
    return UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(pstr_Name);
  }

  /**
   * Writes straight into the application-wide settings, so every UnityBaseUI instance sees the
   * change at once.
   */
  public void setConfigProperty(String pstr_Name, Object pobj_value){
    UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().put(pstr_Name, pobj_value);
  }

  /**
   * Removes the entry from the shared settings; removing an absent name does nothing.
   */
  public void removeConfigProperty(String pstr_name){
    UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().remove(pstr_name);
  }
  
  /**
   * Logs the class and message at ERROR on the named logger, then shows the translated error
   * prompt. The message dialog is modal, so the application exits only after the user dismisses
   * it.
   */
  public void logRunTimeError(String pstr_Error){  //runtime error information held in the runtime error log
    Logger objLogger = Logger.getLogger("RUNTIMEERRORLOGGER");    
    objLogger.log(Level.ERROR, getClass() + " " + pstr_Error + "\n");    
    //show error dialog
    showErrorDialog(getValue("Prompt.JavaError"));
    UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().exitApplication();
  }
  
  /**
   * The label is looked up as a key, and the raw text is shown when there is no translation. Any
   * failure loading the icon falls back to an empty ImageIcon, so the dialog still opens. The text
   * is wrapped in an HTML paragraph 200 pixels wide so that long messages wrap; the dialog is
   * modal and parented to the top-most window.
   */
  public void showErrorDialog(String pstr_Label){
    String pstr_LanguageLabel = "";
    pstr_LanguageLabel = getValue(pstr_Label);
    if(pstr_LanguageLabel == null)
      pstr_LanguageLabel = pstr_Label;
    ImageIcon IC;
    try{
      IC = ImageUtil.loadIcon("/icons/dialog/error.svg", 48, 48);
    }
    catch(Exception objExcept){
      IC = new ImageIcon();
    }    
    JOptionPane.showMessageDialog(getTopMostWindow(), "<html><body><p style='width: 200px;'>"+pstr_LanguageLabel+"</body></html>", "Unity",
            JOptionPane.ERROR_MESSAGE, IC);
  }
  
  /**
   * Same key lookup, icon fallback and 200-pixel wrapping as showErrorDialog, but with the
   * information message type.
   */
  public void showInfoDialog(String pstr_Label){
    String pstr_LanguageLabel = "";
    pstr_LanguageLabel = getValue(pstr_Label);
    if(pstr_LanguageLabel == null)
      pstr_LanguageLabel = pstr_Label;
    
    ImageIcon IC;
    try{
      IC = ImageUtil.loadIcon("/icons/dialog/info.svg", 48, 48);
    }
    catch(Exception objExcept){
      IC = new ImageIcon();
    }
    JOptionPane.showMessageDialog(getTopMostWindow(), "<html><body><p style='width: 200px;'>"+pstr_LanguageLabel+"</body></html>", "Unity",
            JOptionPane.INFORMATION_MESSAGE, IC);
    IC = null;
    pstr_LanguageLabel = null;
  }
  
  /**
   * Scans every window and keeps only those that are visible and focusable. The last qualifying
   * JDialog wins over any JFrame, and with no dialog the last qualifying frame wins. Other Window
   * types are ignored, and null means none qualified. For example, a visible frame plus a visible
   * dialog returns the dialog, while two frames and no dialog return whichever comes later in
   * Window.getWindows.
   */
  public Window getTopMostWindow(){
    Window WINDOW = null;
    Window FRAME = null;
    Window DIALOG = null;
    for(Window objWindow : Window.getWindows()){
      if(objWindow.isVisible() && objWindow.isFocusable()){
        if(objWindow instanceof JFrame){
          FRAME = objWindow;
        }
        else if(objWindow instanceof JDialog){
          DIALOG = objWindow;
        }
        if(DIALOG != null){
          WINDOW = DIALOG;
        }
        else if(FRAME != null){
          WINDOW = FRAME;
        }
      }      
    }    
    return WINDOW;
  }
  
  /**
   * Returns JOptionPane.YES_OPTION or NO_OPTION, or CLOSED_OPTION when the dialog is closed
   * without a choice.
   */
  public int showConfirmationDialog(String pstr_Label){    
    String pstr_LanguageLabel = "";
    pstr_LanguageLabel = getValue(pstr_Label);
    if(pstr_LanguageLabel == null)
      pstr_LanguageLabel = pstr_Label;
    
    ImageIcon IC;
    try{
      IC = ImageUtil.loadIcon("/icons/dialog/confirmation.svg", 48, 48);
    }
    catch(Exception objExcept){
      IC = new ImageIcon();
    }
    
    return JOptionPane.showConfirmDialog(getTopMostWindow(), "<html><body><p style='width: 200px;'>"+pstr_LanguageLabel+"</body></html>", "Unity", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, IC);
  }
  
  /**
   * Shows the caller's panel as the message body with no translation or width wrapping; the return
   * codes are the same as for the text variant.
   */
  public int showConfirmationDialog(JPanel objPanel){    
    ImageIcon IC;
    try{
      IC = ImageUtil.loadIcon("/icons/dialog/confirmation.svg", 48, 48);
    }
    catch(Exception objExcept){
      IC = new ImageIcon();
    }

    return JOptionPane.showConfirmDialog(getTopMostWindow(), objPanel, "Unity", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, IC);
  }
  
  /**
   * Same as the single-argument variant except that the message paragraph is 410 pixels wide.
   */
  public int showConfirmationDialog(String pstr_Label, boolean pb_Wide){    
    String pstr_LanguageLabel = "";
    pstr_LanguageLabel = getValue(pstr_Label);
    if(pstr_LanguageLabel == null)
      pstr_LanguageLabel = pstr_Label;
    
    ImageIcon IC;
    try{
      IC = ImageUtil.loadIcon("/icons/dialog/confirmation.svg", 48, 48);
    }
    catch(Exception objExcept){
      IC = new ImageIcon();
    }
    
    return JOptionPane.showConfirmDialog(getTopMostWindow(), "<html><body><p style='width: 410px;'>"+pstr_LanguageLabel+"</body></html>", "Unity", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, IC);
  }
  
  /**
   * Uses the given component as the dialog's parent instead of the top-most window; a null parent
   * lets JOptionPane choose a default frame.
   */
  public int showConfirmationDialog(Component cpt, String pstr_Label){    
    String pstr_LanguageLabel = "";
    pstr_LanguageLabel = getValue(pstr_Label);
    if(pstr_LanguageLabel == null)
      pstr_LanguageLabel = pstr_Label;
    
    ImageIcon IC;
    try{
      IC = ImageUtil.loadIcon("/icons/dialog/confirmation.svg", 48, 48);
    }
    catch(Exception objExcept){
      IC = new ImageIcon();
    }
    
    return JOptionPane.showConfirmDialog(cpt, "<html><body><p style='width: 410px;'>"+pstr_LanguageLabel+"</body></html>", "Unity", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, IC);
  }
  
  /**
   * Adds a Cancel button, so CANCEL_OPTION becomes a possible result as well.
   */
  public int showConfirmationDialogYES_NO_CANCEL(Component cpt, String pstr_Label){    
    String pstr_LanguageLabel = "";
    pstr_LanguageLabel = getValue(pstr_Label);
    if(pstr_LanguageLabel == null)
      pstr_LanguageLabel = pstr_Label;
    
    ImageIcon IC;
    try{
      IC = ImageUtil.loadIcon("/icons/dialog/confirmation.svg", 48, 48);
    }
    catch(Exception objExcept){
      IC = new ImageIcon();
    }
    
    return JOptionPane.showConfirmDialog(cpt, "<html><body><p style='width: 410px;'>"+pstr_LanguageLabel+"</body></html>", "Unity", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, IC);
  }
  
  /**
   * Takes WindowConstants values; panels throw GUIException because they have no close operation.
   */
  public void setDefaultCloseOperation(int pint_Operation) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setDefaultCloseOperation(pint_Operation);
    }
    else if(objComponent instanceof GridPanel){
      //no close operation for panel
     throw new GUIException("Title can only be set for Window components", this);
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setDefaultCloseOperation(pint_Operation);
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }
  
  /**
   * Positions all three component kinds. For a GridPanel the coordinates are relative to its
   * parent, and the panel's layout manager may override them on the next layout.
   */
  public void setLocation(int pint_x, int pint_y) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setLocation(pint_x, pint_y);      
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanel = (GridPanel)objComponent;
      objPanel.setLocation(pint_x, pint_y);
      objPanel = null;
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setLocation(pint_x, pint_y);      
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }
  
  /**
   * A null argument centres a window on the screen; a GridPanel throws GUIException.
   */
  public void setLocationRelativeTo(Component cpt) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.setLocationRelativeTo(cpt);      
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      throw new GUIException("UnityBaseUI Component is not instantiated", this);
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
    objDialog.setLocationRelativeTo(cpt);      
    objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }
  
  /**
   * For frames and dialogs the border goes on the inner panel, because a window itself takes no
   * Swing border.
   */
  public void setBorder(Border objBorder) throws GUIException{
    if(objComponent == null)
      throw new GUIException("UnityBaseUI Component is not instantiated", this);

    if(objComponent instanceof BaseFrame){
      BaseFrame objFrame = (BaseFrame)objComponent;
      objFrame.getContentPanel().setBorder(objBorder);
      objFrame = null;
    }
    else if(objComponent instanceof GridPanel){
      GridPanel objPanel = (GridPanel)objComponent;
      objPanel.setBorder(objBorder);
      objPanel = null;
    }
    else if(objComponent instanceof BaseDialog){
      BaseDialog objDialog = (BaseDialog)objComponent;
      objDialog.getFormPanel().setBorder(objBorder);
      objDialog = null;
    }
    else throw new GUIException("UnityBaseUI Component is not instantiated", this);
  }

  /**
   * Builds the custom language properties only when none are cached. The file name is "Language/",
   * the locale's language code, a dot, and the specification version with its dots removed. For
   * example, language "de" and version "2.1.0" give "Language/de.210", resolved against the
   * working directory. Each phrase element's tag attribute becomes a key mapped to its text
   * content, and a repeated tag keeps the last one.
   */
  private void loadCurrentLanguageValues(){
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    try {
      //language files never need external entities
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    } catch (ParserConfigurationException objExcept) {
    }
    Properties LangProperties = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCustomLanguageProperties();
    String pstr_FileName = "Language/"+UnityClientApplication.UNITY_CLIENT_APPLICATION.getLocale().getLanguage()+"."+UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion().replaceAll("\\.", "");

    if(LangProperties == null){
      try {
        LangProperties = new Properties();
        File objFile = new File(pstr_FileName);

        if(objFile.exists()){
        DocumentBuilder db = dbf.newDocumentBuilder();    
        Document objDocument = db.parse(objFile);    
        NodeList lstPhrases = objDocument.getElementsByTagName("phrase");
        
        for(int pint_Index = 0; pint_Index < lstPhrases.getLength(); pint_Index++){
          Element objElement = (Element)lstPhrases.item(pint_Index);
          LangProperties.put(objElement.getAttribute("tag"), objElement.getTextContent());
        }
        objDocument = null;        
        db = null;        
      }
      else{
        UnityClientApplication.UNITY_CLIENT_APPLICATION.setCustomLanguageProperties(null);
      }
        objFile = null;
     
      } catch (ParserConfigurationException objExcept) {
      } catch (SAXException objExcept) {
      } catch (IOException objExcept) {
      }
      
      // An empty result is stored as null, so getValue falls back to the base properties alone and
      // the next call tries loading the file again.
      LangProperties = LangProperties.isEmpty() ? null : LangProperties;
      UnityClientApplication.UNITY_CLIENT_APPLICATION.setCustomLanguageProperties(LangProperties);
    }
    LangProperties = null;
    pstr_FileName = null;
    dbf = null;
 
 }

 /**
  * Runs on a new thread so the caller, often the event dispatch thread, is not blocked while the
  * sound plays. It unpacks the bundled WAV resource into the working directory, opens a
  * SourceDataLine matching the file's format, and streams the data in chunks of up to 128000
  * bytes. Every exception is swallowed, so a missing audio device plays nothing silently.
  */
 public void play(final File objSoundFile) {
    Thread objThread = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          ResourceExtractor objResourceExtractor = new ResourceExtractor();
          objResourceExtractor.unpackResource("IM.wav", "IM.wav");
          objResourceExtractor = null;
          File objWavFile = new File("IM.wav");
          AudioInputStream audioInputStream = AudioSystem.getAudioInputStream(objWavFile);
          SourceDataLine line = null;
          try {
          AudioFormat audioFormat = audioInputStream.getFormat();
          line = (SourceDataLine) AudioSystem.getLine(new DataLine.Info(
                  SourceDataLine.class, audioFormat));
          line.open(audioFormat);
          line.start();
          int nBytesRead = 0;
          byte[] abData = new byte[128000];
          // read returns -1 at the end of the stream, and an IOException is treated the same way;
          // a read of zero bytes simply loops again.
          while (nBytesRead != -1) {
            try {
              nBytesRead = audioInputStream.read(abData, 0,
                      abData.length);
            } catch (IOException e) {
              nBytesRead = -1;
            }
            if (nBytesRead >= 0) {
              line.write(abData, 0, nBytesRead);
            }
          }
          // drain blocks until the buffered audio has played; closing without it could cut off the
          // end of the sound.
          line.drain();
          audioFormat = null;
          abData = null;
          } finally {
            if (line != null) {
              line.close();
            }
            audioInputStream.close();
          }
          line = null;
          audioInputStream = null;
        } catch (Exception objExcept){
          
        }
      }
    });
          objThread.start();
          objThread = null;
  }

/**
 * For frames and dialogs the inner panel's opacity changes, which controls whether that panel
 * paints its background over the window's.
 */
public void setOpaque(boolean blnOpaque) throws GUIException {
  if (objComponent == null)
          throw new GUIException("UnityBaseUI Component is not instantiated", this);

        if (objComponent instanceof BaseFrame) {
          BaseFrame objFrame = (BaseFrame) objComponent;
          objFrame.getContentPanel().setOpaque(blnOpaque);
          objFrame = null;
        } else if (objComponent instanceof GridPanel) {
          GridPanel objPanel = (GridPanel) objComponent;
          objPanel.setOpaque(blnOpaque);
          objPanel = null;
        } else if (objComponent instanceof BaseDialog) {
          BaseDialog objDialog = (BaseDialog) objComponent;
          objDialog.getFormPanel().setOpaque(blnOpaque);

          objDialog = null;
        } else {
          throw new GUIException("UnityBaseUI Component is not instantiated", this);
        }
}

  /**
   * Returns a new empty combo box on every call.
   */
  public JComboBox getComboBox() {
    return new JComboBox();
  }

  /**
   * Two nested one-pixel matte borders, a darker grey (149) outside and a lighter grey (194)
   * inside, give a two-pixel edge on every side.
   */
  public Border getAquaBorder() {
    Color color = new Color(149, 149, 149);
    Color color2 = new Color(194, 194, 194);
    Border compound = BorderFactory.createCompoundBorder(BorderFactory
            .createMatteBorder(1, 1, 1, 1, color), BorderFactory
            .createMatteBorder(1, 1, 1, 1, color2));
    return compound;
  }
}
